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

/**
 * Client-side facade over the shop endpoints. Every method returns a dvb wrapping BaseResponse.
 * Where the payload type is Object, callers can rely only on the envelope, not on a typed body.
 * ShopApiImpl passes request bodies from the caller straight through to the service.
 */
public interface ShopApi {

    dvb<BaseResponse<DemoEntity>> demoGet();

    dvb<BaseResponse<SmsEnity>> testDemo();

    /**
     * Product listing and filtering calls. filterProductCate, productCate, collectionInfor,
     * wishlist, sharelist and searchProduct all return ProductCateEntity, so a change to that
     * entity affects every one of these calls.
     */
    dvb<BaseResponse<FilterEntity>>  filter(RequestBody requestBody);

    dvb<BaseResponse<ProductCateEntity>> filterProductCate(RequestBody requestBody);

    dvb<BaseResponse<ProductCateEntity>> productCate(RequestBody requestBody);

    dvb<BaseResponse<ProductSkusEntity>>  productsku(RequestBody requestBody);

    dvb<BaseResponse<SkuEntity>>productskuinfo(RequestBody requestBody);


    dvb<BaseResponse<Object>> infor(RequestBody requestBody);


    dvb<BaseResponse<UserInforEntity>> getUserInforWithoutTestToken();

    dvb<BaseResponse<UserInforEntity>> getUserInfor();

    dvb<BaseResponse<CollectionEntity>> collectionList(RequestBody requestBody);

    dvb<BaseResponse<ProductCateEntity>> collectionInfor(RequestBody requestBody);

    dvb<BaseResponse<ProductInfoEntity>> productInfo(RequestBody requestBody);

    dvb<BaseResponse<ProductCateEntity>> wishlist(RequestBody requestBody);

    dvb<BaseResponse<Object>> wish(RequestBody requestBody);

    dvb<BaseResponse<ProductCateEntity>> sharelist(RequestBody requestBody);

    dvb<BaseResponse<BannerEntity>> bannerList();

    dvb<BaseResponse<TrafficsEntity>> trafficList();

    dvb<BaseResponse<Object>> productDownload(RequestBody requestBody);

    dvb<BaseResponse<Object>> productShare(RequestBody requestBody);

    /**
     * Cart calls. The mutating ones (addToCart, convertToCod, updateCart, deleteCartGoods) return
     * Object, so success can only be read from the BaseResponse envelope.
     */
    dvb<BaseResponse<CartEntity>>cartList(RequestBody requestBody);

    dvb<BaseResponse<Object>>addToCart(RequestBody requestBody);

    dvb<BaseResponse<Object>>convertToCod(@Body RequestBody requestBody);

    dvb<BaseResponse<Object>>updateCart(RequestBody requestBody);

    dvb<BaseResponse<Object>>deleteCartGoods(RequestBody requestBody);

    dvb<BaseResponse<CartPopEntity>> cartPop(RequestBody requestBody);

    dvb<BaseResponse<AddressEntity>> addressList(RequestBody requestBody);

    dvb<BaseResponse<Object>> addAddress(RequestBody requestBody);

    dvb<BaseResponse<MarginPageEntity>> marginPage (RequestBody requestBody);

    /**
     * Ordering and payment calls. Only placeOrder, orderPlaced and pay return a typed payload;
     * payFailed and payCheck return just the envelope.
     */
    dvb<BaseResponse<PlaceOrderEntity>>placeOrder(RequestBody requestBody);

    dvb<BaseResponse<Object>>payFailed(RequestBody requestBody);

    dvb<BaseResponse<OrderPlacedEntity>>orderPlaced(RequestBody requestBody);


    dvb<BaseResponse<PayResultEntity>>pay(RequestBody requestBody);

    dvb<BaseResponse<Object>>payCheck(RequestBody requestBody);


    dvb<BaseResponse<ProductCateEntity>>searchProduct(RequestBody requestBody);

