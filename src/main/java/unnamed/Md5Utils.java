/*
 * Returns the MD5 digest of a string's bytes, in the platform default charset, as lowercase hex.
 * Null or empty input, or a missing MD5 provider, yields an empty string.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) return "";
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            digest = md.digest(str.getBytes());

            String md5code = new String();
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xFF turns the signed byte into 0–255, so -1 gives "ff". Single
                // digits are zero-padded, so the output is 32 characters.
                String temp = Integer.toHexString(digest[i] & 0xFF);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                md5code += temp;
            }
            return md5code;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
