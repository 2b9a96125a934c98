/*
 * Robolectric tests that drive the app as a logged-in shopper, from the home feed through a
 * catalog (SPU) page, a SKU page, the pincode check, reviews, the size sheet, the cart and the
 * full-screen image viewer. Each test reaches its page through openCatalog or openSku and then
 * taps views found by their shown text or type. Some tests change the in-process server's Store
 * first, always inside synchronized (store). Checks on the screen are paired with checks of the
 * server cart through cartNum. The private helpers at the end walk the view tree, climb to parents
 * and scroll lists until a text appears.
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.obvivex.layout.SizeAndQuanityLayout;
import com.obvivex.server.Store;
import com.obvivex.ui.cart.CartActivity;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.ui.sku.FullScreenImageActivity;
import com.obvivex.ui.sku.PincodeActivity;
import com.obvivex.ui.sku.SkuActivity;
import com.obvivex.ui.sku.SkuCommentActivity;
import com.obvivex.ui.spu.SpuActivity;
import com.youth.banner.Banner;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntentKeys;

/** Catalog (SPU) and SKU pages, pincode, reviews, add to cart, full-screen image. */
public class ProductTest extends AppTest {

    @Test
    public void catalogPageShowsTheCatalogItsSkusAndReviews() {
        login(ASHA);
        SpuActivity spu = openCatalog(startApp(), "Cotton Printed Kurtis");
        View page = spu.getWindow().getDecorView();
        assertNotNull(find(page, "Breathable cotton kurtis with hand block prints, for daily and office wear."));

        View row = row(find(page, "Indigo Block Print Kurti"));
        assertNotNull(find(row, "449"));
        TextView mrp = (TextView) find(row, "₹599");
        // The MRP must carry the strike-through paint flag, so it reads as the crossed-out
        // original price beside the selling price 449.
        assertTrue((mrp.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertNotNull(find(row, "Free shipping"));

        tap(find(page, string(R.string.copy)));
        assertEquals(string(R.string.catalogs_description_copied), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text starts with the catalog title and a newline, so the title comes before
        // the description.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Cotton Printed Kurtis\n"));

        tap(row);
        SkuActivity sku = next(spu, SkuActivity.class);
        assertNotNull(find(sku.getWindow().getDecorView(), "Indigo Block Print Kurti"));

        // Four reviews, three shown: the rest are a tap away.
        View more = scrollTo(list(page), string(R.string.view_review));
        tap(clickable(more));
        SkuCommentActivity reviews = next(spu, SkuCommentActivity.class);
        assertEquals("Total of 4 reviews", text(scrollTo(list(reviews.getWindow().getDecorView()), "Total of 4 reviews")));
        assertNotNull(scrollTo(list(reviews.getWindow().getDecorView()), "Sunita"));
    }

    @Test
    public void ratingSummaryShowsTheShareOfEachStarCount() {
        login(ASHA);
        // Kurti reviews: 5, 4, 3 and 5 stars.
        SpuActivity spu = openCatalog(startApp(), "Cotton Printed Kurtis");
        View summary = row(scrollTo(list(spu.getWindow().getDecorView()), "Excellent"));
        assertEquals(50, percent(summary, "Excellent"));
        assertEquals(25, percent(summary, "Very Good"));
        assertEquals(25, percent(summary, "Good"));
        assertEquals(0, percent(summary, "Average"));
        assertEquals(0, percent(summary, "Poor"));
        assertNotNull(find(summary, "(2)"));
    }

    @Test
    public void skuPageShowsImagesPricesShippingSizeAndSupplier() {
        login(ASHA);
        SkuActivity sku = openSku("Banarasi Silk Sarees", "Red Banarasi Saree");
        View page = sku.getWindow().getDecorView();
        // One pager page per SKU image: this saree has three.
        assertEquals(3, pager(sku).getAdapter().getCount());
        assertNotNull(find(page, "899"));
        TextView mrp = (TextView) find(page, "₹1299");
        assertEquals(View.VISIBLE, mrp.getVisibility());
        // Shipping 40 of 80: the discounted label with both fees.
        assertNotNull(find(page, string(R.string.discounted_ship)));
        assertNotNull(find(page, "₹40"));
        assertNotNull(find(page, "₹80"));
        assertNotNull(find(page, "Dispatched in 3-4 days"));
        // The only size is chosen already.
        assertTrue(((RadioButton) find(sku.findViewById(R.id.ll_size_container), "Free Size")).isChecked());
        assertEquals("Free Size", text(sku.findViewById(R.id.tv_select_quantity)));
        assertNotNull(find(page, "Kala Crafts"));
        assertNotNull(find(page, "Lakshmi"));
        // isShown is true only when the content and every parent are visible; the error test below
        // expects it false.
        assertTrue(contentOf(sku).isShown());

        tap(find(page, string(R.string.copy)));
        assertEquals(string(R.string.products_description_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skuWithoutSizesShowsTheErrorView() {
        login(ASHA);
        Store store = SERVER.store();
        synchronized (store) {
            // Clearing the offers of SKU 301 leaves it with no sizes; the lock matches the one
            // taken wherever the store is touched.
            sku(store, 301).offers.clear();
        }
        SkuActivity sku = openSku("Casual Western Tops", "Pink Ruffle Top");
        assertEquals(View.VISIBLE, sku.findViewById(R.id.error_lay).getVisibility());
        assertFalse(contentOf(sku).isShown());
    }

    @Test
    public void checkDeliveryByPincodeShowsItOnTheSkuPage() {
        login(ASHA);
        SkuActivity sku = openSku("Cotton Printed Kurtis", "Indigo Block Print Kurti");
        tap(find(sku.getWindow().getDecorView(), string(R.string.pincode_hint)));
        PincodeActivity pincode = next(sku, PincodeActivity.class);
        View page = pincode.getWindow().getDecorView();
        // The saved addresses are offered.
        assertNotNull(find(page, "400050-Rekha Shah"));
        assertNotNull(find(page, "411004-Sanjay Patil"));

        EditText field = (EditText) find(page, EditText.class);
        View check = find(page, string(R.string.check_availabillity), Button.class);
        field.setText("56000");
        settle();
        // A five-digit pincode keeps the button disabled; the sixth digit enables it.
        assertFalse(check.isEnabled());
        field.setText("560001");
        settle();
        assertTrue(check.isEnabled());
        tap(check);
        // The page finishes on success, but its result is delivered to the SKU page only through
        // returnResult.
        assertTrue(waitFor(pincode::isFinishing, 3000));
        returnResult(sku, pincode);

        TextView delivery = (TextView) find(sku.getWindow().getDecorView(),
                string(R.string.delivery_available_for_this_product_at) + " 560001");
        assertEquals(View.VISIBLE, delivery.getVisibility());
        // Availability is shown in the green colour resource.
        assertEquals(sku.getResources().getColor(R.color.green3AC34C), delivery.getCurrentTextColor());
    }

    @Test
    public void pincodeNotServedIsRefusedOnTheFieldOrByAToast() {
        login(ASHA);
        SkuActivity sku = openSku("Cotton Printed Kurtis", "Indigo Block Print Kurti");
        tap(find(sku.getWindow().getDecorView(), string(R.string.pincode_hint)));
        PincodeActivity pincode = next(sku, PincodeActivity.class);
        View page = pincode.getWindow().getDecorView();

        EditText field = (EditText) find(page, EditText.class);
        field.setText("123456");
        settle();
        tap(find(page, string(R.string.check_availabillity), Button.class));
        // The refusal comes back after the server answers, so the test polls for the field error
        // instead of reading it at once.
        assertTrue(waitFor(() -> field.getError() != null, 3000));
        assertEquals(string(R.string.pincode_hint), field.getError().toString());
        assertFalse(pincode.isFinishing());

        // The shop stops serving Pune: the saved Pune address is refused with a toast.
        Store store = SERVER.store();
        synchronized (store) {
            // Removing the prefix "411" makes 411004 an unserved pincode, while 400050 stays
            // served.
            store.settings.servedPincodePrefixes.remove("411");
        }
        tap(find(row(find(page, "411004-Sanjay Patil")), string(R.string.check_availabillity), Button.class));
        String refused = string(R.string.delivery_not_available_at_pincode) + " 411004";
        assertTrue(waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(pincode.isFinishing());

        // A served one is handed back.
        tap(find(row(find(page, "400050-Rekha Shah")), string(R.string.check_availabillity), Button.class));
        assertTrue(waitFor(pincode::isFinishing, 3000));
    }

    @Test
    public void readReviewsOfASkuAndOfItsSupplier() {
        login(ASHA);
        Store store = SERVER.store();
        synchronized (store) {
            for (String name : new String[]{"Divya", "Pooja"}) {
                Store.Review review = new Store.Review();
                review.skuId = 101;
                review.name = name;
                review.score = 4;
                review.content = "Nice kurti.";
                // Twenty days back in milliseconds: 20 × 24 × 3600 × 1000 = 1,728,000,000,
                // computed as a long.
                review.time = System.currentTimeMillis() - 20L * 24 * 3600 * 1000;
                store.reviews.add(review);
            }
        }
        SkuActivity sku = openSku("Cotton Printed Kurtis", "Indigo Block Print Kurti");
        View page = sku.getWindow().getDecorView();
        // Four reviews of this SKU, three on the page.
        assertNull(find(page, "Pooja"));
        tap(clickable(find(page, string(R.string.view_review))));
        SkuCommentActivity skuReviews = next(sku, SkuCommentActivity.class);
        RecyclerView list = list(skuReviews.getWindow().getDecorView());
        assertNotNull(scrollTo(list, "Total of 4 reviews"));
        assertNotNull(scrollTo(list, "Pooja"));
        // Kavya reviewed another product of the supplier: absent from this SKU's four reviews,
        // present in the supplier's six.
        assertNull(scrollTo(list, "Kavya"));

        // The supplier's reviews: every product of Raksh Textiles.
        tap(clickable(find(page, "Raksh Textiles")));
        SkuCommentActivity supplier = next(sku, SkuCommentActivity.class);
        View supplierPage = supplier.getWindow().getDecorView();
        assertNotNull(find(supplierPage, "Raksh Textiles"));
        assertNotNull(scrollTo(list(supplierPage), "Total of 6 reviews"));
        assertNotNull(scrollTo(list(supplierPage), "Kavya"));
    }

    @Test
    public void addToCartPutsTheSkuInTheServerCartAndTurnsTheButtonToCheckout() {
        login(ASHA);
        SkuActivity sku = openSku("Casual Western Tops", "Pink Ruffle Top");
        TextView checkout = (TextView) find(bottomBar(sku), string(R.string.checkout));
        // Index 0 is the left drawable; it is empty until the cart holds this product.
        assertNull(checkout.getCompoundDrawables()[0]);
        SizeAndQuanityLayout sheet = openSheet(sku);
        tap(find(sheet, "M"));
        tap(find(sheet, "+"));
        tap(find(sheet, string(R.string.add_to_cart)));
        // Offer 3012 is size M; the single + tap makes its quantity 2.
        assertTrue(waitFor(() -> cartNum(3012) == 2, 3000));
        settle();
        assertEquals(string(R.string.toast_add_cart), ShadowToast.getTextOfLatestToast());

        // The badge counts pieces: one kurti, one saree and the two tops.
        int serverCart = 4;
        // The badge reads the count kept in SPUtils under "CartCount", which reaches 4 once the
        // server cart is counted: 1 + 1 + 2 pieces.
        assertTrue(waitFor(() -> SPUtils.getInstance().getInt("CartCount") == serverCart, 3000));
        assertEquals(String.valueOf(serverCart), text(find(cartBadge(sku), TextView.class)));
        assertNotNull(checkout.getCompoundDrawables()[0]);
        tap(checkout);
        next(sku, CartActivity.class);
        assertEquals(2, cartNum(3012));
    }

    @Test
    public void addingAProductWithoutCashOnDeliveryAsksFirst() {
        login(ASHA);
        SkuActivity sku = openSku("Graphic T-shirts", "Black Graphic Tee");
        SizeAndQuanityLayout sheet = openSheet(sku);
        tap(find(sheet, "L"));
        tap(find(sheet, string(R.string.add_to_cart)));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null, 3000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(),
                "Cash on Delivery is not available for Black Graphic Tee. Orders with it must be paid online. Add it to the cart?"));
        // Nothing is added while the dialog waits; only OK puts offer 5012 into the cart.
        assertEquals(0, cartNum(5012));
        tap(find(dialog.getWindow().getDecorView(), "OK"));
        assertTrue(waitFor(() -> cartNum(5012) == 1, 3000));
    }

    @Test
    public void addToCartNeedsASize() {
        login(ASHA);
        SkuActivity sku = openSku("Casual Western Tops", "Pink Ruffle Top");
        int before = SERVER.user(ASHA).cart.size();
        SizeAndQuanityLayout sheet = openSheet(sku);
        tap(find(sheet, string(R.string.add_to_cart)));
        // The size check happens on the device, so the toast is there at once and the cart size
        // never changes.
        assertEquals("Choose size to continue", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(before, SERVER.user(ASHA).cart.size());
    }

    @Test
    public void addingAnOutOfStockSizeShowsTheOutOfStockDialog() {
        login(ASHA);
        SkuActivity sku = openSku("Cotton Printed Kurtis", "Maroon Anarkali Kurti");
        SizeAndQuanityLayout sheet = openSheet(sku);
        tap(find(sheet, "L"));
        tap(find(sheet, string(R.string.add_to_cart)));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Product Out of Stock") != null, 3000));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Maroon Anarkali Kurti (L) is out of stock."));
        assertEquals(0, cartNum(1022));
        // A refused add leaves the checkout button without its icon.
        assertNull(((TextView) find(bottomBar(sku), string(R.string.checkout))).getCompoundDrawables()[0]);
    }

    @Test
    public void skuImagesOpenFullScreen() {
        login(ASHA);
        SkuActivity sku = openSku("Cotton Printed Kurtis", "Indigo Block Print Kurti");
        // A review's photo.
        tap(find(sku.findViewById(R.id.ll_group), RoundedImageView.class));
        FullScreenImageActivity photo = next(sku, FullScreenImageActivity.class);
        assertTrue(photo.getIntent().getStringExtra(IntentKeys.imageUrlKey).endsWith("/img/review-blue-1.png"));

        // The first banner image.
        tap(pager(sku).getChildAt(0));
        FullScreenImageActivity full = next(sku, FullScreenImageActivity.class);
        assertTrue(full.getIntent().getStringExtra(IntentKeys.imageUrlKey).endsWith("/img/kurti-blue-1.png"));
        ImageView image = full.findViewById(R.id.iv_photo);
        // The image loads asynchronously, so the test waits until the ImageView has a drawable.
        assertTrue(waitFor(() -> image.getDrawable() != null, 3000));
    }

    // ---- the way a user goes ----

    /** Scrolls the home feed to the catalog card with the title and taps it. */
    private static SpuActivity openCatalog(MainActivity main, String title) {
        // The home feed is the first RecyclerView under the refresh layout.
        RecyclerView feed = list(main.findViewById(R.id.refreshLayout));
        tap(row(scrollTo(feed, title)));
        return next(main, SpuActivity.class);
    }

    /** From the app's start: the catalog card, then the SKU row. */
    private static SkuActivity openSku(String catalog, String skuName) {
        SpuActivity spu = openCatalog(startApp(), catalog);
        tap(row(scrollTo(list(spu.getWindow().getDecorView()), skuName)));
        return next(spu, SkuActivity.class);
    }

    /** Taps "Add to cart" on the SKU page: the size and quantity sheet comes up. */
    private static SizeAndQuanityLayout openSheet(SkuActivity sku) {
        tap(find(bottomBar(sku), sku.getString(R.string.add_to_cart)));
        // The sheet is looked up under the bottom-sheet container after the tap, and the test
        // fails here if it never appeared.
        SizeAndQuanityLayout sheet = (SizeAndQuanityLayout) find(sku.findViewById(R.id.bottomsheet), SizeAndQuanityLayout.class);
        assertNotNull(sheet);
        return sheet;
    }

    /** Hands the finished activity's result to the one that started it, as Android would. */
    private static void returnResult(Activity caller, Activity finished) {
        // Robolectric does not deliver activity results by itself: this takes the caller's pending
        // request and feeds it the finished activity's result code and intent, then settles so the
        // caller's UI is updated.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertNotNull(request);
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    // ---- looking at the screen ----

    /** The toolbar's cart icon with its count. */
    private static View cartBadge(Activity page) {
        // The count text is a sibling of the cart icon, so the parent holds both.
        return (View) page.findViewById(R.id.iv_cart).getParent();
    }

    private static View bottomBar(SkuActivity sku) {
        return sku.findViewById(R.id.ll_bottom);
    }

    /** The SKU page's scrolling content (the state view's content child). */
    private static View contentOf(SkuActivity sku) {
        // Climbs from the header to its enclosing ScrollView; the header must sit inside one, or
        // the climb leaves the tree.
        View v = sku.findViewById(R.id.ll_header);
        while (!(v instanceof ScrollView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static ViewPager pager(SkuActivity sku) {
        ViewGroup banner = (ViewGroup) find(sku.getWindow().getDecorView(), Banner.class);
        // The Banner's first child is taken as its ViewPager, whose adapter and child views the
        // tests read.
        return (ViewPager) banner.getChildAt(0);
    }

    /** Filled share of a rating row's bar, in percent. */
    private static int percent(View summary, String level) {
        // Climbs from the level label to the first parent holding the bar, so the bar of the right
        // row is measured.
        View row = find(summary, level);
        while (row.findViewById(R.id.curr_progress) == null) {
            row = (View) row.getParent();
        }
        // Bar width over track width, multiplied first so integer division keeps the share: 150 of
        // 300 px gives 15000 / 300 = 50, where 150 / 300 × 100 would give 0. Fractions are cut
        // down: 1 of 3 gives 33.
        return row.findViewById(R.id.curr_progress).getWidth() * 100 / row.findViewById(R.id.rl_group).getWidth();
    }

    private static int cartNum(int offerId) {
        Store store = SERVER.store();
        // The cart is read under the store lock; an offer with no cart line counts as 0, so 0 also
        // means absent.
        synchronized (store) {
            for (Store.CartLine line : SERVER.user(ASHA).cart) {
                if (line.offerId == offerId) {
                    return line.num;
                }
            }
        }
        return 0;
    }

    private static Store.Sku sku(Store store, int id) {
        for (Store.Catalog c : store.catalogs) {
            for (Store.Sku k : c.skus) {
                if (k.id == id) {
                    return k;
                }
            }
        }
        // An unknown id fails the test with that id rather than returning null.
        throw new AssertionError("no sku " + id);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The first RecyclerView under root. */
    private static RecyclerView list(View root) {
        return (RecyclerView) find(root, RecyclerView.class);
    }

    /** Scrolls the list until a view shows the text; that view, or null at the end of the list. */
    private static View scrollTo(RecyclerView recycler, String text) {
        View found = find(recycler, text);
        // At most 30 steps of 300 px, about 9000 px, and it stops early when the list cannot
        // scroll further down; settle after each step lets the new rows bind.
        for (int i = 0; i < 30 && found == null && recycler.canScrollVertically(1); i++) {
            recycler.scrollBy(0, 300);
            settle();
            found = find(recycler, text);
        }
        return found;
    }

    /** The list row holding the view. */
    private static View row(View view) {
        // The view must be inside a RecyclerView; the climb stops at the child whose parent is the
        // list, which is the whole row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The view, or the nearest of its parents, that reacts to a tap. */
    private static View clickable(View view) {
        // Some parent must have a click listener; text views inside tappable rows usually have
        // none.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first shown view under root with exactly this text. */
    private static View find(View root, String text) {
        return find(root, text, TextView.class);
    }

    private static View find(View root, String text, Class<?> type) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            // The type should be TextView or a subclass such as Button, since a match is read as a
            // TextView; hidden views and partial text never match.
            if (type.isInstance(v) && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    private static View find(View root, Class<?> type) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            // Views come in tree order, parents before their children, so the first shown match
            // nearest the root wins.
            if (type.isInstance(v) && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    private static void collect(View v, List<View> into) {
        // Pre-order, depth first: a group is added before its children, which come in child-index
        // order.
        into.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), into);
            }
        }
    }
}
