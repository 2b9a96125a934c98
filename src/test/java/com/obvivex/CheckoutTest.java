/*
 * Drives the checkout flow under Robolectric against the in-process server from AppTest: from the
 * home toolbar to the cart, the customer price, the shipping address, the order summary, and then
 * order placed, order detail or pay failed. Each test reaches its screen through the chained
 * helpers openCart, toMargin, toAddress and toSummary, which tap real views and wait for each
 * started activity to finish its first load. The server's Store objects are changed before a
 * screen opens to set up cases, and read afterwards to check what the app sent. The PaidCheckout
 * outcome chosen by a test decides how online payment ends.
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
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obvivex.server.Store;
import com.obvivex.ui.account.MyBankDetailsActivity;
import com.obvivex.ui.cart.AddMarginActivity;
import com.obvivex.ui.cart.AddNewAddressActivity;
import com.obvivex.ui.cart.CartActivity;
import com.obvivex.ui.cart.OrderPlacedActivity;
import com.obvivex.ui.cart.OrderSummaryActivity;
import com.obvivex.ui.cart.PayFailedActivity;
import com.obvivex.ui.cart.ShippingAddressActivity;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.ui.order.OrderDetailActivity;
import com.razorpay.PaidCheckout;

import java.time.Duration;
import java.util.Arrays;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cart, customer price, shipping address, placing orders, order placed. */
public class CheckoutTest extends AppTest {

    /** Ravi: a profile and one address, but no bank details; he has not rated the app. */
    private static final String RAVI = "9123456780";
    /** A user without any profile. */
    private static final String NEW_USER = "9000000001";

    /**
     * Calls PaidCheckout.cancel() after every test, so an outcome chosen by pay() or payUnsigned()
     * in one test is replaced before the next; the cancelled-payment test sets no outcome and
     * expects a cancelled checkout.
     */
    @After
    public void cancelCheckouts() {
        PaidCheckout.cancel();
    }

    // ---- cart ----

    @Test
    public void cartShowsTheServersLinesAndProceedsOnlyWithAPayMode() {
        // The stock is set on the live offer before the cart loads, so the first row's stock label
        // reflects 8 pieces.
        offer(1011).stock = 8;
        CartActivity cart = openCart(ASHA);
        ViewGroup rows = cart.findViewById(R.id.ll_container);
        assertEquals(2, rows.getChildCount());
        assertEquals("Indigo Block Print Kurti", text(rows.getChildAt(0), R.id.tv_title));
        assertEquals("S", text(rows.getChildAt(0), R.id.size_Spinner));
        assertEquals("Selling out fast", text(rows.getChildAt(0), R.id.tv_stock));
        assertEquals("Only 5 left", text(rows.getChildAt(1), R.id.tv_stock));
        assertEquals("₹40.0", text(cart, R.id.tv_shipping_charges));

        // With no pay mode chosen, proceeding starts nothing.
        tap(cart.findViewById(R.id.tv_process));
        assertNull(shadowOf(cart).getNextStartedActivity());

        // Choosing cash on delivery shows its charge row, and the AddMarginActivity it starts
        // receives PayMode 1 (online gives 0).
        tap(cart.findViewById(R.id.rb_on_delivery));
        assertTrue(cart.findViewById(R.id.rl_cod_charge).isShown());
        assertEquals("₹30.0", text(cart, R.id.tv_cod_charge));
        tap(cart.findViewById(R.id.tv_process));
        AddMarginActivity margin = opened(cart, AddMarginActivity.class);
        assertEquals(1, margin.getIntent().getIntExtra("PayMode", -1));
    }

