/*
 * Turns a Firebase push message or an intent Bundle into a type, an image URL, a category id and
 * an order id, and logs each value as it is read. Values are stored as strings and parsed to int
 * on every getter call. An empty value gives a default: type 1, category id -1, order id -1.
 * Neither constructor sets the category name, and the Bundle path reads no image.
 */
package com.obvivex.entity;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.StringUtils;

public class NotificationEntity {

    private String type;

    private String image_url;

    private String wcate_id;

    private String wcate_name;

    private String order_id;

    public int getWcate_id() {
        // Empty or missing text gives -1, and "42" gives 42. Text that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        return StringUtils.isEmpty(wcate_id) ? -1 : Integer.valueOf(wcate_id);
    }

    public void setWcate_id(String wcate_id) {
        this.wcate_id = wcate_id;
    }

    public String getWcate_name() {
        return wcate_name;
    }

    public void setWcate_name(String wcate_name) {
        this.wcate_name = wcate_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getType() {
        // An empty type defaults to 1, so a message without subscription_type is handled as type
        // 1.
        return StringUtils.isEmpty(type) ? 1 : Integer.valueOf(type);
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOrder_id() {
        return StringUtils.isEmpty(order_id) ? -1 : Integer.valueOf(order_id);
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public NotificationEntity(RemoteMessage remoteMessage) {
        // Logs every data key and value before any field is read.
        logMap(remoteMessage.getData());
        this.setType(remoteMessage.getData().get("subscription_type"));
        Logger.d( "type: " + getType());
        String image = remoteMessage.getData().get("image_url");
        // The data payload's image_url wins. The notification's own image is used only when that
        // key is empty or absent.
        if (StringUtils.isEmpty(image)) {
            // data-only messages carry no notification payload
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            if (notification != null) {
                Uri imageUrl = notification.getImageUrl();
                if (imageUrl != null) {
                    image = imageUrl.toString();
                }
            }
        }
        this.setImage_url(image);
        Logger.d( "image_url: " + getImage_url());
        this.setWcate_id(remoteMessage.getData().get("wcate_id"));
        Logger.d( "wcate_id: " + getWcate_id());
        this.setOrder_id(remoteMessage.getData().get("order_id"));
        Logger.d("order_id: "+getOrder_id());
    }

    public NotificationEntity(Bundle bundle)
    {
        this.setType(bundle.getString("subscription_type"));
        Logger.d( "type: " + getType());
        this.setWcate_id(bundle.getString("wcate_id"));
        Logger.d( "wcate_id: " + getWcate_id());
        this.setOrder_id(bundle.getString("order_id"));
        Logger.d("order_id: "+getOrder_id());
    }

    private void logMap(Map<String, String> map) {
        for (String key : map.keySet()) {
            Logger.i( "key: " + key + " value: " + map.get(key));
        }
    }
}
