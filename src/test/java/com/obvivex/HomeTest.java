/*
 * Robolectric tests that log a seed user in, start MainActivity and check the home feed against
 * the data held by SERVER. The feed's adapter puts a banner pager at position 0, a filter row at 1
 * and a widget list at 2, with catalog cards from position 3 on. The helpers scroll a row into
 * view before reading its binding or its visible texts. Tests that change the store do it in a
 * block synchronized on SERVER.store() before the app starts, so that start loads the changed
 * data. Each screen a tap opens is checked by taking the activity's next started intent, so
 * intents are read in the order the taps fired them.
 */
package com.obvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obvivex.server.Store;
import com.obvivex.ui.account.NotificationListActivity;
import com.obvivex.ui.base.activity.SturdyWebActivity;
import com.obvivex.ui.base.activity.WebActivity;
import com.obvivex.ui.cart.CartActivity;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.ui.mycatalogs.MyCatalogActivity;
import com.obvivex.ui.search.SearchActivity;
import com.obvivex.ui.spu.SpuActivity;
import com.obvivex.ui.spulist.SpuListActivity;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FragmentHomeBinding;
import unnamed.HomeItemBinding;
import unnamed.ListItemBinding;

/** The home feed, its banners and widgets, its filter sheet, the event ad. */
public class HomeTest extends AppTest {

    @Test
    public void homeFeedShowsBannersWidgetsAndCatalogCards() {
        login(ASHA);
        MainActivity main = startApp();
        RecyclerView feed = feed(main);

        // Row 0 holds the banner pager, and its adapter count is the number of banners.
        assertEquals(3, find(row(feed, 0), ViewPager.class).getAdapter().getCount());
        RecyclerView widgets = find(row(feed, 2), RecyclerView.class);
        assertEquals(Arrays.asList("Kurtis", "Sarees", "Men", "Offers"), texts(widgets));
        assertTrue(texts(row(feed, 1)).contains("Showing All catalogs"));
        // Three header rows plus the seven seed catalogs give 3 + 7 = 10 adapter items.
        assertEquals(3 + 7, feed.getAdapter().getItemCount());

        // The floating filter bar shows once the list is scrolled down.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.fl_cart).getVisibility());
        // Getting the card scrolls the feed to position 3, and that scroll is what makes the bar
        // appear. This call must therefore come between the two visibility checks.
        HomeItemBinding kurtis = homeCard(feed, 3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_cart).getVisibility());
        assertEquals("Cotton Printed Kurtis", kurtis.mNameText.getText().toString());
        assertEquals("399", kurtis.mDiscountPriceText.getText().toString());
        assertEquals("₹499", kurtis.mPriceText.getText().toString());
        // Seven images over three SKUs, three of them shown.
        assertTrue(texts(kurtis.getRoot()).contains("7"));