    @Test
    public void cartChangesQuantityAndSizeAndRemovesAfterConfirmation() {
        CartActivity cart = openCart(ASHA);
        ViewGroup rows = cart.findViewById(R.id.ll_container);
        ViewGroup stepper = rows.getChildAt(0).findViewById(R.id.stepper);
        // Child 2 of the stepper raises the quantity; child 1 holds the number shown (see
        // stepperValue).
        tap(stepper.getChildAt(2));
        assertTrue(waitFor(() -> cartLine(ASHA, 1011).num == 2, 3000));
        // CartCount is 3 here: 2 pieces of the first line plus 1 of the second.
        assertTrue(waitFor(() -> SPUtils.getInstance().getInt("CartCount") == 3, 3000));

        tap(rows.getChildAt(0).findViewById(R.id.size_Spinner));
        // The size spinner shows its choices in a popup list; clicking position 1 picks the second
        // size, and the line then moves from offer 1011 to 1012 with its quantity of 2 kept.
        ListView sizes = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sizes.performItemClick(null, 1, 1);
        assertTrue(waitFor(() -> cartLine(ASHA, 1012) != null, 3000));
        assertNull(cartLine(ASHA, 1011));
        assertEquals(2, cartLine(ASHA, 1012).num);
        assertTrue(waitFor(() -> "M".equals(text(rows.getChildAt(0), R.id.size_Spinner)), 3000));

        tap(rows.getChildAt(1).findViewById(R.id.iv_delete));
        MaterialDialog ask = latestMaterialDialog();
        assertEquals(cart.getString(R.string.ask_remove), ask.getContentView().getText().toString());
        // The negative button keeps the line, so the server still holds both lines.
        tap(ask.getActionButton(DialogAction.NEGATIVE));
        assertEquals(2, SERVER.user(ASHA).cart.size());
        tap(rows.getChildAt(1).findViewById(R.id.iv_delete));
        tap(latestMaterialDialog().getActionButton(DialogAction.POSITIVE));
        assertTrue(waitFor(() -> rows.getChildCount() == 1, 3000));
        // Only the resized line is left once the second row is deleted.
        assertEquals(Arrays.asList(1012), offerIds(SERVER.user(ASHA)));
    }

    @Test
    public void cartQuantityAboveTheStockShowsOutOfStock() {
        // With stock 1, the second row (offer 2011) says only one is left, and raising it to 2
        // goes over the stock.
        offer(2011).stock = 1;
        CartActivity cart = openCart(ASHA);
        ViewGroup rows = cart.findViewById(R.id.ll_container);
        assertEquals("Only 1 left", text(rows.getChildAt(1), R.id.tv_stock));

        tap(rows.getChildAt(1).<ViewGroup>findViewById(R.id.stepper).getChildAt(2));
        // The dialog comes after the server has answered, so the test waits for it instead of
        // reading it at once.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 3000));
        MaterialDialog outOfStock = latestMaterialDialog();
        assertEquals("Product Out of Stock", outOfStock.getTitleView().getText().toString());
        assertEquals(1, cartLine(ASHA, 2011).num);
        // The server still holds quantity 1 while the stepper shows 2; confirming the dialog
        // brings the stepper back to 1.
        assertEquals("2", stepperValue(rows.getChildAt(1)));
        tap(outOfStock.getActionButton(DialogAction.POSITIVE));
        assertTrue(waitFor(() -> "1".equals(stepperValue(rows.getChildAt(1))), 3000));
    }

    @Test
    public void cartWithoutCashOnDeliveryAndEmptiedCart() {
        SERVER.user(ASHA).cart.clear();
        SERVER.user(ASHA).cart.add(line(5011));
        CartActivity cart = openCart(ASHA);
        // A cart holding only offer 5011 disables the cash-on-delivery choice.
        assertFalse(cart.findViewById(R.id.rb_on_delivery).isEnabled());

        tap(cart.<ViewGroup>findViewById(R.id.ll_container).getChildAt(0).findViewById(R.id.iv_delete));
        tap(latestMaterialDialog().getActionButton(DialogAction.POSITIVE));
        // Removing the last line switches the cart to its empty view.
        assertTrue(waitFor(() -> cart.findViewById(R.id.empty_view).isShown(), 3000));
        assertEquals(cart.getString(R.string.cart_empty), text(cart, R.id.tv_empty_content));
        assertTrue(SERVER.user(ASHA).cart.isEmpty());
    }

    // ---- customer price ----

    @Test
    public void customerPriceShowsTheMarginAndPassesItOn() {
        AddMarginActivity margin = toMargin(openCart(ASHA), R.id.rb_online);
        assertEquals(2, margin.<ViewGroup>findViewById(R.id.ll_container).getChildCount());
        // 1388 is the cart total for online payment: products 1348 plus shipping 40, with no
        // cash-on-delivery charge.
        assertNotNull(withText(margin, "₹1388.0"));
        assertFalse(margin.findViewById(R.id.rl_cod_charge).isShown());

        type(margin, R.id.et_input, "1500");
        // 1500 typed minus the 1388 total gives the 112 shown, without decimals.
        assertEquals("₹112", text(margin, R.id.tv_you_earn));
        tap(withText(margin, margin.getString(R.string.proceed)));
        ShippingAddressActivity ship = opened(margin, ShippingAddressActivity.class);
        // The chosen price travels as a float extra, next to PayMode 0 for online and the INR
        // currency.
        assertEquals(1500f, ship.getIntent().getFloatExtra("FinalPrice", 0), 0);
        assertEquals(0, ship.getIntent().getIntExtra("PayMode", -1));
        assertEquals("INR", ship.getIntent().getStringExtra("Currency"));
    }

