/*
 * Robolectric tests of the app's start and main screen. A logged-out start hands over to sign-up
 * and finishes the main activity. A logged-in start shows the home fragment and stores the
 * server's cart size under "CartCount". Each bottom tab shows its own fragment, and a recreated
 * main screen keeps one home fragment and one visible fragment. Two private helpers find a tab's
 * view and the fragment now visible.
 */
package com.obvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.ui.account.AccountFragment;
import com.obvivex.ui.collection.CollectionFragment;
import com.obvivex.ui.home.HomeFragment;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.ui.order.OrderFragment;
import com.obvivex.ui.signup.SignupActivity;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The app's start and its main screen. */
public class StartTest extends AppTest {

    @Test
    public void loggedOutStartOpensSignUp() {
        MainActivity main = startApp();
        next(main, SignupActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void loggedInStartShowsHomeWithTheUsersDataFromTheServer() {
        login(ASHA);
        MainActivity main = startApp();
        assertTrue(visible(main) instanceof HomeFragment);
        int serverCart = SERVER.user(ASHA).cart.size();
        // Polls, up to the 3000 bound given to waitFor, until the stored count equals the server's
        // cart item count for the user.
        assertTrue(waitFor(() -> SPUtils.getInstance().getInt("CartCount") == serverCart, 3000));
    }

    @Test
    public void eachTabShowsItsFragment() {
        login(ASHA);
        MainActivity main = startApp();
        ViewGroup tabs = main.findViewById(R.id.pageNavigationView);
        Class<?>[] expected = {HomeFragment.class, CollectionFragment.class, OrderFragment.class,
                AccountFragment.class};
        // Going from the last tab to the first makes every tap change tabs, and home, shown at
        // start, is checked only after another tab has replaced it.
        for (int i = expected.length - 1; i >= 0; i--) {
            tap(tabView(tabs, i));
            assertEquals(expected[i], visible(main).getClass());
        }
    }

    @Test
    public void aRecreatedMainScreenShowsOneFragmentOfOneTab() {
        login(ASHA);
        ActivityController<MainActivity> app = ShareTest.startAppController();
        // Index 2 is the order tab, so the state being recreated is not the default home tab.
        tap(tabView(app.get().findViewById(R.id.pageNavigationView), 2));
        MainActivity main = app.recreate().get();
        settle();
        int homes = 0;
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) homes++;
            if (f.isVisible()) shown++;
        }
        assertEquals(1, homes);
        assertEquals(1, shown);
    }

    private static View tabView(ViewGroup tabs, int index) {
        // If the navigation view has exactly one child, the tab buttons are taken to sit inside
        // that child rather than directly in the view.
        ViewGroup bar = tabs.getChildCount() == 1 ? (ViewGroup) tabs.getChildAt(0) : tabs;
        return bar.getChildAt(index);
    }

    private static Fragment visible(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        // With nothing visible this returns null, so the instanceof check fails and the getClass
        // call throws.
        return null;
    }
}
