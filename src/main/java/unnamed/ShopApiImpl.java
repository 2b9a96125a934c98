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

/**
 * Process-wide singleton that forwards each ShopApi call to a ResellerApi service. Most calls run
 * beforeRequst first.
 */
public class ShopApiImpl implements ShopApi {

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile ShopApiImpl instance;
    /**
     * Set once in the constructor and never replaced for the life of this instance.
     */
    private ResellerApi service;


    /**
     * Only the service passed on the first call, or on the first call after destroyInstance, is
     * used. Later arguments are ignored while an instance exists. A null service is stored as is,
     * and the first forwarded call then throws NullPointerException.
     */
    public static ShopApiImpl getInstance(ResellerApi service) {
        // This unsynchronized check keeps the common path lock-free once the instance exists.
        if (instance == null) {
            synchronized (ShopApiImpl.class) {
                // Re-checked inside the lock so two threads that both saw null do not build two
                // instances.
                if (instance == null) {
                    instance = new ShopApiImpl(service);
                }
            }
        }
        return instance;
    }

    /**
     * Drops the singleton so the next getInstance builds a new one from its argument. This is not
     * synchronized. References already handed out keep working with their old service.
     */
    public static void destroyInstance() {
        instance = null;
    }

    private ShopApiImpl(ResellerApi service) {
        this.service = service;
    }

    /**
     * testDemo and demoGet forward without running beforeRequst.
     */
    @Override
    public dvb<BaseResponse<SmsEnity>> testDemo() {
        return service.testDemo();
    }

    @Override
    public dvb<BaseResponse<DemoEntity>> demoGet() {
        return service.demoGet();
    }

    @Override
    public dvb<BaseResponse<FilterEntity>> filter(RequestBody requestBody) {
        // This is the pattern used throughout: beforeRequst runs first, then the service result is
        // returned unchanged. Nothing in this class retries, maps or caches responses.
        beforeRequst();
        return service.filter(requestBody);
    }

    @Override
    public dvb<BaseResponse<ProductCateEntity>> filterProductCate(RequestBody requestBody) {
        beforeRequst();
        return service.filterProductCate(requestBody);
    }

    @Override
    public dvb<BaseResponse<ProductCateEntity>> productCate(RequestBody requestBody) {
        beforeRequst();
        return service.productCate(requestBody);
    }

    @Override
    public dvb<BaseResponse<ProductSkusEntity>> productsku(RequestBody requestBody) {
        beforeRequst();
        return service.productsku(requestBody);
    }

