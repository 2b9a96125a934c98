/*
 * Robolectric tests that drive the app's Firebase messaging service, its floating network-monitor
 * service, the version dialog shown at start, deep-link conversion data and two test screens. They
 * check results through Robolectric shadows and through the state the fake SERVER records for the
 * ASHA user. Background work is awaited with AppTest's waitFor and settle. The helpers at the end
 * build push and link payloads and find notifications, tabs, windows, dialogs and lists. The
 * @After method clears process-wide deep-link and monitor state, so that tests can run in any
 * order.
 */
package com.obvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.RemoteMessage;
import com.obvivex.app.AppApplication;
import com.obvivex.service.FloatingNetWorkService;
import com.obvivex.service.MyFirebaseMessagingService;
import com.obvivex.share.dialog.TestDialogActivity;
import com.obvivex.ui.base.activity.SturdyWebActivity;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.ui.order.OrderDetailActivity;
import com.obvivex.ui.order.OrderPageFragment;
import com.obvivex.ui.signup.EnterSmsCodeActivity;
import com.obvivex.ui.spu.SpuActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.OneLinkManager;
import unnamed.OrderPageItemViewModel;

/**
 * Push notifications, push token and subscription sync, the floating network
 * monitor, the version check, deep links and the test screens.
 */
public class ServicesTest extends AppTest {

    @After
    public void forgetDeepLinkAndMonitor() {
        // Both live for the process; later tests start the app without them.
        OneLinkManager.getInstance().getOneLinkEntity(Collections.<String, String>emptyMap());
        // The monitor test turns the monitor on, and it checks floatingLogEnabled only after
        // switching it off. Both flags are reset here however a test ended.
        AppApplication.floatingLogEnabled = false;
        AppApplication.floatingWindowEnabled = false;
    }

    // ---- push notifications ----

