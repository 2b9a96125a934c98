package com.obvivex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obvivex.server.ShopServer;
import com.obvivex.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import io.reactivex.subjects.PublishSubject;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserManager;

/**
 * Base of the job tests: the shop server stand-in on a loopback port (the app's server setting
 * points at it), the app started as a user starts it, and helpers that let the app's requests
 * come back before a test looks at the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final ShopServer SERVER = ShopServer.start(0);

    static {
        System.setProperty("obvivex.server", SERVER.baseUrl());
    }

    /** Seed user with a complete profile, bank details, a cart and orders. */
    protected static final String ASHA = "9876543210";

    @Before
    public void resetApp() throws Exception {
        SERVER.reset();
        // Singletons outlive the application Robolectric makes for each test.
        UserManager.getInstance().loggingOut = false;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // View models of screens left open by earlier tests would answer this test's RxBus events.
        Field rxBus = RxBus.class.getDeclaredField("bus");
        rxBus.setAccessible(true);
        rxBus.set(RxBus.getDefault(), PublishSubject.create().toSerialized());
    }

    /** Logs a seed user in as a finished sign-up leaves the app: token and profile saved. */
    protected static void login(String phone) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("token", SERVER.issueToken(phone));
        sp.put("Reseller_id", String.valueOf(SERVER.user(phone).id));
        sp.put("phone", phone);
        sp.put("phoneCode", "91");
        sp.put("isLoginUser", true);
    }

    /** Starts the app from its launcher intent and lets its first requests come back. */
    protected static MainActivity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obvivex");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        settle();
        return main;
    }

    /** Starts the activity the given one asked for, as Android would, and lets it load. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps a view as a user does and lets what it starts come back. */
    protected static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Runs the main looper while the app's background requests to the server come back. */
    protected static void settle() {
        waitFor(() -> false, 400);
    }

    /** Runs the main looper until the condition holds (or the time runs out); returns it. */
    protected static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
