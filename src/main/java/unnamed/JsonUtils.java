/*
 * Serializes maps to JSON with Gson and turns null-like strings into empty ones.
 */
package unnamed;

import java.util.Map;
import com.google.gson.GsonBuilder;

public class JsonUtils {

    /**
     * Map集合传成JSON字符串
     */
    public static String mapToJSON(Map map) {
        // With complex key serialization, non-string keys are written as key/value arrays instead
        // of their toString.
        return new GsonBuilder().enableComplexMapKeySerialization().create().toJson(map);
    }

    public static String toString(String value) {
        if (null == value || value.equals("null") || value.equals("NULL")) {
            return "";
        } else {
            return value;
        }
    }

}
