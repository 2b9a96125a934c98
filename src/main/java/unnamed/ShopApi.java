/*
 * Declares the shop's remote calls as RxJava Observables that each wrap their payload in
 * BaseResponse, so callers unwrap one envelope shape for every call. Most methods take a prebuilt
 * OkHttp RequestBody, so the caller builds and encodes the request content itself. A few take
 * nothing, resellerCount takes a LifecycleProvider and upLoadPrefectFile takes multipart parts.
 * ShopApiImpl implements it by forwarding each call to a ResellerApi service, so callers depend on
 * this type rather than on the service. The interface holds no state and sets no order of calls.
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
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Part;
import io.reactivex.Observable;

public interface ShopApi {

    Observable<BaseResponse<DemoEntity>> demoGet();

    Observable<BaseResponse<SmsEnity>> testDemo();

    /**
     * The whole request arrives as one prepared RequestBody, and no per-field parameters are
     * declared, so the caller chooses the content, media type and encoding.
     */
    Observable<BaseResponse<FilterEntity>>  filter(RequestBody requestBody);

    /**
     * Returns ProductCateEntity, the same payload type as productCate, collectionInfor, wishlist,
     * sharelist and searchProduct, so code that reads one of these results can read the others.
     */
    Observable<BaseResponse<ProductCateEntity>> filterProductCate(RequestBody requestBody);

    Observable<BaseResponse<ProductCateEntity>> productCate(RequestBody requestBody);

    Observable<BaseResponse<ProductSkusEntity>>  productsku(RequestBody requestBody);

    Observable<BaseResponse<SkuEntity>>productskuinfo(RequestBody requestBody);


    /**
     * A payload type of Object leaves the data field untyped, so callers either read only the
     * BaseResponse envelope or cast the data themselves.
     */
    Observable<BaseResponse<Object>> infor(RequestBody requestBody);


    /**
     * Has the same signature and result type as getUserInfor, and in ShopApiImpl both forward to
     * the same service call.
     */
    Observable<BaseResponse<UserInforEntity>> getUserInforWithoutTestToken();

    Observable<BaseResponse<UserInforEntity>> getUserInfor();

    Observable<BaseResponse<CollectionEntity>> collectionList(RequestBody requestBody);

    Observable<BaseResponse<ProductCateEntity>> collectionInfor(RequestBody requestBody);

    Observable<BaseResponse<ProductInfoEntity>> productInfo(RequestBody requestBody);

    Observable<BaseResponse<ProductCateEntity>> wishlist(RequestBody requestBody);

    Observable<BaseResponse<Object>> wish(RequestBody requestBody);

    Observable<BaseResponse<ProductCateEntity>> sharelist(RequestBody requestBody);

    /**
     * Takes no argument, so nothing in the call narrows or pages the result.
     */
    Observable<BaseResponse<BannerEntity>> bannerList();

    Observable<BaseResponse<TrafficsEntity>> trafficList();

    Observable<BaseResponse<Object>> productDownload(RequestBody requestBody);

    Observable<BaseResponse<Object>> productShare(RequestBody requestBody);

    Observable<BaseResponse<CartEntity>>cartList(RequestBody requestBody);

    Observable<BaseResponse<Object>>addToCart(RequestBody requestBody);

    /**
     * Only this method and upLoadPrefectFile carry Retrofit parameter annotations here;
     * ShopApiImpl forwards the argument to the service in the same way either way.
     */
    Observable<BaseResponse<Object>>convertToCod(@Body RequestBody requestBody);

    Observable<BaseResponse<Object>>updateCart(RequestBody requestBody);

    Observable<BaseResponse<Object>>deleteCartGoods(RequestBody requestBody);

    Observable<BaseResponse<CartPopEntity>> cartPop(RequestBody requestBody);

    Observable<BaseResponse<AddressEntity>> addressList(RequestBody requestBody);

    Observable<BaseResponse<Object>> addAddress(RequestBody requestBody);

    Observable<BaseResponse<MarginPageEntity>> marginPage (RequestBody requestBody);

    Observable<BaseResponse<PlaceOrderEntity>>placeOrder(RequestBody requestBody);

    Observable<BaseResponse<Object>>payFailed(RequestBody requestBody);

    Observable<BaseResponse<OrderPlacedEntity>>orderPlaced(RequestBody requestBody);


    Observable<BaseResponse<PayResultEntity>>pay(RequestBody requestBody);

    Observable<BaseResponse<Object>>payCheck(RequestBody requestBody);


    Observable<BaseResponse<ProductCateEntity>>searchProduct(RequestBody requestBody);

    Observable<BaseResponse<OrderAppInfoEntity>>orderAppInfo(RequestBody requestBody);

    Observable<BaseResponse<OrderAppCancelEntity>>orderAppCancel(RequestBody requestBody);

    Observable<BaseResponse<OrderAppCancelInfoEntity>>orderAppCancelInfo(RequestBody requestBody);

    Observable<BaseResponse<OrderAppCancelReasonListEntity>>orderAppCancelReasonList(RequestBody requestBody);

    /**
     * Reuses OrderAppCancelReasonListEntity, so return reasons and cancel reasons come back in one
     * shape.
     */
    Observable<BaseResponse<OrderAppCancelReasonListEntity>>orderReturnReason(RequestBody requestBody);

    Observable<BaseResponse<Object>>orderAppConfirm(RequestBody requestBody);

    Observable<BaseResponse<Object>>orderAppReview(RequestBody requestBody);

    Observable<BaseResponse<OrderAppReviewInfoEntity>>orderAppReviewInfo(RequestBody requestBody);


    Observable<BaseResponse<OrderAppReturnEntity>>orderAppreturn(RequestBody requestBody);

    Observable<BaseResponse<OrderAppReturnInfoEntity>>orderAppReturnInfo(RequestBody requestBody);

    Observable<BaseResponse<OrderAppListEntity>>orderAppList(RequestBody requestBody);


    //reseller

    Observable<BaseResponse<WcatereviewEntity>>wcatereview(RequestBody requestBody);

    /**
     * Shares WcatereviewEntity with wcatereview, so both results can be read the same way.
     */
    Observable<BaseResponse<WcatereviewEntity>>skureview(RequestBody requestBody);

    Observable<BaseResponse<SoldReviewEntity>>soldReview(RequestBody requestBody);

    Observable<BaseResponse<Object>>resellerInfo(RequestBody requestBody);

    Observable<BaseResponse<PincodeEntity>>testPincode(RequestBody requestBody);

    /**
     * Takes an rxlifecycle2 LifecycleProvider instead of a body, but ShopApiImpl does not pass it
     * on to the service, so the caller must bind the returned Observable to a lifecycle.
     */
    Observable<BaseResponse<ResellerCountEntity>>resellerCount(
            LifecycleProvider provider
    );

    Observable<BaseResponse<ResellerListEntity>>resellerList(RequestBody requestBody);

    Observable<BaseResponse<TimelinerEntity>>trackInfo(RequestBody requestBody);

    Observable<BaseResponse<SubscriptionListEntity>>subscriptionList(RequestBody requestBody);

    Observable<BaseResponse<Object>>changeSubscription(RequestBody requestBody);

    Observable<BaseResponse<Object>>changeFirebaseToken(RequestBody requestBody);


    Observable<BaseResponse<CheckIdListEntity>>checkIdList(RequestBody requestBody);


    Observable<BaseResponse<Object>>deleteOrder(RequestBody requestBody);

    Observable<BaseResponse<MyPayMentEntity>>deliveredList(RequestBody requestBody);

    Observable<BaseResponse<Object>>resellerReview(RequestBody requestBody);

    Observable<BaseResponse<VersionCodeEntity>>versionLogInfer(RequestBody requestBody);

    Observable<BaseResponse<EventAdsInfoEntity>>eventAdsInfo(RequestBody requestBody);

    Observable<BaseResponse<Object>>shareOtherApp(RequestBody requestBody);


    Observable<BaseResponse<Object>>pushNotification(RequestBody requestBody);

    Observable<BaseResponse<PushNotificationListEntity>>pushNotificationList(RequestBody requestBody);

    Observable<BaseResponse<NotificationCountEntity>>notificationCount(RequestBody requestBody);

    /**
     * The caller assembles every multipart part, files and any form fields alike, before the call;
     * ShopApiImpl forwards the list as given, even when it is empty.
     */
    Observable<BaseResponse<LoadFileEntity>>upLoadPrefectFile(@Part List<MultipartBody.Part> parts);

}
