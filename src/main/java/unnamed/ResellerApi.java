/*
 * Retrofit declarations for the reseller server. Each method maps to an HTTP verb and path and
 * returns an RxJava Observable of BaseResponse wrapping a typed entity or Object. Relative paths
 * resolve against the Retrofit base URL. Most methods take a RequestBody the caller has already
 * built, as DemoApiRequests does with JSON. A few use GET with no body, form fields or multipart
 * parts. Deletes are declared with @HTTP and hasBody = true, because Retrofit's @DELETE does not
 * accept a body. Each request is made when its Observable is subscribed.
 */
package unnamed;

import com.obvivex.entity.AddressEntity;
import com.obvivex.entity.BannerEntity;
import com.obvivex.entity.CartEntity;
import com.obvivex.entity.CartPopEntity;
import com.obvivex.entity.CheckIdListEntity;
import com.obvivex.entity.CollectionEntity;
import com.obvivex.entity.DemoEntity;
import com.obvivex.entity.EventAdsInfoEntity;
import com.obvivex.entity.FilterEntity;
import com.obvivex.entity.LoadFileEntity;
import com.obvivex.entity.MarginPageEntity;
import com.obvivex.entity.MyPayMentEntity;
import com.obvivex.entity.NotificationCountEntity;
import com.obvivex.entity.OrderAppCancelEntity;
import com.obvivex.entity.OrderAppCancelInfoEntity;
import com.obvivex.entity.OrderAppCancelReasonListEntity;
import com.obvivex.entity.OrderAppInfoEntity;
import com.obvivex.entity.OrderAppListEntity;
import com.obvivex.entity.OrderAppReturnEntity;
import com.obvivex.entity.OrderAppReturnInfoEntity;
import com.obvivex.entity.OrderAppReviewInfoEntity;
import com.obvivex.entity.OrderPlacedEntity;
import com.obvivex.entity.PayResultEntity;
import com.obvivex.entity.PincodeEntity;
import com.obvivex.entity.PlaceOrderEntity;
import com.obvivex.entity.ProductCateEntity;
import com.obvivex.entity.ProductInfoEntity;
import com.obvivex.entity.ProductSkusEntity;
import com.obvivex.entity.PushNotificationListEntity;
import com.obvivex.entity.ResellerCountEntity;
import com.obvivex.entity.ResellerListEntity;
import com.obvivex.entity.SkuEntity;
import com.obvivex.entity.SmsEnity;
import com.obvivex.entity.SoldReviewEntity;
import com.obvivex.entity.SubscriptionListEntity;
import com.obvivex.entity.TimelinerEntity;
import com.obvivex.entity.TrafficsEntity;
import com.obvivex.entity.UserInforEntity;
import com.obvivex.entity.VersionCodeEntity;
import com.obvivex.entity.WcatereviewEntity;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import io.reactivex.Observable;

public interface ResellerApi {

    /**
     * Multipart upload where every list element becomes one part of the request, so several files
     * can go in a single call.
     */
    @Multipart
    @POST("operation/img_upload")
    Observable<BaseResponse<LoadFileEntity>> upLoadPrefectFile(@Part List<MultipartBody.Part> file);

    /**
     * The catalog=1 query is fixed in the path, so this GET takes no arguments.
     */
    @GET("action/apiv2/banner?catalog=1")
    Observable<BaseResponse<DemoEntity>> demoGet();

    /**
     * Form-encoded POST to the same banner path, with catalog supplied by the caller as a field
     * instead of a fixed query.
     */
    @FormUrlEncoded
    @POST("action/apiv2/banner")
    Observable<BaseResponse<DemoEntity>> demoPost(@Field("catalog") String catalog);

    /**
     * GET with no body. DemoApiRequests.getUserInfo calls it.
     */
    @GET("reseller/info")
    Observable<BaseResponse<UserInforEntity>> getUserInfor();

    /**
     * GET with no parameters returning an SmsEnity.
     */
    @GET("reseller/test")
    Observable<BaseResponse<SmsEnity>> testDemo();


    /**
     * 代理提交个人信息
     */
    @POST("reseller/info")
    Observable<BaseResponse<Object>> infor(@Body RequestBody body);

