/*
 * Robolectric tests of the orders screens. Each test logs a seed user in, starts MainActivity,
 * opens the Orders tab and drives an order's detail, its buttons and the screens they start. It
 * then checks the order as SERVER stores it. Orders are found in the list by their number, while
 * the server's copy is read and changed by id, and each change is made before the start or tap
 * that should load it. The private helpers walk the view tree by visibility and text, and they tap
 * the view that actually holds the click listener.
 */
package com.obvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obvivex.server.Store;
import com.obvivex.ui.cart.HomeActivity;
import com.obvivex.ui.cart.OrderPlacedActivity;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.ui.order.CancelReasonActivity;
import com.obvivex.ui.order.OrderDetailActivity;
import com.obvivex.ui.order.OrderFragment;
import com.obvivex.ui.order.ReturnForActivity;
import com.obvivex.ui.order.ReturnInfomationActivity;
import com.obvivex.ui.order.ReviewProductActivity;
import com.obvivex.ui.order.SelectReasonActivity;
import com.obvivex.ui.order.TrackingActivity;
import com.obvivex.ui.order.ViewReviewActivity;
import com.razorpay.PaidCheckout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The order list, an order's detail and its buttons, paying, cash on delivery,
 * confirming, deleting, cancelling, returning, reviewing, tracking and rating the app. Asha's
 * seed orders: WM1908010001 Delivered, WM1908050002 InTransit, WM1908060003 Ordered,
 * WM1908070004 PaidFailure (waiting for payment), WM1907200005 Cancel.
 */
public class OrderTest extends AppTest {

    /**
     * These are order numbers as the list shows them after a leading #. The server ids used
     * alongside them run from 5001 to 5005 in the same order.
     */
    private static final String DELIVERED = "WM1908010001";
    private static final String IN_TRANSIT = "WM1908050002";
    private static final String ORDERED = "WM1908060003";
    private static final String UNPAID = "WM1908070004";
    private static final String CANCELLED = "WM1907200005";

    // ---- the order list ----

    @Test
    public void orderListFiltersByStateTabAndSearch() {
        login(ASHA);
        MainActivity main = startApp();
        RecyclerView list = openOrders(main);
        // The unfiltered list holds all five seed orders, in this order.
        assertEquals(Arrays.asList("#" + UNPAID, "#" + ORDERED, "#" + IN_TRANSIT, "#" + DELIVERED, "#" + CANCELLED),
                numbers(list));

        // Each state tab reloads the list, and the result arrives later, so it is waited for.
        tap(page(main).findViewById(R.id.rb_shipped));
        assertTrue(waitFor(() -> numbers(list).equals(Collections.singletonList("#" + IN_TRANSIT)), 3000));
        tap(page(main).findViewById(R.id.rb_cancelled));
        assertTrue(waitFor(() -> numbers(list).equals(Collections.singletonList("#" + CANCELLED)), 3000));

        tap(page(main).findViewById(R.id.rb_all));
        ((EditText) page(main).findViewById(R.id.et_input)).setText("0003");
        // Typing 0003 in the search box narrows the All tab to the one order number that contains
        // it.
        assertTrue(waitFor(() -> numbers(list).equals(Collections.singletonList("#" + ORDERED)), 3000));
    }

    @Test
    public void deliveredTabShowsTheDeliveredOrder() {
        login(ASHA);
        MainActivity main = startApp();
        RecyclerView list = openOrders(main);
        tap(page(main).findViewById(R.id.rb_delivered));
        assertTrue(waitFor(() -> numbers(list).equals(Collections.singletonList("#" + DELIVERED)), 3000));
    }