    @Test
    public void customerPriceMustCoverTheTotalAndCashOnDeliveryStaysWithin2000() {
        AddMarginActivity margin = toMargin(openCart(ASHA), R.id.rb_on_delivery);
        assertEquals("₹30.0", text(margin, R.id.tv_cod_charge));
        View proceed = withText(margin, margin.getString(R.string.proceed));

        // Proceeding with an empty field shows the tip asking for a larger amount and starts
        // nothing.
        tap(proceed);
        assertEquals(margin.getString(R.string.enter_amount_greater), text(margin, R.id.tv_tips));
        // A lone "." is not a number, so it gets the same tip.
        type(margin, R.id.et_input, ".");
        tap(proceed);
        assertEquals(margin.getString(R.string.enter_amount_greater), text(margin, R.id.tv_tips));
        // With cash on delivery the total is 1348 + 40 + 30 = 1418, so 1417, one below it, is
        // refused.
        type(margin, R.id.et_input, "1417");
        tap(proceed);
        assertEquals(margin.getString(R.string.enter_amount_greater), text(margin, R.id.tv_tips));
        // 2001 is above the cash-on-delivery limit and gets its own tip; 2000 is then accepted, so
        // the limit is inclusive.
        type(margin, R.id.et_input, "2001");
        tap(proceed);
        assertEquals(margin.getString(R.string.cod_2000_tip), text(margin, R.id.tv_tips));
        assertNull(shadowOf(margin).getNextStartedActivity());

        type(margin, R.id.et_input, "2000");
        tap(proceed);
        assertEquals(2000f, opened(margin, ShippingAddressActivity.class).getIntent().getFloatExtra("FinalPrice", 0), 0);
    }

    // ---- shipping address ----

    @Test
    public void shippingAddressSearchesAndProceedsWithTheCheckedOne() {
        ShippingAddressActivity ship = toAddress(toMargin(openCart(ASHA), R.id.rb_online), "1500");
        RecyclerView list = ship.findViewById(R.id.recyclerView);
        // ASHA has two saved addresses at the start.
        assertEquals(2, rows(list));

        // Typing in the search box narrows the list to the single matching address.
        type(ship, R.id.et_search_input, "Rek");
        assertTrue(waitFor(() -> rows(list) == 1, 3000));
        assertEquals("Rekha Shah", text(list.getChildAt(0), R.id.tv_name));
        tap(withText(ship, ship.getString(R.string.proceed)));
        OrderSummaryActivity summary = opened(ship, OrderSummaryActivity.class);
        // Proceeding carries the checked address's ID 1 and the price on to the summary, which
        // joins the address parts with ", ".
        assertEquals(1, summary.getIntent().getIntExtra("AddressID", 0));
        assertEquals(1500f, summary.getIntent().getFloatExtra("FinalPrice", 0), 0);
        assertEquals("12 Sea View Apartments, Hill Road, Bandra West, Near Mehboob Studio, Mumbai, Maharashtra, 400050",
                text(summary, R.id.tv_address));
        // The summary repeats the online margin: 1500 - 1388 = 112.
        assertEquals("₹112.0", text(summary, R.id.tv_margin_earn));
    }

    @Test
    public void withoutAnAddressTheScreenAsksToAddOne() {
        SERVER.user(ASHA).addresses.clear();
        ShippingAddressActivity ship = toAddress(toMargin(openCart(ASHA), R.id.rb_online), "1500");
        assertTrue(ship.findViewById(R.id.tv_empty_address).isShown());
        assertNotNull(withText(ship.findViewById(R.id.tv_empty_address), ship.getString(R.string.please_add_address)));
        // withText returns null when no shown view carries the text, so this checks that no
        // proceed button is visible.
        assertNull(withText(ship, ship.getString(R.string.proceed)));
        tap(withText(ship.findViewById(R.id.fl_bottom), ship.getString(R.string.add_new_address_title)));
        opened(ship, AddNewAddressActivity.class);
    }

