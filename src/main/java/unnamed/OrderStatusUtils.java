/*
 * Maps order state strings from the data to numeric codes, codes to localized tag text, and some
 * codes back to state strings. Several states share one code, so converting there and back can
 * change the state. For example, Pending gives 1, which maps back to Ordered. Codes 101 and 106
 * sit apart from the sequential codes 1 to 9.
 */
package unnamed;

import android.content.res.Resources;

import com.obvivex.R;
import com.obvivex.app.AppApplication;

public class OrderStatusUtils {

    /**
     * Calling equals on the literal makes a null state safe. Ordered, Pending, Unpack and Packed
     * share code 1. Every return-related state shares code 5. Null or unknown states also fall
     * back to 1, so they look the same as Ordered.
     */
    public static int getState(String state) {
        if ("Ordered".equals(state)) {
            return 1;
        } else if ("Pending".equals(state)) {
            return 1;
        } else if ("Unpack".equals(state)) {
            return 1;
        } else if ("Packed".equals(state)) {
            return 1;
        } else if ("InTransit".equals(state)) {
            return 2;
        } else if ("FailedDelivery".equals(state)) {
            return 3;
        } else if ("Delivered".equals(state)) {
            return 4;
        } else if ("Returning".equals(state)) {
            return 5;
        } else if ("DisagreeToReturn".equals(state)) {
            return 5;
        } else if ("ReturnInitiated".equals(state)) {
            return 5;
        } else if ("ReturnInTransit".equals(state)) {
            return 5;
        } else if ("ReturnDelivered".equals(state)) {
            return 5;
        } else if ("ReturnFailedDelivery".equals(state)) {
            return 5;
        } else if ("Return".equals(state)) {
            return 5;
        } else if ("Cancel".equals(state)) {
            return 6;
        } else if ("PaidFailure".equals(state)) {
            return 7;
        } else if ("RTO".equals(state)) {
            return 8;
        } else if ("RTOInTransit".equals(state)) {
            return 9;
        } else if ("CancelPending".equals(state)) {
            return 106;
        } else if ("Expired".equals(state)) {
            return 101;
        } else {
            return 1;
        }
    }


    public static String getTag(int code) {
        String tag = "";
        // Reads strings from the application object's resources, so the text follows the app's
        // current locale.
        Resources resources = AppApplication.instance.getResources();
        // Codes with no case, such as 0, leave the tag as an empty string.
        switch (code) {
            case 1:  //Ordered
                tag = resources.getString(R.string.order_tag_ordered);
                break;
            case 2:  //InTransit
                tag = resources.getString(R.string.order_tag_intransit);
                break;
            case 3:  //FailedDelivery
                tag = resources.getString(R.string.order_tag_faileddelivery);
                break;
            case 4:  //Delivered
                tag = resources.getString(R.string.order_tag_delivered);
                break;
            case 5:  //Return
                tag = resources.getString(R.string.order_tag_return);
                break;
            case 6:  //Cancel
                tag = resources.getString(R.string.order_tag_cancel);
                break;
            case 101:  //Expired
                tag = resources.getString(R.string.order_tag_expired);
                break;
            case 7:  //PaidFailure
                // Code 7 (PaidFailure) shows the unpaid string rather than an order_tag resource.
                tag = resources.getString(R.string.unpaid);
                break;
            case 106:  //CancelPending
                tag = resources.getString(R.string.order_tag_cancel_pending);
                break;
            case 8:  //RTO
                tag = resources.getString(R.string.order_rto);
                break;
            case 9:  //RTOInTransit
                tag = resources.getString(R.string.order_rto_in_transit);
                break;
        }

        return tag;
    }

    /**
     * 根据状态码获取 status 参数
     */
    public static String getOrderStatus(int statusCode) {
        // Only codes 1 to 6 are mapped. Codes 7 to 9, 101, 106 and any others return null.
        String orderStatus = null;
        switch (statusCode) {
            case 1:
                orderStatus = "Ordered";
                break;
            case 2:
                orderStatus = "InTransit";
                break;
            case 3:
                orderStatus = "FailedDelivery";
                break;
            case 4:
                orderStatus = "Delivered";
                break;
            case 5:
                orderStatus = "Return";
                break;
            case 6:
                orderStatus = "Cancel";
                break;
        }
        return orderStatus;
    }

}