    @Test
    public void orderListLoadsTheNextPageAtItsEnd() {
        login(ASHA);
        // 20 older orders more: 25 in all, two pages of 20.
        Store.User asha = SERVER.user(ASHA);
        // Order 5003 lends its items and address to the new orders, which share them by reference.
        Store.Order model = SERVER.order(5003);
        for (int i = 1; i <= 20; i++) {
            Store.Order o = new Store.Order();
            o.id = 6000 + i;
            // The format gives numbers WM1800000001 to WM1800000020, zero-padded to eight digits.
            o.orderNumber = String.format("WM18%08d", i);
            o.status = "Delivered";
            o.userId = asha.id;
            o.items = model.items;
            o.address = model.address;
            // These orders get the smallest times, 1000 to 20000. The test expects WM1800000001,
            // which has the smallest time, to be last at index 24.
            o.createdAt = 1000L * i;
            asha.orders.add(o);
        }
        MainActivity main = startApp();
        RecyclerView list = openOrders(main);
        // The 5 seed orders plus 20 new ones make 25. The first page holds 20.
        assertEquals(20, list.getAdapter().getItemCount());
        pullUpAtTheEnd(list);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 25, 3000));
        List<String> numbers = numbers(list);
        // A set of 25 distinct numbers shows the second page repeated none of the first.
        assertEquals(25, new java.util.HashSet<>(numbers).size());
        assertEquals("#WM1800000001", numbers.get(24));
    }

    // ---- the order detail ----

    @Test
    public void orderDetailShowsTheOrderAndCopiesItsNumber() {
        login(ASHA);
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, DELIVERED);
        // Row 0 is the order header, which shows the number and the item count.
        RecyclerView rows = rows(detail);
        List<String> info = texts(row(rows, 0));
        assertTrue(info.toString(), info.contains(DELIVERED) && info.contains("2 Items"));
        List<String> all = new ArrayList<>();
        // Texts are gathered row by row because a row is only laid out once it is scrolled into
        // view.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) all.addAll(texts(row(rows, i)));
        assertTrue(all.toString(), all.containsAll(Arrays.asList("Indigo Block Print Kurti", "Pink Ruffle Top",
                str(R.string.order_tag_delivered), "Rekha Shah")));

        // The first clickable view in the header copies the order number and shows a toast.
        tap(clickableIn(row(rows, 0)));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(DELIVERED, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(str(R.string.order_number_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailButtonsFollowTheOrderState() {
        login(ASHA);
        // This is set before start, so the ordered order loads with a cancellation pending.
        SERVER.setOrderStatus(5003, "CancelPending");
        MainActivity main = startApp();
        RecyclerView list = openOrders(main);
        // Each state shows its own set of buttons, read left to right from the button row. The
        // same list is reused to open each order in turn.
        assertEquals(Arrays.asList(str(R.string.convert_to_cod), str(R.string.order_pay)),
                buttons(openOrder(main, list, UNPAID)));
        assertEquals(Arrays.asList(str(R.string.cancellation_in_progress), str(R.string.cancel_reason)),
                buttons(openOrder(main, list, ORDERED)));
        assertEquals(Collections.singletonList(str(R.string.track)), buttons(openOrder(main, list, IN_TRANSIT)));
        assertEquals(Arrays.asList(str(R.string.delete_order), str(R.string.return_), str(R.string.review)),
                buttons(openOrder(main, list, DELIVERED)));
        assertEquals(Arrays.asList(str(R.string.delete_order), str(R.string.cancel_reason)),
                buttons(openOrder(main, list, CANCELLED)));

        // Seven days after delivery the order can no longer be returned.
        SERVER.order(5001).deliveredAt -= 5 * 24 * 3600 * 1000L;
        // deliveredAt is moved back by 5 * 24 * 3600 * 1000 = 432,000,000 ms. Reopening the order
        // loads the new time, and the return button is gone.
        assertEquals(Arrays.asList(str(R.string.delete_order), str(R.string.review)),
                buttons(openOrder(main, list, DELIVERED)));
        // Above 2000 an unpaid order can only be paid online.
        SERVER.order(5004).productCharge = 2000;
        // With productCharge set to 2000, the cash on delivery button disappears and only online
        // payment is left.
        assertEquals(Collections.singletonList(str(R.string.order_pay)), buttons(openOrder(main, list, UNPAID)));
    }

    // ---- pay a pending order ----

    @Test
    public void payingAPendingOrderOpensTheOrderPlacedScreen() {
        login(ASHA);
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, UNPAID);
        // PaidCheckout.pay() is called before the tap. cancel() sits in the finally block, so it
        // runs even if the wait or the tap fails.
        PaidCheckout.pay();
        try {
            tap(button(detail, R.string.order_pay));
            // The server marks the paid order Ordered, and settle then lets the app run what
            // follows on the main looper.
            assertTrue(waitFor(() -> "Ordered".equals(SERVER.order(5004).status), 3000));
            settle();
        } finally {
            PaidCheckout.cancel();
        }
        assertTrue(SERVER.order(5004).paid);
        assertEquals(str(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        // The order placed screen is waited on until its texts include the paid order's number.
        OrderPlacedActivity placed = next(detail, OrderPlacedActivity.class);
        assertTrue(waitFor(() -> texts(placed.getWindow().getDecorView()).toString().contains(UNPAID), 3000));
    }

    @Test
    public void aCancelledOrRefusedPaymentLeavesTheOrderUnpaid() {
        login(ASHA);
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, UNPAID);
        // Here PaidCheckout.pay() is not called first. The checkout ends with the cancel toast,
        // the status stays PaidFailure, and no activity is started.
        tap(button(detail, R.string.order_pay));
        assertTrue(waitFor(() -> "Payment Cancelled.".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals("PaidFailure", SERVER.order(5004).status);
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Meanwhile the shop lets the order expire: no checkout for it any more.
        SERVER.setOrderStatus(5004, "Expired");
        // The checkout order id is kept so the test can show the second tap creates no new one.
        String before = SERVER.order(5004).rzpOrderId;
        tap(button(detail, R.string.order_pay));
        assertTrue(waitFor(() -> "This order is not waiting for payment".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, SERVER.order(5004).rzpOrderId);
        assertEquals("Expired", SERVER.order(5004).status);
    }

    // ---- convert an unpaid order to cash on delivery ----

    @Test
    public void convertingToCashOnDeliveryNeedsAnAmountFromTheTotalTo2000() {
        login(ASHA);
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, UNPAID);
        // Products 698 + shipping 100 + COD charge 30.
        tap(button(detail, R.string.convert_to_cod));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("₹828.0"));
        // Cancel closes the dialog. The next tap opens a new one, so it is looked up again.
        tap(dialog.getActionButton(DialogAction.NEGATIVE));
        assertFalse(dialog.isShowing());

        // Opened again after a cancel.
        tap(button(detail, R.string.convert_to_cod));
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        EditText amount = content.findViewById(R.id.et_input);
        TextView tip = content.findViewById(R.id.tv_tips);
        // 827 is one below the 828 total, so the tip asks for a larger amount.
        amount.setText("827");
        tap(dialog.getActionButton(DialogAction.POSITIVE));
        assertEquals(str(R.string.enter_amount_greater), tip.getText().toString());
        // A lone dot is not a number, so the dialog stays open.
        amount.setText(".");
        tap(dialog.getActionButton(DialogAction.POSITIVE));
        assertTrue(dialog.isShowing());
        // 2001 is above the 2000 cap, so the tip changes and the order stays PaidFailure.
        amount.setText("2001");
        tap(dialog.getActionButton(DialogAction.POSITIVE));
        assertEquals(str(R.string.cod_2000_tip), tip.getText().toString());
        assertTrue(dialog.isShowing());
        assertEquals("PaidFailure", SERVER.order(5004).status);

        // 1000 lies between 828 and 2000, so the order becomes cash on delivery with 1000 as its
        // final price.
        amount.setText("1000");
        tap(dialog.getActionButton(DialogAction.POSITIVE));
        assertTrue(waitFor(() -> "Ordered".equals(SERVER.order(5004).status), 3000));
        Store.Order order = SERVER.order(5004);
        assertTrue(order.cod);
        assertEquals(1000, order.finalPrice, 0.001);
        // The detail reloads with the buttons of an ordered order.
        assertTrue(waitFor(() -> buttons(detail).equals(Collections.singletonList(str(R.string.cancel2))), 3000));
    }

    // ---- confirm receipt, delete ----

    @Test
    public void confirmingReceiptDeliversTheOrderAndOpensTheReview() {
        login(ASHA);
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, IN_TRANSIT);
        // No order state shows the confirm slot of the button row; its bound command is tapped.
        View buttons = buttonRow(detail);
        // Index 2 relies on the child order of the button row.
        tap(((ViewGroup) buttons).getChildAt(2));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(str(R.string.confirm_goods)));
        // Confirming turns order 5002 Delivered and opens the review screen.
        tap(dialog.getActionButton(DialogAction.POSITIVE));
        assertTrue(waitFor(() -> "Delivered".equals(SERVER.order(5002).status), 3000));
        next(detail, ReviewProductActivity.class);
    }

    @Test
    public void deletingAFinishedOrderTakesItOffTheList() {
        login(ASHA);
        MainActivity main = startApp();
        RecyclerView list = openOrders(main);
        OrderDetailActivity detail = openOrder(main, list, CANCELLED);
        // Delete asks for confirmation first. The server then flags the order deleted, and the
        // order can still be read by id.
        tap(button(detail, R.string.delete_order));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(str(R.string.confirm_delete_orders)));
        tap(dialog.getActionButton(DialogAction.POSITIVE));
        assertTrue(waitFor(() -> SERVER.order(5005).deleted, 3000));
        assertTrue(waitFor(detail::isFinishing, 3000));
        // The list reloads after the detail finishes, leaving the four other orders.
        assertTrue(waitFor(() -> numbers(list).size() == 4 && !numbers(list).contains("#" + CANCELLED), 3000));
    }

    // ---- cancel an order, see why it was cancelled ----

    @Test
    public void cancellingAnOrderNeedsAReason() {
        login(ASHA);
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, ORDERED);
        tap(button(detail, R.string.cancel2));
        SelectReasonActivity select = next(detail, SelectReasonActivity.class);
        View screen = select.getWindow().getDecorView();

        // Submitting with no reason gives a toast and leaves the order Ordered.
        tap(withText(screen, str(R.string.submit_proceed)));
        assertEquals(str(R.string.select_a_reason_foe_cancellation), ShadowToast.getTextOfLatestToast());
        assertEquals("Ordered", SERVER.order(5003).status);

        // The reason prompt opens a single-choice dialog, and choose picks a row from it.
        tapText(screen, str(R.string.select_a_reason_foe_cancellation));
        choose("Ordered by mistake");
        ((EditText) find(screen, com.obvivex.view.LimitEditText.class)).setText("Wrong size chosen");
        tap(withText(screen, str(R.string.submit_proceed)));
        assertTrue(waitFor(() -> "Cancel".equals(SERVER.order(5003).status), 3000));
        assertEquals("Ordered by mistake", SERVER.order(5003).cancelReason);
        assertEquals("Wrong size chosen", SERVER.order(5003).cancelNote);
        assertTrue(waitFor(detail::isFinishing, 3000));

        // The reason screen is started by the select screen, not by the detail, which finishes.
        CancelReasonActivity info = next(select, CancelReasonActivity.class);
        String shown = texts(info.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("Ordered by mistake") && shown.contains("Wrong size chosen"));
    }

    @Test
    public void cancellingAnOrderShippedMeanwhileShowsTheServersRefusal() {
        login(ASHA);
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, ORDERED);
        tap(button(detail, R.string.cancel2));
        SelectReasonActivity select = next(detail, SelectReasonActivity.class);
        // The status changes after the select screen has opened, so the server refuses at submit.
        // The screen stays open.
        SERVER.setOrderStatus(5003, "InTransit");
        View screen = select.getWindow().getDecorView();
        tapText(screen, str(R.string.select_a_reason_foe_cancellation));
        choose("Other");
        tap(withText(screen, str(R.string.submit_proceed)));
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("can no longer be cancelled"), 3000));
        assertEquals("InTransit", SERVER.order(5003).status);
        assertFalse(select.isFinishing());
    }

    @Test
    public void cancelReasonShowsWhoCancelledAndWhy() {
        login(ASHA);
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, CANCELLED);
        tap(button(detail, R.string.cancel_reason));
        CancelReasonActivity info = next(detail, CancelReasonActivity.class);
        String shown = texts(info.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("Customer changed their mind") && shown.contains("Asked to cancel on the phone"));
    }

    // ---- return an order, see the return ----

    @Test
    public void returningAnOrderNeedsAReasonAndPhotosWhenTheReasonAsks() throws IOException {
        login(ASHA);
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, DELIVERED);
        tap(button(detail, R.string.return_));
        ReturnForActivity returnFor = next(detail, ReturnForActivity.class);
        View screen = returnFor.getWindow().getDecorView();
        View submit = withText(screen, str(R.string.submit_proceed));

        // Submitting with no reason gives one toast. A reason that asks for photos gives another
        // toast until a photo is picked, and only then does the order go Returning.
        tap(submit);
        assertEquals(str(R.string.please_select_a_reason_for_exchange), ShadowToast.getTextOfLatestToast());
        tapText(screen, str(R.string.please_select_a_reason_for_exchange));
        choose("Wrong product delivered");
        tap(submit);
        assertEquals(str(R.string.rejection_of_return_request), ShadowToast.getTextOfLatestToast());
        assertEquals("Delivered", SERVER.order(5001).status);

        pickPhotos(returnFor, 1);
        tap(submit);
        assertTrue(waitFor(() -> "Returning".equals(SERVER.order(5001).status), 5000));
        Store.Order order = SERVER.order(5001);
        assertEquals("Wrong product delivered", order.returnReason);
        assertEquals(1, order.returnImgs.size());
        assertTrue(waitFor(detail::isFinishing, 3000));

        ReturnInfomationActivity info = next(returnFor, ReturnInfomationActivity.class);
        String shown = texts(info.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("Wrong product delivered"));
        // Still waiting for the supplier: neither approved nor rejected.
        assertFalse(shown, shown.contains(str(R.string.agree)) || shown.contains(str(R.string.disagree)));
    }

    @Test
    public void returnInformationShowsTheSuppliersRefusal() {
        login(ASHA);
        // The return fields and status are set before start, so the detail offers return
        // information.
        Store.Order order = SERVER.order(5001);
        order.returnReason = "Size does not fit";
        order.returnDesc = "Too small";
        SERVER.setOrderStatus(5001, "DisagreeToReturn");
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, DELIVERED);
        tap(button(detail, R.string.return_information));
        ReturnInfomationActivity info = next(detail, ReturnInfomationActivity.class);
        String shown = texts(info.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains(str(R.string.disagree)) && shown.contains("Size does not fit")
                && shown.contains(order.disagreeReason));
    }

    // ---- review a delivered order ----

    @Test
    public void reviewingAnOrderSendsStarsTextAndPhotosThenShowsTheReview() throws IOException {
        login(ASHA);
        MainActivity main = startApp();
        RecyclerView list = openOrders(main);
        OrderDetailActivity detail = openOrder(main, list, DELIVERED);
        tap(button(detail, R.string.review));
        ReviewProductActivity review = next(detail, ReviewProductActivity.class);
        // Tapping progress_4 picks four stars.
        tap(review.findViewById(R.id.progress_4));
        ((EditText) find(review.getWindow().getDecorView(), com.obvivex.view.LimitEditText.class))
                .setText("Good fabric");
        // Seven picked: six are kept and the add button goes.
        pickPhotos(review, 7);
        RecyclerView photos = review.findViewById(R.id.recyclerView);
        // There are six photo tiles and no add tile. The seventh pick is dropped, and the add tile
        // goes away at the limit.
        assertEquals(6, photos.getAdapter().getItemCount());
        assertFalse(texts(photos).contains(str(R.string.add_photos)));
        tap(withText(review.getWindow().getDecorView(), str(R.string.submit_proceed)));
        // A positive reviewScore on the server shows that the submit went through.
        assertTrue(waitFor(() -> SERVER.order(5001).reviewScore > 0, 5000));
        Store.Order order = SERVER.order(5001);
        assertEquals(4, order.reviewScore);
        assertEquals("Good fabric", order.reviewContent);
        assertEquals(6, order.reviewImages.size());

        ViewReviewActivity shown = next(review, ViewReviewActivity.class);
        assertTrue(waitFor(() -> texts(shown.getWindow().getDecorView()).contains("Good fabric"), 3000));

        // Once reviewed, the detail's review button shows the review.
        OrderDetailActivity again = openOrder(main, list, DELIVERED);
        // Opening the detail again, the same button now leads to the review already given.
        tap(button(again, R.string.review));
        next(again, ViewReviewActivity.class);
    }

    // ---- tracking ----

    @Test
    public void trackingShowsTheCourierAndScansAndCopiesTheAwb() {
        login(ASHA);
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, IN_TRANSIT);
        tap(button(detail, R.string.track));
        TrackingActivity tracking = next(detail, TrackingActivity.class);
        Store.Order order = SERVER.order(5002);
        RecyclerView rows = find(tracking.getWindow().getDecorView(), RecyclerView.class);
        List<String> all = new ArrayList<>();
        View courier = null;
        // Every row is visited, so the one showing the AWB can be kept as the courier row.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            List<String> t = texts(row);
            if (t.contains(order.awb)) courier = row;
            all.addAll(t);
        }
        assertTrue(all.toString(), all.contains("Delhivery") && all.contains(order.awb));
        // The text of the last scan in the server's list must appear among the rows.
        assertTrue(all.toString(), all.contains(order.scans.get(order.scans.size() - 1).scan));

        // The courier row's first clickable view copies the AWB and shows a toast.
        tap(clickableIn(courier));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.awb, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(str(R.string.tracking_number_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trackingSharesTheLatestScanToWhatsApp() {
        // An app with this package is registered first, so the share has a target.
        ShareTest.installApp("com.whatsapp");
        ActivityController<TrackingActivity> app = openTracking();
        TrackingActivity tracking = app.get();
        RecyclerView rows = find(tracking.getWindow().getDecorView(), RecyclerView.class);

        // Row 0's clickable view starts the share, and that first intent is taken off the queue.
        tap(clickableIn(row(rows, 0)));
        assertTrue(waitFor(() -> shadowOf(tracking).peekNextStartedActivity() != null, 5000));
        shadowOf(tracking).getNextStartedActivity();
        // Back from WhatsApp: the latest scan follows as text.
        app.pause().resume();
        assertTrue(waitFor(() -> shadowOf(tracking).peekNextStartedActivity() != null, 3000));
        Intent text = shadowOf(tracking).getNextStartedActivity();
        // The text goes to the same package, carrying the latest scan as EXTRA_TEXT, and no toast
        // is shown.
        assertEquals("com.whatsapp", text.getPackage());
        List<Store.Scan> scans = SERVER.order(5002).scans;
        assertEquals(scans.get(scans.size() - 1).scan, text.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trackingRowsStayOnceWhenTheScreenIsRecreated() {
        ActivityController<TrackingActivity> app = openTracking();
        int rows = find(app.get().getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount();
        // recreate() rebuilds the activity. The count must match, so the rows are not loaded in
        // twice.
        TrackingActivity again = app.recreate().get();
        settle();
        assertEquals(rows, find(again.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount());
    }

    @Test
    public void trackingWithoutScansShowsTheEmptyViewOrNothingToShare() {
        login(ASHA);
        Store.Order order = SERVER.order(5002);
        String awb = order.awb;
        // The AWB is cleared before start, so the tracking screen shows the no_trakcing_to_share
        // text.
        order.awb = null;
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, IN_TRANSIT);
        tap(button(detail, R.string.track));
        TrackingActivity tracking = next(detail, TrackingActivity.class);
        assertTrue(texts(tracking.getWindow().getDecorView()).contains(str(R.string.no_trakcing_to_share)));

        // Shipped, but the courier has not scanned it yet.
        order.awb = awb;
        // With the AWB back but no scans, tapping the share in row 0 only shows a toast.
        order.scans.clear();
        tap(button(detail, R.string.track));
        tracking = next(detail, TrackingActivity.class);
        RecyclerView rows = find(tracking.getWindow().getDecorView(), RecyclerView.class);
        tap(clickableIn(row(rows, 0)));
        assertEquals(str(R.string.no_trakcing_to_share), ShadowToast.getTextOfLatestToast());
    }

    // ---- rate the app ----

    @Test
    public void aHighRatingIsSentAndOpensTheStore() {
        login(ASHA);
        // With rated set to false, opening a delivered order shows the rating dialog, which the
        // test takes as the latest dialog.
        SERVER.user(ASHA).rated = false;
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obvivex"));
        // An activity is registered for the market link so that the intent resolves.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(market, store());
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, DELIVERED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Four stars are sent at once: the user is marked rated and the store link is started.
        tap(dialog.findViewById(R.id.progress_4));
        tap(dialog.findViewById(R.id.tv_submit));
        assertTrue(waitFor(() -> SERVER.user(ASHA).rated, 3000));
        assertEquals(4, SERVER.user(ASHA).feedback.get(0).get("score"));
        Intent started = shadowOf(detail).getNextStartedActivity();
        // The started intent carries the market link.
        assertEquals(market.getData(), started.getData());
    }

    @Test
    public void aLowRatingAsksForFeedback() {
        login(ASHA);
        SERVER.user(ASHA).rated = false;
        MainActivity main = startApp();
        OrderDetailActivity detail = openOrder(main, DELIVERED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Three stars lead to the feedback screen instead, and rated stays false until that text
        // is sent.
        tap(dialog.findViewById(R.id.progress_3));
        tap(dialog.findViewById(R.id.tv_submit));
        HomeActivity feedback = next(detail, HomeActivity.class);
        assertFalse(SERVER.user(ASHA).rated);
        ((EditText) find(feedback.getWindow().getDecorView(), EditText.class)).setText("Delivery was slow");
        tap(withText(feedback.getWindow().getDecorView(), str(R.string.submit_proceed)));
        assertTrue(waitFor(() -> SERVER.user(ASHA).rated, 3000));
        assertEquals(3, SERVER.user(ASHA).feedback.get(0).get("score"));
        assertEquals("Delivery was slow", SERVER.user(ASHA).feedback.get(0).get("content"));
        assertTrue(waitFor(feedback::isFinishing, 3000));
    }

    // ---- helpers ----

    /** Opens the in-transit order's tracking as Asha, keeping the controller to recreate or resume it. */
    private static ActivityController<TrackingActivity> openTracking() {
        login(ASHA);
        OrderDetailActivity detail = openOrder(startApp(), IN_TRANSIT);
        tap(button(detail, R.string.track));
        // buildActivity is given the intent the detail fired, and setup() then runs create, start
        // and resume. The controller is returned so tests can pause, resume or recreate the
        // activity.
        ActivityController<TrackingActivity> app = Robolectric.buildActivity(TrackingActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        settle();
        return app;
    }

    /** An app store that opens market:// links. */
    private static android.content.pm.ResolveInfo store() {
        // Only the package and activity name are set, which is enough for the market intent to
        // resolve.
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.android.vending";
        info.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        return info;
    }

    /**
     * Returns an app string resource, used to match button, label and toast texts.
     */
    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens the Orders tab and waits for its first rows; returns the list. */
    private static RecyclerView openOrders(MainActivity main) {
        ViewGroup tabs = main.findViewById(R.id.pageNavigationView);
        // The navigation view may wrap its items in a single child. In that case the items are
        // that child's children.
        ViewGroup bar = tabs.getChildCount() == 1 ? (ViewGroup) tabs.getChildAt(0) : tabs;
        // The third item opens the Orders tab.
        tap(bar.getChildAt(2));
        RecyclerView list = find(page(main).findViewById(R.id.refreshLayout), RecyclerView.class);
        // This waits for laid-out rows, not for the adapter count, and its result is ignored.
        waitFor(() -> list.getChildCount() > 0, 3000);
        return list;
    }

    /**
     * Returns the root view of the OrderFragment among the main screen's fragments, or null when
     * none is added.
     */
    private static View page(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) return f.getView();
        }
        return null;
    }

    /** The order numbers the list shows, top to bottom. */
    private static List<String> numbers(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Rows without a holder are skipped. A row's first visible text is its number, for
            // example #WM1908010001.
            if (row != null) out.add(texts(row).get(0));
        }
        return out;
    }

    private static OrderDetailActivity openOrder(MainActivity main, String number) {
        // Opens the Orders tab first, then the order.
        return openOrder(main, openOrders(main), number);
    }

    /** Taps the list row of an order and opens its detail. */
    private static OrderDetailActivity openOrder(MainActivity main, RecyclerView list, String number) {
        // Scans from the top, scrolling each row into view, and taps the first row whose texts
        // include # and the number. If no row matches, the test fails.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains("#" + number)) {
                tap(row);
                OrderDetailActivity detail = next(main, OrderDetailActivity.class);
                // Waits for the detail's rows to fill before returning.
                waitFor(() -> rows(detail).getAdapter() != null && rows(detail).getAdapter().getItemCount() > 0, 3000);
                return detail;
            }
        }
        throw new AssertionError("no row for " + number);
    }

    private static RecyclerView rows(OrderDetailActivity detail) {
        // Returns the first RecyclerView under the detail's content view.
        return find(detail.findViewById(android.R.id.content), RecyclerView.class);
    }

    /** The detail's button row: the last but one row. */
    private static View buttonRow(OrderDetailActivity detail) {
        RecyclerView rows = rows(detail);
        // With N rows, the button row is at position N - 2.
        return row(rows, rows.getAdapter().getItemCount() - 2);
    }

    /** The texts of the detail's visible buttons, left to right. */
    private static List<String> buttons(OrderDetailActivity detail) {
        return texts(buttonRow(detail));
    }

    private static View button(OrderDetailActivity detail, int text) {
        // When the text is missing, the test fails with the visible buttons listed in the message.
        View b = withText(buttonRow(detail), str(text));
        assertNotNull(str(text) + " in " + buttons(detail), b);
        return b;
    }

    /** Answers the photo picker as the system gallery would, with small image files. */
    private static void pickPhotos(Activity activity, int count) throws IOException {
        // Storage permission is granted before the picker is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = activity.findViewById(R.id.recyclerView);
        // The last photo tile is the one tapped to add photos.
        tap(clickableIn(row(photos, photos.getAdapter().getItemCount() - 1)));
        // Choosing gallery in the source dialog starts a content pick for a result, which is read
        // back just below.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), str(R.string.gallery));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent picked = new Intent();
        for (int i = 0; i < count; i++) {
            // Each file gets a different last byte, i, so no two images have the same content.
            File image = new File(activity.getCacheDir(), "picked" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, (byte) i});
            }
            // The first file creates the ClipData and the others are added to it, so all count
            // files come back as one multi-item result.
            if (i == 0) {
                picked.setClipData(android.content.ClipData.newRawUri("image", Uri.fromFile(image)));
            } else {
                picked.getClipData().addItem(new android.content.ClipData.Item(Uri.fromFile(image)));
            }
        }
        // Delivering RESULT_OK with the clip data answers the pick request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        settle();
    }

    /** Scrolls a list to its end and pulls it up there, as a user does to load more. */
    private static void pullUpAtTheEnd(RecyclerView list) {
        // row() idles the main looper, so no extra settle is needed before the big scroll. The
        // drag after it matches HomeTest.loadMore.
        row(list, list.getAdapter().getItemCount() - 1);
        list.scrollBy(0, 100000);
        settle();
        View pull = (View) list.getParent();
        float x = pull.getWidth() / 2f;
        float y = pull.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x, y - 150, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x, y - 150, 0));
        settle();
    }

    /** The view of a list row, scrolled into sight. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling the main looper runs the pending layout so the holder can be found. The method
        // returns null if the holder still does not exist.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The texts of the visible text views under a view, in order. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A null or hidden view adds nothing, so a missing row gives an empty list, not an
        // exception.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The visible text view showing exactly this text. */
    private static TextView withText(View v, String text) {
        // Same search as HomeTest.withText, but typed as TextView so callers can read it without a
        // cast.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = withText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text, or the nearest ancestor that takes the tap. */
    private static void tapText(View root, String text) {
        View v = withText(root, text);
        // The walk climbs from the text to its first ancestor with a click listener. If none has
        // one, it stops at the topmost View and taps that.
        assertNotNull(text + " in " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** Picks a row of the open single-choice dialog by tapping its select icon. */
    private static void choose(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View label = withText(root, text);
        assertNotNull(text + " in " + texts(root), label);
        // The tap goes to the first clickable view in the label's parent row, the select icon, not
        // to the label itself.
        tap(clickableIn((View) label.getParent()));
    }

    /** The first view under a view that takes taps. */
    private static View clickableIn(View v) {
        // The view itself is tested before its children, in depth-first order, and visibility is
        // not checked.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = clickableIn(g.getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // Returns the root itself when it matches. Otherwise the first match in depth-first order,
        // or null.
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
