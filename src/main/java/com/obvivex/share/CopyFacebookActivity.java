/*
 * Lets a user publish product images to an album on one of their Facebook pages.
 * startCopyFacebookActivity packs the share text, album name, type, image paths and product id
 * into the intent, and initData reads them back, hands the text and images to the view model and
 * starts a login with publish permissions. The login result arrives in onActivityResult, which
 * fetches the user's page accounts, parses them with Gson and offers them in a list dialog;
 * choosing a name loads that page's details into pagedate. The view model's live event then runs
 * share(), which posts the images and flags the activity to close.
 */
package com.obvivex.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.obvivex.R;
import com.obvivex.entity.FacebookPageDate;
import com.obvivex.entity.FacebookUserEntity;
import com.obvivex.entity.MeAccountsEntity;
import com.obvivex.ui.base.activity.XActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CopyFacebookBinding;
import unnamed.DialogUtils;
import com.facebook.CallbackManager;
import unnamed.FacebookPublisher;
import com.google.gson.Gson;
import unnamed.ListItemBinder;
import android.arch.lifecycle.Observer;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * facebook分享
 */
public class CopyFacebookActivity extends XActivity<CopyFacebookBinding, CopyFacebookViewModel> {
    private String shareText;
    private static final String SHARE_TEXT = "shareText";
    private String albumsName;
    private int type;
    private ArrayList<String> images;
    private CallbackManager callbackManager;
    private FacebookPublisher faceBookPageUtils;
    /**
     * Page list from the last successful fetch; it stays null until a fetch parses with data, and
     * while it is null share() restarts the login instead of showing the dialog.
     */
    MeAccountsEntity meAccountsEntity;
    /**
     * Details of the page the user picked; share() refuses to post until this is non-null, and
     * only getPageDate sets it.
     */
    private FacebookPageDate pagedate;
    /**
     * Set once a post has been started; onResume closes the activity while it is true, and
     * initData resets it.
     */
    private boolean finish = false;
    private String product_id;

    public static void startCopyFacebookActivity(Context context, String shareText, String albumsName, int type, ArrayList<String> images, String product_id) {
        Intent intent = new Intent(context, CopyFacebookActivity.class);
        Bundle bundle = new Bundle();
        // This key must match the getSerializable call in initData; it has the same value as
        // SelectProductsActivity.IMAGES.
        bundle.putSerializable("imagesssss", images);
        bundle.putString(SHARE_TEXT, shareText);
        bundle.putString("product_id", product_id);
        bundle.putString("albumsName", albumsName);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_copy_facebook;
    }

    @Override
    public Class<CopyFacebookViewModel> initViewModel_() {
        return CopyFacebookViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        finish = false;
        viewModel.initToolbar();
        Bundle bundle = getIntent().getExtras();
        // The extras must come from startCopyFacebookActivity: with no extras getExtras() returns
        // null and this line throws.
        images = (ArrayList<String>) bundle.getSerializable("imagesssss");
        shareText = bundle.getString(SHARE_TEXT);
        albumsName = bundle.getString("albumsName");
        type = bundle.getInt("type");
        product_id = bundle.getString("product_id");
        viewModel.initData(shareText, images);
        // Starts the Facebook login; its result comes back through onActivityResult, which goes on
        // to load the page list.
        initPermission();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event is fired by the view model's clearCommand, so the share button reaches share()
        // through here.
        viewModel.events.liveEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                share();
            }
        });
    }

    /**
     * 发布到选中的facebook主页相册
     */
    public void share() {
        // With no page chosen yet, the dialog is shown again from the cached list, or the login is
        // restarted if no list was cached.
        if (pagedate == null) {
            if (meAccountsEntity != null) {
                showPageList(meAccountsEntity.getData());
            } else {
                initPermission();
            }
            return;
        }
        viewModel.showLoading(true);
        // Posts to the chosen page using that page's own access token, with the share link text
        // from the view model as the message; the callback hides the loading indicator and closes
        // the activity.
        faceBookPageUtils.postPageAlbums(pagedate.getId(),
                pagedate.getAccess_token(),
                albumsName,
                viewModel.shareLink.get(),
                images, new ListItemBinder() {
                    @Override
                    public void setData(Object o) {
                        viewModel.showLoading(false);
                        finish();
                    }
                });
        // Set right after the post starts, not in its callback, so if the activity is paused and
        // resumed while posting, onResume closes it before the callback runs.
        finish = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finish) {
            finish();
        }
    }

    /**
     * 初始化facebook的分享
     */
    private void initPermission() {
        try {
            // callbackManager is created here, before any result can arrive, because
            // onActivityResult dereferences it for every result.
            callbackManager = CallbackManager.Factory.create();
            faceBookPageUtils = new FacebookPublisher();
            faceBookPageUtils.loginWithPublishPermissions(this);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the Facebook SDK so the login can finish; getList then runs after
        // every activity result, whatever its request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        getList();
    }

    private void getList() {
        // With no current token, for example after a cancelled login, nothing is fetched and no
        // dialog appears.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null)
            return;

        faceBookPageUtils.fetchAccounts(new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                Logger.e("getRawResponse: " + response.getRawResponse());
                meAccountsEntity = getMeAccountsEntity(response);
                // A failed request leaves no cached list, so share() restarts login.
                if (meAccountsEntity == null || meAccountsEntity.getData() == null) {
                    meAccountsEntity = null;
                    return;
                }
                showPageList(meAccountsEntity.getData());
            }
        });
    }

    /**
     * Gson returns null when the raw response is null or empty, which the caller treats like a
     * failed request.
     */
    private MeAccountsEntity getMeAccountsEntity(GraphResponse response) {
        return new Gson().fromJson(response.getRawResponse(), MeAccountsEntity.class);
    }

    private void showPageList(List<MeAccountsEntity.DataBean> pages) {
        List<String> items = new ArrayList<>();
        for (MeAccountsEntity.DataBean data : pages) {
            items.add(data.getName());
        }
        // The positive button, labelled page_cancel, closes the activity, and the negative button,
        // labelled create_facebook_page, calls createPage; touches outside the dialog do not
        // dismiss it.
        DialogUtils.showBasicListDialog(this, R.string.select_facebook_page, R.string.page_cancel, R.string.create_facebook_page, items)
                .canceledOnTouchOutside(false)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // The choice is passed on by its display name, so getPageDate has to find
                        // the matching page again in the list.
                        getPageDate(text.toString(), pages);
                        dialog.dismiss();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                finish();
            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                createPage();
            }
        }).show();
    }

    private void createPage() {
        // Fetches the current user first because the accounts call needs the user's id; the page
        // list is not reloaded here.
        faceBookPageUtils.getUserDate(new ListItemBinder<FacebookUserEntity>() {
            @Override
            public void setData(FacebookUserEntity entity) {
                ToastUtils.showShort("create");
                faceBookPageUtils.accounts(entity.getId());
            }
        });
    }

    /**
     * Searches the list for the first page whose name equals the chosen text, so with duplicate
     * names the earlier page wins; with no match pagedate keeps its old value.
     */
    private void getPageDate(String name, List<MeAccountsEntity.DataBean> pages) {
        for (MeAccountsEntity.DataBean data : pages) {
            if (data.getName().equals(name)) {
                faceBookPageUtils.getPageDate(data.getId(), new ListItemBinder<FacebookPageDate>() {
                    @Override
                    public void setData(FacebookPageDate entity) {
                        // Storing the details lets the next share() post, and the view model shows
                        // the page's name and cover.
                        pagedate = entity;
                        viewModel.setPageDate(entity);
                    }
                });
                break;
            }
        }
    }
}