    @Test
    public void senderWithoutNameEmailOrStateFillsTheirDetailsFirst() {
        // NEW_USER has no profile; the test gives them a cart line and a copy of RAVI's first
        // address, so only the missing name, email and state stop the checkout.
        Store.User user = SERVER.user(NEW_USER);
        user.cart.add(line(1011));
        user.addresses.add(SERVER.user(RAVI).addresses.get(0));
        ShippingAddressActivity ship = toAddress(toMargin(openCart(NEW_USER), R.id.rb_online), "500");
        // Proceeding opens a details dialog before the summary.
        tap(withText(ship, ship.getString(R.string.proceed)));

        MaterialDialog details = latestMaterialDialog();
        EditText name = details.getCustomView().findViewById(R.id.et_name);
        EditText email = details.getCustomView().findViewById(R.id.et_email);
        // An email with nothing after the @ fails the format check, and an empty name fails as
        // required, so the dialog stays open.
        email.setText("meera@");
        tap(details.getActionButton(DialogAction.POSITIVE));
        assertTrue(details.isShowing());
        assertEquals(ship.getString(R.string.required), String.valueOf(name.getError()));
        assertEquals(ship.getString(R.string.invalid_email), String.valueOf(email.getError()));
        assertNull(shadowOf(ship).getNextStartedActivity());

        name.setText("Meera Iyer");
        email.setText("meera@example.com");
        tap(details.getActionButton(DialogAction.POSITIVE));
        opened(ship, OrderSummaryActivity.class);
        // After a valid entry the profile on the server holds the name and email, and also a
        // province the test never typed.
        assertEquals("Meera Iyer", user.profile("full_name"));
        assertEquals("meera@example.com", user.profile("email"));
        assertEquals("Andhra Pradesh", user.profile("province"));
    }

    // ---- add or edit an address ----

