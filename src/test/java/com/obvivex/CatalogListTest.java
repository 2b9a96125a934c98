/*
 * Drives the catalog-browsing screens against the shop server from AppTest and checks what they
 * show against that server's seed data and, after taps that change data, against its store. Each
 * test logs in the seed user, starts the app from its launcher and moves on with next() and tap(),
 * both of which run the main looper until requests return. Tests that change seed data do so
 * inside a block synchronized on the store, before the app starts, so its first requests already
 * see the change. The helpers at the end find views by their place in layouts, so reordering those
 * layouts breaks them.
 */
package com.obvivex;

import static com.obvivex.HomeTest.assertStarted;
import static com.obvivex.HomeTest.feed;
import static com.obvivex.HomeTest.filled;
import static com.obvivex.HomeTest.find;
import static com.obvivex.HomeTest.homeCard;
import static com.obvivex.HomeTest.listTitles;
import static com.obvivex.HomeTest.row;
import static com.obvivex.HomeTest.texts;
import static com.obvivex.HomeTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.ui.collection.CollectionFragment;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.ui.mycatalogs.MyCatalogActivity;
import com.obvivex.ui.search.SearchActivity;
import com.obvivex.ui.spu.SpuActivity;
import com.obvivex.ui.spulist.SpuListActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.FragmentHomeBinding;
import unnamed.HomeItemBinding;
import unnamed.ListItemBinding;

/** Collections, search, the product list with sort and filter, wishlist, my catalogs. */
public class CatalogListTest extends AppTest {

    @Test
    public void collectionsTabListsCollectionsAndOneOpensItsCatalogs() {
        login(ASHA);
        MainActivity main = startApp();
        // collectionsTab taps the bar's second child and returns the CollectionFragment's view.
        View tab = collectionsTab(main);

        RecyclerView collections = filled(find(tab, RecyclerView.class));
        // The expected order is the order the server returns the seed collections in.
        assertEquals(Arrays.asList("Festive Picks", "Under ₹500", "Men's Corner"), texts(collections));
        // The SpuListActivity opened from a collection carries the collection's name as its title.
        tap(rowWithText(collections, "Under ₹500"));
        SpuListActivity list = next(main, SpuListActivity.class);
        assertTrue(texts(list.getWindow().getDecorView()).contains("Under ₹500"));
        assertEquals(Arrays.asList("Casual Western Tops", "Graphic T-shirts", "Cushion Covers Set of 5"), titles(list));

        // Its search icon opens a new search.
        tap(searchIcon(list));
        // From a collection list the icon starts SearchActivity, unlike the search results list,
        // which finishes instead.
        assertStarted(list, SearchActivity.class);
    }

    @Test
    public void collectionsTabShowsTheEmptyViewWithoutCollections() {
        // Cleared before login and startApp so the tab's first load already comes back empty.
        synchronized (SERVER.store()) {
            SERVER.store().collections.clear();
        }
        login(ASHA);
        View tab = collectionsTab(startApp());
        // A 3-second wait rather than the 400 ms of settle, since the empty view only shows once
        // the empty answer has arrived.
        assertTrue(waitFor(() -> tab.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, 3000));
        assertEquals(View.GONE, tab.findViewById(R.id.refreshLayout).getVisibility());
    }

    @Test
    public void searchOpensTheListOfMatchingCatalogs() {
        login(ASHA);
        MainActivity main = startApp();
        // rlBack on the home binding is the toolbar area that opens search.
        tap(((FragmentHomeBinding) DataBindingUtil.findBinding(feed(main))).rlBack);
        SearchActivity search = next(main, SearchActivity.class);
        EditText input = search.findViewById(R.id.et_input);

        // A keyword of only spaces must start nothing, so the search action is treated as blank.
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(search).getNextStartedActivity());

        input.setText("kurti");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SpuListActivity list = next(search, SpuListActivity.class);
        // The results screen shows the typed keyword as its title.
        assertTrue(texts(list.getWindow().getDecorView()).contains("kurti"));
        assertEquals(Collections.singletonList("Cotton Printed Kurtis"), titles(list));