    @Test
    public void pushNotificationOpensTheProductItNames() {
        // Type "0" carries its product under wcate_id. The assertions below expect that id, 1, to
        // reach SpuActivity as the int extra HomeProductID.
        Map<String, String> data = push("0", "wcate_id", "1");
        // The image is one the test server serves, so the service can fetch it. The
        // BigPictureStyle check below depends on that fetch.
        data.put("image_url", SERVER.root() + "img/kurti-blue-1.png");
        Notification posted = receivePush(data);
        assertEquals("New in Kurtis", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Fresh prints just landed", posted.extras.getString(Notification.EXTRA_TEXT));
        // The title and text come from the notification part of the message, while routing comes
        // from the data map.
        assertEquals("push", posted.getChannelId());
        // The picture is fetched first and shown big.
        assertEquals(Notification.BigPictureStyle.class.getName(), posted.extras.getString(Notification.EXTRA_TEMPLATE));
        // Asking the manager, not just the notification, shows that the service registered the
        // "push" channel rather than only naming it.
        assertNotNull(((NotificationManager) application().getSystemService(Application.NOTIFICATION_SERVICE))
                .getNotificationChannel("push"));
        // getSavedIntent unwraps the Intent that the content PendingIntent was built from, so its
        // target and extras can be read.
        Intent target = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SpuActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(1, target.getIntExtra("HomeProductID", 0));
    }

    @Test
    public void eachNotificationTypeOpensItsScreen() {
        // Type "1" also routes on wcate_id to SpuActivity, and the string "2" arrives as the int
        // 2.
        Intent product = shadowOf(receivePush(push("1", "wcate_id", "2")).contentIntent).getSavedIntent();
        assertEquals(SpuActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(2, product.getIntExtra("HomeProductID", 0));

        // Type "2" routes on order_id to OrderDetailActivity, and the string "5002" is expected to
        // arrive parsed as an int.
        Intent order = shadowOf(receivePush(push("2", "order_id", "5002")).contentIntent).getSavedIntent();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(5002, order.getIntExtra("order_id", 0));

        // An order push without its order, and an unknown type, open the main screen.
        for (Map<String, String> data : Arrays.asList(push("2", "wcate_id", "1"), push("7", "order_id", "5002"))) {
            // Each case posts its own notification, and receivePush returns the newest, so the
            // loop's two checks do not see each other's notifications.
            Intent main = shadowOf(receivePush(data).contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        }
    }

    // ---- push token and subscriptions ----

    @Test
    public void newPushTokenIsSentWithTheSavedSubscriptionChoices() {
        // The fake server starts this user with collection 1 among her subscriptions, which the
        // choice map below overrides.
        login(ASHA);
        // Asha follows collection 1; on the notifications screen she dropped it and chose 3.
        SPUtils.getInstance().put("firebase_ids", "{\"1\":false,\"3\":true}");
        // The service is created outside any real Firebase delivery, and onNewToken is called on
        // it directly.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onNewToken("fcm-token-1");

        // The token is sent off the calling thread, so the test polls the init_firebase_token flag
        // for up to 3000 ms before reading the server's state.
        assertTrue(waitFor(() -> SPUtils.getInstance().getBoolean("init_firebase_token"), 3000));
        assertEquals("fcm-token-1", SERVER.user(ASHA).firebaseToken);
        // Worked through: the user starts with [1], the saved map {"1":false,"3":true} drops 1 and
        // adds 3, and that leaves exactly [3].
        assertEquals(Collections.singletonList(3), SERVER.user(ASHA).subscriptions);
        // Once synced, the saved choices are expected to be reset to the empty string.
        assertEquals("", SPUtils.getInstance().getString("firebase_ids"));
    }

    @Test
    public void aPushTokenFromBeforeTheSignInIsSentAtSignIn() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("fcm-token-2");
        // settle lets any pending upload run, so the empty-token check below can only pass if
        // nothing was sent while signed out.
        settle();
        assertEquals("", SERVER.user(ASHA).firebaseToken);

        // signIn goes through the real sign-up screens, so the stored token is picked up by the
        // app's own sign-in flow.
        signIn(ASHA);

        assertTrue(waitFor(() -> SPUtils.getInstance().getBoolean("init_firebase_token"), 3000));
        assertEquals("fcm-token-2", SERVER.user(ASHA).firebaseToken);
        // No choices were saved in this test, so the server keeps the user's starting subscription
        // [1].
        assertEquals(Collections.singletonList(1), SERVER.user(ASHA).subscriptions);
    }

    // ---- floating network monitor ----

    @Test
    public void floatingMonitorNeedsTheOverlayPermissionThenShowsRequestsAndResponses() {
        login(ASHA);
        MainActivity main = startApp();
        tap(tab(main, 3));
        View head = main.findViewById(R.id.iv_head);
        // Five taps on the avatar in the fourth tab reveal the hidden debug panel. The visibility
        // check below confirms that five is enough.
        for (int i = 0; i < 5; i++) {
            tap(head);
        }
        View panel = main.findViewById(R.id.rl_enable_debug);
        assertEquals(View.VISIBLE, panel.getVisibility());
        com.suke.widget.SwitchButton monitorSwitch = main.findViewById(R.id.switch_button);

        // Without the permission the switch sends the user to the system's overlay setting.
        flip(monitorSwitch);
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        // The first flip must not start the service, because the overlay permission is still
        // missing.
        assertNull(shadowOf(application()).getNextStartedService());

        // The user grants it there and switches off and on again: the app starts the service and
        // binds to it (Robolectric hands it the binder of the service made here).
        ShadowSettings.setCanDrawOverlays(true);
        // The service is created before the switch is flipped again. This lets its binder be
        // registered for bindService, so the app's bind connects to this instance.
        ServiceController<FloatingNetWorkService> controller = Robolectric.buildService(FloatingNetWorkService.class).create();
        shadowOf(application()).setComponentNameAndServiceForBindService(
                new ComponentName(application(), FloatingNetWorkService.class), controller.get().onBind(null));
        flip(monitorSwitch);
        flip(monitorSwitch);
        Intent started = shadowOf(application()).getNextStartedService();
        assertEquals(FloatingNetWorkService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so startCommand is called with the
        // intent the app sent. The overlay window only appears after that.
        controller.withIntent(started).startCommand(0, 1);
        ViewGroup lines = floatingWindow().findViewById(R.id.ll_container);

        // The Orders tab loads the orders: its request shows in red, the server's answer in green.
        tap(tab(main, 2));
        // At least two lines are needed, one request and one response. The wait allows 3000 ms for
        // the Orders request to go out and return.
        assertTrue(waitFor(() -> lines.getChildCount() >= 2, 3000));
        // More lines may still arrive after the first two, so the test settles before collecting
        // them.
        settle();
        String requests = "";
        String responses = "";
        // Lines are sorted by their text colour, red for requests and green for responses. Lines
        // of any other colour are ignored.
        for (int i = 0; i < lines.getChildCount(); i++) {
            TextView line = (TextView) lines.getChildAt(i);
            if (line.getCurrentTextColor() == Color.RED) {
                requests += line.getText();
            } else if (line.getCurrentTextColor() == Color.GREEN) {
                responses += line.getText();
            }
        }
        // The assertion message is the whole collected text, so a failure shows what was logged.
        assertTrue(requests, requests.contains("\"limit\""));
        assertTrue(responses, responses.contains("10000"));

        // Switched off, the app stops the service and its logging.
        flip(monitorSwitch);
        // Switching off must stop this service specifically, and it must also clear the logging
        // flag that the @After method resets.
        assertEquals(FloatingNetWorkService.class.getName(),
                shadowOf(application()).getNextStoppedService().getComponent().getClassName());
        assertFalse(AppApplication.floatingLogEnabled);
    }

    // ---- version check ----

    @Test
    public void anOptionalUpdateCanWaitAndTheEventAdFollows() {
        // Only latestVersion is raised and minVersion is left alone. That gives the optional
        // dialog, whose general text and negative button are checked.
        SERVER.store().settings.latestVersion = "1.0.20";
        login(ASHA);
        MainActivity main = startApp();
        MaterialDialog update = versionDialog();
        assertEquals(main.getString(R.string.version_dialog_title), update.getTitleView().getText().toString());
        assertEquals(main.getString(R.string.version_dialog_general_content), update.getContentView().getText().toString());
        // No ad is recorded while the update dialog is open.
        assertFalse(SERVER.user(ASHA).adShown);

        tap(update.getActionButton(DialogAction.NEGATIVE));

        assertFalse(update.isShowing());
        // Dismissing the optional update is what lets the event ad follow, so adShown turns true
        // only after the tap.
        assertTrue(waitFor(() -> SERVER.user(ASHA).adShown, 3000));
    }

    @Test
    public void aForcedUpdateOnlyLeadsToTheStore() {
        // Raising minVersion makes the update forced. The dialog then shows the forced text and
        // hides its negative button.
        SERVER.store().settings.minVersion = "1.0.20";
        login(ASHA);
        MainActivity main = startApp();
        MaterialDialog update = versionDialog();
        assertEquals(main.getString(R.string.version_dialog_forced_content), update.getContentView().getText().toString());
        assertEquals(View.GONE, update.getActionButton(DialogAction.NEGATIVE).getVisibility());

        tap(update.getActionButton(DialogAction.POSITIVE));

        // The dialog stays open after the store button is tapped, so a forced update cannot be
        // passed by.
        assertTrue(update.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.obvivex"), store.getData());
        // settle gives any ad request time to happen, so the false below means no ad follows a
        // forced update.
        settle();
        assertFalse(SERVER.user(ASHA).adShown);
    }

    // ---- deep links ----

    @Test
    public void aDeepLinkedFirstLaunchOpensTheLinkedProduct() {
        login(ASHA);
        // The conversion data is delivered before the app starts, and startApp then acts on it.
        // Link type "1" names a product_id.
        AppsFlyerLib.getInstance().deliverConversionData(link("true", "1", "product_id", "2"));
        MainActivity main = startApp();
        SpuActivity product = next(main, SpuActivity.class);
        assertEquals(2, product.getIntent().getIntExtra("HomeProductID", 0));
    }

    @Test
    public void aDeepLinkOpensItsPageOnlyWhenValidOnFirstLaunch() {
        login(ASHA);
        // Link type "2" carries a url_link, which is expected to open SturdyWebActivity with the
        // same text as its url extra.
        AppsFlyerLib.getInstance().deliverConversionData(link("true", "2", "url_link", "https://learn.app.example/festive-offers"));
        Intent web = shadowOf(startApp()).getNextStartedActivity();
        assertEquals(SturdyWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://learn.app.example/festive-offers", web.getStringExtra("url"));

        // Three cases must open nothing: a launch that is not the first, an empty product id and
        // an empty url.
        List<Map<String, String>> ignored = Arrays.asList(link("false", "1", "product_id", "2"),
                link("true", "1", "product_id", ""), link("true", "2", "url_link", ""));
        for (Map<String, String> data : ignored) {
            AppsFlyerLib.getInstance().deliverConversionData(data);
            // Each case starts a fresh MainActivity, so getNextStartedActivity only sees what that
            // launch started.
            assertNull(shadowOf(startApp()).getNextStartedActivity());
        }
    }

    // ---- test screens ----

    @Test
    public void testDialogScreenButtonsShowEachDialog() {
        TestDialogActivity screen = Robolectric.buildActivity(TestDialogActivity.class).setup().get();
        ViewGroup buttons = screen.findViewById(R.id.group);
        // The first four children of R.id.group are taken as the screen's four buttons.
        for (int i = 0; i < 4; i++) {
            // Comparing with the previous latest dialog proves that each tap shows a new dialog,
            // not one that was already on screen.
            Dialog before = ShadowDialog.getLatestDialog();
            tap(buttons.getChildAt(i));
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown != before && shown.isShowing());
        }
    }

    @Test
    public void orderPageFragmentListsItsTestRows() {
        // A bare FragmentActivity hosts the fragment, so only the fragment's own setup fills the
        // list.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new OrderPageFragment()).commitNow();
        // settle lets the fragment's binding and adapter fill before they are read.
        settle();
        BindingRecyclerViewAdapter<?> rows = (BindingRecyclerViewAdapter<?>)
                findRecycler(host.findViewById(android.R.id.content)).getAdapter();
        // The fragment is expected to list exactly five rows, titled "test:0" to "test:4" in
        // order.
        assertEquals(5, rows.getItemCount());
        for (int i = 0; i < 5; i++) {
            assertEquals("test:" + i, ((OrderPageItemViewModel) rows.getAdapterItem(i)).title.get());
        }
    }

    // ---- helpers ----

    private static Map<String, String> push(String type, String key, String id) {
        // The subscription type selects the screen, and key names which id field carries the id.
        Map<String, String> data = new HashMap<>();
        data.put("subscription_type", type);
        data.put(key, id);
        return data;
    }

    /** Hands the message to the service Android creates, and returns the notification it posts. */
    private static Notification receivePush(Map<String, String> data) {
        // Each notification's id is the time it is posted at: let the clock move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The count before delivery lets the wait below detect the new notification, even when
        // earlier ones are still posted.
        int before = notifications().getAllNotifications().size();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("shop").setData(data)
                .setNotification("New in Kurtis", "Fresh prints just landed", null).build());
        // The notification may wait on the image download, so the test polls for up to 3000 ms.
        assertTrue(waitFor(() -> notifications().getAllNotifications().size() > before, 3000));
        Notification latest = null;
        for (Notification n : notifications().getAllNotifications()) {
            // The greatest when is the one just posted, because the clock was advanced first. With
            // a strict comparison, the first of any equal times is kept.
            if (latest == null || n.when > latest.when) {
                latest = n;
            }
        }
        return latest;
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) application().getSystemService(Application.NOTIFICATION_SERVICE));
    }

    /** Signs in from the sign-up screens with the SMS code the server sends. */
    private static void signIn(String phone) {
        // The package's signing certificate, which the phone number screen hashes.
        PackageInfo info = shadowOf(application().getPackageManager())
                .getInternalMutablePackageInfo(application().getPackageName());
        // The package manager's mutable PackageInfo is edited, so the screen reads this signature.
        info.signatures = new Signature[]{new Signature("0123456789abcdef")};
        EnterSmsCodeActivity sms = SignUpTest.openSmsCode(phone);
        // The server issues the code asynchronously, so the test waits for it before typing it.
        assertTrue(waitFor(() -> SERVER.smsCode(phone) != null, 3000));
        ((EditText) sms.findViewById(R.id.pinEntryEditText)).setText(SERVER.smsCode(phone));
        tap(sms.findViewById(R.id.tv_continue));
    }

    /** Switches it as a user's tap does, and lets its animation end. */
    private static void flip(com.suke.widget.SwitchButton button) {
        // toggle changes the state through the widget's own listener path, as a tap would.
        button.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    private static Map<String, String> link(String firstLaunch, String type, String key, String value) {
        Map<String, String> data = new HashMap<>();
        data.put("is_first_launch", firstLaunch);
        data.put("link_type", type);
        data.put(key, value);
        return data;
    }

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    private static View tab(MainActivity main, int index) {
        ViewGroup tabs = main.findViewById(R.id.pageNavigationView);
        // The navigation view may wrap its items in one inner bar. If it has exactly one child,
        // that child holds the tabs, and otherwise the tabs are its direct children, so index 3 is
        // the fourth tab either way.
        ViewGroup bar = tabs.getChildCount() == 1 ? (ViewGroup) tabs.getChildAt(0) : tabs;
        return bar.getChildAt(index);
    }

    /** The overlay window the floating service added. */
    private static View floatingWindow() {
        WindowManager wm = (WindowManager) application().getSystemService(Application.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = Shadow.extract(wm);
        // The overlay is the first root view that contains R.id.ll_container. If there is none,
        // the AssertionError fails the test with a clear message.
        for (View view : shadow.getViews()) {
            if (view.findViewById(R.id.ll_container) != null) {
                return view;
            }
        }
        throw new AssertionError("no floating window");
    }

    private static MaterialDialog versionDialog() {
        // The version check finishes in the background, so the test polls up to 3000 ms for a
        // showing MaterialDialog. It takes the latest dialog to be the version dialog.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing(), 3000));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static RecyclerView findRecycler(View view) {
        // A depth-first search returns the first RecyclerView found, or null when the tree has
        // none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
