/*
 * Maps a phone number type to a length and a prefix string: type 1 gives 11 and "86", and any
 * other int gives 10 and "91".
 */
package unnamed;

public class PhoneNumberHelper {
    public static int getPhoneNumberLength(int phoneNumberType) {
        if (phoneNumberType == 1) {
            return 11;
        } else {
            return 10;
        }
    }

    public static String getPhoneNumberPrefix(int phoneNumberType) {
        if (phoneNumberType == 1) {
            return "86";
        } else {
            return "91";
        }
    }
}