    /**
     * Posts a caller-built body and returns a CartPopEntity.
     */
    @POST("reseller/cart_pop")
    Observable<BaseResponse<CartPopEntity>> cartPop(@Body RequestBody body);

    /**
     * Checks a pincode under the waybill/admin path and returns a PincodeEntity.
     */
    @POST("waybill/admin/test_pincode")
    Observable<BaseResponse<PincodeEntity>> testPincode(@Body RequestBody body);

    /**
     * 代理app api
     * 快捷支付
     */
    @POST("reseller/pay")
    Observable<BaseResponse<PayResultEntity>> pay(@Body RequestBody body);

    /**
     * 代理app api
     * 快捷下单
     */
    @POST("reseller/place_order")
    Observable<BaseResponse<PlaceOrderEntity>> placeOrder(@Body RequestBody body);

    /**
     * 代理app api
     * 购物车
     */
    @POST("reseller/cart/list")
    Observable<BaseResponse<CartEntity>> cartList(@Body RequestBody body);

    /**
     * The reseller/cart path is shared by verb: POST here adds, PUT updates and DELETE with a body
     * removes.
     */
    @POST("reseller/cart")
    Observable<BaseResponse<Object>> addToCart(@Body RequestBody body);

    /**
     * 代理app api
     * 修改购物车商品数量/参加活动
     */
    @PUT("reseller/cart")
    Observable<BaseResponse<Object>> updateCart(@Body RequestBody body);

    /**
     * 代理app api
     * 删除购物车商品
     */
    @HTTP(method = "DELETE", path = "reseller/cart", hasBody = true)
    Observable<BaseResponse<Object>> deleteCartGoods(@Body RequestBody body);

    /**
     * Posts to reseller/change_cod, and the result carries no typed entity.
     */
    @POST("reseller/change_cod")
    Observable<BaseResponse<Object>> convertToCod(@Body RequestBody body);

    /**
     * 代理app api
     * 地址列表接口
     */
    @POST("reseller/address/list")
    Observable<BaseResponse<AddressEntity>> addressList(@Body RequestBody body);

    /**
     * 代理app api
     * 地址添加接口
     */
    @POST("reseller/address")
    Observable<BaseResponse<Object>> addAddress(@Body RequestBody body);

    /**
     * Returns a MarginPageEntity from reseller/margin_cart, with parameters in the body.
     */
    @POST("reseller/margin_cart")
    Observable<BaseResponse<MarginPageEntity>> marginPage(@Body RequestBody body);

    /**
     * 代理app api
     * 订单列表
     */
    @POST("order/app/list")
    Observable<BaseResponse<OrderAppListEntity>> orderAppList(@Body RequestBody body);

    /**
     * Fetches one order's details. The body carries the selection, and the result is an
     * OrderAppInfoEntity.
     */
    @POST("order/app/info")
    Observable<BaseResponse<OrderAppInfoEntity>> orderAppInfo(@Body RequestBody body);

    /**
     * 代理app api
     * 提交评论
     */
    @POST("reseller/review")
    Observable<BaseResponse<Object>> resellerReview(@Body RequestBody body);

    /**
     * Same verb and path as infor above, with the same body and result types, so the two methods
     * send identical requests.
     */
    @POST("reseller/info")
    Observable<BaseResponse<Object>> resellerInfo(@Body RequestBody body);

    /**
     * 代理app api
     * 正在路途中
     */
    @POST("order/app/track/info")
    Observable<BaseResponse<TimelinerEntity>> trackInfo(@Body RequestBody body);

    @HTTP(method = "DELETE", path = "order/app/del", hasBody = true)
    Observable<BaseResponse<Object>> deleteOrder(@Body RequestBody body);

    /**
     * 代理app api
     * 已送达订单
     */
    @POST("order/app/delivered/list")
    Observable<BaseResponse<MyPayMentEntity>> deliveredList(@Body RequestBody body);

    /**
     * Posts to reseller/pay_check, and the result is untyped Object.
     */
    @POST("reseller/pay_check")
    Observable<BaseResponse<Object>> payCheck(@Body RequestBody body);

    /**
     * Posts to reseller/pay_failed, and the result is untyped Object.
     */
    @POST("reseller/pay_failed")
    Observable<BaseResponse<Object>> payFailed(@Body RequestBody body);

