/*
 * Issues Graph API requests through the Facebook SDK. Each request is built with the current
 * AccessToken and run with executeAsync, so every method returns before any response arrives.
 * Results reach callers through a GraphRequest.Callback or a ListItemBinder, and where a callback
 * parameter is null, a default that only logs is used instead. postPageAlbums chains album
 * creation into one photo post per URL, passing its inputs to postImgs through instance fields.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.FacebookPageDate;
import com.obvivex.entity.FacebookUserEntity;
import com.obvivex.entity.MeAccountsEntity;
import com.obvivex.entity.ResponseEntity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FacebookPublisher {

    /**
     * Ignores its argument and only shows a short toast from a string resource.
     */
    public void accounts(String s) {
        ToastUtils.showShort(AppApplication.getInstance().getString(R.string.maximum_facebook));
    }

    public void loginWithPublishPermissions(Activity Activity) {
        // Starts the login flow asking for page management and page publishing permissions;
        // nothing here receives the outcome.
        LoginManager.getInstance().logInWithPublishPermissions(Activity, Arrays.asList("manage_pages", "publish_pages"));
    }

    public void fetchAccounts(GraphRequest.Callback callback) {
        // A null callback is replaced by one that logs the raw response and parses it into
        // MeAccountsEntity.
        if (callback == null) {
            callback = new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse graphResponse) {
                    Logger.e("getRawResponse: " + graphResponse.getRawResponse());
                    MeAccountsEntity meAccountsEntity = new Gson().fromJson(graphResponse.getRawResponse(), MeAccountsEntity.class);
                }
            };
        }
        GraphRequest userRequest = GraphRequest.newGraphPathRequest(
                AccessToken.getCurrentAccessToken(),
                "/me/accounts",
                callback
        );
        userRequest.executeAsync();
    }

    public void postToPageFeed(String pageId, GraphRequest.Callback callback) throws JSONException {
        GraphRequest request;
        Bundle params = new Bundle();
        params.putString("message", "This is a test message");
        params.putString("access_token", "YOUR_PAGE_ACCESS_TOKEN");
        if (callback == null) {
            callback = new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {
                    Logger.i("发帖完成：" + response.getRawResponse());
                }
            };
        }

        // The path is built by concatenation, so pageId "123" gives "/123/feed", and the params
        // are sent with a POST.
        request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/" + pageId + "/feed",
                params,
                HttpMethod.POST,
                callback
        );
        request.executeAsync();
    }

    /**
     * 获得用户信息
     */
    public void getUserDate(ListItemBinder<FacebookUserEntity> binder) {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // A null object returns early, so the binder is never called when the request
                // fails.
                if (object == null) return;
                FacebookUserEntity faceBookUserEntity = new Gson().fromJson(object.toString(), FacebookUserEntity.class);
                binder.setData(faceBookUserEntity);
            }
        });

        Bundle parameters = new Bundle();
        // Only id and name are requested, so any other fields of the parsed entity keep their
        // defaults.
        parameters.putString("fields", "id,name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * 获得特定的页面数据
     */
    public void getPageDate(String pageId, ListItemBinder<FacebookPageDate> binder) {
        GraphRequest request = GraphRequest.newGraphPathRequest(
                AccessToken.getCurrentAccessToken(),
                pageId,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        Logger.e(String.valueOf(response.getJSONObject()));
                        JSONObject jb = response.getJSONObject();
                        // If there is no JSON object, an error toast is shown and the binder is
                        // not called; otherwise the object is parsed and handed to the binder.
                        if (jb == null) ToastUtils.showShort(response.getError().toString());
                        else {
                            FacebookPageDate faceBookPageEntity = new Gson().fromJson(jb.toString(), FacebookPageDate.class);
                            binder.setData(faceBookPageEntity);
                        }
                    }
                });

        Bundle parameters = new Bundle();
        // The access_token field returns the page's own token, the kind that postImage and
        // createAlbums take as pageToken.
        parameters.putString("fields", "name,cover,access_token");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void postImage(String pageId, String pageToken, String filePath, String content, GraphRequest.Callback cb) {
        GraphRequest request;
        Bundle params = new Bundle();
        // The photos edge fetches the image from this url, so filePath has to be reachable as a
        // URL rather than being a local file path.
        params.putString("url", filePath);
        params.putString("message", content);
        params.putBoolean("no_story", false);
        // The page token travels as a parameter, while the request itself is built with the user's
        // current AccessToken.
        params.putString("access_token", pageToken);

        if (cb == null) {
            cb = new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {
                    Logger.i("发帖完成：" + response.getRawResponse());
                }
            };
        }

        request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/" + pageId + "/photos",
                params,
                HttpMethod.POST,
                cb
        );
        request.executeAsync();
    }

    public void createAlbums(String pageId, String pageToken, String albumName, String description, GraphRequest.Callback cb) {
        GraphRequest request;
        Bundle params = new Bundle();
        params.putString("name", albumName);
        params.putString("description", description);
        params.putString("access_token", pageToken);

        if (cb == null) {
            cb = new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {
                    Logger.i("创建相册完成：" + response.toString());
                }
            };
        }

        request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/" + pageId + "/albums",
                params,
                HttpMethod.POST,
                cb
        );
        request.executeAsync();

    }

    /**
     * Shared between postPageAlbums and postImgs. A second postPageAlbums call made before the
     * first album response arrives overwrites them for both.
     */
    private String accessToken, message;
    private List<String> imageUrls;
    private ListItemBinder dataCallback;

    public void postPageAlbums(String pageId, String pageToken, String albumsName, String des, List<String> imgUrls, ListItemBinder listener) {
        this.accessToken = pageToken;
        this.imageUrls = imgUrls;
        this.message = des;
        this.dataCallback = listener;
        createAlbums(pageId, pageToken, albumsName, des, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                Logger.i("创建相册完成：" + response.toString());
                ResponseEntity entity = new Gson().fromJson(response.getRawResponse(), ResponseEntity.class);
                // Gson yields null for a null or empty raw response; the binder then gets "" and
                // no photos are posted.
                if (entity == null) {
                    dataCallback.setData("");
                    return;
                }
                // The new album's id becomes the target id for the photo posts.
                postImgs(entity.getId());
            }
        });
    }

    private void postImgs(String albumId) {
        // One request per URL, all started at once with the same message and page token; their
        // results are only logged.
        for (String img : imageUrls) {
            postImage(albumId, accessToken, img, message, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {
                    Logger.e("图片上传：" + response.toString());
                }
            });
        }
        // Runs right after the requests are queued, so the binder is called before any upload
        // result is known.
        dataCallback.setData("");
    }

}
