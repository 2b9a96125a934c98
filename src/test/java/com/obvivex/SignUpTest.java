/*
 * Drives the sign-up and sign-in screens end to end under Robolectric: the intro slides, phone
 * number entry, the SMS code, the profile form, the permissions screen and logout. Each test
 * starts the app, taps or fills views, then checks which activity was started next, what the test
 * server SERVER recorded and what SPUtils holds. openSmsCode and signIn chain the first screens
 * together, so later tests begin at the SMS code screen or at the screen that follows it. Server
 * replies arrive asynchronously, so checks on server or stored state poll with waitFor for up to
 * 3000 ms.
 */
package com.obvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obvivex.server.Store;
import com.obvivex.ui.base.activity.SturdyWebActivity;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.ui.signup.ContextActivity;
import com.obvivex.ui.signup.EnterPhoneNumberActivity;
import com.obvivex.ui.signup.EnterSmsCodeActivity;
import com.obvivex.ui.signup.PermissionActivity;
import com.obvivex.ui.signup.PersonalActivity;
import com.obvivex.ui.signup.SignupActivity;

import java.time.Duration;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConstants;
import unnamed.IntentKeys;
import unnamed.UserManager;

/** Intro, phone number, SMS code, profile, permissions, logout. */
public class SignUpTest extends AppTest {

    /** A phone the seed doesn't know: signing in with it makes a new user. */
    private static final String NEW_PHONE = "9000000042";

    @Before
    public void signApp() {
        // The package's signing certificate, which EnterPhoneNumberActivity hashes for the SMS Retriever.
        Application app = RuntimeEnvironment.getApplication();
        // Edits the package info that the shadow package manager hands back, so later lookups of
        // this package see the certificate set below.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature("0123456789abcdef")};
    }

    @Test
    public void introSlidesShowOnceThenPhoneNumber() {
        SignupActivity signup = next(startApp(), SignupActivity.class);
        tap(signup.findViewById(R.id.tv_toPhoneNumberAcitivity));
        ContextActivity intro = next(signup, ContextActivity.class);
        TextView nextButton = intro.findViewById(R.id.tv_next);
        // Seven clicks step from slide 1 to slide 8, and the intro stays open throughout.
        for (int slide = 2; slide <= 8; slide++) {
            nextButton.performClick();
            assertFalse(intro.isFinishing());
        }
        // This eighth tap, made on slide 8, leaves the intro for phone entry.
        tap(nextButton);
        next(intro, EnterPhoneNumberActivity.class);
        assertTrue(intro.isFinishing());

        // Later taps skip the intro.
        tap(signup.findViewById(R.id.tv_toPhoneNumberAcitivity));
        next(signup, EnterPhoneNumberActivity.class);
    }

    @Test
    public void phoneNextNeedsTenDigitsAndTheAgreement() {
        // Marks the intro as already seen, so the first tap goes straight to phone entry, as the
        // second half of the previous test does.
        SPUtils.getInstance().put("First_start", false);
        SignupActivity signup = next(startApp(), SignupActivity.class);
        tap(signup.findViewById(R.id.tv_toPhoneNumberAcitivity));
        EnterPhoneNumberActivity phone = next(signup, EnterPhoneNumberActivity.class);
        EditText number = phone.findViewById(R.id.et_phoneNumber);
        TextView nextButton = phone.findViewById(R.id.tv_next);

        number.setText(NEW_PHONE.substring(0, 9));
        // The first tap ticks the agreement, so only the nine-digit number keeps Next from
        // starting anything.
        tap(phone.findViewById(R.id.iv_agreement));
        tap(nextButton);
        assertNull(shadowOf(phone).getNextStartedActivity());

        number.setText(NEW_PHONE);
        // The second tap unticks it, which shows that ten digits alone are not enough either.
        tap(phone.findViewById(R.id.iv_agreement));
        tap(nextButton);
        assertNull(shadowOf(phone).getNextStartedActivity());

        // Opening the terms link must not change the agreement state, and it loads the terms URL.
        tap(phone.findViewById(R.id.tv_agreement));
        SturdyWebActivity web = next(phone, SturdyWebActivity.class);
        assertEquals(AppConstants.teamConditionUrl, web.getIntent().getStringExtra(IntentKeys.urlKey));

        // The third tap ticks it again; with ten digits and the agreement both in place, Next
        // finally opens the SMS code screen.
        tap(phone.findViewById(R.id.iv_agreement));
        tap(nextButton);
        Intent sms = shadowOf(phone).getNextStartedActivity();
        assertEquals(EnterSmsCodeActivity.class.getName(), sms.getComponent().getClassName());
        // The country code goes out as "91" with no plus sign, beside the bare ten-digit number.
        assertEquals("91", sms.getStringExtra(IntentKeys.phoneCodeKey));
        assertEquals(NEW_PHONE, sms.getStringExtra(IntentKeys.phoneNumberKey));
    }

