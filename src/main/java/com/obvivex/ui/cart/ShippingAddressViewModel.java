/*
 * Backs the shipping address screen. It fetches the address list from the server, optionally
 * filtered by a keyword, and saves missing sender details before checkout. Results reach the
 * activity only through the one-shot events in UiEvents, plus three observable ints that style the
 * proceed button. Each request first checks the network, then runs through the shared scheduler
 * and exception transformers, and is registered with addSubscribe. Button clicks from the layout
 * arrive as binding commands that fire proceedEvent or addAddressEvent for the activity to handle.
 */
package com.obvivex.ui.cart;

import android.app.Application;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.AddressEntity;
import com.obvivex.entity.PersonalInfor;
import com.obvivex.entity.SimplePersonDetail;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.AppHelper;
import unnamed.CommonUtils;
import io.reactivex.functions.Action;
import unnamed.DataRepository;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShippingAddressViewModel extends ToolbarViewModel<DataRepository> {

    public UiEvents uiEvents = new UiEvents();
    /**
     * Proceed button styling, recomputed from each list response. With at least one address, the
     * button is visible with colorGray and black333333; with none, it is gone and uses the same
     * colors it starts with.
     */
    public ObservableInt proceedVisibility = new ObservableInt(View.GONE);
    public ObservableInt proceedBgColor = new ObservableInt(getResources().getColor(R.color.green05b0ff));
    public ObservableInt proceedTextColor = new ObservableInt(getResources().getColor(R.color.white));

    /**
     * One-shot signals that the activity observes; addressListEvent is the only one that carries
     * data.
     */
    public class UiEvents{
        public SingleLiveEvent showLoadingEvent = new SingleLiveEvent();
        public SingleLiveEvent showErrorEvent = new SingleLiveEvent();
        public SingleLiveEvent showContentEvent = new SingleLiveEvent();
        public SingleLiveEvent showEmptyEvent = new SingleLiveEvent();
        public SingleLiveEvent<AddressEntity> addressListEvent = new SingleLiveEvent();
        public SingleLiveEvent proceedEvent = new SingleLiveEvent();
        public SingleLiveEvent addAddressEvent = new SingleLiveEvent();
        public SingleLiveEvent orderSummaryEvent = new SingleLiveEvent();
        public SingleLiveEvent updateFailedEvent = new SingleLiveEvent();
    }

    public ShippingAddressViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }


    public void loadData(String value) {
        // When offline, no request is made and the error view is shown directly.
        if (CommonUtils.isNetworkAvailable()){
            realLoad(value);
        }else {
            uiEvents.showErrorEvent.call();
        }
    }

    //获取地址列表
    private void realLoad(String searchContent) {
        // The keyword is always sent, empty included; RequestUtils builds the JSON body around
        // this one-entry map.
        Map<String, Object> map = new HashMap<>(1);
        map.put("keyword", searchContent);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        Disposable disposable = model.addressList(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading view is triggered when the subscription starts, before any
                        // response arrives.
                        uiEvents.showLoadingEvent.call();
                    }
                })
                .subscribe(new Consumer<BaseResponse<AddressEntity>>() {
                    @Override
                    public void accept(BaseResponse<AddressEntity> addressEntityBaseResponse) throws Exception {
                        // A null response or result fires no further event, so the screen keeps
                        // showing the loading view.
                        if (addressEntityBaseResponse != null && addressEntityBaseResponse.getResult() != null){
                            AddressEntity data = addressEntityBaseResponse.getResult();
                            if (data != null && data.getSon() != null){
                                // A size of 0 hides the button, and any positive size shows it.
                                proceedVisibility.set(addressEntityBaseResponse.getResult().getSon().size() > 0 ? View.VISIBLE : View.GONE);
                                proceedBgColor.set(getResources().getColor(addressEntityBaseResponse.getResult().getSon().size() > 0 ? R.color.colorGray : R.color.green05b0ff));
                                proceedTextColor.set(getResources().getColor(addressEntityBaseResponse.getResult().getSon().size() > 0 ? R.color.black333333 : R.color.white));
                            }

                            // The list is posted before showContentEvent fires, so the activity
                            // builds its adapter before it switches to the content view.
                            if (data.getSon() != null && data.getSon().size() > 0){
                                uiEvents.addressListEvent.setValue(addressEntityBaseResponse.getResult());
                                uiEvents.showContentEvent.call();
                            }else {
                                uiEvents.showEmptyEvent.call();
                            }
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Network or server failures show the error view and are reported through
                        // AppHelper.
                        uiEvents.showErrorEvent.call();
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
        addSubscribe(disposable);
    }



    public void updateSimpleDetail(SimplePersonDetail simplePersonDetail) {
        if (CommonUtils.isNetworkAvailable()){
            sendPersonInfor(simplePersonDetail);
        }else {
            ToastUtils.showShort(R.string.network_anomaly);
        }
    }



    /**
     * Copies only the non-empty dialog fields into the locally stored profile and saves it locally
     * before the request, so the local change stays even if the request fails. The whole profile
     * is then sent. For example, a dialog with only an email changes just that field and resubmits
     * every other stored value.
     */
    private void sendPersonInfor(SimplePersonDetail simplePersonDetail) {

        PersonalInfor personalInfor = AppHelper.getPersonalInforFromLocal();
        if (!StringUtils.isEmpty(simplePersonDetail.getName())) {
            personalInfor.setFull_name(simplePersonDetail.getName());
        }

        if (!StringUtils.isEmpty(simplePersonDetail.getEmail())) {
            personalInfor.setEmail(simplePersonDetail.getEmail());
        }

        if (!StringUtils.isEmpty(simplePersonDetail.getState())) {
            personalInfor.setState(simplePersonDetail.getState());
        }

        AppHelper.saveProfile(personalInfor);

        Map map = new HashMap();
        map.put("full_name", personalInfor.getFull_name());
        map.put("email", personalInfor.getEmail());
        map.put("telephone_code", personalInfor.getPhoneCode());
        map.put("phone", personalInfor.getPhone());
        map.put("note", personalInfor.getNote());
        map.put("country", personalInfor.getCountry());
        map.put("total_spent", personalInfor.getTotal_spent());
        map.put("gender", personalInfor.getGender());
        map.put("birthday", personalInfor.getBirthday());
        map.put("language", personalInfor.getLanguage());
        map.put("marital", personalInfor.getMarital());
        map.put("kids_number", personalInfor.getKids_number());
        map.put("business_name", personalInfor.getBusiness_name());
        map.put("education", personalInfor.getEducation());
        map.put("occupation", personalInfor.getOccupation());
        map.put("monthly_income", personalInfor.getMonthly_income());
        map.put("referr_id",personalInfor.getReferr_id());
        // The state field is sent under the key province.
        map.put("province", personalInfor.getState());

        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(getApplication(), map));
        Disposable disposable = model.infor(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        // Only code 10000 counts as success and lets the activity proceed; any
                        // other code shows the server's message as a toast.
                        if (response.getCode() == 10000){
                            uiEvents.orderSummaryEvent.call();
                        }else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Shows a failure toast and fires updateFailedEvent, which the activity
                        // uses to dismiss its loading dialog.
                        ToastUtils.showShort(R.string.abnomal_state);
                        uiEvents.updateFailedEvent.call();
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
        addSubscribe(disposable);
    }




    /**
     * Bound to the proceed button; the address and profile checks happen in the activity's
     * proceedEvent handler.
     */
    public final BindingCommand proceedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.proceedEvent.call();
        }
    });



    public final BindingCommand addAddressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.addAddressEvent.call();
        }
    });
}