        FragmentHomeBinding home = DataBindingUtil.findBinding(feed);
        // Read from the server's cart for this user, so the check still holds if the seed cart
        // changes.
        String cart = String.valueOf(SERVER.user(ASHA).cart.size());
        // The cart count and the unread badge may not be filled right after start, so each is
        // waited for for up to 3000 ms instead of being read once.
        assertTrue(waitFor(() -> cart.equals(home.tvCartCount.getText().toString()), 3000));
        assertTrue(waitFor(() -> "2".equals(unreadBadge(home).getText().toString()), 3000));
        assertEquals(View.VISIBLE, unreadBadge(home).getVisibility());
    }

    @Test
    public void homeToolbarOpensSearchMyCatalogsCartAndNotifications() {
        login(ASHA);
        MainActivity main = startApp();
        FragmentHomeBinding home = DataBindingUtil.findBinding(feed(main));

        // Each tap fires one start, and assertStarted takes the next intent from the queue. The
        // four checks therefore follow the order of the taps.
        tap(home.rlBack);
        assertStarted(main, SearchActivity.class);
        tap(home.ivBack);
        assertStarted(main, MyCatalogActivity.class);
        // The tap goes to the parent of the count text, not to the count itself.
        tap((View) home.tvCartCount.getParent());
        assertStarted(main, CartActivity.class);
        tap(home.ivMore);
        assertStarted(main, NotificationListActivity.class);
    }

    @Test
    public void homeUnreadBadgeIsCappedAt99Plus() {
        // 120 notifications are added under the store's lock before login. That is above 99, so
        // the badge shows the capped text 99+ instead of the number.
        synchronized (SERVER.store()) {
            for (int i = 0; i < 120; i++) {
                SERVER.user(ASHA).notifications.add(new Store.Notification());
            }
        }
        login(ASHA);
        MainActivity main = startApp();
        FragmentHomeBinding home = DataBindingUtil.findBinding(feed(main));
        assertTrue(waitFor(() -> "99+".equals(unreadBadge(home).getText().toString()), 3000));
    }

    @Test
    public void homeCardShippingLabelHasThreeCases() {
        login(ASHA);
        MainActivity main = startApp();
        RecyclerView feed = feed(main);

        // Kurtis: no charge to the reseller.
        HomeItemBinding free = homeCard(feed, 3);
        assertEquals("Free shipping", free.mShippingLabelText.getText().toString());
        assertEquals(View.GONE, free.mShippingFeeText.getVisibility());
        assertEquals(View.GONE, free.mTotalShippingText.getVisibility());
        // Sarees: 40 of 80 charged, both fees shown.
        HomeItemBinding discounted = homeCard(feed, 4);
        assertEquals("Discounted shipping", discounted.mShippingLabelText.getText().toString());
        assertEquals("₹40", discounted.mShippingFeeText.getText().toString());
        assertEquals("₹80", discounted.mTotalShippingText.getText().toString());
        assertEquals(View.VISIBLE, discounted.mTotalShippingText.getVisibility());
        // Tops: the whole charge.
        HomeItemBinding full = homeCard(feed, 5);
        assertEquals("Shipping", full.mShippingLabelText.getText().toString());
        assertEquals("₹50", full.mShippingFeeText.getText().toString());
        assertEquals(View.GONE, full.mTotalShippingText.getVisibility());
    }

    @Test
    public void homeWidgetsUseAGridUpToFourAndAScrollingListFromFive() {
        login(ASHA);
        // The four seed widgets are laid out as a four-column grid.
        RecyclerView four = find(row(feed(startApp()), 2), RecyclerView.class);
        assertEquals(4, ((GridLayoutManager) four.getLayoutManager()).getSpanCount());

        // A fifth widget is added before a second app start, and that start rebuilds the feed with
        // five widgets.
        synchronized (SERVER.store()) {
            Store.Banner fifth = new Store.Banner();
            fifth.id = 5;
            fifth.name = "Home";
            fifth.image = "widget-green-1";
            fifth.value.add(6);
            SERVER.store().widgets.add(fifth);
        }
        RecyclerView five = find(row(feed(startApp()), 2), RecyclerView.class);
        // With five widgets the layout is a horizontal linear list, not a grid, and it holds all
        // five items.
        assertFalse(five.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) five.getLayoutManager()).getOrientation());
        assertEquals(5, five.getAdapter().getItemCount());
    }

    @Test
    public void homeFeedPagesByTwentyUntilTheTotal() {
        // Twenty copies bring the catalogs to 7 + 20 = 27. The first page shows 20 of them, so the
        // feed has 3 + 20 rows.
        addCatalogs(20);
        login(ASHA);
        MainActivity main = startApp();
        RecyclerView feed = feed(main);
        assertEquals(3 + 20, feed.getAdapter().getItemCount());
        // The second page brings the remaining 7, giving 3 + 27 = 30 rows.
        loadMore(feed);
        assertTrue(waitFor(() -> feed.getAdapter().getItemCount() == 3 + 27, 3000));
        // The next page is empty: the list ends there and asks for no more.
        loadMore(feed);
        assertTrue(texts(main.findViewById(R.id.footer)).contains("No more items"));
        // Once the end is reached, a further pull must leave the count unchanged.
        loadMore(feed);
        assertEquals(3 + 27, feed.getAdapter().getItemCount());
    }

    @Test
    public void bannersAndWidgetsOpenTheirTargets() {
        login(ASHA);
        MainActivity main = startApp();
        RecyclerView feed = feed(main);

        // Banner 0 opens a collection list of three named catalogs, banner 1 opens a product by
        // its code, and banner 2 opens a web page.
        tapBanner(feed, 0);
        SpuListActivity festive = next(main, SpuListActivity.class);
        assertTrue(texts(festive.getWindow().getDecorView()).contains("Festive Picks"));
        assertEquals(Arrays.asList("Cotton Printed Kurtis", "Banarasi Silk Sarees", "Double Bedsheets"),
                listTitles(filled(find(festive.findViewById(R.id.refreshLayout), RecyclerView.class))));
        tapBanner(feed, 1);
        assertEquals("1", assertStarted(main, SpuActivity.class).getStringExtra("product_code"));
        tapBanner(feed, 2);
        assertEquals("https://learn.app.example/how-to-resell", assertStarted(main, WebActivity.class).getStringExtra("url"));

        // Widgets 1 to 3 open a product, a product list with SPU id 3, and a web page. Widget 0 is
        // not tapped here.
        RecyclerView widgets = find(row(feed, 2), RecyclerView.class);
        tap(widgets.getChildAt(1));
        assertEquals("2", assertStarted(main, SpuActivity.class).getStringExtra("product_code"));
        tap(widgets.getChildAt(2));
        assertEquals(Arrays.asList(3), assertStarted(main, SpuListActivity.class).getIntegerArrayListExtra("SPUID"));
        tap(widgets.getChildAt(3));
        assertEquals("https://learn.app.example/offers", assertStarted(main, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void widgetWithAnEmptyUrlOnlyToasts() {
        // The fourth widget's url is blanked before start. Tapping it then starts no activity and
        // only shows a toast.
        synchronized (SERVER.store()) {
            SERVER.store().widgets.get(3).url = "";
        }
        login(ASHA);
        MainActivity main = startApp();
        tap(find(row(feed(main), 2), RecyclerView.class).getChildAt(3));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Url is empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeFilterSheetShowsOnlyTheChosenDepartment() {
        login(ASHA);
        MainActivity main = startApp();
        RecyclerView feed = feed(main);

        // The first child of the filter row opens the filter sheet.
        tap(((ViewGroup) row(feed, 1)).getChildAt(0));
        View sheet = main.findViewById(R.id.ll_content);
        assertNotNull("filter sheet shown", sheet);
        // Men (2) is the department label followed by its catalog count. Applying it leaves only
        // the two men's catalogs.
        tap(withText(main.findViewById(R.id.recyclerView_right), "Men (2)"));
        tap(main.findViewById(R.id.tv_apply_filter));
        // The expected count is 3 header rows plus the 2 matching cards.
        assertTrue(waitFor(() -> feed.getAdapter().getItemCount() == 3 + 2, 3000));
        assertEquals(Arrays.asList("Men's Formal Shirts", "Graphic T-shirts"), homeTitles(feed));
        // The count of catalogs found, and a badge with the number of filter groups used.
        assertEquals(Arrays.asList("Showing 2 catalogs", "Filter", "1"), texts(row(feed, 1)));
    }

    @Test
    public void homeFilterSheetReopensWithTheAppliedFilter() {
        login(ASHA);
        MainActivity main = startApp();
        RecyclerView feed = feed(main);
        View filter = ((ViewGroup) row(feed, 1)).getChildAt(0);

        tap(filter);
        tap(withText(main.findViewById(R.id.recyclerView_right), "Men (2)"));
        tap(main.findViewById(R.id.iv_close));
        // Closed without Apply: the tick is dropped.
        tap(filter);
        CheckedTextView men = (CheckedTextView) withText(main.findViewById(R.id.recyclerView_right), "Men (2)");
        assertFalse(men.isChecked());

        // Ticking again and applying now gives the same result as filtering for the first time.
        tap(men);
        tap(main.findViewById(R.id.tv_apply_filter));
        assertTrue(waitFor(() -> feed.getAdapter().getItemCount() == 3 + 2, 3000));
        assertEquals(Arrays.asList("Men's Formal Shirts", "Graphic T-shirts"), homeTitles(feed));
    }

    @Test
    public void eventAdShowsOnceAndOpensItsLink() {
        login(ASHA);
        MainActivity main = startApp();
        // The event ad is a dialog that shows after start. The wait allows up to 3000 ms for it to
        // exist and be showing.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Dialog ad = ShadowDialog.getLatestDialog();

        // Tapping the ad image starts the sturdy web screen with the ad's link, and it also
        // dismisses the dialog.
        tap(ad.findViewById(R.id.image_click));
        assertEquals("https://learn.app.example/festive-offers",
                assertStarted(main, SturdyWebActivity.class).getStringExtra("url"));
        assertFalse(ad.isShowing());

        // The server shows it once: the next start has no ad.
        ShadowDialog.reset();
        // The latest-dialog record was reset just before this start, so any dialog it opened would
        // be found. None appears within 1500 ms, and the server's adShown flag is set.
        startApp();
        assertFalse(waitFor(() -> ShadowDialog.getLatestDialog() != null, 1500));
        assertTrue(SERVER.user(ASHA).adShown);
    }

    // ---- helpers, also used by CatalogListTest ----

    /** The unread count on the toolbar's bell. */
    private static TextView unreadBadge(FragmentHomeBinding home) {
        // The badge is read as the second child of the bell icon's parent, so this depends on that
        // layout order.
        return (TextView) ((ViewGroup) home.ivMore.getParent()).getChildAt(1);
    }

    /** The home feed's list, once its first catalogs have come. */
    static RecyclerView feed(MainActivity main) {
        // More than three items means at least one catalog card has arrived after the three header
        // rows. The wait's result is ignored, so a slow load shows up as a failure in the caller.
        RecyclerView feed = find(main.findViewById(R.id.refreshLayout), RecyclerView.class);
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 3, 3000);
        return feed;
    }

    /** A list once it shows rows (a product list refills after each sort and filter). */
    static RecyclerView filled(RecyclerView list) {
        // Waits for at least one row. As with feed, the list is returned whether or not the wait
        // succeeded.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 3000);
        return list;
    }

    /** Scrolls a list to a position, as a user does, and returns that row. */
    static View row(RecyclerView list, int position) {
        // A view holder exists only after the scroll has been laid out, which is why settle runs
        // before the lookup.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls a list to its very end and pulls it up there, as a user does to load more. */
    static void loadMore(RecyclerView list) {
        // First the last item is brought into view. Then a large scrollBy pushes the list to its
        // very bottom.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        list.scrollBy(0, 100000);
        settle();
        // The drag is sent to the list's parent, which takes the pull gesture. It is a down at the
        // centre, a move 150 px up after 50 ms, and an up at 100 ms.
        View pull = (View) list.getParent();
        float x = pull.getWidth() / 2f;
        float y = pull.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 150, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 150, 0));
        settle();
    }

    /**
     * Returns the data binding of a catalog card at a feed position, with the row scrolled into
     * view first. Cards start at position 3.
     */
    static HomeItemBinding homeCard(RecyclerView feed, int position) {
        return DataBindingUtil.getBinding(row(feed, position));
    }

    /** The titles of the home feed's catalog cards, in order. */
    static List<String> homeTitles(RecyclerView feed) {
        List<String> titles = new ArrayList<>();
        // The loop starts at 3 to skip the banner, filter and widget rows.
        for (int i = 3; i < feed.getAdapter().getItemCount(); i++) {
            titles.add(homeCard(feed, i).mNameText.getText().toString());
        }
        return titles;
    }

    /** The titles of a product list's cards (search, collection, my catalogs), in order. */
    static List<String> listTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows bound to any other layout are skipped, so only product cards add a title.
            ViewDataBinding b = DataBindingUtil.getBinding(row(list, i));
            if (b instanceof ListItemBinding) {
                titles.add(((ListItemBinding) b).zmProductRecommend.getText().toString());
            }
        }
        return titles;
    }

    /** Adds copies of the seed catalogs (ids from 101) after the seed ones. */
    static void addCatalogs(int count) {
        // The copies are added under the store's lock, the same lock the other tests take before
        // changing the store.
        synchronized (SERVER.store()) {
            List<Store.Catalog> catalogs = SERVER.store().catalogs;
            Gson gson = new Gson();
            for (int i = 0; i < count; i++) {
                // A Gson round trip yields a separate Catalog, so editing the copy leaves the seed
                // unchanged. The index i % 7 cycles over the first seven entries, which stay the
                // seeds because copies are appended at the end. For example, i = 9 copies entry 2
                // as id 110, code COPY-110, with 10 added to its title.
                Store.Catalog copy = gson.fromJson(gson.toJson(catalogs.get(i % 7)), Store.Catalog.class);
                copy.id = 101 + i;
                copy.code = "COPY-" + copy.id;
                copy.title = copy.title + " " + (i + 1);
                catalogs.add(copy);
            }
        }
    }

    /** Turns the home banner to a page and taps it. */
    static void tapBanner(RecyclerView feed, int index) {
        ViewPager pager = find(row(feed, 0), ViewPager.class);
        // Jumping without animation lets the pager's scroll offset reach the page at once.
        pager.setCurrentItem(index, false);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page in view is the child whose left edge equals the pager's scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                tap(pager.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("banner page " + index + " not shown");
    }

    /** The intent the activity started, checked to open the expected screen. */
    static Intent assertStarted(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The texts of the shown text views under a view, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View v, List<String> texts) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so text hidden by
        // any parent below root never appears.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, including buttons and checked text views. The walk is
        // depth-first, with a parent's text coming before its children's.
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectTexts(g.getChildAt(i), texts);
            }
        }
    }

    /** The shown view under root whose text is the given one. */
    static View withText(View root, String text) {
        // This is a depth-first search that skips hidden subtrees and returns the first match. It
        // returns null when nothing matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of a class under root (depth first). */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        // The root itself is tested first. Unlike texts and withText, this search does not check
        // visibility.
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