    @Test
    public void addAndEditAnAddressOnTheServer() {
        ShippingAddressActivity ship = toAddress(toMargin(openCart(ASHA), R.id.rb_online), "1500");
        tap(withText(ship.findViewById(R.id.fl_bottom), ship.getString(R.string.add_new_address_title)));
        AddNewAddressActivity add = opened(ship, AddNewAddressActivity.class);
        // pickState types the first letters and picks the suggestion, the way a user does.
        fillAddress(add, "Kiran Rao", "9845012345", "560001");
        pickState(add, "Karn", "Karnataka");
        tap(add.findViewById(R.id.tv_bottom));
        assertTrue(waitFor(add::isFinishing, 3000));
        assertEquals(add.getString(R.string.address_saved), ShadowToast.getTextOfLatestToast());
        // The new address is stored third on the server, at index 2, after the two existing ones.
        Store.Address saved = SERVER.user(ASHA).addresses.get(2);
        assertEquals("Kiran Rao", saved.name);
        assertEquals("Karnataka", saved.state);
        assertEquals("560001", saved.pinCode);
        RecyclerView list = ship.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> rows(list) == 3, 3000));
        // The list shows the new address first.
        assertEquals("Kiran Rao", text(list.getChildAt(0), R.id.tv_name));

        // Editing reopens the same screen prefilled; saving changes the third address in place
        // rather than adding a fourth.
        tap(list.getChildAt(0).findViewById(R.id.tv_edit));
        AddNewAddressActivity edit = opened(ship, AddNewAddressActivity.class);
        assertEquals("Kiran Rao", text(edit, R.id.tv_customer_name));
        type(edit, R.id.tv_customer_name, "Kiran R. Rao");
        tap(edit.findViewById(R.id.tv_bottom));
        assertTrue(waitFor(edit::isFinishing, 3000));
        assertEquals(3, SERVER.user(ASHA).addresses.size());
        assertEquals("Kiran R. Rao", SERVER.user(ASHA).addresses.get(2).name);
        assertEquals("Karnataka", SERVER.user(ASHA).addresses.get(2).state);
    }

    @Test
    public void aStateTypedInFullIsSavedWithoutPickingIt() {
        AddNewAddressActivity add = openAddAddress();
        fillAddress(add, "Kiran Rao", "9845012345", "560001");
        // The full state name typed without choosing a suggestion is still saved.
        type(add, R.id.appCompatAutoCompleteTextView, "Karnataka");
        tap(add.findViewById(R.id.tv_bottom));
        assertTrue(waitFor(add::isFinishing, 3000));
        assertEquals("Karnataka", SERVER.user(ASHA).addresses.get(2).state);
    }

    @Test
    public void addressFieldsAreCheckedBeforeSaving() {
        AddNewAddressActivity add = openAddAddress();
        // Saving with every field empty marks each of the six text fields as required and shows
        // the state error.
        tap(add.findViewById(R.id.tv_bottom));
        String required = add.getString(R.string.required);
        for (int id : new int[]{R.id.tv_customer_name, R.id.tv_phone_number, R.id.tv_flat_house, R.id.tv_street,
                R.id.tv_city, R.id.tv_pin}) {
            assertEquals(required, String.valueOf(add.<TextView>findViewById(id).getError()));
        }
        assertTrue(add.findViewById(R.id.tv_error_state).isShown());

        // An 8-digit phone, a 5-digit pin and a 129-character street each get their own error,
        // while picking the state hides the state error.
        fillAddress(add, "Kiran Rao", "98450123", "56000");
        // A char array of 129 NULs turned into 'a's builds a 129-character street.
        type(add, R.id.tv_street, new String(new char[129]).replace('\0', 'a'));
        pickState(add, "Karn", "Karnataka");
        tap(add.findViewById(R.id.tv_bottom));
        assertEquals(add.getString(R.string.phone_required), add.<TextView>findViewById(R.id.tv_phone_number).getError());
        assertEquals(add.getString(R.string.address_required), add.<TextView>findViewById(R.id.tv_street).getError());
        assertEquals(add.getString(R.string.enter_right_pincode), add.<TextView>findViewById(R.id.tv_pin).getError());
        assertFalse(add.findViewById(R.id.tv_error_state).isShown());
        // Nothing was saved, so the two original addresses remain.
        assertEquals(2, SERVER.user(ASHA).addresses.size());
    }

    @Test
    public void pincodeNeedsAValidPrefixAndAServedArea() {
        AddNewAddressActivity add = openAddAddress();
        // The pin is checked as it is typed: "56" passes, while "29" is flagged at once.
        type(add, R.id.tv_pin, "56");
        assertNull(add.<TextView>findViewById(R.id.tv_pin).getError());
        type(add, R.id.tv_pin, "29");
        assertEquals(add.getString(R.string.enter_right_pincode), add.<TextView>findViewById(R.id.tv_pin).getError());

        // 123456 passes the check made while typing, but the error only appears after waiting,
        // once the save has been answered; the screen stays open and nothing is stored.
        fillAddress(add, "Kiran Rao", "9845012345", "123456");
        pickState(add, "Karn", "Karnataka");
        tap(add.findViewById(R.id.tv_bottom));
        assertTrue(waitFor(() -> add.<TextView>findViewById(R.id.tv_pin).getError() != null, 3000));
        assertEquals(add.getString(R.string.enter_right_pincode), add.<TextView>findViewById(R.id.tv_pin).getError());
        assertFalse(add.isFinishing());
        assertEquals(2, SERVER.user(ASHA).addresses.size());
    }

    // ---- pay online ----

    @Test
    public void payOnlineCancelledCheckoutLeavesTheOrderWaitingForPayment() {
        // With no outcome chosen here, the checkout ends cancelled.
        OrderSummaryActivity summary = toSummary(ASHA, R.id.rb_online, "1500");
        tap(summary.findViewById(R.id.tv_place_order));
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 3000));
        assertEquals("Payment Cancelled.", ShadowToast.getTextOfLatestToast());
        // A cancelled payment still creates the order as PaidFailure, empties the cart and opens
        // its detail screen (extra "order_id"), closing the summary.
        OrderDetailActivity detail = opened(summary, OrderDetailActivity.class);
        Store.Order order = SERVER.order(detail.getIntent().getIntExtra("order_id", 0));
        assertEquals("PaidFailure", order.status);
        assertFalse(order.cod);
        assertEquals(1500, order.finalPrice, 0);
        assertTrue(SERVER.user(ASHA).cart.isEmpty());
        assertTrue(summary.isFinishing());
    }

    @Test
    public void payOnlinePaidCheckoutMarksTheOrderPaid() {
        // pay() makes the checkout succeed, so the order becomes Ordered and paid, and
        // OrderPlacedActivity gets its ID under "OrderID".
        PaidCheckout.pay();
        OrderSummaryActivity summary = toSummary(ASHA, R.id.rb_online, "1500");
        tap(summary.findViewById(R.id.tv_place_order));
        OrderPlacedActivity placed = opened(summary, OrderPlacedActivity.class);
        assertEquals(summary.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        Store.Order order = SERVER.order(placed.getIntent().getIntExtra("OrderID", 0));
        assertEquals("Ordered", order.status);
        assertTrue(order.paid);
        assertEquals("Online Payment", text(placed, R.id.tv_online_value));
        // The cash-on-delivery row is hidden for an online order.
        assertFalse(placed.findViewById(R.id.tv_cod_value).isShown());
    }

    @Test
    public void placingAMarginWithoutBankDetailsAsksForThem() {
        // RAVI has no bank details; with a price of 600 there is a margin to pay out, and placing
        // the order asks for the details first.
        Store.User ravi = SERVER.user(RAVI);
        ravi.cart.add(line(1011));
        int orders = ravi.orders.size();
        OrderSummaryActivity summary = toSummary(RAVI, R.id.rb_online, "600");
        tap(summary.findViewById(R.id.tv_place_order));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 3000));
        MaterialDialog bank = latestMaterialDialog();
        assertEquals("Fill in Your BankDetail", bank.getTitleView().getText().toString());
        tap(bank.getActionButton(DialogAction.POSITIVE));
        opened(summary, MyBankDetailsActivity.class);
        // Following the dialog to the bank details screen places no order and keeps the cart line.
        assertEquals(orders, ravi.orders.size());
        assertEquals(1, ravi.cart.size());
    }

    // ---- cash on delivery ----

    @Test
    public void cashOnDeliveryPlacesTheOrder() {
        OrderSummaryActivity summary = toSummary(ASHA, R.id.rb_on_delivery, "1500");
        // The summary shows the 30 cash-on-delivery charge, which is stored on the order next to
        // the final price.
        assertEquals("₹30.0", text(summary, R.id.tv_cod_charge));
        tap(summary.findViewById(R.id.tv_place_order));
        OrderPlacedActivity placed = opened(summary, OrderPlacedActivity.class);
        Store.Order order = SERVER.order(placed.getIntent().getIntExtra("OrderID", 0));
        assertTrue(order.cod);
        assertEquals("Ordered", order.status);
        assertEquals(30, order.codCharge, 0);
        assertEquals(1500, order.finalPrice, 0);
        assertTrue(SERVER.user(ASHA).cart.isEmpty());
    }

    // ---- order placed / payment failed ----

    @Test
    public void orderPlacedShowsTheChargesAndBackClosesTheCheckout() {
        CartActivity cart = openCart(ASHA);
        AddMarginActivity margin = toMargin(cart, R.id.rb_on_delivery);
        ShippingAddressActivity ship = toAddress(margin, "1500");
        OrderSummaryActivity summary = opened(ship, OrderSummaryActivity.class, ship.getString(R.string.proceed));
        tap(summary.findViewById(R.id.tv_place_order));
        OrderPlacedActivity placed = opened(summary, OrderPlacedActivity.class);
        Store.Order order = SERVER.order(placed.getIntent().getIntExtra("OrderID", 0));
        // The screen shows the order number with text before it, so only the end is compared.
        assertTrue(text(placed, R.id.tv_order_number).endsWith(order.orderNumber));
        // The charges add up as 1348 + 40 + 30 = 1418, and the margin is 1500 - 1418 = 82.
        assertEquals("₹1348.0", text(placed, R.id.tv_product_charge_value));
        assertEquals("₹40.0", text(placed, R.id.tv_ship_charge));
        assertEquals("₹30.0", text(placed, R.id.tv_cod_value));
        assertEquals("₹1418.0", text(placed, R.id.tv_total_price_value));
        assertEquals("₹1500.0", text(placed, R.id.tv_final_custom_price_value));
        assertEquals("₹82.0", text(placed, R.id.tv_margin_earn));
        assertEquals("Cash on Delivery", text(placed, R.id.tv_online_value));
        // No rating dialog appears for ASHA here, while the next test expects one for RAVI.
        assertFalse(scoreDialogShown());

        // Back from the order placed screen finishes it and all four checkout screens behind it.
        placed.onBackPressed();
        settle();
        for (Activity a : new Activity[]{placed, summary, ship, margin, cart}) {
            assertTrue(a.getClass().getSimpleName(), a.isFinishing());
        }
    }

    @Test
    public void orderPlacedAsksForARatingWhileTheUserHasNone() {
        SERVER.user(RAVI).cart.add(line(1011));
        // RAVI pays cash on delivery at 479, and placing goes straight to OrderPlacedActivity,
        // where the rating dialog is shown.
        OrderSummaryActivity summary = toSummary(RAVI, R.id.rb_on_delivery, "479");
        tap(summary.findViewById(R.id.tv_place_order));
        opened(summary, OrderPlacedActivity.class);
        assertTrue(scoreDialogShown());
    }

    @Test
    public void paymentTheServerCannotVerifyOpensPayFailedAndBackClosesTheCheckout() {
        // payUnsigned() makes a payment the server does not verify, so PayFailedActivity opens and
        // the newest order stays PaidFailure and unpaid.
        PaidCheckout.payUnsigned();
        OrderSummaryActivity summary = toSummary(ASHA, R.id.rb_online, "1500");
        tap(summary.findViewById(R.id.tv_place_order));
        PayFailedActivity failed = opened(summary, PayFailedActivity.class);
        Store.Order order = SERVER.user(ASHA).orders.get(SERVER.user(ASHA).orders.size() - 1);
        assertEquals("PaidFailure", order.status);
        assertFalse(order.paid);

        // Back from the failure screen also finishes the summary behind it.
        failed.onBackPressed();
        settle();
        assertTrue(failed.isFinishing());
        assertTrue(summary.isFinishing());
    }

    // ---- helpers ----

    /** Logs the user in, starts the app and taps the home toolbar's cart button. */
    private static CartActivity openCart(String phone) {
        // The cart button is the second child of the grandparent of the search icon in the home
        // toolbar.
        login(phone);
        MainActivity main = startApp();
        View search = main.findViewById(R.id.iv_search);
        tap(((ViewGroup) search.getParent().getParent()).getChildAt(1));
        return opened(main, CartActivity.class);
    }

    /** Picks a pay mode in the cart and proceeds to the customer price. */
    private static AddMarginActivity toMargin(CartActivity cart, int payModeRadio) {
        // The pay-mode radio button must be tapped before proceeding, or no activity starts (see
        // the first cart test).
        tap(cart.findViewById(payModeRadio));
        tap(cart.findViewById(R.id.tv_process));
        return opened(cart, AddMarginActivity.class);
    }

    /** Enters the customer price and proceeds to the shipping address. */
    private static ShippingAddressActivity toAddress(AddMarginActivity margin, String price) {
        type(margin, R.id.et_input, price);
        return opened(margin, ShippingAddressActivity.class, margin.getString(R.string.proceed));
    }

    /** From the app's start to the order summary, with the first address. */
    private static OrderSummaryActivity toSummary(String phone, int payModeRadio, String price) {
        ShippingAddressActivity ship = toAddress(toMargin(openCart(phone), payModeRadio), price);
        return opened(ship, OrderSummaryActivity.class, ship.getString(R.string.proceed));
    }

    /**
     * Waits until the activity has asked for the expected one (after the requests a tap started),
     * starts it and waits until its first load has left the loading view.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> expected) {
        // The tap's requests may still be running, so this waits up to 5 seconds for a started
        // activity before taking it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        T activity = next(from, expected);
        // Screens without a loading view pass at once; for the others, the test fails unless it
        // hides within 5 seconds.
        View loading = activity.findViewById(R.id.loading_lay);
        assertTrue(loading == null || waitFor(() -> !loading.isShown(), 5000));
        return activity;
    }

    /** Taps the button with this text and starts the activity it asks for. */
    private static <T extends Activity> T opened(Activity from, Class<T> expected, String button) {
        tap(withText(from, button));
        return opened(from, expected);
    }

    private static AddNewAddressActivity openAddAddress() {
        // Opens the add screen through the full path, so a saved address ends up on ASHA's account
        // on the server.
        ShippingAddressActivity ship = toAddress(toMargin(openCart(ASHA), R.id.rb_online), "1500");
        tap(withText(ship.findViewById(R.id.fl_bottom), ship.getString(R.string.add_new_address_title)));
        return opened(ship, AddNewAddressActivity.class);
    }

    /**
     * Only the name, phone and pin vary between tests; the house, street and city are fixed valid
     * values.
     */
    private static void fillAddress(Activity add, String name, String phone, String pin) {
        type(add, R.id.tv_customer_name, name);
        type(add, R.id.tv_phone_number, phone);
        type(add, R.id.tv_flat_house, "14 Lake View");
        type(add, R.id.tv_street, "MG Road");
        type(add, R.id.tv_city, "Bengaluru");
        type(add, R.id.tv_pin, pin);
    }

    /** Types the start of a state and picks the first suggestion, as a user does. */
    private static void pickState(Activity add, String typed, String expected) {
        AutoCompleteTextView state = add.findViewById(R.id.appCompatAutoCompleteTextView);
        // The field is focused first, as it would be while a user types.
        state.requestFocus();
        state.setText(typed);
        // Waits until the filter has narrowed the suggestions to one, so the click at position 0
        // picks the expected state.
        assertTrue(waitFor(() -> state.getAdapter().getCount() == 1, 3000));
        state.showDropDown();
        settle();
        // Each settle lets the dropdown show and then lets the click apply the suggestion before
        // the text is checked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
        settle();
        assertEquals(expected, state.getText().toString());
    }

    private static void type(Activity activity, int id, String value) {
        // Settles after setting the text, so work queued by text watchers (filtering, search, pin
        // checks) runs before the test reads the screen.
        activity.<EditText>findViewById(id).setText(value);
        settle();
    }

    private static Store.Offer offer(int id) {
        // Walks catalogs, then SKUs, then offers and returns the live object, so setting its stock
        // changes what the server answers; an unknown ID fails the test with its number.
        for (Store.Catalog c : SERVER.store().catalogs) {
            for (Store.Sku sku : c.skus) {
                for (Store.Offer o : sku.offers) {
                    if (o.id == id) return o;
                }
            }
        }
        throw new AssertionError("no offer " + id);
    }

    /** The quantity a cart row's stepper shows. */
    private static String stepperValue(View row) {
        ViewGroup stepper = row.findViewById(R.id.stepper);
        return ((TextView) stepper.getChildAt(1)).getText().toString();
    }

    /** A line of a user's cart on the server, read while the server may be answering. */
    private static Store.CartLine cartLine(String phone, int offerId) {
        // Holds the store's monitor while reading, so the read cannot interleave with other code
        // that holds the same lock.
        synchronized (SERVER.store()) {
            return SERVER.user(phone).cartLine(offerId);
        }
    }

    /** A cart line of one piece. */
    private static Store.CartLine line(int offerId) {
        // The new line has only its offer and a quantity of 1; callers add it to a Store.User
        // cart.
        Store.CartLine line = new Store.CartLine();
        line.offerId = offerId;
        line.num = 1;
        return line;
    }

    private static java.util.List<Integer> offerIds(Store.User user) {
        // Lists offer IDs in cart order, so a test can compare the whole cart with one list.
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (Store.CartLine line : user.cart) ids.add(line.offerId);
        return ids;
    }

    /** The rows of a list, once the next frame has laid it out. */
    private static int rows(RecyclerView list) {
        // Runs the main looper 20 ms ahead so pending adapter updates apply, then counts the
        // adapter's items rather than the views on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getAdapter().getItemCount();
    }

    private static MaterialDialog latestMaterialDialog() {
        // Fails, naming the dialog it did find, unless the latest dialog is a MaterialDialog that
        // is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof MaterialDialog && dialog.isShowing());
        return (MaterialDialog) dialog;
    }

    private static boolean scoreDialogShown() {
        // A rating dialog is taken to be a showing MaterialDialog whose custom view has a
        // tv_submit view; any other latest dialog counts as not shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof MaterialDialog && dialog.isShowing()
                && ((MaterialDialog) dialog).getCustomView() != null
                && ((MaterialDialog) dialog).getCustomView().findViewById(R.id.tv_submit) != null;
    }

    /**
     * Both text overloads fail with a NullPointerException if the ID is absent, so they suit views
     * that must exist.
     */
    private static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    private static String text(View parent, int id) {
        return parent.<TextView>findViewById(id).getText().toString();
    }

    private static TextView withText(Activity activity, String text) {
        // Starts the search from the window's decor view, so dialogs in other windows are not
        // searched.
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The first text view on screen under root showing exactly this text, or null. */
    private static TextView withText(View root, String text) {
        // Hidden views and everything under them are skipped, so text on a hidden screen part
        // never matches.
        if (!root.isShown()) {
            return null;
        }
        // contentEquals needs the whole text to match exactly, not just a part of it.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Depth first in child order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
