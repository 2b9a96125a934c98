/*
 * Drives the account tab and the pages it opens through Robolectric, end to end against the test
 * server SERVER. Each test logs a seed user in, starts MainActivity and opens the fourth tab
 * through openAccountTab. It then taps real views and checks the started intents, the shown texts
 * and colours, and what the server stored. Views are found mostly by position (row, sibling,
 * content) or by their exact visible text through textView, so changes to a layout or a string
 * show up here. Checks that depend on a save finishing go through waitFor rather than a direct
 * assert.
 */
package com.obvivex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.bumptech.glide.Glide;
import com.obvivex.ui.account.AccountFragment;
import com.obvivex.ui.account.ChooseLanguageActivity;
import com.obvivex.ui.account.ContactUsActivity;
import com.obvivex.ui.account.EditMyBankDetailsActivity;
import com.obvivex.ui.account.EditProfileActivity;
import com.obvivex.ui.account.MyBankDetailsActivity;
import com.obvivex.ui.account.MyPaymentsActivity;
import com.obvivex.ui.account.NotificationListActivity;
import com.obvivex.ui.account.NotificationsActivity;
import com.obvivex.ui.account.WemoreCreditsActivity;
import com.obvivex.ui.base.activity.SturdyWebActivity;
import com.obvivex.ui.base.activity.WebActivity;
import com.obvivex.ui.home.HomeFragment;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.ui.mycatalogs.MyCatalogActivity;
import com.obvivex.ui.order.OrderDetailActivity;
import com.obvivex.ui.spu.SpuActivity;
import com.obvivex.server.Store;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import org.angmarch.views.NiceSpinner;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountBindingBase;
import unnamed.ActivityEditMyBankDetailsBinding;
import unnamed.AppConstants;
import unnamed.EditProfileBinding;
import unnamed.FirebaseTokenHelper;
import unnamed.FragmentHomeBinding;
import unnamed.IntentKeys;

/** The account tab and its pages. */
public class AccountTest extends AppTest {

    /** Seed user with a profile but no bank details. */
    private static final String RAVI = "9123456780";

    /**
     * Each menu row is the parent of its icon. The two rows without a bound icon are found as the
     * next sibling of a known row: language after bank details, catalogs after credits. Every tap
     * must start exactly the page named, since assertOpens reads one started intent per tap.
     */
    @Test
    public void accountTabShowsTheProfileAndOpensEachPage() {
        login(ASHA);
        MainActivity main = startApp();
        AccountBindingBase b = openAccountTab(main);
        assertEquals("Asha Verma", b.tvName.getText().toString());
        assertEquals("+919876543210", b.tvPhoneNo.getText().toString());

        assertOpens(main, b.tvEditProfile, EditProfileActivity.class);
        assertOpens(main, row(b.ivBankDetail), MyBankDetailsActivity.class);
        assertOpens(main, sibling(row(b.ivBankDetail), 1), ChooseLanguageActivity.class);
        assertOpens(main, row(b.ivMyPayment), MyPaymentsActivity.class);
        assertOpens(main, row(b.ivAccountCredit), WemoreCreditsActivity.class);
        assertOpens(main, sibling(row(b.ivAccountCredit), 1), MyCatalogActivity.class);
        assertOpens(main, row(b.ivNotifications), NotificationsActivity.class);
        assertOpens(main, row(b.ivContactUs), ContactUsActivity.class);
        // The About row is the only one whose extra is checked: WebActivity must get the page
        // address under IntentKeys.urlKey.
        assertEquals(AppConstants.aboutUsUrl,
                assertOpens(main, row(b.ivAboutUs), WebActivity.class).getStringExtra(IntentKeys.urlKey));
    }

