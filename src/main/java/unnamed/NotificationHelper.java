/*
 * Turns push payloads into system notifications. sendNotification(context, title, body) parses the
 * JSON body into a NotificationEntity, and parsing picks a target screen from its type and ids.
 * sendA then optionally loads the entity's image with Glide, and the five-argument
 * sendNotification posts the result on the push channel. The same single instance also keeps the
 * pending subscription changes as a JSON map in shared preferences under firebase_ids, which
 * FirebaseTokenHelper reads, sends and clears.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.obvivex.R;
import com.obvivex.entity.NotificationEntity;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.ui.order.OrderDetailActivity;
import com.obvivex.ui.spu.SpuActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.utils.APIException;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

// 通知助手
public class NotificationHelper {
    private static NotificationHelper instance;

    /**
     * Double-checked lazy creation: the lock is taken only while instance is still null.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    private NotificationHelper() {
    }

    public void sendNotification(Context context, String title, String messageBody) {
        Logger.i("messageBody: " + messageBody);

        // Parsing runs inside the Rx chain, so a Gson failure or a null result, as Gson gives for
        // an empty body, becomes an APIException with code 1001. The error consumer does nothing,
        // so such a payload posts no notification.
        Observable.just(messageBody)
                .compose(DataRepository.<String>initDisposable())
                .map(new Function<String, NotificationEntity>() {
                    @Override
                    public NotificationEntity apply(@NonNull String s) {
                        NotificationEntity entity = null;
                        try {
                            entity = new Gson().fromJson(s, NotificationEntity.class);
                        } catch (Exception e) {
                            throw new APIException(1001, "sendNotification 数据错误：" + e.getMessage());
                        }
                        if (entity != null) {
                            return entity;
                        } else
                            throw new APIException(1001, "sendNotification 数据错误：empty body");
                    }
                }).subscribe(new Consumer<NotificationEntity>() {
            @Override
            public void accept(@NonNull NotificationEntity entity) {
                parsing(context, title, entity);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Uses the entity's wcate_name as the notification text instead of the raw JSON body.
     */
    public void parsing(Context context, String title, NotificationEntity entity) {
        parsing(context, title, entity.getWcate_name(), entity);
    }


    /**
     * Types 0 and 1 open SpuActivity with wcate_id under IntentKeys.homeProductIdKey, and type 2
     * opens OrderDetailActivity with order_id. An id of zero or less, or any other type, leaves
     * intent null, and posting then falls back to MainActivity. FLAG_ACTIVITY_CLEAR_TOP drops
     * activities above an existing instance of the target.
     */
    public synchronized void parsing(final Context context, final String title, final String messageBody, NotificationEntity entity) {

        Intent intent = null;

        switch (entity.getType()) {
            case 0:
            case 1:
                if (entity.getWcate_id() > 0) {
                    intent = new Intent(context, SpuActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putInt(IntentKeys.homeProductIdKey, entity.getWcate_id());
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                break;
            case 2:
                if (entity.getOrder_id() > 0) {
                    intent = new Intent(context, OrderDetailActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putInt("order_id", entity.getOrder_id());
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                break;
            default:
                break;
        }
        sendA(context, title, messageBody, entity, intent);
    }

    /**
     * One notification is posted per call. Without an image URL it posts at once. With one, a load
     * failure posts without a picture, while a loaded bitmap reaches the target, because the
     * listener's onResourceReady returns false, and the target posts with the picture.
     */
    private void sendA(final Context context, final String title, final String messageBody, NotificationEntity entity, final Intent intent) {
        if (StringUtils.isEmpty(entity.getImage_url())) {

            sendNotification(context,title,messageBody,null,intent);
        } else
            Glide.with(context)
                    .asBitmap()
                    .load(entity.getImage_url())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            sendNotification(context, title, messageBody, null,intent);
                            // Returning false hands the failure on to the target's own failure
                            // callback, which SimpleTarget leaves empty, so no second notification
                            // follows.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            sendNotification(context, title, messageBody, resource,intent);
                        }
                    });
    }


    /**
     * notifyId is the current time in milliseconds cast to int, so notifications posted in
     * different milliseconds get separate ids and do not replace each other. The same value is the
     * PendingIntent request code, giving each notification its own PendingIntent;
     * FLAG_CANCEL_CURRENT replaces an earlier one with that code.
     */
    public void sendNotification(Context context, String title, String messageBody, Bitmap bitmap, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "push");

        int notifyId = (int) System.currentTimeMillis();
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(messageBody);
        //振动
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        //常驻状态栏
        notificationBuilder.setOngoing(false);
        //让通知显示时间
        notificationBuilder.setWhen(System.currentTimeMillis());

        if (bitmap != null) {
            notificationBuilder.setStyle(
                    new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        } else Logger.i("bitmap==null");

        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, notifyId,
                intent == null ? new Intent(context, MainActivity.class) : intent, PendingIntent.FLAG_CANCEL_CURRENT));

        notificationBuilder.setChannelId("push");

        // Channels exist only from Android O. The push channel is created on every call, but
        // recreating an existing id does not change its importance, so IMPORTANCE_HIGH takes
        // effect only on first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("push", "Test Channel", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setDescription("push");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(notifyId, notificationBuilder.build());
    }

    /**
     * After this, getFBChange sees an empty stored string and returns an empty map.
     */
    public void removerFBChange() {
        SPUtils.getInstance().put("firebase_ids", "");
    }

    /**
     * Returns a new map on each call; Gson fills a HashMap from the stored JSON, with string keys
     * and JSON booleans as Boolean values.
     */
    public Map<String, Boolean> getFBChange() {
        Map<String, Boolean> map = new HashMap<>();
        String json = SPUtils.getInstance().getString("firebase_ids", "");
        Logger.e("本地的id：" + json);
        Gson converter = new Gson();
        if (!StringUtils.isEmpty(json))
            map = converter.fromJson(json, map.getClass());

        return map;
    }

    /**
     * Replaces the whole stored map; any id not in addIds drops out of the pending set.
     */
    public void setFBChange(Map<String, Boolean> addIds) {
        JSONObject jsonObject = new JSONObject(addIds);
        SPUtils.getInstance().put("firebase_ids", jsonObject.toString());
    }
}