    /**
     * 订单接口
     * 取消原因列表
     */
    @POST("order/cancel_reason")
    Observable<BaseResponse<OrderAppCancelReasonListEntity>> orderAppCancelReasonList(@Body RequestBody body);

    /**
     * 订单接口
     * 申请取消接口
     */
    @POST("order/app/cancel")
    Observable<BaseResponse<OrderAppCancelEntity>> orderAppCancel(@Body RequestBody body);

    /**
     * 订单接口
     * 订单操作信息接口
     */
    @POST("order/cancel/info")
    Observable<BaseResponse<OrderAppCancelInfoEntity>> orderAppCancelInfo(@Body RequestBody body);

    /**
     * 订单接口
     * 退货原因列表
     */
    @POST("order/return_reason")
    Observable<BaseResponse<OrderAppCancelReasonListEntity>> orderReturnReason(@Body RequestBody body);

    /**
     * 订单接口
     * 申请退货接口
     */
    @POST("order/app/return")
    Observable<BaseResponse<OrderAppReturnEntity>> orderAppreturn(@Body RequestBody body);

    /**
     * Returns the same WcatereviewEntity type as wcatereview, but from the reviews/skureview path.
     */
    @POST("reviews/skureview")
    Observable<BaseResponse<WcatereviewEntity>> skureview(@Body RequestBody body);

    /**
     * Search results share ProductCateEntity with productCate, the filter search, wishlist,
     * sharelist and collectionInfor, so one parser handles every product list.
     */
    @POST("product/search")
    Observable<BaseResponse<ProductCateEntity>> searchProduct(@Body RequestBody body);

    /**
     * Category listing, returned as the shared ProductCateEntity product-list type.
     */
    @POST("product/productcate")
    Observable<BaseResponse<ProductCateEntity>> productCate(@Body RequestBody body);
    

    /**
     * 代理app
     * 获取产品的层级信息
     */
    @POST("product/productsku")
    Observable<BaseResponse<ProductSkusEntity>> productsku(@Body RequestBody body);

    /**
     * 代理app
     * 获取产品详情
     */
    @POST("product/productinfo")
    Observable<BaseResponse<ProductInfoEntity>> productInfo(@Body RequestBody body);

    /**
     * 代理app
     * 根据sku获取产品属性和地址
     */
    @POST("product/productskuinfo")
    Observable<BaseResponse<SkuEntity>> productskuinfo(@Body RequestBody body);

    /**
     * 代理app
     * banner列表
     */
    @POST("for_you/app_banner")
    Observable<BaseResponse<BannerEntity>> bannerList();

    /**
     * Returns an OrderPlacedEntity from reseller/order_placed.
     */
    @POST("reseller/order_placed")
    Observable<BaseResponse<OrderPlacedEntity>> orderPlaced(@Body RequestBody body);

    /**
     * app api
     * 产品筛选信息
     */
    @POST("product/filter")
    Observable<BaseResponse<FilterEntity>> filter(@Body RequestBody body);

    /**
     * app api
     * 筛选
     */
    @POST("product/filter/search")
    Observable<BaseResponse<ProductCateEntity>> filterProductCate(@Body RequestBody body);

    /**
     * Order confirmation, with the result typed as Object.
     */
    @POST("order/confirm")
    Observable<BaseResponse<Object>> orderAppConfirm(@Body RequestBody body);

    /**
     * app api
     * 退货地址与退货信息
     */
    @POST("order/app/return/info")
    Observable<BaseResponse<OrderAppReturnInfoEntity>> orderAppReturnInfo(@Body RequestBody body);

    /**
     * app api
     * 评论详情和商品信息查看
     */
    @POST("reviews/reseller")
    Observable<BaseResponse<OrderAppReviewInfoEntity>> orderAppReviewInfo(@Body RequestBody body);

    /**
     * app api
     * 交易提交评论
     */
    @POST("reviews/reseller/new")
    Observable<BaseResponse<Object>> orderAppReview(@Body RequestBody body);

    /**
     * app api
     * 代理交易记录
     */
    @POST("fund/app_reseller/list")
    Observable<BaseResponse<ResellerListEntity>> resellerList(@Body RequestBody body);

    /**
     * app api
     * 代理交易记录
     */
    @GET("fund/app_reseller/count")
    Observable<BaseResponse<ResellerCountEntity>> resellerCount();
        