        // Its search icon goes back to the search.
        tap(searchIcon(list));
        // Here the icon finishes the list, returning to the SearchActivity below it, rather than
        // starting a new one.
        assertTrue(list.isFinishing());
    }

    @Test
    public void productListSortsAndFiltersOnTheServer() {
        // "cotton" matches four seed catalogs; the first assertion pins the server's default
        // order.
        SpuListActivity list = searchFor("cotton");
        assertEquals(Arrays.asList("Cotton Printed Kurtis", "Men's Formal Shirts", "Graphic T-shirts", "Double Bedsheets"),
                titles(list));

        // ll_sort opens a sheet whose choices share the id recyclerView; picking one relabels
        // tv_sort_type and reloads from the server.
        tap(list.findViewById(R.id.ll_sort));
        tap(withText(list.findViewById(R.id.recyclerView), "Price: low to high"));
        assertEquals("Price: low to high", ((TextView) list.findViewById(R.id.tv_sort_type)).getText().toString());
        assertEquals(Arrays.asList("Graphic T-shirts", "Cotton Printed Kurtis", "Men's Formal Shirts", "Double Bedsheets"),
                titles(list));

        // The filter sheet counts the catalogs of each choice within the search.
        openFilterSheet(list);
        View choices = list.findViewById(R.id.recyclerView_right);
        // The counts add up to the four results: Women 1 + Men 2 + Home 1 = 4.
        assertEquals(Arrays.asList("Women (1)", "Men (2)", "Home (1)"), texts(choices));
        tap(withText(choices, "Men (2)"));
        tap(list.findViewById(R.id.tv_apply_filter));
        // After Apply the filter label shows the name of the group that holds the choice.
        assertEquals("Department", ((TextView) list.findViewById(R.id.tv_filter_type)).getText().toString());
        assertEquals(Arrays.asList("Graphic T-shirts", "Men's Formal Shirts"), titles(list));

        openFilterSheet(list);
        // Reset drops every choice, so the label goes back to "Filter" and all four results
        // return.
        tap(list.findViewById(R.id.tv_reset));
        assertEquals("Filter", ((TextView) list.findViewById(R.id.tv_filter_type)).getText().toString());
        assertEquals(4, titles(list).size());
    }

    @Test
    public void productListFilterSheetReopensWithTheAppliedFilter() {
        login(ASHA);
        MainActivity main = startApp();
        tap(rowWithText(filled(find(collectionsTab(main), RecyclerView.class)), "Under ₹500"));
        SpuListActivity list = next(main, SpuListActivity.class);
        // Called only to wait until the list has loaded before the filter sheet opens.
        titles(list);

        openFilterSheet(list);
        // The left list picks a filter group; the right list then shows that group's choices with
        // their counts.
        tap(rowWithText(list.findViewById(R.id.recyclerView_left), "Price"));
        tap(withText(list.findViewById(R.id.recyclerView_right), "₹300 - ₹600 (1)"));
        tap(list.findViewById(R.id.iv_close));
        // Closed without Apply: the tick is dropped.
        openFilterSheet(list);
        tap(rowWithText(list.findViewById(R.id.recyclerView_left), "Price"));
        CheckedTextView middle = (CheckedTextView) withText(list.findViewById(R.id.recyclerView_right), "₹300 - ₹600 (1)");
        assertFalse(middle.isChecked());

        // Under ₹300 holds 2 of the collection's 3 catalogs, which are the two titles below.
        tap(withText(list.findViewById(R.id.recyclerView_right), "Under ₹300 (2)"));
        tap(list.findViewById(R.id.tv_apply_filter));
        assertEquals(Arrays.asList("Casual Western Tops", "Graphic T-shirts"), titles(list));
    }

    @Test
    public void productListFreeShippingSwitchKeepsOnlyFreeShippingCatalogs() {
        SpuListActivity list = searchFor("cotton");
        openFilterSheet(list);
        tap(rowWithText(list.findViewById(R.id.recyclerView_left), "Discount"));
        // performClick would not move the switch, so a real down/up touch is sent.
        touch(list.findViewById(R.id.switch_button));
        tap(list.findViewById(R.id.tv_apply_filter));
        // Two of the four "cotton" results ship free.
        assertEquals(Arrays.asList("Cotton Printed Kurtis", "Men's Formal Shirts"), titles(list));
    }

    @Test
    public void wishOnAHomeCardTogglesTheServerWishBothWays() {
        login(ASHA);
        MainActivity main = startApp();
        RecyclerView feed = feed(main);
        HomeItemBinding sarees = homeCard(feed, 4);
        // The heart is the grandparent of countLayout, and its icon is the first child of the
        // first child of countLayout's parent.
        View heart = (View) sarees.countLayout.getParent().getParent();
        ImageView icon = (ImageView) ((ViewGroup) ((ViewGroup) sarees.countLayout.getParent()).getChildAt(0)).getChildAt(0);
        // getCreatedFromResId tells which drawable the icon holds, the empty or the filled heart.
        assertEquals(R.drawable.icon_collection_default, shadowOf(icon.getDrawable()).getCreatedFromResId());

        tap(heart);
        assertTrue(waitFor(() -> "Added to My Catalogs".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(SERVER.user(ASHA).wish.contains(2));
        assertEquals(R.drawable.icon_collection_select, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Advances the main looper's clock two seconds so anything the first tap delayed has run
        // before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(heart);
        assertTrue(waitFor(() -> "Removed from My Catalogs".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(SERVER.user(ASHA).wish.contains(2));
        assertEquals(R.drawable.icon_collection_default, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wishlistPageDropsAnUnwishedCatalog() {
        MyCatalogActivity my = openMyCatalogs();
        // Page 0 is the wishlist; the seed wishlist lists the shirts before the kurtis.
        RecyclerView wishlist = page(my, 0);
        assertEquals(Arrays.asList("Men's Formal Shirts", "Cotton Printed Kurtis"), listTitles(wishlist));

        ListItemBinding shirts = DataBindingUtil.getBinding(row(wishlist, 0));
        tap(wishButton(shirts));
        // Waits for the adapter to drop from 2 rows to 1 once the server has taken the wish off.
        assertTrue(waitFor(() -> wishlist.getAdapter().getItemCount() == 1, 3000));
        assertEquals(Collections.singletonList("Cotton Printed Kurtis"), listTitles(wishlist));
        assertFalse(SERVER.user(ASHA).wish.contains(4));
    }

    @Test
    public void myCatalogsShowWishlistAndSharedAndACardOpensItsCatalog() {
        MyCatalogActivity my = openMyCatalogs();
        assertEquals(Arrays.asList("Wishlist", "Shared"), texts(my.findViewById(R.id.tabs)));
        RecyclerView wishlist = page(my, 0);
        assertEquals(Arrays.asList("Men's Formal Shirts", "Cotton Printed Kurtis"), listTitles(wishlist));

        tap(row(wishlist, 0));
        // The card passes its catalog id in the HomeProductID extra; 0 would mean the extra was
        // absent.
        assertEquals(4, assertStarted(my, SpuActivity.class).getIntExtra("HomeProductID", 0));

        tap(withText(my.findViewById(R.id.tabs), "Shared"));
        assertEquals(Collections.singletonList("Banarasi Silk Sarees"), listTitles(page(my, 1)));
    }

    @Test
    public void myCatalogsFromAccountOpenOnTheSharedTab() {
        login(ASHA);
        MainActivity main = startApp();
        ViewGroup tabs = main.findViewById(R.id.pageNavigationView);
        // The navigation view either wraps the tab bar in a single child or is the bar itself;
        // both layouts are handled.
        ViewGroup bar = tabs.getChildCount() == 1 ? (ViewGroup) tabs.getChildAt(0) : tabs;
        // The fourth tab is the account tab.
        tap(bar.getChildAt(3));
        // The click is held by the row around the "My catalogs" text, so its parent is tapped.
        tap((View) withText(main.findViewById(R.id.fragment_container), "My catalogs").getParent());
        MyCatalogActivity my = next(main, MyCatalogActivity.class);
        // Opened from the account tab, the pager starts on page 1, the shared list.
        assertEquals(1, ((ViewPager) my.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(Collections.singletonList("Banarasi Silk Sarees"), listTitles(page(my, 1)));
    }

    @Test
    public void anOutOfStockCardDoesNotOpen() {
        synchronized (SERVER.store()) {
            // Catalog 7, the cushions, is out of stock; once wished it shows as the first wishlist
            // row.
            SERVER.user(ASHA).wish.add(7);
        }
        MyCatalogActivity my = openMyCatalogs();
        RecyclerView wishlist = page(my, 0);
        View cushions = row(wishlist, 0);
        assertEquals("Cushion Covers Set of 5", ((ListItemBinding) DataBindingUtil.getBinding(cushions)).zmProductRecommend.getText().toString());
        assertTrue(texts(cushions).contains("Out of stock"));

        tap(cushions);
        // Tapping the out-of-stock row starts no activity, while the in-stock row below it still
        // does.
        assertNull(shadowOf(my).getNextStartedActivity());
        tap(row(wishlist, 1));
        assertStarted(my, SpuActivity.class);
    }

    // ---- helpers ----

    /** The toolbar's search icon, the first of its icons (each over its word). */
    private static View searchIcon(SpuListActivity list) {
        return ((ViewGroup) ((ViewGroup) list.findViewById(R.id.ll_icons)).getChildAt(0)).getChildAt(0);
    }

    /** Opens a product list's filter sheet and waits for its choices to show. */
    private static void openFilterSheet(SpuListActivity list) {
        // The sheet loads its choices from the server before it shows them.
        tap(list.findViewById(R.id.ll_filter));
        View content = list.findViewById(R.id.ll_content);
        // The sheet shows its content a moment after the choices arrive.
        assertTrue(waitFor(() -> {
            // idle alone runs only work due now; idleFor moves the clock 100 ms per round so the
            // delayed show of ll_content can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return content.getVisibility() == View.VISIBLE;
        }, 3000));
    }

    /** A finger's tap on a view that reacts to touches only (the free-shipping switch). */
    private static void touch(View view) {
        // The touch lands in the middle of the view, as a finger would.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 80 ms after the down, short enough to count as a tap rather than a long
        // press.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        // Half a second of looper time lets delayed touch handling finish before settle waits for
        // the reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
    }

    /** The shown row of a list that holds the text. */
    private static View rowWithText(View list, String text) {
        // Only rows laid out on screen are searched; a row scrolled out of view is not found.
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (withText(rows.getChildAt(i), text) != null) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    private static View collectionsTab(MainActivity main) {
        ViewGroup tabs = main.findViewById(R.id.pageNavigationView);
        ViewGroup bar = tabs.getChildCount() == 1 ? (ViewGroup) tabs.getChildAt(0) : tabs;
        // The bar's second child is the collections tab.
        tap(bar.getChildAt(1));
        // The tab's view comes from the fragment manager, as the fragment is only known by its
        // class.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectionFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no collections tab");
    }

    /** Searches from the home toolbar and returns the list of results. */
    private static SpuListActivity searchFor(String keyword) {
        login(ASHA);
        MainActivity main = startApp();
        // Same path as searchOpensTheListOfMatchingCatalogs: rlBack opens search, the search
        // action opens the results.
        tap(((FragmentHomeBinding) DataBindingUtil.findBinding(feed(main))).rlBack);
        SearchActivity search = next(main, SearchActivity.class);
        EditText input = search.findViewById(R.id.et_input);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next(search, SpuListActivity.class);
    }

    private static List<String> titles(SpuListActivity list) {
        // The catalog list is the RecyclerView inside refreshLayout.
        return listTitles(filled(find(list.findViewById(R.id.refreshLayout), RecyclerView.class)));
    }

    private static MyCatalogActivity openMyCatalogs() {
        login(ASHA);
        MainActivity main = startApp();
        // ivBack on the home binding opens My catalogs on its wishlist page.
        tap(((FragmentHomeBinding) DataBindingUtil.findBinding(feed(main))).ivBack);
        return next(main, MyCatalogActivity.class);
    }

    /** The list of a my-catalogs tab (0 wishlist, 1 shared). */
    private static RecyclerView page(MyCatalogActivity my, int index) {
        ViewPager pager = my.findViewById(R.id.viewPager);
        // Without smooth scrolling the pager's scrollX jumps at once to the page's left edge.
        pager.setCurrentItem(index, false);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Pager children are not kept in page order, so the shown page is the one whose left
            // equals scrollX: with width w, page 1 has left w when scrollX is w.
            if (child.getLeft() == pager.getScrollX()) {
                return filled(find(child, RecyclerView.class));
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** The heart at the foot of a list card's images. */
    private static View wishButton(ListItemBinding card) {
        ViewGroup images = card.bagProduct21;
        // The heart is the last child of the card's image row bagProduct21.
        return images.getChildAt(images.getChildCount() - 1);
    }
}
