/*
 * Maps layout ids and view tags to the binding object for each layout, and maps small integer
 * binding ids to their variable names. A static block fills a private sparse table from each
 * layout id to a local constant from 1 to 93; getDataBinder looks up that constant, checks the
 * root view's tag against the one expected string for that layout, and constructs the matching
 * binding class. getLayoutId runs the other way, from a tag string to the layout id, through a
 * string-keyed table in a nested holder class. convertBrIdToString reads a second nested table.
 * collectDependencies hands back two further mappers from libraries so lookups can reach layouts
 * this class does not list. The static tables are filled when their classes initialize, so they
 * are complete before any method can read them.
 */
package com.obvivex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AddMarginBindingImpl;
import unnamed.AddNewAddressBindingImpl;
import unnamed.ShippingAddressBindingImpl;
import unnamed.CancelReasonBindingImpl;
import unnamed.CartBindingImpl;
import unnamed.ChooseLanguageBindingImpl;
import unnamed.ContactUsBindingImpl;
import unnamed.CopyFacebookBinding2;
import unnamed.EditMyBankDetailsBindingImpl;
import unnamed.EditProfileBindingImpl;
import unnamed.EnterPhoneNumberBindingImpl;
import unnamed.FullScreenImageBindingImpl;
import unnamed.HomeBindingImpl;
import unnamed.MainBindingImpl;
import unnamed.MyBankDetailsBindingImpl;
import unnamed.MyPaymentsBindingImpl;
import unnamed.NotificationListBindingImpl;
import unnamed.NotificationsBindingImpl;
import unnamed.OrderDetailBindingImpl;
import unnamed.OrderSummaryBindingImpl;
import unnamed.OrderPlacedBindingImpl;
import unnamed.PayFailedBindingImpl;
import unnamed.PermissionBindingImpl;
import unnamed.PersonalBindingImpl;
import unnamed.PincodeBindingImpl;
import unnamed.ReturnForBindingImpl;
import unnamed.ReturnInfomationBindingImpl;
import unnamed.ActivityReviewProductBindingImpl;
import unnamed.ActivitySearchBindingImpl;
import unnamed.ActivitySelectProductsBindingImpl;
import unnamed.SelectReasonBindingImpl;
import unnamed.SignUpBindingImpl;
import unnamed.SkuDetailBindingImpl;
import unnamed.SkuCommentBindingImpl;
import unnamed.SmsCodeBindingImpl;
import unnamed.SplashBindingImpl;
import unnamed.ActivitySpuBindingImpl;
import unnamed.ActivitySpuListBindingImpl;
import unnamed.SturdyWebViewBinding;
import unnamed.TrackingBindingImpl;
import unnamed.ViewReviewBindingImpl;
import unnamed.WemoreCreditsBinding2;
import unnamed.CollectionGridItemBindingImpl;
import unnamed.DividerBindingImpl;
import unnamed.AccountBinding;
import unnamed.BasePagerBindingImpl;
import unnamed.CollectionBindingImpl;
import unnamed.FragmentH5BindingImpl;
import unnamed.FragmentHomeBindingImpl;
import unnamed.FragmentLearnMoreBindingImpl;
import unnamed.GoodsListBindingImpl;
import unnamed.FragmentOrderBindingImpl;
import unnamed.OrderPageBindingImpl;
import unnamed.FragmentPersonalizeBindingImpl;
import unnamed.ProductDetailBinding;
import unnamed.BannerLayoutBindingImpl;
import unnamed.HomeFilterBindingImpl;
import unnamed.HomeGridBindingImpl;
import unnamed.ProductDetailBinding2;
import unnamed.TrafficsItemBinding;
import unnamed.ItemTrafficsBindingImpl;
import unnamed.HomeScrollLayoutBindingImpl;
import unnamed.IncludeOrderDetailBindingImpl;
import unnamed.ChooseLanguageItemBindingImpl;
import unnamed.CommentItemBindingImpl;
import unnamed.MoreCommentItemBindingImpl;
import unnamed.PaymentItemBindingImpl;
import unnamed.CollectionItemBindingImpl;
import unnamed.NotificationItemBindingImpl;
import unnamed.PincodeItemBindingImpl;
import unnamed.LanguageItemBindingImpl;
import unnamed.ReasonOtherBindingImpl;
import unnamed.CourierBindingImpl;
import unnamed.ShareBindingImpl;
import unnamed.TimelineItemBindingImpl;
import unnamed.CreditsItemBindingImpl;
import unnamed.OrderDetailProductBindingImpl;
import unnamed.OrderListItemBindingImpl;
import unnamed.OrderPageListItemBindingImpl;
import unnamed.SpuItemCommentBindingImpl;
import unnamed.SpuItemHeaderBinding;
import unnamed.SpuItemListDetailBinding;
import unnamed.ImageFrameBindingImpl;
import unnamed.ToolbarBindingImpl;
import unnamed.ViewAddImageBindingImpl;
import unnamed.ReviewSummaryBindingImpl;
import unnamed.ViewFourImageBindingImpl;
import unnamed.ViewLoadMoreBindingImpl;
import unnamed.OrderDetailInfoBindingImpl;
import unnamed.OrderDetailHead2BindingImpl;
import unnamed.OrderDetailHeadBindingImpl;
import unnamed.OrderInfoBinding;
import unnamed.OrderDetailsGoodBindingImpl;

