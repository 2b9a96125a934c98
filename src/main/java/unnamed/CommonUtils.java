/*
 * Static helpers for the app: network and Play services checks, input and keyboard handling,
 * clipboard copying with a toast, email validation, decimal subtraction and number formatting,
 * shifting a time string, and reading text from assets. System services come from the application
 * object, except the keyboard service, which comes from the given view's context.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.obvivex.R;
import com.obvivex.app.AppApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;
import com.google.android.gms.common.GoogleApiAvailability;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CommonUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which is reported as
        // unavailable.
        return info != null && info.isAvailable();
    }

    /**
     * 设置 EditText 的 Hint
     *
     * @param et_content 控件对象
     * @param hint       占位符文字
     * @param size       文字字体大小，单位sp
     */
    public static void setHintForEditText(EditText et_content, String hint, int size) {
        SpannableString ss = new SpannableString(hint);//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);//设置字体大小 true表示单位是sp
        // The span runs from 0 to the full length, so the size applies to the whole hint. An empty
        // hint gets a zero-length span.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_content.setHint(new SpannedString(ss));
    }

    public static void toastNoNetWork(){
        ToastUtils.showShort(R.string.network_anomaly);
    }


    /*校验邮箱格式*/
    public static boolean isEmail(String string) {
        // Pattern.matches must match the whole string. The domain part needs one or more
        // dot-terminated labels, each allowed one hyphenated segment, then a final label of two or
        // more letters. For example, ab@mail-box.example.com matches.
        String regEx1 = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        return Pattern.matches(regEx1, string);
    }



    /**
     * 复制文字到粘贴板
     */
    public static void copyToClipboard(String content) {
        // Uses the default copied-text tip as the toast message.
        copyToClipboard(content, R.string.description_copied);
    }


    /**
     * 复制文字到粘贴板
     *
     * @param tipResource 提示资源 ID
     */
    public static void copyToClipboard(String content, int tipResource) {
        ClipboardManager clipboard = (ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard text, then shows the caller's tip resource as a short toast.
        clipboard.setText(content);
        ToastUtils.showShort(tipResource);
    }

    public static void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * 提供（相对）精确的减法运算。
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static float sub(float v1, float v2) {
        // Float.toString gives the shortest decimal form, so 0.3f and 0.1f become exactly 0.3 and
        // 0.1. The difference is computed in decimal as 0.2 before it is narrowed back to float.
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2= new BigDecimal(Float.toString(v2));
        return b1.subtract(b2).floatValue();
    }

    public static String bigNumber(float currentPrice) {

        // The default locale sets the separators, and NumberFormat keeps up to three fraction
        // digits. For example, 1234567.5f gives 1,234,567.5 in an English locale.
        NumberFormat nf = NumberFormat.getInstance();
        //保留千分位
        nf.setGroupingUsed(true);
        String rice = nf.format(currentPrice);
        return rice;

    }

    /**
     * 将UTC时间转换为东八区时间
     */
    public static String UTCToCST(String UTCTime) throws ParseException {
        String UTCFormat = AppConstants.DATE_FORMAT;
        SimpleDateFormat sdf = new SimpleDateFormat(UTCFormat);
        // Parsing and formatting both use the default time zone and the same pattern. An
        // unparsable input throws ParseException to the caller.
        Date date = sdf.parse(UTCTime);
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(date);
        // Adding 8 to the 12-hour HOUR field works because a lenient Calendar carries overflow.
        // For example, 20:00 is 8 PM, HOUR becomes 16, and the result is 04:00 the next day.
        cal.set(java.util.Calendar.HOUR, cal.get(java.util.Calendar.HOUR) + 8);
        String currentTimeZone = sdf.format(cal.getTime());
        return currentTimeZone;
    }

    /**
     * 读取 assets 中 jsonPath 文件的内容
     */
    public static String getJson(Context context, String jsonPath) {
        StringBuilder sb = new StringBuilder();
        // try-with-resources closes the reader and the stream even when reading fails.
        try (InputStream inputStream = context.getAssets().open(jsonPath);//获取Json文件的输入流
             BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream))) {
            String line = "";

            while ((line = bf.readLine()) != null) {
                // readLine strips line terminators, so the returned text has no line breaks
                // between lines.
                sb.append(line);
            }

        } catch (IOException e) {
            // On an IOException only the stack trace is printed, and whatever was read so far is
            // returned, possibly an empty string.
            e.printStackTrace();
        }

        return sb.toString();
    }

    public static boolean isSupportGooglePlayServices(Context context){
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // Zero is ConnectionResult.SUCCESS. Any other status, such as missing or outdated
        // services, yields false.
        if (result == 0){
            // device support google services.
            return true;
        }
        return false;
    }
}
