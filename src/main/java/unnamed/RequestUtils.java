package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Request helpers: the JSON text of a request's parameters, and the app's version name.
 */
public class RequestUtils {

    private static final Gson GSON = new Gson();

    /**
     * The parameters as a JSON object, for RequestBody.create(MediaTypes.JSON, ...). Entries with
     * a null value are left out.
     */
    public static String getRequestParam(Context context, Map<?, ?> params) {
        return GSON.toJson(params);
    }

    /**
     * The versionName of the installed package, or "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