    @Override
    public dvb<BaseResponse<SkuEntity>> productskuinfo(RequestBody requestBody) {
        beforeRequst();
        return service.productskuinfo(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> infor(RequestBody requestBody) {
        beforeRequst();
        return service.infor(requestBody);
    }

    @Override
    public dvb<BaseResponse<UserInforEntity>> getUserInforWithoutTestToken() {
        beforeRequst();
        return service.getUserInfor();
    }

    @Override
    public dvb<BaseResponse<UserInforEntity>> getUserInfor() {
        beforeRequst();
        return service.getUserInfor();
    }


    @Override
    public dvb<BaseResponse<CollectionEntity>> collectionList(RequestBody requestBody) {
        beforeRequst();
        return service.collectionList(requestBody);
    }

    @Override
    public dvb<BaseResponse<ProductCateEntity>> collectionInfor(RequestBody requestBody) {
        beforeRequst();
        return service.collectionInfor(requestBody);
    }

    @Override
    public dvb<BaseResponse<ProductInfoEntity>> productInfo(RequestBody requestBody) {
        beforeRequst();
        return service.productInfo(requestBody);
    }

    @Override
    public dvb<BaseResponse<ProductCateEntity>> wishlist(RequestBody requestBody) {
        beforeRequst();
        return service.wishlist(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> wish(RequestBody requestBody) {
        beforeRequst();
        return service.wish(requestBody);
    }

    @Override
    public dvb<BaseResponse<ProductCateEntity>> sharelist(RequestBody requestBody) {
        beforeRequst();
        return service.sharelist(requestBody);
    }

    @Override
    public dvb<BaseResponse<BannerEntity>> bannerList() {
        beforeRequst();
        return service.bannerList();
    }

    @Override
    public dvb<BaseResponse<TrafficsEntity>> trafficList() {
        beforeRequst();
        return service.trafficList();
    }

    @Override
    public dvb<BaseResponse<Object>> productDownload(RequestBody requestBody) {
        beforeRequst();
        return service.productDownload(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> productShare(RequestBody requestBody) {
        beforeRequst();
        return service.productShare(requestBody);
    }

    @Override
    public dvb<BaseResponse<CartEntity>> cartList(RequestBody requestBody) {
        beforeRequst();
        return service.cartList(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> addToCart(RequestBody requestBody) {
        beforeRequst();
        return service.addToCart(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> convertToCod(RequestBody requestBody) {
        beforeRequst();
        return service.convertToCod(requestBody);
    }


    @Override
    public dvb<BaseResponse<Object>> updateCart(RequestBody requestBody) {
        beforeRequst();
        return service.updateCart(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> deleteCartGoods(RequestBody requestBody) {
        beforeRequst();
        return service.deleteCartGoods(requestBody);
    }

    @Override
    public dvb<BaseResponse<CartPopEntity>> cartPop(RequestBody requestBody) {
        beforeRequst();
        return service.cartPop(requestBody);
    }

    @Override
    public dvb<BaseResponse<AddressEntity>> addressList(RequestBody requestBody) {
        beforeRequst();
        return service.addressList(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> addAddress(RequestBody requestBody) {
        beforeRequst();
        return service.addAddress(requestBody);
    }

    @Override
    public dvb<BaseResponse<MarginPageEntity>> marginPage(RequestBody requestBody) {
        beforeRequst();
        return service.marginPage(requestBody);
    }

    @Override
    public dvb<BaseResponse<PlaceOrderEntity>> placeOrder(RequestBody requestBody) {
        beforeRequst();
        return service.placeOrder(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> payFailed(RequestBody requestBody) {
        beforeRequst();
        return service.payFailed(requestBody);
    }

    @Override
    public dvb<BaseResponse<OrderPlacedEntity>> orderPlaced(RequestBody requestBody) {
        beforeRequst();
        return service.orderPlaced(requestBody);
    }

    @Override
    public dvb<BaseResponse<PayResultEntity>> pay(RequestBody requestBody) {
        beforeRequst();
        return service.pay(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> payCheck(RequestBody requestBody) {
        beforeRequst();
        return service.payCheck(requestBody);
    }

    @Override
    public dvb<BaseResponse<ProductCateEntity>> searchProduct(RequestBody requestBody) {
        beforeRequst();
        return service.searchProduct(requestBody);
    }

    @Override
    public dvb<BaseResponse<OrderAppInfoEntity>> orderAppInfo(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppInfo(requestBody);
    }

    @Override
    public dvb<BaseResponse<OrderAppCancelEntity>> orderAppCancel(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppCancel(requestBody);
    }

    @Override
    public dvb<BaseResponse<OrderAppCancelInfoEntity>> orderAppCancelInfo(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppCancelInfo(requestBody);
    }

    @Override
    public dvb<BaseResponse<OrderAppCancelReasonListEntity>> orderAppCancelReasonList(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppCancelReasonList(requestBody);
    }

    @Override
    public dvb<BaseResponse<OrderAppCancelReasonListEntity>> orderReturnReason(RequestBody requestBody) {
        beforeRequst();
        return service.orderReturnReason(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> orderAppConfirm(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppConfirm(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> orderAppReview(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppReview(requestBody);
    }

    @Override
    public dvb<BaseResponse<OrderAppReviewInfoEntity>> orderAppReviewInfo(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppReviewInfo(requestBody);
    }

    @Override
    public dvb<BaseResponse<OrderAppReturnEntity>> orderAppreturn(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppreturn(requestBody);
    }

    /**
     * Unlike its neighbours, this method forwards without running beforeRequst.
     */
    @Override
    public dvb<BaseResponse<OrderAppReturnInfoEntity>> orderAppReturnInfo(RequestBody requestBody) {
        return service.orderAppReturnInfo(requestBody);
    }

    @Override
    public dvb<BaseResponse<OrderAppListEntity>> orderAppList(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppList(requestBody);
    }

    @Override
    public dvb<BaseResponse<WcatereviewEntity>> wcatereview(RequestBody requestBody) {
        beforeRequst();
        return service.wcatereview(requestBody);
    }

    @Override
    public dvb<BaseResponse<WcatereviewEntity>> skureview(RequestBody requestBody) {
        beforeRequst();
        return service.skureview(requestBody);
    }

    @Override
    public dvb<BaseResponse<SoldReviewEntity>> soldReview(RequestBody requestBody) {
        beforeRequst();
        return service.soldReview(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> resellerInfo(RequestBody requestBody) {
        beforeRequst();
        return service.resellerInfo(requestBody);
    }
    @Override
    public dvb<BaseResponse<PincodeEntity>> testPincode(RequestBody requestBody) {
        beforeRequst();
        return service.testPincode(requestBody);
    }

    @Override
    public dvb<BaseResponse<ResellerCountEntity>> resellerCount(LifecycleProvider provider) {
        beforeRequst();
        return service.resellerCount();
    }

    @Override
    public dvb<BaseResponse<ResellerListEntity>> resellerList(RequestBody requestBody) {
        beforeRequst();
        return service.resellerList(requestBody);
    }

    @Override
    public dvb<BaseResponse<TimelinerEntity>> trackInfo(RequestBody requestBody) {
        beforeRequst();
        return service.trackInfo(requestBody);
    }

    @Override
    public dvb<BaseResponse<SubscriptionListEntity>> subscriptionList(RequestBody requestBody) {
        beforeRequst();
        return service.subscriptionList(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> changeSubscription(RequestBody requestBody) {
        beforeRequst();
        return service.changeSubscription(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> changeFirebaseToken(RequestBody requestBody) {
        beforeRequst();
        return service.changeFirebaseToken(requestBody);
    }

    @Override
    public dvb<BaseResponse<CheckIdListEntity>> checkIdList(RequestBody requestBody) {
        beforeRequst();
        return service.checkIdList(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> deleteOrder(RequestBody requestBody) {
        beforeRequst();
        return service.deleteOrder(requestBody);
    }

    @Override
    public dvb<BaseResponse<MyPayMentEntity>> deliveredList(RequestBody requestBody) {
        beforeRequst();
        return service.deliveredList(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> resellerReview(RequestBody requestBody) {
        beforeRequst();
        return service.resellerReview(requestBody);
    }

    @Override
    public dvb<BaseResponse<VersionCodeEntity>> versionLogInfer(RequestBody requestBody) {
        beforeRequst();
        return service.versionLogInfer(requestBody);
    }

    /**
     * From here through notificationCount, calls forward without beforeRequst; upLoadPrefectFile
     * runs it again.
     */
    @Override
    public dvb<BaseResponse<EventAdsInfoEntity>> eventAdsInfo(RequestBody requestBody) {
        return service.eventAdsInfo(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> shareOtherApp(RequestBody requestBody) {
        return service.shareOtherApp(requestBody);
    }

    @Override
    public dvb<BaseResponse<Object>> pushNotification(RequestBody requestBody) {
        return service.pushNotification(requestBody);
    }

    @Override
    public dvb<BaseResponse<PushNotificationListEntity>> pushNotificationList(RequestBody requestBody) {
        return service.pushNotificationList(requestBody);
    }

    @Override
    public dvb<BaseResponse<NotificationCountEntity>> notificationCount(RequestBody requestBody) {
        return service.notificationCount(requestBody);
    }
    @Override
    public dvb<BaseResponse<LoadFileEntity>> upLoadPrefectFile(List<MultipartBody.Part > files) {
        beforeRequst();
        return service.upLoadPrefectFile(files);
    }

    /**
     * Hook run before forwarding. It only calls AppHelper.umengServerCount(), so any exception
     * thrown there escapes before the service call is made and no request is created.
     */
    public void beforeRequst() {
        AppHelper.umengServerCount();
    }
}