/**
 * Subclass of the library's DataBinderMapper; every override below works only from the static
 * tables in this class and its two nested holders. Adding a layout means touching four places in
 * step: a new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and a tag entry in InnerLayoutIdLookup. Missing any one of them makes that layout
 * either resolve to null or fail its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 93 with no gaps and no zero, because getDataBinder treats 0 from the
   * sparse lookup as "layout not known here". A new constant must therefore be positive and
   * distinct from all the others, or two layouts would share a switch case and one of them would
   * be built with the wrong class.
   */
  private static final int LAYOUT_ACTIVITYADDMARGIN = 1;

  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSSHIP = 3;

  private static final int LAYOUT_ACTIVITYCANCELREASON = 4;

  private static final int LAYOUT_ACTIVITYCART = 5;

  private static final int LAYOUT_ACTIVITYCHOOSELANGUAGE = 6;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 7;

  private static final int LAYOUT_ACTIVITYCOPYFACEBOOK = 8;

  private static final int LAYOUT_ACTIVITYEDITMYBANKDETAILS = 9;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 10;

  private static final int LAYOUT_ACTIVITYENTERPHONENUMBER = 11;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGE = 12;

  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYBANKDETAILS = 15;

  private static final int LAYOUT_ACTIVITYMYPAYMENTS = 16;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 18;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 19;

  private static final int LAYOUT_ACTIVITYORDERSUMMARY = 20;

  private static final int LAYOUT_ACTIVITYORDERPLACED = 21;

  private static final int LAYOUT_ACTIVITYPAYFAILED = 22;

  private static final int LAYOUT_ACTIVITYPERMISSION = 23;

  private static final int LAYOUT_ACTIVITYPERSONAL = 24;

  private static final int LAYOUT_ACTIVITYPINCODE = 25;

  private static final int LAYOUT_ACTIVITYRETURNFOR = 26;

  private static final int LAYOUT_ACTIVITYRETURNINFOMATION = 27;

  private static final int LAYOUT_ACTIVITYREVIEWPRODUCT = 28;

  private static final int LAYOUT_ACTIVITYSEARCH = 29;

  private static final int LAYOUT_ACTIVITYSELECTPRODUCTS = 30;

  private static final int LAYOUT_ACTIVITYSELECTREASON = 31;

  private static final int LAYOUT_ACTIVITYSIGNUP = 32;

  private static final int LAYOUT_ACTIVITYSKU = 33;

  private static final int LAYOUT_ACTIVITYSKUCOMMENT = 34;

  private static final int LAYOUT_ACTIVITYSMSCODE = 35;

  private static final int LAYOUT_ACTIVITYSPLASH = 36;

  private static final int LAYOUT_ACTIVITYSPU = 37;

  private static final int LAYOUT_ACTIVITYSPULIST = 38;

  private static final int LAYOUT_ACTIVITYSTURDWEB = 39;

  private static final int LAYOUT_ACTIVITYTRACKING = 40;

  private static final int LAYOUT_ACTIVITYVIEWREVIEW = 41;

  private static final int LAYOUT_ACTIVITYWEMORECREDITS = 42;

  private static final int LAYOUT_COLLECTIONGRIDITEM = 43;

  /**
   * Kept as spelled; the switch case for this constant builds DividerBindingImpl, so the class
   * name and the constant name do not line up word for word.
   */
  private static final int LAYOUT_DIVIDER12F5F5F5 = 44;

  private static final int LAYOUT_FRAGMENTACCOUNT = 45;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 46;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 47;

  private static final int LAYOUT_FRAGMENTH5 = 48;

  private static final int LAYOUT_FRAGMENTHOME = 49;

  private static final int LAYOUT_FRAGMENTLEARNMORE = 50;

  /**
   * The case for this constant constructs GoodsListBindingImpl, not a class named after the
   * constant; search by the constant when changing which binding a layout gets.
   */
  private static final int LAYOUT_FRAGMENTMYCATALOGS = 51;

  private static final int LAYOUT_FRAGMENTORDER = 52;

  private static final int LAYOUT_FRAGMENTORDERPAGE = 53;

  private static final int LAYOUT_FRAGMENTPERSONALIZE = 54;

  /**
   * The case for this constant constructs ProductDetailBinding, while LAYOUT_HOMELISTITEM further
   * down constructs ProductDetailBinding2; the two are separate classes for separate layouts.
   */
  private static final int LAYOUT_GOODSLISTITEM = 55;

  private static final int LAYOUT_HOMEBANNER = 56;

  private static final int LAYOUT_HOMEFILTER = 57;

  private static final int LAYOUT_HOMEGRID = 58;

  private static final int LAYOUT_HOMELISTITEM = 59;

  /**
   * Two neighbouring constants map to differently named classes: LAYOUT_HOMESCROLLITEM builds
   * ItemTrafficsBindingImpl and LAYOUT_HOMESCROLLITEM2 builds TrafficsItemBinding, so swapping
   * them in the switch would pass a view to a binding written for the other layout.
   */
  private static final int LAYOUT_HOMESCROLLITEM = 60;

  private static final int LAYOUT_HOMESCROLLITEM2 = 61;

  private static final int LAYOUT_HOMESRCOLLLAYOUT = 62;

  private static final int LAYOUT_INCLUDEORDERDETAIL = 63;

  private static final int LAYOUT_ITEMCHOOSELANGUAGE = 64;

  private static final int LAYOUT_ITEMCOMMENT = 65;

  private static final int LAYOUT_ITEMMORECOMMENT = 66;

  private static final int LAYOUT_ITEMMYPAYMENT = 67;

  /**
   * Kept as spelled; its case checks the tag "layout/item_nitifications_0" and constructs
   * CollectionItemBindingImpl, so the spelling must match the tag string exactly for the check to
   * pass.
   */
  private static final int LAYOUT_ITEMNITIFICATIONS = 68;

  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 69;

  private static final int LAYOUT_ITEMPINCODE = 70;

  /**
   * Its case constructs LanguageItemBindingImpl, while LAYOUT_ITEMCHOOSELANGUAGE constructs
   * ChooseLanguageItemBindingImpl; go by the switch, not by the class names, when tracing which
   * binding a layout uses.
   */
  private static final int LAYOUT_ITEMSELECTPRODUCTS = 71;

  private static final int LAYOUT_ITEMSELECTREASONOTHER = 72;

  private static final int LAYOUT_ITEMTRACKINGCOURIER = 73;

  private static final int LAYOUT_ITEMTRACKINGSHARE = 74;

  private static final int LAYOUT_ITEMTRACKINGTIMELINER = 75;

  private static final int LAYOUT_ITEMWEMORECREDITS = 76;

  private static final int LAYOUT_ORDERDETAILPRODUCT = 77;

  private static final int LAYOUT_ORDERLISTITEM = 78;

  private static final int LAYOUT_ORDERPAGELISTITEM = 79;

  private static final int LAYOUT_SPUITEMCOMMENT = 80;

  private static final int LAYOUT_SPUITEMHEAD = 81;

  private static final int LAYOUT_SPUITEMLIST = 82;

  /**
   * Its case constructs ImageFrameBindingImpl; the constant, the layout key and the tag all use
   * the same name, and only the class name differs.
   */
  private static final int LAYOUT_SPUITEMTAIL = 83;

  private static final int LAYOUT_TOOLBARINCLUDE = 84;

  private static final int LAYOUT_VIEWADDIMAGE = 85;

  private static final int LAYOUT_VIEWCATALOGREVIEW = 86;

  private static final int LAYOUT_VIEWFOURIMAGE = 87;

  private static final int LAYOUT_VIEWLOADMORE = 88;

  private static final int LAYOUT_VIEWORDERDETAILBUT = 89;

  private static final int LAYOUT_VIEWORDERDETAILHEAD = 90;

  private static final int LAYOUT_VIEWORDERDETAILHEAD2 = 91;

  private static final int LAYOUT_VIEWORDERDETAILREAR = 92;

  /**
   * Highest local id; it equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys, so both start with room for exactly the 93 entries put into them.
   */
  private static final int LAYOUT_VIEWORDERDETAILSGOOD = 93;

  /**
   * Keyed by the layout id passed into getDataBinder, valued by the local constants above. It is
   * private, and after the static block below nothing in this class writes to it, so all later
   * access is a read. SparseIntArray.get returns 0 for a key that was never put, which is the
   * "unknown layout" signal getDataBinder relies on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // The class initializer runs these puts once, before any static or instance member is used, so
    // getDataBinder always sees the full table. Each layout id is put exactly once here; putting
    // the same layout key twice would keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_margin, LAYOUT_ACTIVITYADDMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_ship, LAYOUT_ACTIVITYADDRESSSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_reason, LAYOUT_ACTIVITYCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_language, LAYOUT_ACTIVITYCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copy_facebook, LAYOUT_ACTIVITYCOPYFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_my_bank_details, LAYOUT_ACTIVITYEDITMYBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_phone_number, LAYOUT_ACTIVITYENTERPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image, LAYOUT_ACTIVITYFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bank_details, LAYOUT_ACTIVITYMYBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypayments, LAYOUT_ACTIVITYMYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notificationlist, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_summary, LAYOUT_ACTIVITYORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orderplaced, LAYOUT_ACTIVITYORDERPLACED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_failed, LAYOUT_ACTIVITYPAYFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pincode, LAYOUT_ACTIVITYPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_for, LAYOUT_ACTIVITYRETURNFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_infomation, LAYOUT_ACTIVITYRETURNINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_product, LAYOUT_ACTIVITYREVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_products, LAYOUT_ACTIVITYSELECTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_reason, LAYOUT_ACTIVITYSELECTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sku, LAYOUT_ACTIVITYSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sku_comment, LAYOUT_ACTIVITYSKUCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_code, LAYOUT_ACTIVITYSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spu, LAYOUT_ACTIVITYSPU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spu_list, LAYOUT_ACTIVITYSPULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sturd_web, LAYOUT_ACTIVITYSTURDWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking, LAYOUT_ACTIVITYTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_review, LAYOUT_ACTIVITYVIEWREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wemore_credits, LAYOUT_ACTIVITYWEMORECREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_grid_item, LAYOUT_COLLECTIONGRIDITEM);
    // The layout key, the constant and the tag in the switch all share this spelling; renaming the
    // layout without updating all three would leave getDataBinder returning null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divider_12_f5f5f5, LAYOUT_DIVIDER12F5F5F5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_h5, LAYOUT_FRAGMENTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_more, LAYOUT_FRAGMENTLEARNMORE);
    // This key and the one for goods_list_item map to different local ids (51 and 55), and their
    // cases construct different classes, GoodsListBindingImpl and ProductDetailBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mycatalogs, LAYOUT_FRAGMENTMYCATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_page, LAYOUT_FRAGMENTORDERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalize, LAYOUT_FRAGMENTPERSONALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_list_item, LAYOUT_GOODSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner, LAYOUT_HOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_filter, LAYOUT_HOMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_grid, LAYOUT_HOMEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_item, LAYOUT_HOMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_scroll_item, LAYOUT_HOMESCROLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_scroll_item2, LAYOUT_HOMESCROLLITEM2);
    // Kept as spelled; the matching tag "layout/home_srcoll_layout_0" and the InnerLayoutIdLookup
    // entry use the same spelling, so all three must change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_srcoll_layout, LAYOUT_HOMESRCOLLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_detail, LAYOUT_INCLUDEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_language, LAYOUT_ITEMCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_comment, LAYOUT_ITEMMORECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_payment, LAYOUT_ITEMMYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nitifications, LAYOUT_ITEMNITIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pincode, LAYOUT_ITEMPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_products, LAYOUT_ITEMSELECTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_reason_other, LAYOUT_ITEMSELECTREASONOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tracking_courier, LAYOUT_ITEMTRACKINGCOURIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tracking_share, LAYOUT_ITEMTRACKINGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tracking_timeliner, LAYOUT_ITEMTRACKINGTIMELINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wemore_credits, LAYOUT_ITEMWEMORECREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_product, LAYOUT_ORDERDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_item, LAYOUT_ORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_page_list_item, LAYOUT_ORDERPAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spu_item_comment, LAYOUT_SPUITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spu_item_head, LAYOUT_SPUITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spu_item_list, LAYOUT_SPUITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spu_item_tail, LAYOUT_SPUITEMTAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_include, LAYOUT_TOOLBARINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_image, LAYOUT_VIEWADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cata_log_review, LAYOUT_VIEWCATALOGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_four_image, LAYOUT_VIEWFOURIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load_more, LAYOUT_VIEWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_but, LAYOUT_VIEWORDERDETAILBUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_head, LAYOUT_VIEWORDERDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_head2, LAYOUT_VIEWORDERDETAILHEAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_rear, LAYOUT_VIEWORDERDETAILREAR);
    // Last of the 93 puts; the count here, the constant range 1 to 93 and the cases in the switch
    // must stay equal for every known layout to reach a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_details_good, LAYOUT_VIEWORDERDETAILSGOOD);
  }

  /**
   * Builds the binding for a single inflated root view. It first turns the layout id into a local
   * constant, then requires a tag, then picks the case for that constant and compares the tag with
   * the one string that layout accepts. For example, the layout id keyed as activity_cart yields
   * 5, the case LAYOUT_ACTIVITYCART expects "layout/activity_cart_0", and a match returns a new
   * CartBindingImpl built from the given component and view; the tag "layout/activity_cart_1"
   * instead throws IllegalArgumentException naming activity_cart.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put into the table gives 0 here, not an exception, so unknown
    // layouts fall straight through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to read the tag; for an unknown id the view is never touched, so
    // even a null view returns null instead of failing.
    if(localizedLayoutId > 0) {
      // For a known layout the view must be non-null, since getTag is called on it directly and a
      // null view would raise NullPointerException here.
      final Object tag = view.getTag();
      // Checked before the switch, so a missing tag always surfaces as RuntimeException with this
      // message, never as the per-layout IllegalArgumentException further down.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id that the lookup can return has a case below, and each case either returns a
      // new binding or throws; no case falls through to the next one.
      switch(localizedLayoutId) {
        // Pattern for every case: the literal is compared with equals on the expected string, so a
        // tag of another type, or a string differing in any character, fails the test and reaches
        // the throw, whose message includes the received tag via string concatenation.
        case  LAYOUT_ACTIVITYADDMARGIN: {
          // The expected tag is the layout name wrapped as "layout/<name>_0"; InnerLayoutIdLookup
          // uses the same strings as its keys, which is what lets getLayoutId and this method
          // agree on a view.
          if ("layout/activity_add_margin_0".equals(tag)) {
            return new AddMarginBindingImpl(component, view);
          }
          // Thrown when the layout is known but the tag names something else, such as a view
          // tagged for a different layout being passed with this layout id; the caller gets no
          // partial binding.
          throw new IllegalArgumentException("The tag for activity_add_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWADDRESS: {
          if ("layout/activity_add_new_address_0".equals(tag)) {
            return new AddNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSSHIP: {
          if ("layout/activity_address_ship_0".equals(tag)) {
            return new ShippingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_ship is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELREASON: {
          if ("layout/activity_cancel_reason_0".equals(tag)) {
            return new CancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new CartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSELANGUAGE: {
          if ("layout/activity_choose_language_0".equals(tag)) {
            return new ChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        // Constructs CopyFacebookBinding2; the suffix on the class name is unrelated to the "_0"
        // suffix on the tag.
        case  LAYOUT_ACTIVITYCOPYFACEBOOK: {
          if ("layout/activity_copy_facebook_0".equals(tag)) {
            return new CopyFacebookBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copy_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMYBANKDETAILS: {
          if ("layout/activity_edit_my_bank_details_0".equals(tag)) {
            return new EditMyBankDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_my_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new EditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPHONENUMBER: {
          if ("layout/activity_enter_phone_number_0".equals(tag)) {
            return new EnterPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENIMAGE: {
          if ("layout/activity_full_screen_image_0".equals(tag)) {
            return new FullScreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBANKDETAILS: {
          if ("layout/activity_my_bank_details_0".equals(tag)) {
            return new MyBankDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPAYMENTS: {
          if ("layout/activity_mypayments_0".equals(tag)) {
            return new MyPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mypayments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notificationlist_0".equals(tag)) {
            return new NotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notificationlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new NotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUMMARY: {
          if ("layout/activity_order_summary_0".equals(tag)) {
            return new OrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPLACED: {
          if ("layout/activity_orderplaced_0".equals(tag)) {
            return new OrderPlacedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orderplaced is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYFAILED: {
          if ("layout/activity_pay_failed_0".equals(tag)) {
            return new PayFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new PermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new PersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCODE: {
          if ("layout/activity_pincode_0".equals(tag)) {
            return new PincodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pincode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNFOR: {
          if ("layout/activity_return_for_0".equals(tag)) {
            return new ReturnForBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_for is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNINFOMATION: {
          if ("layout/activity_return_infomation_0".equals(tag)) {
            return new ReturnInfomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_infomation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWPRODUCT: {
          if ("layout/activity_review_product_0".equals(tag)) {
            return new ActivityReviewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPRODUCTS: {
          if ("layout/activity_select_products_0".equals(tag)) {
            return new ActivitySelectProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTREASON: {
          if ("layout/activity_select_reason_0".equals(tag)) {
            return new SelectReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new SignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKU: {
          if ("layout/activity_sku_0".equals(tag)) {
            return new SkuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKUCOMMENT: {
          if ("layout/activity_sku_comment_0".equals(tag)) {
            return new SkuCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sku_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSCODE: {
          if ("layout/activity_sms_code_0".equals(tag)) {
            return new SmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPU: {
          if ("layout/activity_spu_0".equals(tag)) {
            return new ActivitySpuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPULIST: {
          if ("layout/activity_spu_list_0".equals(tag)) {
            return new ActivitySpuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spu_list is invalid. Received: " + tag);
        }
        // The constructed class is SturdyWebViewBinding while the tag and constant keep the
        // shorter spelling "sturd_web"; match on the tag string, not the class name.
        case  LAYOUT_ACTIVITYSTURDWEB: {
          if ("layout/activity_sturd_web_0".equals(tag)) {
            return new SturdyWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sturd_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKING: {
          if ("layout/activity_tracking_0".equals(tag)) {
            return new TrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWREVIEW: {
          if ("layout/activity_view_review_0".equals(tag)) {
            return new ViewReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEMORECREDITS: {
          if ("layout/activity_wemore_credits_0".equals(tag)) {
            return new WemoreCreditsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wemore_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTIONGRIDITEM: {
          if ("layout/collection_grid_item_0".equals(tag)) {
            return new CollectionGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collection_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIVIDER12F5F5F5: {
          if ("layout/divider_12_f5f5f5_0".equals(tag)) {
            return new DividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for divider_12_f5f5f5 is invalid. Received: " + tag);
        }
        // Constructs AccountBinding, one of the few cases whose class name does not end in Impl;
        // it is still returned through the same ViewDataBinding type as the rest.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new AccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPAGER: {
          if ("layout/fragment_base_pager_0".equals(tag)) {
            return new BasePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new CollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTH5: {
          if ("layout/fragment_h5_0".equals(tag)) {
            return new FragmentH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNMORE: {
          if ("layout/fragment_learn_more_0".equals(tag)) {
            return new FragmentLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_more is invalid. Received: " + tag);
        }
        // Tag "layout/fragment_mycatalogs_0" leads to GoodsListBindingImpl; a view carrying
        // "layout/goods_list_item_0" under this layout id would throw rather than be redirected to
        // the goods_list_item case.
        case  LAYOUT_FRAGMENTMYCATALOGS: {
          if ("layout/fragment_mycatalogs_0".equals(tag)) {
            return new GoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mycatalogs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERPAGE: {
          if ("layout/fragment_order_page_0".equals(tag)) {
            return new OrderPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALIZE: {
          if ("layout/fragment_personalize_0".equals(tag)) {
            return new FragmentPersonalizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalize is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLISTITEM: {
          if ("layout/goods_list_item_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNER: {
          if ("layout/home_banner_0".equals(tag)) {
            return new BannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFILTER: {
          if ("layout/home_filter_0".equals(tag)) {
            return new HomeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGRID: {
          if ("layout/home_grid_0".equals(tag)) {
            return new HomeGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_grid is invalid. Received: " + tag);
        }
        // Tag "layout/home_list_item_0" leads to ProductDetailBinding2, distinct from the
        // ProductDetailBinding returned for goods_list_item.
        case  LAYOUT_HOMELISTITEM: {
          if ("layout/home_list_item_0".equals(tag)) {
            return new ProductDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_list_item is invalid. Received: " + tag);
        }
        // Here and in the next case the layout with the plain name gets ItemTrafficsBindingImpl
        // and the one ending in 2 gets TrafficsItemBinding.
        case  LAYOUT_HOMESCROLLITEM: {
          if ("layout/home_scroll_item_0".equals(tag)) {
            return new ItemTrafficsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_scroll_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESCROLLITEM2: {
          if ("layout/home_scroll_item2_0".equals(tag)) {
            return new TrafficsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_scroll_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESRCOLLLAYOUT: {
          if ("layout/home_srcoll_layout_0".equals(tag)) {
            return new HomeScrollLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_srcoll_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAIL: {
          if ("layout/include_order_detail_0".equals(tag)) {
            return new IncludeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSELANGUAGE: {
          if ("layout/item_choose_language_0".equals(tag)) {
            return new ChooseLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORECOMMENT: {
          if ("layout/item_more_comment_0".equals(tag)) {
            return new MoreCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPAYMENT: {
          if ("layout/item_my_payment_0".equals(tag)) {
            return new PaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_payment is invalid. Received: " + tag);
        }
        // The tag spelling "nitifications" must match exactly; a view tagged
        // "layout/item_notifications_0" would throw here, and the notification list layout has its
        // own case below that constructs NotificationItemBindingImpl.
        case  LAYOUT_ITEMNITIFICATIONS: {
          if ("layout/item_nitifications_0".equals(tag)) {
            return new CollectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nitifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONLIST: {
          if ("layout/item_notification_list_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPINCODE: {
          if ("layout/item_pincode_0".equals(tag)) {
            return new PincodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pincode is invalid. Received: " + tag);
        }
        // Tag "layout/item_select_products_0" leads to LanguageItemBindingImpl; this is the only
        // case that constructs that class.
        case  LAYOUT_ITEMSELECTPRODUCTS: {
          if ("layout/item_select_products_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTREASONOTHER: {
          if ("layout/item_select_reason_other_0".equals(tag)) {
            return new ReasonOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_reason_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKINGCOURIER: {
          if ("layout/item_tracking_courier_0".equals(tag)) {
            return new CourierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tracking_courier is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKINGSHARE: {
          if ("layout/item_tracking_share_0".equals(tag)) {
            return new ShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tracking_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKINGTIMELINER: {
          if ("layout/item_tracking_timeliner_0".equals(tag)) {
            return new TimelineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tracking_timeliner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEMORECREDITS: {
          if ("layout/item_wemore_credits_0".equals(tag)) {
            return new CreditsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wemore_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILPRODUCT: {
          if ("layout/order_detail_product_0".equals(tag)) {
            return new OrderDetailProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTITEM: {
          if ("layout/order_list_item_0".equals(tag)) {
            return new OrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPAGELISTITEM: {
          if ("layout/order_page_list_item_0".equals(tag)) {
            return new OrderPageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_page_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPUITEMCOMMENT: {
          if ("layout/spu_item_comment_0".equals(tag)) {
            return new SpuItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spu_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPUITEMHEAD: {
          if ("layout/spu_item_head_0".equals(tag)) {
            return new SpuItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spu_item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_SPUITEMLIST: {
          if ("layout/spu_item_list_0".equals(tag)) {
            return new SpuItemListDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spu_item_list is invalid. Received: " + tag);
        }
        // Tag "layout/spu_item_tail_0" leads to ImageFrameBindingImpl, while its neighbours
        // spu_item_head and spu_item_list construct SpuItemHeaderBinding and
        // SpuItemListDetailBinding.
        case  LAYOUT_SPUITEMTAIL: {
          if ("layout/spu_item_tail_0".equals(tag)) {
            return new ImageFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spu_item_tail is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARINCLUDE: {
          if ("layout/toolbar_include_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_include is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDIMAGE: {
          if ("layout/view_add_image_0".equals(tag)) {
            return new ViewAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_image is invalid. Received: " + tag);
        }
        // Tag "layout/view_cata_log_review_0" leads to ReviewSummaryBindingImpl; the underscores
        // in "cata_log" are part of the string the tag must contain.
        case  LAYOUT_VIEWCATALOGREVIEW: {
          if ("layout/view_cata_log_review_0".equals(tag)) {
            return new ReviewSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cata_log_review is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOURIMAGE: {
          if ("layout/view_four_image_0".equals(tag)) {
            return new ViewFourImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_four_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADMORE: {
          if ("layout/view_load_more_0".equals(tag)) {
            return new ViewLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_load_more is invalid. Received: " + tag);
        }
        // The four view_order_detail cases construct OrderDetailInfoBindingImpl for "but",
        // OrderDetailHeadBindingImpl for "head", OrderDetailHead2BindingImpl for "head2" and
        // OrderInfoBinding for "rear", so none of them can be told apart by class name alone.
        case  LAYOUT_VIEWORDERDETAILBUT: {
          if ("layout/view_order_detail_but_0".equals(tag)) {
            return new OrderDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_but is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILHEAD: {
          if ("layout/view_order_detail_head_0".equals(tag)) {
            return new OrderDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILHEAD2: {
          if ("layout/view_order_detail_head2_0".equals(tag)) {
            return new OrderDetailHead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_head2 is invalid. Received: " + tag);
        }
        // Constructs OrderInfoBinding for the "rear" layout, separate from
        // OrderDetailInfoBindingImpl used for the "but" layout above.
        case  LAYOUT_VIEWORDERDETAILREAR: {
          if ("layout/view_order_detail_rear_0".equals(tag)) {
            return new OrderInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_rear is invalid. Received: " + tag);
        }
        // Last case; it covers local id 93, so together with the earlier cases every value from 1
        // to 93 is handled.
        case  LAYOUT_VIEWORDERDETAILSGOOD: {
          if ("layout/view_order_details_good_0".equals(tag)) {
            return new OrderDetailsGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details_good is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the layout id is not among the 93 keys;
    // callers get null rather than an exception and can try the mappers from collectDependencies.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. An empty or null array returns null at
   * once. For a known layout id it requires a tag on the first view only and throws the same
   * RuntimeException as the single-view form when it is missing; after that check, and for unknown
   * ids, it returns null, since no case here constructs a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below can never be read from a null or zero-length array; a
    // call with an empty array gives null whatever the layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0-for-unknown rule as in the single-view overload, so a layout id
    // resolves to the same local constant in both.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts read a tag; for an unknown layout id the array contents are never
    // inspected, so null elements pass through without error.
    if(localizedLayoutId > 0) {
      // Views after the first are not looked at; a null first element with a known layout id
      // raises NullPointerException from the getTag call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks above ends here, for known and unknown layouts alike.
    return null;
  }

  /**
   * Turns a tag string back into the layout id that getDataBinder's table is keyed by. For example
   * "layout/activity_cart_0" gives the activity_cart layout value, which INTERNAL_LAYOUT_ID_LOOKUP
   * then maps to 5. A null tag or a string not in the table gives 0, never an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup so that null never reaches HashMap.get and the result for "no
    // tag" is the same 0 as for an unknown one.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes the nested class, so its
    // static block runs on the first call to this method and not when the outer class loads. The
    // match is exact and case-sensitive: "layout/activity_cart_0 " with a trailing space gives
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null result is turned into 0 before unboxing; unboxing the null Integer directly would
    // raise NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example 4 gives
   * "viewModel" and 1 gives "toolbarViewModel"; 5, a negative number or any other absent key gives
   * null, because SparseArray.get returns null for a missing key and nothing here replaces it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup.sKeys initializes the nested class, so its table is filled just
    // before this read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, so callers must allow for null on any id outside 0 to 4.
    return tmpVal;
  }

  /**
   * Lists the other mappers that lookups can fall back on when this class returns null or 0. A new
   * list and two new mapper instances are created on every call; nothing is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package, added first; any order the
    // caller uses when searching the list follows this insertion order.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the mvvmhabit library package, added second; layouts and binding ids that
    // library defines are handled there, not in the tables of this class.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    // The returned list is a plain ArrayList, so a caller can add or remove entries without
    // affecting later calls, which build a fresh list.
    return result;
  }

  /**
   * Holder for the binding-id-to-name table; because it is a separate nested class, its table is
   * built only on first access, from convertBrIdToString.
   */
  static class InnerBrLookup {
    /**
     * Keys are binding variable ids, values their names. Five entries, keyed 0 to 4, are put
     * below, so any other key is absent and reads as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", the name the data binding library uses for its catch-all property id.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "adapter");
      sKeys.put(3, "context");
      // Highest id in the table; a new binding variable needs the next free id here and a matching
      // name, or convertBrIdToString returns null for it.
      sKeys.put(4, "viewModel");
    }

    /**
     * Private constructor so the holder is used only through its static table and never
     * instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holder for the tag-to-layout-id table used by getLayoutId; the nested class delays building
   * the 93-entry map until a tag is first looked up.
   */
  static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch in getDataBinder compares against; values are the
     * same layout ids INTERNAL_LAYOUT_ID_LOOKUP is keyed by. A tag added here without a matching
     * case makes getLayoutId succeed while getDataBinder returns null or throws.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Every key follows the form "layout/<layout name>_0"; each entry pairs that string with the
      // layout of the same name, so tag and layout id round-trip through getLayoutId and
      // getDataBinder.
      sKeys.put("layout/activity_add_margin_0", R.layout.activity_add_margin);
      sKeys.put("layout/activity_add_new_address_0", R.layout.activity_add_new_address);
      sKeys.put("layout/activity_address_ship_0", R.layout.activity_address_ship);
      sKeys.put("layout/activity_cancel_reason_0", R.layout.activity_cancel_reason);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_choose_language_0", R.layout.activity_choose_language);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_copy_facebook_0", R.layout.activity_copy_facebook);
      sKeys.put("layout/activity_edit_my_bank_details_0", R.layout.activity_edit_my_bank_details);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_enter_phone_number_0", R.layout.activity_enter_phone_number);
      sKeys.put("layout/activity_full_screen_image_0", R.layout.activity_full_screen_image);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_bank_details_0", R.layout.activity_my_bank_details);
      sKeys.put("layout/activity_mypayments_0", R.layout.activity_mypayments);
      sKeys.put("layout/activity_notificationlist_0", R.layout.activity_notificationlist);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_summary_0", R.layout.activity_order_summary);
      sKeys.put("layout/activity_orderplaced_0", R.layout.activity_orderplaced);
      sKeys.put("layout/activity_pay_failed_0", R.layout.activity_pay_failed);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
      sKeys.put("layout/activity_pincode_0", R.layout.activity_pincode);
      sKeys.put("layout/activity_return_for_0", R.layout.activity_return_for);
      sKeys.put("layout/activity_return_infomation_0", R.layout.activity_return_infomation);
      sKeys.put("layout/activity_review_product_0", R.layout.activity_review_product);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_products_0", R.layout.activity_select_products);
      sKeys.put("layout/activity_select_reason_0", R.layout.activity_select_reason);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_sku_0", R.layout.activity_sku);
      sKeys.put("layout/activity_sku_comment_0", R.layout.activity_sku_comment);
      sKeys.put("layout/activity_sms_code_0", R.layout.activity_sms_code);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_spu_0", R.layout.activity_spu);
      sKeys.put("layout/activity_spu_list_0", R.layout.activity_spu_list);
      sKeys.put("layout/activity_sturd_web_0", R.layout.activity_sturd_web);
      sKeys.put("layout/activity_tracking_0", R.layout.activity_tracking);
      sKeys.put("layout/activity_view_review_0", R.layout.activity_view_review);
      sKeys.put("layout/activity_wemore_credits_0", R.layout.activity_wemore_credits);
      sKeys.put("layout/collection_grid_item_0", R.layout.collection_grid_item);
      sKeys.put("layout/divider_12_f5f5f5_0", R.layout.divider_12_f5f5f5);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_h5_0", R.layout.fragment_h5);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_learn_more_0", R.layout.fragment_learn_more);
      // This tag resolves to the fragment_mycatalogs layout, whose case in getDataBinder
      // constructs GoodsListBindingImpl.
      sKeys.put("layout/fragment_mycatalogs_0", R.layout.fragment_mycatalogs);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_page_0", R.layout.fragment_order_page);
      sKeys.put("layout/fragment_personalize_0", R.layout.fragment_personalize);
      sKeys.put("layout/goods_list_item_0", R.layout.goods_list_item);
      sKeys.put("layout/home_banner_0", R.layout.home_banner);
      sKeys.put("layout/home_filter_0", R.layout.home_filter);
      sKeys.put("layout/home_grid_0", R.layout.home_grid);
      sKeys.put("layout/home_list_item_0", R.layout.home_list_item);
      sKeys.put("layout/home_scroll_item_0", R.layout.home_scroll_item);
      sKeys.put("layout/home_scroll_item2_0", R.layout.home_scroll_item2);
      sKeys.put("layout/home_srcoll_layout_0", R.layout.home_srcoll_layout);
      sKeys.put("layout/include_order_detail_0", R.layout.include_order_detail);
      sKeys.put("layout/item_choose_language_0", R.layout.item_choose_language);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_more_comment_0", R.layout.item_more_comment);
      sKeys.put("layout/item_my_payment_0", R.layout.item_my_payment);
      // Key keeps the spelling "nitifications" so that it equals the tag checked in the
      // item_nitifications case; fixing the spelling in one place only would break the round trip.
      sKeys.put("layout/item_nitifications_0", R.layout.item_nitifications);
      sKeys.put("layout/item_notification_list_0", R.layout.item_notification_list);
      sKeys.put("layout/item_pincode_0", R.layout.item_pincode);
      sKeys.put("layout/item_select_products_0", R.layout.item_select_products);
      sKeys.put("layout/item_select_reason_other_0", R.layout.item_select_reason_other);
      sKeys.put("layout/item_tracking_courier_0", R.layout.item_tracking_courier);
      sKeys.put("layout/item_tracking_share_0", R.layout.item_tracking_share);
      sKeys.put("layout/item_tracking_timeliner_0", R.layout.item_tracking_timeliner);
      sKeys.put("layout/item_wemore_credits_0", R.layout.item_wemore_credits);
      sKeys.put("layout/order_detail_product_0", R.layout.order_detail_product);
      sKeys.put("layout/order_list_item_0", R.layout.order_list_item);
      sKeys.put("layout/order_page_list_item_0", R.layout.order_page_list_item);
      sKeys.put("layout/spu_item_comment_0", R.layout.spu_item_comment);
      sKeys.put("layout/spu_item_head_0", R.layout.spu_item_head);
      sKeys.put("layout/spu_item_list_0", R.layout.spu_item_list);
      sKeys.put("layout/spu_item_tail_0", R.layout.spu_item_tail);
      sKeys.put("layout/toolbar_include_0", R.layout.toolbar_include);
      sKeys.put("layout/view_add_image_0", R.layout.view_add_image);
      sKeys.put("layout/view_cata_log_review_0", R.layout.view_cata_log_review);
      sKeys.put("layout/view_four_image_0", R.layout.view_four_image);
      sKeys.put("layout/view_load_more_0", R.layout.view_load_more);
      sKeys.put("layout/view_order_detail_but_0", R.layout.view_order_detail_but);
      sKeys.put("layout/view_order_detail_head_0", R.layout.view_order_detail_head);
      sKeys.put("layout/view_order_detail_head2_0", R.layout.view_order_detail_head2);
      sKeys.put("layout/view_order_detail_rear_0", R.layout.view_order_detail_rear);
      // Last of the 93 tag entries, matching the last put into INTERNAL_LAYOUT_ID_LOOKUP and the
      // last case of the switch.
      sKeys.put("layout/view_order_details_good_0", R.layout.view_order_details_good);
    }

    /**
     * Private constructor so the holder exists only for its static map and is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
