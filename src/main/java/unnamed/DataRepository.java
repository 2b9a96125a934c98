/*
 * Acts as one shared gateway that implements both the shop service interface and the user
 * preference interface by forwarding each call to a wrapped ShopApi or UserPrefs. Many network
 * methods return the service observable untouched, while others pass it through one of three
 * response pipelines. initDisposable(observable) and the initDisposable() transformer apply the
 * RxUtils scheduler and exception transformers and reject non-success codes. initDisposable3 first
 * checks for a stored token and a network connection, then turns bad replies into errors it can
 * retry. getUserInfor also copies reseller info from a successful reply into UserManager, and the
 * preference methods go straight to localStorage.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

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

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.APIException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Each method delegates, and the pipeline a method wraps its call in decides whether subscribers
 * see raw replies or get errors for failing codes. Changing the wrapper on a method therefore
 * changes what its callers must handle.
 */
public class DataRepository extends BaseModel implements ShopApi, UserPrefs {

    /**
     * Target of every network call; it is fixed at construction and never replaced, even if
     * getInstance is later called with a different service.
     */
    private final ShopApi apiService;

    /**
     * Target of every credential and token read or write in this class; initDisposable3 reads the
     * token through SPUtils instead, not through this field.
     */
    private final UserPrefs localStorage;

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DataRepository instance;

    private DataRepository(@NonNull ShopApi apiService, @NonNull UserPrefs localStorage) {
        this.apiService = apiService;
        this.localStorage = localStorage;
    }