    /**
     * A 4096-byte file in Glide's photo cache makes the shown size non-zero before the clear.
     * After confirming, the label reads 0.0Byte at once, while the file itself is polled for
     * because it disappears later.
     */
    @Test
    public void accountTabClearsTheImageCacheAfterConfirming() throws Exception {
        // Glide is a singleton that would still hold an earlier test's cache directory.
        Glide.tearDown();
        login(ASHA);
        // The file goes into the directory Glide reports for the application context, the one
        // whose size the tab shows.
        File cached = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "cached.0");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        MainActivity main = startApp();
        AccountBindingBase b = openAccountTab(main);
        assertNotEquals("0.0Byte", b.cacheSizeText.getText().toString());
        tap(row(b.ivClearCache));
        // The clear asks first, and only the positive button of this dialog starts it.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Is the cache cleared?", dialog.getContentView().getText().toString());
        tap(dialog.getActionButton(DialogAction.POSITIVE));
        assertEquals("0.0Byte", b.cacheSizeText.getText().toString());
        assertTrue(waitFor(() -> !cached.exists(), 3000));
    }

    @Test
    public void accountTabHidesTheBuildInfoAndTheFloatingWindowSwitch() {
        login(ASHA);
        MainActivity main = startApp();
        AccountBindingBase b = openAccountTab(main);
        String version = b.versionText.getText().toString();
        assertTrue(version.startsWith("V"));
        // A double tap shows the build time and the API address (five more taps would end the app).
        b.versionText.performClick();
        b.versionText.performClick();
        assertTrue(b.versionText.getText().toString().startsWith(version + " "));
        // Only the tail of the address is checked, so the assertion holds for the default address
        // and for any configured one that keeps the /api/v1.0/ prefix.
        assertTrue(b.versionText.getText().toString().endsWith("/api/v1.0/"));

        // The taps are timed by the uptime clock; let it pass the first three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Four quick taps are one short, so the panel stays hidden.
        for (int i = 0; i < 4; i++) {
            b.secretTrigger.performClick();
        }
        assertEquals(View.GONE, b.secretPanel.getVisibility());
        // A four-second pause drops the earlier taps, so the next four again leave the panel
        // hidden. Only the fifth tap of that run opens it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (int i = 0; i < 4; i++) {
            b.secretTrigger.performClick();
        }
        assertEquals(View.GONE, b.secretPanel.getVisibility());
        b.secretTrigger.performClick();
        assertEquals(View.VISIBLE, b.secretPanel.getVisibility());
    }

    /**
     * The page opens filled from the server profile. After edits to the name, email, occupation,
     * state and birthday, the save must also send the untouched gender.
     */
    @Test
    public void editProfileSavesTheProfileOnTheServer() {
        login(ASHA);
        MainActivity main = startApp();
        tap(openAccountTab(main).tvEditProfile);
        EditProfileActivity page = next(main, EditProfileActivity.class);
        EditProfileBinding b = binding(page);
        assertEquals("Asha Verma", b.nameInput.getText().toString());
        assertEquals("asha.verma@example.com", b.emailInput.getText().toString());
        assertEquals("Female", b.genderSpinner.getText().toString());
        assertEquals("Teacher", b.occupationSpinner.getText().toString());
        assertEquals("Maharashtra", b.stateSpinner.getText().toString());

        b.nameInput.setText("Asha Rao");
        b.emailInput.setText("asha.rao@example.com");
        pick(b.occupationSpinner, "Shop owner");
        pick(b.stateSpinner, "Karnataka");
        tap(row(b.titleText));
        MaterialDialog picker = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.getCustomView().findViewById(R.id.datePicker)).updateDate(1991, 0, 20);
        tap(picker.getActionButton(DialogAction.POSITIVE));
        assertEquals("1991-1-20", b.titleText.getText().toString());
        tap(b.saveButtonText);

        // The record is the server's own user object, so the waitFor lambda sees full_name change
        // once the save arrives.
        Store.User asha = SERVER.user(ASHA);
        assertTrue(waitFor(() -> "Asha Rao".equals(asha.profile("full_name")), 3000));
        assertEquals("asha.rao@example.com", asha.profile("email"));
        assertEquals("Shop owner", asha.profile("occupation"));
        assertEquals("Karnataka", asha.profile("province"));
        assertEquals("1991-1-20", asha.profile("birthday"));
        assertEquals("Female", asha.profile("gender"));
        assertEquals(page.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * An address without '@' is refused on the device. The invalid_email toast shows and the
     * server keeps the old address.
     */
    @Test
    public void editProfileRefusesAnInvalidEmail() {
        login(ASHA);
        MainActivity main = startApp();
        tap(openAccountTab(main).tvEditProfile);
        EditProfileActivity page = next(main, EditProfileActivity.class);
        EditProfileBinding b = binding(page);
        b.emailInput.setText("asha.example.com");
        tap(b.saveButtonText);
        assertEquals(page.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());
        assertEquals("asha.verma@example.com", SERVER.user(ASHA).profile("email"));
    }

    /**
     * The list page shows the stored holder, number and IFSC. The edit page then replaces all
     * three along with a photo. The list page, still open underneath, picks up the new number
     * after the edit page finishes.
     */
    @Test
    public void bankDetailsShowTheSavedOnesAndSaveNewOnesWithAPhoto() throws Exception {
        login(ASHA);
        MainActivity main = startApp();
        tap(row(openAccountTab(main).ivBankDetail));
        MyBankDetailsActivity details = next(main, MyBankDetailsActivity.class);
        View shown = content(details);
        textView(shown, "Asha Verma");
        textView(shown, "123456789012");
        textView(shown, "SBIN0000456");

        tap(textView(shown, details.getString(R.string.edit_detail)));
        EditMyBankDetailsActivity edit = next(details, EditMyBankDetailsActivity.class);
        ActivityEditMyBankDetailsBinding b = binding(edit);
        // The binding's names are shuffled: holder name, number, confirmation, IFSC in this order.
        b.accountNumberInput.setText("Asha Rao");
        b.bankNameInput.setText("998877665544");
        b.branchInput.setText("998877665544");
        b.holderNameInput.setText("HDFC0001234");
        pickPhoto(edit);
        tap(textView(content(edit), edit.getString(R.string.submit_proceed)));

        Store.User asha = SERVER.user(ASHA);
        assertTrue(waitFor(edit::isFinishing, 3000));
        assertEquals("998877665544", asha.profile("account_number"));
        assertEquals("Asha Rao", asha.profile("account_holders_name"));
        assertEquals("HDFC0001234", asha.profile("IFSC_code"));
        // The stored photo is a path under /upload/, not the local file the gallery returned, so
        // the image was uploaded before the details were saved.
        assertTrue(asha.profile("account_photo").contains("/upload/"));
        assertTrue(waitFor(() -> findText(shown, "998877665544") != null, 3000));
    }

    /**
     * The seed user RAVI has no bank details, so the list page starts the edit page and finishes
     * itself.
     */
    @Test
    public void bankDetailsWithoutAnyOpenTheEditPage() {
        login(RAVI);
        MainActivity main = startApp();
        tap(row(openAccountTab(main).ivBankDetail));
        MyBankDetailsActivity details = next(main, MyBankDetailsActivity.class);
        next(details, EditMyBankDetailsActivity.class);
        assertTrue(details.isFinishing());
    }

    @Test
    public void bankDetailsAreCheckedBeforeTheyAreSent() {
        login(RAVI);
        MainActivity main = startApp();
        tap(row(openAccountTab(main).ivBankDetail));
        EditMyBankDetailsActivity edit = next(next(main, MyBankDetailsActivity.class), EditMyBankDetailsActivity.class);
        ActivityEditMyBankDetailsBinding b = binding(edit);
        View submit = textView(content(edit), edit.getString(R.string.submit_proceed));
        // Each error text is the view right after its input, read here with the binding's names as
        // they stand.
        View numberError = sibling(b.bankNameInput, 1);
        TextView confirmError = (TextView) sibling(b.branchInput, 1);
        View nameError = sibling(b.accountNumberInput, 1);
        View ifscError = sibling(b.holderNameInput, 1);

        // Eight digits and nineteen digits are both rejected and nine are accepted. Once the first
        // submit has shown the errors, typing re-checks a field at once, so the number and
        // confirmation errors change without another tap. The confirmation shows required while
        // empty and the mismatch message for a different number.
        type(b.bankNameInput, "12345678");
        tap(submit);
        assertEquals(View.VISIBLE, numberError.getVisibility());
        type(b.bankNameInput, "1234567890123456789");
        assertEquals(View.VISIBLE, numberError.getVisibility());
        type(b.bankNameInput, "123456789");
        assertEquals(View.GONE, numberError.getVisibility());
        assertEquals(edit.getString(R.string.required), confirmError.getText().toString());
        type(b.branchInput, "123456780");
        assertEquals(View.VISIBLE, confirmError.getVisibility());
        assertEquals(edit.getString(R.string.account_numbers_do_not_match), confirmError.getText().toString());
        type(b.branchInput, "123456789");
        assertEquals(View.GONE, confirmError.getVisibility());
        // The name and IFSC errors each appear on a later submit. With everything valid but no
        // photo, the please_select_an_image toast stops the send, and the server's account_number
        // stays empty.
        tap(submit);
        assertEquals(View.VISIBLE, nameError.getVisibility());
        type(b.accountNumberInput, "Ravi Kumar");
        tap(submit);
        assertEquals(View.GONE, nameError.getVisibility());
        assertEquals(View.VISIBLE, ifscError.getVisibility());
        type(b.holderNameInput, "SBIN0000999");
        tap(submit);
        assertEquals(edit.getString(R.string.please_select_an_image), ShadowToast.getTextOfLatestToast());
        assertEquals("", SERVER.user(RAVI).profile("account_number"));
    }

    /**
     * Order 5002 is set to delivered and 5001 to returned before login, so the page loads that
     * ledger. The summary shows the delivered order's margin alone, then that margin plus order
     * 5003's. StringUtils.format gives the same number text the page uses.
     */
    @Test
    public void creditsShowTheLedgerOfTheOrdersByTabAndTime() {
        SERVER.setOrderStatus(5002, "Delivered");
        SERVER.setOrderStatus(5001, "Return");
        login(ASHA);
        MainActivity main = startApp();
        tap(row(openAccountTab(main).ivAccountCredit));
        WemoreCreditsActivity credits = next(main, WemoreCreditsActivity.class);
        View shown = content(credits);
        double returned = SERVER.order(5001).margin();
        double delivered = SERVER.order(5002).margin();
        textView(shown, "₹" + StringUtils.format(delivered));
        textView(shown, "₹" + StringUtils.format(delivered + SERVER.order(5003).margin()));
        // The list is the first RecyclerView found in the page's tree.
        RecyclerView list = findView(shown, RecyclerView.class);
        assertEquals(3, list.getAdapter().getItemCount());

        // Tab 1 leaves two rows. Tab 2 leaves one: the returned order's margin, shown with a minus
        // sign.
        tap(credits.findViewById(R.id.ll_click_1));
        assertEquals(2, list.getAdapter().getItemCount());
        tap(credits.findViewById(R.id.ll_click_2));
        assertEquals(1, list.getAdapter().getItemCount());
        textView(list, "-₹" + StringUtils.format(returned));

        // Tab 0 brings back all three rows. ll_click_3 then reorders them so that order
        // WM1908010001's credit, with a plus sign, comes first.
        tap(credits.findViewById(R.id.ll_click_0));
        tap(credits.findViewById(R.id.ll_click_3));
        assertEquals(3, list.getAdapter().getItemCount());
        textView(list.getChildAt(0), "WM1908010001");
        textView(list.getChildAt(0), "+₹" + StringUtils.format(returned));
    }

    /**
     * With no credits the page shows no_data and a start_selling button. The button closes the
     * page and leaves MainActivity on its home tab.
     */
    @Test
    public void creditsWithNoneLeadBackToTheHomeTab() {
        login(RAVI);
        MainActivity main = startApp();
        tap(row(openAccountTab(main).ivAccountCredit));
        WemoreCreditsActivity credits = next(main, WemoreCreditsActivity.class);
        textView(content(credits), credits.getString(R.string.no_data));
        tap(textView(content(credits), credits.getString(R.string.start_selling)));
        assertTrue(credits.isFinishing());
        assertTrue(visibleFragment(main) instanceof HomeFragment);
    }

    /**
     * With 5002 and 5003 also delivered, three rows list. In each row the first child is the date
     * header and the second is the order text.
     */
    @Test
    public void paymentsListTheDeliveredOrdersByDateAndOpenThem() {
        SERVER.setOrderStatus(5002, "Delivered");
        SERVER.setOrderStatus(5003, "Delivered");
        login(ASHA);
        MainActivity main = startApp();
        tap(row(openAccountTab(main).ivMyPayment));
        MyPaymentsActivity payments = next(main, MyPaymentsActivity.class);
        RecyclerView list = findView(content(payments), RecyclerView.class);
        assertEquals(3, list.getAdapter().getItemCount());
        SimpleDateFormat day = new SimpleDateFormat("MMM,dd yyyy", Locale.ENGLISH);
        // Two orders delivered today under one date, then the one delivered days ago.
        TextView[] dates = new TextView[3];
        for (int i = 0; i < 3; i++) {
            dates[i] = (TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
        }
        // Rows on the same day show the header only on the first of them, so the second row's
        // header is GONE. The third row, from an earlier day, shows its own.
        assertEquals(day.format(new Date(SERVER.order(5003).deliveredAt)), dates[0].getText().toString());
        assertEquals(View.GONE, dates[1].getVisibility());
        assertEquals(day.format(new Date(SERVER.order(5001).deliveredAt)), dates[2].getText().toString());
        assertEquals(View.VISIBLE, dates[2].getVisibility());

        TextView earliest = (TextView) ((ViewGroup) list.getChildAt(2)).getChildAt(1);
        assertTrue(earliest.getText().toString().contains("WM1908010001"));
        // Tapping the order text opens the order detail with the numeric order_id 5001, not the WM
        // order code.
        tap(earliest);
        assertEquals(5001, next(payments, OrderDetailActivity.class).getIntent().getIntExtra("order_id", 0));
    }

    /**
     * The token sync runs first, and its init_firebase_token flag is awaited before the page
     * opens. Only then do the chosen subscriptions reach the server.
     */
    @Test
    public void notificationSettingsSaveTheSubscriptionsOnTheServer() {
        login(ASHA);
        // The push token came and was synced, as the messaging service does at sign-in.
        FirebaseTokenHelper.initFireBaseToken("fcm-asha");
        assertTrue(waitFor(() -> SPUtils.getInstance().getBoolean("init_firebase_token"), 3000));
        MainActivity main = startApp();
        tap(row(openAccountTab(main).ivNotifications));
        NotificationsActivity settings = next(main, NotificationsActivity.class);
        View shown = content(settings);
        assertTrue(isChecked(textView(shown, "Festive Picks")));
        assertFalse(isChecked(textView(shown, "Men's Corner")));
        // Each row tap toggles one collection: Festive Picks off, Men's Corner on. Saving finishes
        // the page and leaves the server with the single subscription 3.
        tap(row(textView(shown, "Festive Picks")));
        tap(row(textView(shown, "Men's Corner")));
        assertFalse(isChecked(textView(shown, "Festive Picks")));
        assertTrue(isChecked(textView(shown, "Men's Corner")));
        tap(textView(shown, settings.getString(R.string.save_changes)));
        assertTrue(waitFor(settings::isFinishing, 3000));
        assertEquals(Collections.singletonList(3), SERVER.user(ASHA).subscriptions);
    }

    /**
     * Without the token sync, saving still closes the page at once, but the server list stays [1].
     * The choice is kept on the device, so reopening shows both collections checked.
     */
    @Test
    public void notificationSettingsAreKeptLocallyUntilThePushTokenIsSynced() {
        login(ASHA);
        MainActivity main = startApp();
        AccountBindingBase account = openAccountTab(main);
        tap(row(account.ivNotifications));
        NotificationsActivity settings = next(main, NotificationsActivity.class);
        tap(row(textView(content(settings), "Men's Corner")));
        tap(textView(content(settings), settings.getString(R.string.save_changes)));
        assertTrue(settings.isFinishing());
        assertEquals(Collections.singletonList(1), SERVER.user(ASHA).subscriptions);

        tap(row(account.ivNotifications));
        NotificationsActivity again = next(main, NotificationsActivity.class);
        assertTrue(isChecked(textView(content(again), "Men's Corner")));
        assertTrue(isChecked(textView(content(again), "Festive Picks")));
    }

    @Test
    public void notificationInboxReadsANotificationAndLowersTheBadge() {
        login(ASHA);
        MainActivity main = startApp();
        // The home tab is the visible fragment after start, and its root view carries the
        // FragmentHomeBinding.
        FragmentHomeBinding home = DataBindingUtil.findBinding(visibleFragment(main).getView());
        // The badge is the view right after ivMore and counts unread notifications, starting at 2.
        // Unread titles use green05b0ff and read ones black333333.
        TextView badge = (TextView) sibling(home.ivMore, 1);
        assertTrue(waitFor(() -> "2".equals(badge.getText().toString()), 3000));
        tap(home.ivMore);
        NotificationListActivity inbox = next(main, NotificationListActivity.class);
        View shown = content(inbox);
        TextView shipped = textView(shown, "Order shipped");
        int unread = inbox.getResources().getColor(R.color.green05b0ff);
        assertEquals(unread, shipped.getCurrentTextColor());
        assertEquals(inbox.getResources().getColor(R.color.black333333),
                textView(shown, "New catalog: Cotton Printed Kurtis").getCurrentTextColor());

        // Opening a notification marks it read on the server, recolours its title and lowers the
        // badge to 1. A notification tied to an order opens OrderDetailActivity with that order's
        // id.
        tap(row(shipped));
        assertEquals(5002, next(inbox, OrderDetailActivity.class).getIntent().getIntExtra("order_id", 0));
        Store.Notification read = SERVER.user(ASHA).notifications.stream()
                .filter(n -> n.title.equals("Order shipped")).findFirst().get();
        assertTrue(waitFor(() -> read.read, 3000));
        assertEquals(inbox.getResources().getColor(R.color.black333333), shipped.getCurrentTextColor());
        assertTrue(waitFor(() -> "1".equals(badge.getText().toString()), 3000));

        // The price-drop notice opens SpuActivity for product 4. Reading the last unread one hides
        // the badge rather than showing 0.
        tap(row(textView(shown, "Price drop on formal shirts")));
        assertEquals(4, next(inbox, SpuActivity.class).getIntent().getIntExtra(IntentKeys.homeProductIdKey, 0));
        assertTrue(waitFor(() -> badge.getVisibility() == View.GONE, 3000));
    }

    /**
     * The language row is the next sibling of the bank details row. English starts highlighted in
     * green05b0ff. Tapping jp highlights it and turns English back to black666666, so only one
     * language is selected at a time.
     */
    @Test
    public void chooseLanguageSelectsOneLanguage() {
        login(ASHA);
        MainActivity main = startApp();
        tap(sibling(row(openAccountTab(main).ivBankDetail), 1));
        ChooseLanguageActivity page = next(main, ChooseLanguageActivity.class);
        View shown = content(page);
        int selected = page.getResources().getColor(R.color.green05b0ff);
        assertEquals(selected, textView(shown, "English").getCurrentTextColor());
        tap(row(textView(shown, "jp")));
        assertEquals(selected, textView(shown, "jp").getCurrentTextColor());
        assertEquals(page.getResources().getColor(R.color.black666666), textView(shown, "English").getCurrentTextColor());
    }

    /**
     * Robolectric resolves no activity for an implicit intent unless one is registered. So a mail
     * app is added for ACTION_SENDTO on mailto: before the tap, and the page must then start that
     * intent with the help desk address as its only EXTRA_EMAIL entry.
     */
    @Test
    public void contactUsWritesAnEmailToTheHelpDesk() {
        login(ASHA);
        MainActivity main = startApp();
        tap(row(openAccountTab(main).ivContactUs));
        ContactUsActivity contact = next(main, ContactUsActivity.class);
        // An email app is installed.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        shadowOf(contact.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        tap(contact.findViewById(R.id.ll_contact_lay));
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"help@support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /**
     * Each of the four rows must open WebActivity. The shadow WebView's last loaded URL must be
     * the matching AppConstants address, taken pairwise from rows and urls.
     */
    @Test
    public void webPagesOpenFromTheMenuAndTheToolbarPopup() {
        login(ASHA);
        MainActivity main = startApp();
        AccountBindingBase b = openAccountTab(main);
        View[] rows = {row(b.ivOpenSource), row(b.ivTermCondition), row(b.ivPrivacyPolicy), row(b.ivAboutUs)};
        String[] urls = {AppConstants.openSourceLicensesUrl, AppConstants.teamConditionUrl,
                AppConstants.privateAgreementUrl, AppConstants.aboutUsUrl};
        for (int i = 0; i < rows.length; i++) {
            tap(rows[i]);
            WebActivity page = next(main, WebActivity.class);
            assertEquals(urls[i], shadowOf(findView(content(page), WebView.class)).getLastLoadedUrl());
        }

        // The toolbar's pages icon (the binding calls it myCatalogIcon) drops down the same pages.
        tap(b.toolbar.myCatalogIcon);
        PopupWindow pages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing terms closes the popup and opens SturdyWebActivity rather than WebActivity, on
        // the same terms address.
        tap(pages.getContentView().findViewById(R.id.tv_term_condition));
        assertFalse(pages.isShowing());
        SturdyWebActivity page = next(main, SturdyWebActivity.class);
        assertEquals(AppConstants.teamConditionUrl, shadowOf(findView(content(page), WebView.class)).getLastLoadedUrl());
    }

    /** Taps the view and checks the page it starts; returns the intent. */
    private static Intent assertOpens(Activity from, View view, Class<? extends Activity> page) {
        tap(view);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity returns null when the tap started nothing. The null check turns
        // that into a readable failure instead of a NullPointerException, and the component's
        // class name must match exactly.
        assertTrue("expected " + page.getSimpleName() + ", got " + intent,
                intent != null && page.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Whether a subscription row shows its collection as checked (its name turns blue). */
    private static boolean isChecked(TextView name) {
        // The resolved colour ints are compared directly, so any other colour counts as unchecked.
        return name.getCurrentTextColor() == name.getResources().getColor(R.color.green05b0ff);
    }

    /** Types the text into the field and lets the page react. */
    private static void type(EditText field, String text) {
        field.setText(text);
        // Idling the main looper runs the work the text change posted, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a photo as a user does: the picture row, Gallery, then an image from the gallery app. */
    private static void pickPhoto(Activity page) throws Exception {
        // Storage access is granted up front so the page goes on to the chooser.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The tappable picture sits just before the add_bank_photo label in the same parent.
        tap(sibling(textView(content(page), page.getString(R.string.add_bank_photo)), -1));
        Dialog chooser = ShadowDialog.getLatestDialog();
        tap(textView(chooser.getWindow().getDecorView(), page.getString(R.string.gallery)));
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // An 8 by 8 PNG written to the cache folder comes back as the gallery's result. It arrives
        // as a file URI with RESULT_OK, through the request the page started.
        File image = new File(page.getCacheDir(), "passbook.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        settle();
    }

    /** The page's content view. */
    private static View content(Activity page) {
        // android.R.id.content holds the layout the activity set. Its first child is that layout's
        // root, where the data binding is registered.
        return ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The shown text view with exactly this text. */
    private static TextView textView(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) {
            // Failing here with the text names the missing label, instead of a later
            // NullPointerException.
            throw new AssertionError("\"" + text + "\" is not shown");
        }
        return view;
    }

    /**
     * Searches depth-first in child order and skips any view that is not VISIBLE, with its whole
     * subtree, so GONE or INVISIBLE copies of a text never match. The text must equal the full
     * shown text, and the first match wins.
     */
    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The data binding of an activity's page. */
    private static <B extends ViewDataBinding> B binding(Activity page) {
        // The type B comes from the caller's variable. A different binding class fails with a
        // ClassCastException at that assignment.
        return DataBindingUtil.getBinding(content(page));
    }

    /** Opens the spinner's drop-down and picks the item with the given text. */
    private static void pick(NiceSpinner spinner, String item) {
        // NiceSpinner shows its items in a popup window, taken as the latest one Robolectric
        // tracked.
        tap(spinner);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = findView(popup.getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // Clicks by position with no item view, and the spinner must then show the picked
                // text. Items are compared as String.valueOf, and a text not in the list fails
                // after the loop.
                list.performItemClick(null, i, i);
                settle();
                assertEquals(item, spinner.getText().toString());
                return;
            }
        }
        throw new AssertionError(item + " is not in the spinner");
    }

    /** The first view of the type in the tree. */
    private static <T extends View> T findView(View view, Class<T> type) {
        // The root itself counts, so a RecyclerView passed in is returned as is. The method
        // returns null when nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The menu row holding the view. */
    private static View row(View view) {
        // Rows are the direct parents of their icons or labels, so wrapping one more layout around
        // those views breaks every row lookup.
        return (View) view.getParent();
    }

    /** The view next to the given one in its parent. */
    private static View sibling(View view, int offset) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // getChildAt returns null for an index outside the parent, so a wrong offset only shows up
        // later as null.
        return parent.getChildAt(parent.indexOfChild(view) + offset);
    }

    /** Taps the Account tab (the 4th) and returns the binding of its page. */
    private static AccountBindingBase openAccountTab(MainActivity main) {
        ViewGroup tabs = main.findViewById(R.id.pageNavigationView);
        // The navigation view may hold its buttons directly or inside one inner bar. Either way,
        // index 3 is the fourth button.
        ViewGroup bar = tabs.getChildCount() == 1 ? (ViewGroup) tabs.getChildAt(0) : tabs;
        tap(bar.getChildAt(3));
        Fragment account = visibleFragment(main);
        assertTrue(account instanceof AccountFragment);
        // The fragment's root view carries its data binding.
        return DataBindingUtil.getBinding(account.getView());
    }

    /** The tab the main screen shows. */
    private static Fragment visibleFragment(MainActivity main) {
        // Returns the first visible fragment in the manager's list, or null when none is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
