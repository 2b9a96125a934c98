/*
 * Implements ShopApi as a process-wide singleton that forwards each call to the ResellerApi
 * service given when the instance was created, and returns that service's Observable directly.
 * Before forwarding, most methods run beforeRequst, which calls AppHelper.umengServerCount. The
 * eight methods testDemo, demoGet, orderAppReturnInfo, eventAdsInfo, shareOtherApp,
 * pushNotification, pushNotificationList and notificationCount skip that step. The only shared
 * state is the static instance and its service field. The constructor is private, so getInstance
 * is the only way to get an object, and destroyInstance clears the instance so that the next
 * getInstance builds a new one around the service it is then given.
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
import io.reactivex.Observable;

public class ShopApiImpl implements ShopApi {

    /**
     * Volatile so that a thread reading a non-null value outside the lock in getInstance sees a
     * fully constructed object. Without it, the Java memory model would let that unlocked read
     * observe a reference whose constructor writes are not yet visible.
     */
    private static volatile ShopApiImpl instance;
    /**
     * Set once in the constructor and never reassigned; every forwarding method reads it. If the
     * instance was built with null, each call fails with a NullPointerException when it reaches
     * service, after beforeRequst has already run where the method calls it.
     */
    private ResellerApi service;


    /**
     * The service argument matters only on the call that creates the instance. For example,
     * getInstance(a) followed by getInstance(b) returns the object wrapping a both times, until
     * destroyInstance runs.
     */
    public static ShopApiImpl getInstance(ResellerApi service) {
        // This first check runs without the lock, so once the instance exists callers never pay
        // for synchronization.
        if (instance == null) {
            synchronized (ShopApiImpl.class) {
                // This second check inside the lock matters when two threads both saw null
                // earlier: the second to enter finds the first thread's instance and does not
                // build another.
                if (instance == null) {
                    instance = new ShopApiImpl(service);
                }
            }
        }
        return instance;
    }

    /**
     * Writes null without taking the lock. Objects already handed out keep working with their old
     * service, and only later getInstance calls see the reset.
     */
    public static void destroyInstance() {
        instance = null;
    }

    private ShopApiImpl(ResellerApi service) {
        this.service = service;
    }

    @Override
    public Observable<BaseResponse<SmsEnity>> testDemo() {
        // testDemo and demoGet forward without calling beforeRequst.
        return service.testDemo();
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return service.demoGet();
    }

    @Override
    public Observable<BaseResponse<FilterEntity>> filter(RequestBody requestBody) {
        // beforeRequst runs when this method is invoked, before the Observable is returned. It
        // therefore runs once per method call, even if the Observable is never subscribed or is
        // subscribed several times.
        beforeRequst();
        // The service's Observable is returned with no scheduler, error mapping or retry added
        // here, so callers choose threading and handle failures themselves.
        return service.filter(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductCateEntity>> filterProductCate(RequestBody requestBody) {
        beforeRequst();
        return service.filterProductCate(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductCateEntity>> productCate(RequestBody requestBody) {
        beforeRequst();
        return service.productCate(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductSkusEntity>> productsku(RequestBody requestBody) {
        beforeRequst();
        return service.productsku(requestBody);
    }

    @Override
    public Observable<BaseResponse<SkuEntity>> productskuinfo(RequestBody requestBody) {
        beforeRequst();
        return service.productskuinfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> infor(RequestBody requestBody) {
        beforeRequst();
        return service.infor(requestBody);
    }

    /**
     * Forwards to service.getUserInfor, the same call getUserInfor makes, so the two methods
     * differ here only by name.
     */
    @Override
    public Observable<BaseResponse<UserInforEntity>> getUserInforWithoutTestToken() {
        beforeRequst();
        return service.getUserInfor();
    }

    @Override
    public Observable<BaseResponse<UserInforEntity>> getUserInfor() {
        beforeRequst();
        return service.getUserInfor();
    }


    @Override
    public Observable<BaseResponse<CollectionEntity>> collectionList(RequestBody requestBody) {
        beforeRequst();
        return service.collectionList(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductCateEntity>> collectionInfor(RequestBody requestBody) {
        beforeRequst();
        return service.collectionInfor(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductInfoEntity>> productInfo(RequestBody requestBody) {
        beforeRequst();
        return service.productInfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductCateEntity>> wishlist(RequestBody requestBody) {
        beforeRequst();
        return service.wishlist(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> wish(RequestBody requestBody) {
        beforeRequst();
        return service.wish(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductCateEntity>> sharelist(RequestBody requestBody) {
        beforeRequst();
        return service.sharelist(requestBody);
    }

    @Override
    public Observable<BaseResponse<BannerEntity>> bannerList() {
        // No request body exists for this call, so only beforeRequst and the bare service call
        // take place.
        beforeRequst();
        return service.bannerList();
    }

    @Override
    public Observable<BaseResponse<TrafficsEntity>> trafficList() {
        beforeRequst();
        return service.trafficList();
    }

    @Override
    public Observable<BaseResponse<Object>> productDownload(RequestBody requestBody) {
        beforeRequst();
        return service.productDownload(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> productShare(RequestBody requestBody) {
        beforeRequst();
        return service.productShare(requestBody);
    }

    @Override
    public Observable<BaseResponse<CartEntity>> cartList(RequestBody requestBody) {
        beforeRequst();
        return service.cartList(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> addToCart(RequestBody requestBody) {
        beforeRequst();
        return service.addToCart(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> convertToCod(RequestBody requestBody) {
        beforeRequst();
        return service.convertToCod(requestBody);
    }


    @Override
    public Observable<BaseResponse<Object>> updateCart(RequestBody requestBody) {
        beforeRequst();
        return service.updateCart(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteCartGoods(RequestBody requestBody) {
        beforeRequst();
        return service.deleteCartGoods(requestBody);
    }

    @Override
    public Observable<BaseResponse<CartPopEntity>> cartPop(RequestBody requestBody) {
        beforeRequst();
        return service.cartPop(requestBody);
    }

    @Override
    public Observable<BaseResponse<AddressEntity>> addressList(RequestBody requestBody) {
        beforeRequst();
        return service.addressList(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> addAddress(RequestBody requestBody) {
        beforeRequst();
        return service.addAddress(requestBody);
    }

    @Override
    public Observable<BaseResponse<MarginPageEntity>> marginPage(RequestBody requestBody) {
        beforeRequst();
        return service.marginPage(requestBody);
    }

    @Override
    public Observable<BaseResponse<PlaceOrderEntity>> placeOrder(RequestBody requestBody) {
        beforeRequst();
        return service.placeOrder(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> payFailed(RequestBody requestBody) {
        beforeRequst();
        return service.payFailed(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderPlacedEntity>> orderPlaced(RequestBody requestBody) {
        beforeRequst();
        return service.orderPlaced(requestBody);
    }

    @Override
    public Observable<BaseResponse<PayResultEntity>> pay(RequestBody requestBody) {
        beforeRequst();
        return service.pay(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> payCheck(RequestBody requestBody) {
        beforeRequst();
        return service.payCheck(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductCateEntity>> searchProduct(RequestBody requestBody) {
        beforeRequst();
        return service.searchProduct(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderAppInfoEntity>> orderAppInfo(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppInfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderAppCancelEntity>> orderAppCancel(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppCancel(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderAppCancelInfoEntity>> orderAppCancelInfo(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppCancelInfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderAppCancelReasonListEntity>> orderAppCancelReasonList(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppCancelReasonList(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderAppCancelReasonListEntity>> orderReturnReason(RequestBody requestBody) {
        beforeRequst();
        return service.orderReturnReason(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> orderAppConfirm(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppConfirm(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> orderAppReview(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppReview(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderAppReviewInfoEntity>> orderAppReviewInfo(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppReviewInfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderAppReturnEntity>> orderAppreturn(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppreturn(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderAppReturnInfoEntity>> orderAppReturnInfo(RequestBody requestBody) {
        // Unlike its neighbours, this method does not call beforeRequst, so
        // AppHelper.umengServerCount is not invoked for this call.
        return service.orderAppReturnInfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderAppListEntity>> orderAppList(RequestBody requestBody) {
        beforeRequst();
        return service.orderAppList(requestBody);
    }

    @Override
    public Observable<BaseResponse<WcatereviewEntity>> wcatereview(RequestBody requestBody) {
        beforeRequst();
        return service.wcatereview(requestBody);
    }

    @Override
    public Observable<BaseResponse<WcatereviewEntity>> skureview(RequestBody requestBody) {
        beforeRequst();
        return service.skureview(requestBody);
    }

    @Override
    public Observable<BaseResponse<SoldReviewEntity>> soldReview(RequestBody requestBody) {
        beforeRequst();
        return service.soldReview(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> resellerInfo(RequestBody requestBody) {
        beforeRequst();
        return service.resellerInfo(requestBody);
    }
    @Override
    public Observable<BaseResponse<PincodeEntity>> testPincode(RequestBody requestBody) {
        beforeRequst();
        return service.testPincode(requestBody);
    }

    @Override
    public Observable<BaseResponse<ResellerCountEntity>> resellerCount(LifecycleProvider provider) {
        // The provider parameter exists only to match the interface; service.resellerCount takes
        // no argument, so any lifecycle binding is left to the caller of the returned Observable.
        beforeRequst();
        return service.resellerCount();
    }

    @Override
    public Observable<BaseResponse<ResellerListEntity>> resellerList(RequestBody requestBody) {
        beforeRequst();
        return service.resellerList(requestBody);
    }

    @Override
    public Observable<BaseResponse<TimelinerEntity>> trackInfo(RequestBody requestBody) {
        beforeRequst();
        return service.trackInfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<SubscriptionListEntity>> subscriptionList(RequestBody requestBody) {
        beforeRequst();
        return service.subscriptionList(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> changeSubscription(RequestBody requestBody) {
        beforeRequst();
        return service.changeSubscription(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> changeFirebaseToken(RequestBody requestBody) {
        beforeRequst();
        return service.changeFirebaseToken(requestBody);
    }

    @Override
    public Observable<BaseResponse<CheckIdListEntity>> checkIdList(RequestBody requestBody) {
        beforeRequst();
        return service.checkIdList(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteOrder(RequestBody requestBody) {
        beforeRequst();
        return service.deleteOrder(requestBody);
    }

    @Override
    public Observable<BaseResponse<MyPayMentEntity>> deliveredList(RequestBody requestBody) {
        beforeRequst();
        return service.deliveredList(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> resellerReview(RequestBody requestBody) {
        beforeRequst();
        return service.resellerReview(requestBody);
    }

    @Override
    public Observable<BaseResponse<VersionCodeEntity>> versionLogInfer(RequestBody requestBody) {
        beforeRequst();
        return service.versionLogInfer(requestBody);
    }

    @Override
    public Observable<BaseResponse<EventAdsInfoEntity>> eventAdsInfo(RequestBody requestBody) {
        // From here through notificationCount, the methods forward without calling beforeRequst.
        return service.eventAdsInfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> shareOtherApp(RequestBody requestBody) {
        return service.shareOtherApp(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> pushNotification(RequestBody requestBody) {
        return service.pushNotification(requestBody);
    }

    @Override
    public Observable<BaseResponse<PushNotificationListEntity>> pushNotificationList(RequestBody requestBody) {
        return service.pushNotificationList(requestBody);
    }

    @Override
    public Observable<BaseResponse<NotificationCountEntity>> notificationCount(RequestBody requestBody) {
        return service.notificationCount(requestBody);
    }
    @Override
    public Observable<BaseResponse<LoadFileEntity>> upLoadPrefectFile(List<MultipartBody.Part > files) {
        // Unlike the notification methods just above, the upload does call beforeRequst first.
        beforeRequst();
        // The same List object is handed to the service without copying, so its contents are
        // whatever the caller built.
        return service.upLoadPrefectFile(files);
    }

    /**
     * Runs synchronously on the calling thread, so AppHelper.umengServerCount finishes, or throws,
     * before the service method is reached. If it throws, no Observable is returned at all. Being
     * public, it can also be called from outside this class.
     */
    public void beforeRequst() {
        AppHelper.umengServerCount();
    }
}