    /**
     * app api
     * 添加心愿单
     */
    @POST("product/wish")
    Observable<BaseResponse<Object>> wish(@Body RequestBody body);
        
    /**
     * app api
     * 心愿单列表
     */
    @POST("product/wishlist")
    Observable<BaseResponse<ProductCateEntity>> wishlist(@Body RequestBody body);

    /**
     * app api
     * 分享列表
     */
    @POST("product/share_list")
    Observable<BaseResponse<ProductCateEntity>> sharelist(@Body RequestBody body);


    /**
     * app api
     * 活动列表
     */
    @POST("advertising/event_ads/info")
    Observable<BaseResponse<EventAdsInfoEntity>> eventAdsInfo(@Body RequestBody requestBody);

    /**
     * app api
     * 购买过的商品评论列表
     */
    @POST("reviews/sold_review")
    Observable<BaseResponse<SoldReviewEntity>> soldReview(@Body RequestBody requestBody);
        
    /**
     * app api
     * 交易提交评论
     */
    @POST("reviews/wcatereview")
    Observable<BaseResponse<WcatereviewEntity>> wcatereview(@Body RequestBody body);

    /**
     * app api
     * 分享
     */
    @POST("product/download")
    Observable<BaseResponse<Object>> productDownload(@Body RequestBody requestBody);

    /**
     * app api
     * 分享
     */
    @POST("product/share")
    Observable<BaseResponse<Object>> productShare(@Body RequestBody requestBody);

    /**
     * app api
     * 分享其他APP
     */
    @POST("product/share_other_app")
    Observable<BaseResponse<Object>> shareOtherApp(@Body RequestBody requestBody);

    /**
     * DemoApiRequests.changeFirebaseToken builds this body with a single firebase_token key.
     */
    @POST("subscription/change_firebase_token")
    Observable<BaseResponse<Object>> changeFirebaseToken(@Body RequestBody requestBody);

    /**
     * DemoApiRequests.checkIdList posts an empty parameter map here and returns the Observable
     * unsubscribed.
     */
    @POST("subscription/check_id/list")
    Observable<BaseResponse<CheckIdListEntity>> checkIdList(@Body RequestBody requestBody);

    /**
     * The body from DemoApiRequests.changeSubscription carries check_id_list, cancel_id_list and
     * the stored firebase token.
     */
    @POST("subscription/change_subscription")
    Observable<BaseResponse<Object>> changeSubscription(@Body RequestBody requestBody);

    /**
     * DemoApiRequests.notificationCount copies the total from this result into UserManager's
     * cartCount.
     */
    @POST("subscription/notification_count")
    Observable<BaseResponse<NotificationCountEntity>> notificationCount(@Body RequestBody requestBody);

    /**
     * Subscription list, with parameters in the request body.
     */
    @POST("subscription/list")
    Observable<BaseResponse<SubscriptionListEntity>> subscriptionList(@Body RequestBody requestBody);

    /**
     * Same path as pushNotification below: POST reads the list, PUT writes changes.
     */
    @POST("subscription/push_notification")
    Observable<BaseResponse<PushNotificationListEntity>> pushNotificationList(@Body RequestBody requestBody);
    /**
     * PUT to the push_notification path, used for updates rather than reads.
     */
    @PUT("subscription/push_notification")
    Observable<BaseResponse<Object>> pushNotification(@Body RequestBody requestBody);


    /**
     * app api
     * traffic list
     */
    @POST("for_you/traffic_list")
    Observable<BaseResponse<TrafficsEntity>> trafficList();

    /**
     * Lists collections. collectionInfor then returns a collection's products as
     * ProductCateEntity.
     */
    @POST("collections/list")
    Observable<BaseResponse<CollectionEntity>> collectionList(@Body RequestBody requestBody);

    /**
     * Returns the products of one collection in the shared product-list type.
     */
    @POST("collections/info")
    Observable<BaseResponse<ProductCateEntity>> collectionInfor(@Body RequestBody requestBody);

    /**
     * app api
     * 版本更新接口
     */
    @POST("version/app/version_log_infer")
    Observable<BaseResponse<VersionCodeEntity>> versionLogInfer(@Body RequestBody body);
}