    dvb<BaseResponse<OrderAppInfoEntity>>orderAppInfo(RequestBody requestBody);

    dvb<BaseResponse<OrderAppCancelEntity>>orderAppCancel(RequestBody requestBody);

    dvb<BaseResponse<OrderAppCancelInfoEntity>>orderAppCancelInfo(RequestBody requestBody);

    /**
     * orderAppCancelReasonList and orderReturnReason share OrderAppCancelReasonListEntity, so
     * cancel reasons and return reasons must keep the same shape.
     */
    dvb<BaseResponse<OrderAppCancelReasonListEntity>>orderAppCancelReasonList(RequestBody requestBody);

    dvb<BaseResponse<OrderAppCancelReasonListEntity>>orderReturnReason(RequestBody requestBody);

    dvb<BaseResponse<Object>>orderAppConfirm(RequestBody requestBody);

    dvb<BaseResponse<Object>>orderAppReview(RequestBody requestBody);

    dvb<BaseResponse<OrderAppReviewInfoEntity>>orderAppReviewInfo(RequestBody requestBody);


    dvb<BaseResponse<OrderAppReturnEntity>>orderAppreturn(RequestBody requestBody);

    dvb<BaseResponse<OrderAppReturnInfoEntity>>orderAppReturnInfo(RequestBody requestBody);

    dvb<BaseResponse<OrderAppListEntity>>orderAppList(RequestBody requestBody);


    //reseller

    dvb<BaseResponse<WcatereviewEntity>>wcatereview(RequestBody requestBody);

    /**
     * Shares WcatereviewEntity with wcatereview, so both responses must keep the same fields.
     */
    dvb<BaseResponse<WcatereviewEntity>>skureview(RequestBody requestBody);

    dvb<BaseResponse<SoldReviewEntity>>soldReview(RequestBody requestBody);

    dvb<BaseResponse<Object>>resellerInfo(RequestBody requestBody);

    dvb<BaseResponse<PincodeEntity>>testPincode(RequestBody requestBody);

    /**
     * Takes a LifecycleProvider instead of a request body, and ShopApiImpl sends no body for this
     * call.
     */
    dvb<BaseResponse<ResellerCountEntity>>resellerCount(
            LifecycleProvider provider
    );

    dvb<BaseResponse<ResellerListEntity>>resellerList(RequestBody requestBody);

    dvb<BaseResponse<TimelinerEntity>>trackInfo(RequestBody requestBody);

    dvb<BaseResponse<SubscriptionListEntity>>subscriptionList(RequestBody requestBody);

    dvb<BaseResponse<Object>>changeSubscription(RequestBody requestBody);

    dvb<BaseResponse<Object>>changeFirebaseToken(RequestBody requestBody);


    dvb<BaseResponse<CheckIdListEntity>>checkIdList(RequestBody requestBody);


    dvb<BaseResponse<Object>>deleteOrder(RequestBody requestBody);

    dvb<BaseResponse<MyPayMentEntity>>deliveredList(RequestBody requestBody);

    dvb<BaseResponse<Object>>resellerReview(RequestBody requestBody);

    dvb<BaseResponse<VersionCodeEntity>>versionLogInfer(RequestBody requestBody);

    dvb<BaseResponse<EventAdsInfoEntity>>eventAdsInfo(RequestBody requestBody);

    dvb<BaseResponse<Object>>shareOtherApp(RequestBody requestBody);


    dvb<BaseResponse<Object>>pushNotification(RequestBody requestBody);

    dvb<BaseResponse<PushNotificationListEntity>>pushNotificationList(RequestBody requestBody);

    dvb<BaseResponse<NotificationCountEntity>>notificationCount(RequestBody requestBody);

    /**
     * Multipart upload. Each element of parts becomes one part of the request, and ShopApiImpl
     * forwards the list as given.
     */
    dvb<BaseResponse<LoadFileEntity>>upLoadPrefectFile(@Part List<MultipartBody.Part> parts);

}
