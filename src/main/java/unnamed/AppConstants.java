/*
 * Shared values: a timestamp pattern, a request code and web page addresses. Only activityUrl ends
 * with a slash, so text appended to it needs no separator.
 */
package unnamed;

public class AppConstants {
    /**
     * HH is the 24-hour hour, MM is the month and mm is the minutes.
     */
    public static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static int requestCode = 1001;
    public static String openSourceLicensesUrl = "https://learn.app.example/openSourceLicenses";
    public static String teamConditionUrl = "https://learn.app.example/teamCondition";
    public static String privateAgreementUrl = "https://learn.app.example/privateAgreement";
    public static String aboutUsUrl = "https://learn.app.example/aboutus";
    public static String faqUrl = "https://learn.app.example/faq";
    public static String activityUrl = "https://learn.app.example/activity/";
}