    /**
     * Only the first call's arguments are used; afterwards both are ignored and the same instance
     * comes back, so a second call with a different ShopApi still gets the repository bound to the
     * first one. The outer null check skips the lock once the instance exists, and the inner one
     * stops two threads that both saw null from building two instances.
     */
    public static DataRepository getInstance(ShopApi apiService, UserPrefs localStorage) {
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository(apiService, localStorage);
                }
            }
        }
        return instance;
    }


    @VisibleForTesting
    public static void destroyInstance() {
        // Clears the singleton so the next getInstance builds a new repository from its arguments;
        // holders of the old reference keep using it.
        instance = null;
    }

    @Override
    public Observable<BaseResponse<SmsEnity>> testDemo() {
        return apiService.testDemo();
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return apiService.demoGet();
    }

    @Override
    public Observable<BaseResponse<FilterEntity>> filter(RequestBody requestBody) {
        return apiService.filter(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductCateEntity>> filterProductCate(RequestBody requestBody) {
        return apiService.filterProductCate(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductCateEntity>> productCate(RequestBody requestBody) {
        return apiService.productCate(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductSkusEntity>> productsku(RequestBody requestBody) {
        return apiService.productsku(requestBody);
    }

    @Override
    public Observable<BaseResponse<SkuEntity>> productskuinfo(RequestBody requestBody) {
        return apiService.productskuinfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> infor(RequestBody requestBody) {
        return apiService.infor(requestBody);
    }

    @Override
    public Observable<BaseResponse<UserInforEntity>> getUserInforWithoutTestToken() {
        // Calls the same service method as getUserInfor but returns its observable bare: there is
        // no code check, no logout on 1000 and no update of UserManager.
        return apiService.getUserInfor();
    }

    @Override
    public Observable<BaseResponse<UserInforEntity>> getUserInfor() {
        // The doOnNext runs after the code check in initDisposable, so only responses with code
        // 10000 or 1000 reach the store. For 1000, logout() has already run, so only 10000 is stored.
        return initDisposable(apiService.getUserInfor())
                .doOnNext(new Consumer<BaseResponse<UserInforEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserInforEntity> userInforEntityBaseResponse) {
                        if (userInforEntityBaseResponse.getCode() == 10000) {
                            // Only the reseller_info part of the result is stored; the whole
                            // response still goes on to the subscriber.
                            UserManager.getInstance().setUserInfor(userInforEntityBaseResponse.getResult().getReseller_info());
                        }
                    }
                });
    }

    @Override
    public Observable<BaseResponse<CollectionEntity>> collectionList(RequestBody requestBody) {
        return apiService.collectionList(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductCateEntity>> collectionInfor(RequestBody requestBody) {
        return apiService.collectionInfor(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductInfoEntity>> productInfo(RequestBody requestBody) {
        return apiService.productInfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductCateEntity>> wishlist(RequestBody requestBody) {
        return apiService.wishlist(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> wish(RequestBody requestBody) {
        // initDisposable3 fails the call before any request when no token is saved or the device
        // is offline. It also turns a reply with an empty or null result, or a code other than
        // 10000, into an error.
        return apiService.wish(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<ProductCateEntity>> sharelist(RequestBody requestBody) {
        return apiService.sharelist(requestBody);
    }

    @Override
    public Observable<BaseResponse<BannerEntity>> bannerList() {
        return apiService.bannerList();
    }

    @Override
    public Observable<BaseResponse<TrafficsEntity>> trafficList() {
        return apiService.trafficList();
    }

    @Override
    public Observable<BaseResponse<Object>> productDownload(RequestBody requestBody) {
        return apiService.productDownload(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> productShare(RequestBody requestBody) {
        return apiService.productShare(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderAppInfoEntity>> orderAppInfo(RequestBody requestBody) {
        // Wrapped with initDisposable, so a reply coded neither 10000 nor 1000 arrives as an
        // APIException error rather than as data.
        return initDisposable(apiService.orderAppInfo(requestBody));
    }

    @Override
    public Observable<BaseResponse<OrderAppCancelEntity>> orderAppCancel(RequestBody requestBody) {
        return apiService.orderAppCancel(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<OrderAppCancelInfoEntity>> orderAppCancelInfo(RequestBody requestBody) {
        return initDisposable(apiService.orderAppCancelInfo(requestBody));
    }

    @Override
    public Observable<BaseResponse<OrderAppCancelReasonListEntity>> orderAppCancelReasonList(RequestBody requestBody) {
        return initDisposable(apiService.orderAppCancelReasonList(requestBody));
    }

    @Override
    public Observable<BaseResponse<OrderAppCancelReasonListEntity>> orderReturnReason(RequestBody requestBody) {
        return apiService.orderReturnReason(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<Object>> orderAppConfirm(RequestBody requestBody) {
        return initDisposable(apiService.orderAppConfirm(requestBody));
    }

    @Override
    public Observable<BaseResponse<Object>> orderAppReview(RequestBody requestBody) {
        return initDisposable(apiService.orderAppReview(requestBody));
    }

    @Override
    public Observable<BaseResponse<OrderAppReviewInfoEntity>> orderAppReviewInfo(RequestBody requestBody) {
        return initDisposable(apiService.orderAppReviewInfo(requestBody));
    }

    @Override
    public Observable<BaseResponse<OrderAppReturnEntity>> orderAppreturn(RequestBody requestBody) {
        return initDisposable(apiService.orderAppreturn(requestBody));
    }

    @Override
    public Observable<BaseResponse<OrderAppReturnInfoEntity>> orderAppReturnInfo(RequestBody requestBody) {
        return initDisposable(apiService.orderAppReturnInfo(requestBody));
    }

    @Override
    public Observable<BaseResponse<OrderAppListEntity>> orderAppList(RequestBody requestBody) {
        // Not wrapped, so subscribers get every reply whatever its code and must schedule and
        // check it themselves.
        return apiService.orderAppList(requestBody);
    }

    @Override
    public Observable<BaseResponse<WcatereviewEntity>> wcatereview(RequestBody requestBody) {
        return initDisposable(apiService.wcatereview(requestBody));
    }

    @Override
    public Observable<BaseResponse<WcatereviewEntity>> skureview(RequestBody requestBody) {
        return initDisposable(apiService.skureview(requestBody));
    }

    @Override
    public Observable<BaseResponse<SoldReviewEntity>> soldReview(RequestBody requestBody) {
        return initDisposable(apiService.soldReview(requestBody));
    }

    @Override
    public Observable<BaseResponse<Object>> resellerInfo(RequestBody requestBody) {
        return initDisposable(apiService.resellerInfo(requestBody));
    }

    @Override
    public Observable<BaseResponse<PincodeEntity>> testPincode(RequestBody requestBody) {
        return apiService.testPincode(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<ResellerCountEntity>> resellerCount(LifecycleProvider lifecycleProvider) {
        return initDisposable(apiService.resellerCount(null));
    }


    @Override
    public Observable<BaseResponse<ResellerListEntity>> resellerList(RequestBody requestBody) {

        return initDisposable(apiService.resellerList(requestBody));
    }

    @Override
    public Observable<BaseResponse<TimelinerEntity>> trackInfo(RequestBody requestBody) {
        // The transformer form of initDisposable also rejects a reply whose result is the empty
        // string, even when its code is 10000.
        return apiService.trackInfo(requestBody).compose(initDisposable());
    }

    @Override
    public Observable<BaseResponse<SubscriptionListEntity>> subscriptionList(RequestBody requestBody) {
        return apiService.subscriptionList(requestBody).compose(initDisposable());
    }

    @Override
    public Observable<BaseResponse<Object>> changeSubscription(RequestBody requestBody) {
        return apiService.changeSubscription(requestBody).compose(initDisposable());
    }

    @Override
    public Observable<BaseResponse<Object>> changeFirebaseToken(RequestBody requestBody) {
        return apiService.changeFirebaseToken(requestBody).compose(initDisposable());
    }

    @Override
    public Observable<BaseResponse<CheckIdListEntity>> checkIdList(RequestBody requestBody) {
        return apiService.checkIdList(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteOrder(RequestBody requestBody) {
        return apiService.deleteOrder(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<MyPayMentEntity>> deliveredList(RequestBody requestBody) {
        return apiService.deliveredList(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<Object>> resellerReview(RequestBody requestBody) {
        return apiService.resellerReview(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<VersionCodeEntity>> versionLogInfer(RequestBody requestBody) {
        return apiService.versionLogInfer(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<EventAdsInfoEntity>> eventAdsInfo(RequestBody requestBody) {
        return apiService.eventAdsInfo(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<Object>> shareOtherApp(RequestBody requestBody) {
        return apiService.shareOtherApp(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<Object>> pushNotification(RequestBody requestBody) {
        return apiService.pushNotification(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<PushNotificationListEntity>> pushNotificationList(RequestBody requestBody) {
        return apiService.pushNotificationList(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<NotificationCountEntity>> notificationCount(RequestBody requestBody) {
        return apiService.notificationCount(requestBody).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<LoadFileEntity>> upLoadPrefectFile(List<MultipartBody.Part> parts) {
        return apiService.upLoadPrefectFile(parts).compose(initDisposable3());
    }

    @Override
    public Observable<BaseResponse<CartEntity>> cartList(RequestBody requestBody) {
        return apiService.cartList(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> addToCart(RequestBody requestBody) {
        return apiService.addToCart(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> convertToCod(RequestBody requestBody) {
        // Unlike the other cart and payment calls around it, this one runs through initDisposable,
        // so failing codes surface as errors.
        return initDisposable(apiService.convertToCod(requestBody));
    }

    @Override
    public Observable<BaseResponse<Object>> updateCart(RequestBody requestBody) {
        return apiService.updateCart(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteCartGoods(RequestBody requestBody) {
        return apiService.deleteCartGoods(requestBody);
    }

    @Override
    public Observable<BaseResponse<CartPopEntity>> cartPop(RequestBody requestBody) {
        return apiService.cartPop(requestBody);
    }

    @Override
    public Observable<BaseResponse<AddressEntity>> addressList(RequestBody requestBody) {
        return apiService.addressList(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> addAddress(RequestBody requestBody) {
        return apiService.addAddress(requestBody);
    }

    @Override
    public Observable<BaseResponse<MarginPageEntity>> marginPage(RequestBody requestBody) {
        return apiService.marginPage(requestBody);
    }

    @Override
    public Observable<BaseResponse<PlaceOrderEntity>> placeOrder(RequestBody requestBody) {
        // Like most order and payment calls here, it is returned bare, so any code check happens
        // at the caller.
        return apiService.placeOrder(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> payFailed(RequestBody requestBody) {
        return apiService.payFailed(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderPlacedEntity>> orderPlaced(RequestBody requestBody) {
        return apiService.orderPlaced(requestBody);
    }

    @Override
    public Observable<BaseResponse<PayResultEntity>> pay(RequestBody requestBody) {
        return apiService.pay(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> payCheck(RequestBody requestBody) {
        return apiService.payCheck(requestBody);
    }

    @Override
    public Observable<BaseResponse<ProductCateEntity>> searchProduct(RequestBody requestBody) {
        return apiService.searchProduct(requestBody);
    }

    @Override
    public void saveUserName(String name) {
        // The preference methods from here on only forward to localStorage; how values are kept is
        // up to that implementation.
        localStorage.saveUserName(name);
    }

    @Override
    public void savePassword(String password) {
        localStorage.savePassword(password);
    }

    @Override
    public String getUserName() {
        return localStorage.getUserName();
    }

    @Override
    public String getPassword() {
        return localStorage.getPassword();
    }

    @Override
    public void saveToken(String accessToken) {
        localStorage.saveToken(accessToken);
    }

    @Override
    public String getToken() {
        return localStorage.getToken();
    }


    /**
     * Applies RxUtils.schedulersTransformer and exceptionTransformer, then checks each
     * BaseResponse's code. Because the map comes after exceptionTransformer, the APIException it
     * throws reaches the subscriber without passing through that transformer. Values that are null
     * or not a BaseResponse pass unchanged.
     */
    public static <T> Observable<BaseResponse<T>> initDisposable(Observable<BaseResponse<T>> observable) {
        Observable<BaseResponse<T>> observable1 = observable
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .map(new Function() {
                    @Override
                    public Object apply(@NonNull Object object) {
                        if (object != null) {
                            if (object instanceof BaseResponse) {
                                BaseResponse baseResponse = (BaseResponse) object;
                                // For example, code 10000 passes on, and code 1000 calls
                                // UserManager logout and still emits the response. Code 500 ends
                                // the stream with APIException(500, message). The result field is
                                // not looked at here.
                                if (baseResponse.getCode() != 10000) {
                                    if (baseResponse.getCode() == 1000) {
                                        UserManager.getInstance().logout();
                                    } else {
                                        throw new APIException(baseResponse.getCode(), baseResponse.getMessage());
                                    }
                                }
                            }
                        }
                        return object;
                    }
                });

        return observable1;
    }


    /**
     * Raw-typed form for use with compose. It runs the same chain as initDisposable(observable)
     * but checks the result before the code.
     */
    public static ObservableTransformer initDisposable() {
        return new ObservableTransformer() {


            @Override
            public ObservableSource apply(Observable observable) {
                Observable<BaseResponse> observable1 = observable
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .map(new Function() {
                            @Override
                            public Object apply(@NonNull Object object) {
                                if (object != null) {
                                    if (object instanceof BaseResponse) {
                                        BaseResponse baseResponse = (BaseResponse) object;
                                        // An empty-string result fails before the code is read, so
                                        // code 10000 with result "" still gives an APIException,
                                        // and code 1000 with result "" does not log out. A null
                                        // result is not caught here and falls through to the code
                                        // check.
                                        if ("".equals(baseResponse.getResult())) {
                                            throw new APIException(baseResponse.getCode(), baseResponse.getMessage());
                                        } else {
                                            if (baseResponse.getCode() != 10000) {
                                                if (baseResponse.getCode() == 1000) {
                                                    UserManager.getInstance().logout();
                                                } else {
                                                    throw new APIException(baseResponse.getCode(), baseResponse.getMessage());
                                                }
                                            }
                                        }
                                    }
                                }
                                return object;
                            }
                        });

                return observable1;

            }
        };


    }

    public static ObservableTransformer initDisposable3() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                //管道
                return Observable.just(upstream)
                        .doOnNext(new Consumer<Observable>() {
                            @Override
                            public void accept(Observable observable) throws Exception {
                                // The token is read from SPUtils under the key "token", not from
                                // localStorage. An empty token is checked before the network, so
                                // when both are missing the error code is 1000, not 2001.
                                if (StringUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                                    throw new ResponseThrowable(1000, "Constant.EXPIRE_TOKEN");
                                } else if (!CommonUtils.isNetworkAvailable()) {
                                    throw new ResponseThrowable(2001, "Constant.NO_NET");
                                }

                            }
                        })
                        .flatMap(new Function<Observable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(@io.reactivex.annotations.NonNull Observable observable) {
                                return observable;
                            }
                        })
                        .compose(retry())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer());
            }
        };
    }


    /**
     * 接口请求重试
     */
    private static ObservableTransformer retry() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // Turns unsuccessful replies into errors so that retryWhen can react to them. An
                // empty or null result, or any code other than 10000, becomes a ResponseThrowable
                // with the reply's code and message. Unlike initDisposable, code 1000 does not log
                // out here; it fails like any other code.
                return upstream.flatMap(new Function<Object, Observable<Object>>() {
                            @Override
                            public Observable<Object> apply(@io.reactivex.annotations.NonNull Object object) {
                                if (object != null) {
                                    if (object instanceof BaseResponse) {
                                        BaseResponse baseResponse = (BaseResponse) object;
                                        if ("".equals(baseResponse.getResult()) || baseResponse.getResult() == null) {
                                            return Observable.error(new ResponseThrowable(baseResponse.getCode(), baseResponse.getMessage()));
                                        } else if (baseResponse.getCode() != 10000) {
                                            return Observable.error(new ResponseThrowable(baseResponse.getCode(), baseResponse.getMessage()));
                                        }
                                        return Observable.just(object);
                                    }
                                }
                                // Null values and values that are not a BaseResponse pass through
                                // unchanged.
                                return Observable.just(object);
                            }
                        }
                ).retryWhen(new RetryWithDelay(2, 200));
            }

        };
    }

}