    @Test
    public void smsCodeSignsInAndOpensTheProfile() {
        EnterSmsCodeActivity sms = openSmsCode(NEW_PHONE);
        // Opening the screen asks the server for a code asynchronously, so the test waits until
        // the server has issued one.
        assertTrue(waitFor(() -> SERVER.smsCode(NEW_PHONE) != null, 3000));
        EditText pin = sms.findViewById(R.id.pinEntryEditText);
        TextView continueButton = sms.findViewById(R.id.tv_continue);

        // Five digits: Continue sends nothing.
        pin.setText(SERVER.smsCode(NEW_PHONE).substring(0, 5));
        tap(continueButton);
        // With only five digits, nothing is sent: no toast is shown and no user exists on the
        // server.
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(SERVER.user(NEW_PHONE));

        String code = SERVER.smsCode(NEW_PHONE);
        // Picks a six-digit code that cannot match the issued one: "000000", or "111111" if
        // "000000" happens to be the issued code.
        pin.setText(code.equals("000000") ? "111111" : "000000");
        tap(continueButton);
        assertTrue(waitFor(() -> "The verification code is incorrect".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(sms.isFinishing());

        pin.setText(code);
        tap(continueButton);
        // The right code finishes the screen, and a phone the server did not know goes on to the
        // profile form.
        assertTrue(waitFor(sms::isFinishing, 3000));
        next(sms, PersonalActivity.class);
        Store.User user = SERVER.user(NEW_PHONE);
        assertNotNull(user);
        // The stored token resolves to this very user object on the server, and Reseller_id holds
        // the user's id as text.
        assertSame(user, SERVER.userOfToken(SPUtils.getInstance().getString("token")));
        assertEquals(String.valueOf(user.id), SPUtils.getInstance().getString("Reseller_id"));
    }

    @Test
    public void smsSignInOfAKnownUserGoesToPermissionsThenStraightToMain() {
        next(signIn(ASHA), PermissionActivity.class);
        // The birthday is stored without zero padding on month or day.
        assertEquals("1990-5-14", SPUtils.getInstance().getString("birthday"));
        // CartCount mirrors the size of the server-side cart.
        assertEquals(SERVER.user(ASHA).cart.size(), SPUtils.getInstance().getInt("CartCount"));

        // Once the permissions were granted, the next sign-in opens the main screen.
        SPUtils.getInstance().put("permission", true);
        SPUtils.getInstance().put("isLoginUser", false);
        MainActivity main = next(signIn(ASHA), MainActivity.class);
        // The main screen is told that it was opened from an SMS sign-in.
        assertTrue(main.getIntent().getBooleanExtra(IntentKeys.fromSmsLoginKey, false));
    }

    @Test
    public void profileChecksThenSavesOnTheServer() {
        PersonalActivity personal = next(signIn(NEW_PHONE), PersonalActivity.class);
        tap(personal.findViewById(R.id.tv_skip));
        TextView submit = personal.findViewById(R.id.tv_continue);

        // Submitting with every field empty shows only the birthday error; the checks run
        // birthday, then gender, then occupation, one error per tap.
        tap(submit);
        assertEquals(personal.getString(R.string.empty_birthday), ShadowToast.getTextOfLatestToast());
        tap(personal.findViewById(R.id.iv_showBirth));
        MaterialDialog picker = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.getCustomView().findViewById(R.id.datePicker)).updateDate(1992, 2, 7);
        tap(picker.getActionButton(DialogAction.POSITIVE));
        assertEquals("1992-3-7", ((TextView) personal.findViewById(R.id.tv_birthDate)).getText().toString());

        tap(submit);
        assertEquals(personal.getString(R.string.empty_gender), ShadowToast.getTextOfLatestToast());
        tap(personal.findViewById(R.id.rb_female));

        tap(submit);
        assertEquals(personal.getString(R.string.empty_occupation), ShadowToast.getTextOfLatestToast());
        // Choosing the other-occupation option reveals a free-text field, and its typed value is
        // what gets saved.
        tap(personal.findViewById(R.id.rb_others));
        EditText other = personal.findViewById(R.id.edit_text);
        assertEquals(View.VISIBLE, other.getVisibility());
        other.setText("Tailor");

        tap(submit);
        next(personal, PermissionActivity.class);
        Store.User user = SERVER.user(NEW_PHONE);
        // The save request is asynchronous; once the occupation has arrived, the other fields are
        // checked directly.
        assertTrue(waitFor(() -> "Tailor".equals(user.profile("occupation")), 3000));
        assertEquals("1992-3-7", user.profile("birthday"));
        assertEquals("Female", user.profile("gender"));
        // Gender is kept in local storage as well as on the server.
        assertEquals("Female", SPUtils.getInstance().getString("gender"));
    }

    @Test
    public void grantedPermissionsOpenTheMainScreen() {
        PermissionActivity permission = next(signIn(ASHA), PermissionActivity.class);
        // The permissions are granted before Continue, so the screen goes on to the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
        tap(permission.findViewById(R.id.tv_continue));
        MainActivity main = next(permission, MainActivity.class);
        assertTrue(permission.isFinishing());
        // The "permission" flag is written asynchronously after the grant.
        assertTrue(waitFor(() -> SPUtils.getInstance().getBoolean("permission"), 3000));
        assertFalse(main.isFinishing());
    }

    @Test
    public void logoutFromTheAccountTabClearsTheProfileAndOpensSignUp() {
        login(ASHA);
        // Gender is set up front so that the logout can be seen clearing it.
        SPUtils.getInstance().put("gender", "Female");
        MainActivity main = startApp();
        ViewGroup tabs = main.findViewById(R.id.pageNavigationView);
        // The navigation view may wrap its tab bar in a single child; in that case the inner group
        // holds the tabs.
        ViewGroup bar = tabs.getChildCount() == 1 ? (ViewGroup) tabs.getChildAt(0) : tabs;
        // Index 3 is the fourth tab, the account tab.
        tap(bar.getChildAt(3));
        assertTrue(UserManager.getInstance().isLoginUser());
        // The tap goes to the row that holds the logout label rather than to the label itself.
        tap((View) main.findViewById(R.id.tv_logout).getParent());
        assertLoggedOut(main);
    }

    @Test
    public void anExpiredTokenLogsOut() {
        login(ASHA);
        // The server does not know this token, so the requests made at startup are refused and the
        // app logs out.
        SPUtils.getInstance().put("token", "a-token-the-server-forgot");
        MainActivity main = startApp();
        assertLoggedOut(main);
    }

    /** The local profile is cleared, then the main screen and sign-up open over it. */
    private static void assertLoggedOut(MainActivity main) {
        assertTrue(waitFor(() -> !UserManager.getInstance().isLoginUser(), 3000));
        // Cleared values read back as SPUtils defaults: an empty string for strings and 0 for
        // CartCount.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance().getString("gender"));
        assertEquals(0, SPUtils.getInstance().getInt("CartCount"));
        // Advances the main looper by 300 ms so that activity starts posted with a delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Application app = RuntimeEnvironment.getApplication();
        // Newest first: sign-up opens on top of the main screen.
        assertEquals(SignupActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The main screen finishes itself once it has handed over to sign-up.
        assertTrue(main.isFinishing());
    }

    /** Signs in with the code the server issued, as a user reads it: the SMS code screen after Continue. */
    private EnterSmsCodeActivity signIn(String phone) {
        EnterSmsCodeActivity sms = openSmsCode(phone);
        // Waits until the server has issued a code before typing it in.
        assertTrue(waitFor(() -> SERVER.smsCode(phone) != null, 3000));
        ((EditText) sms.findViewById(R.id.pinEntryEditText)).setText(SERVER.smsCode(phone));
        tap(sms.findViewById(R.id.tv_continue));
        // Returns only after the SMS screen has finished, so callers can call next on it for the
        // screen that follows.
        assertTrue(waitFor(sms::isFinishing, 3000));
        return sms;
    }

    /** Opens the SMS code screen as the phone number screen does (also used by ServicesTest). */
    static EnterSmsCodeActivity openSmsCode(String phone) {
        // Clears the first-start flag so that phone entry opens without the intro slides.
        SPUtils.getInstance().put("First_start", false);
        SignupActivity signup = next(startApp(), SignupActivity.class);
        tap(signup.findViewById(R.id.tv_toPhoneNumberAcitivity));
        EnterPhoneNumberActivity entry = next(signup, EnterPhoneNumberActivity.class);
        ((EditText) entry.findViewById(R.id.et_phoneNumber)).setText(phone);
        // Ticks the agreement; together with the typed number, this lets Next proceed.
        tap(entry.findViewById(R.id.iv_agreement));
        tap(entry.findViewById(R.id.tv_next));
        return next(entry, EnterSmsCodeActivity.class);
    }
}
