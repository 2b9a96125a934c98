/*
 * Receives Firebase Cloud Messaging callbacks. An incoming message that carries a notification is
 * turned into a NotificationEntity and handed, with its title and body, to NotificationHelper. A
 * refreshed registration token is passed on to FirebaseTokenHelper.
 */
package com.obvivex.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obvivex.entity.NotificationEntity;

import unnamed.DataRepository;
import unnamed.FirebaseTokenHelper;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import unnamed.NotificationHelper;
import io.reactivex.Observable;
import com.orhanobut.logger.Logger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(final RemoteMessage message) {
        Logger.e("MyFirebaseMsgService From: " + message.getFrom());


        // Check if message contains a data payload.
        if (message.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + message.getData());
            scheduleJob();
        }

        // Messages without a notification part stop here, so a data-only message produces no
        // notification.
        if (message.getNotification() == null) {
            return;
        }
        // Title and body are read here and captured by the subscriber, while the map step builds
        // the entity from the whole RemoteMessage.
        final String title = message.getNotification().getTitle();
        final String body = message.getNotification().getBody();


        Logger.d("MyFirebaseMsgService Message Notification Body: " + body);
        Logger.d("RemoteMessage.Notification:" + title);
        Observable.just(message)
                .compose(DataRepository.initDisposable())
                .map(new Function<RemoteMessage, NotificationEntity>() {
                    @Override
                    public NotificationEntity apply(RemoteMessage remoteMessage) {
                        return new NotificationEntity(remoteMessage);
                    }
                })
                .subscribe(new Consumer<NotificationEntity>() {
                    @Override
                    public void accept(NotificationEntity entity) {
                        NotificationHelper.getInstance().parsing(MyFirebaseMessagingService.this, title, body,
                                entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors thrown while building the entity or parsing it end up here and
                        // are logged rather than propagated.
                        Log.e("MyFirebaseMsgService", "Failed to show notification", throwable);
                    }
                });
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    /**
     * Called when the FCM registration token is refreshed.
     */
    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    private void handleNow() {
        Log.d("MyFirebaseMsgService", "Short lived task is done.");
    }

    private void scheduleJob() {
    }

    /**
     * Hands the new token to FirebaseTokenHelper.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        Logger.e("sendRegistrationToServer:" + token);
        FirebaseTokenHelper.initFireBaseToken(token);
    }
}
