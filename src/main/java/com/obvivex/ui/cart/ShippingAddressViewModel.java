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
import unnamed.CompletionAction;
import unnamed.DataRepository;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import unnamed.RxTransformers;
import unnamed.dvx;
import unnamed.dwi;
import unnamed.ejn;
import unnamed.ejo;
import unnamed.ejz;
import unnamed.eku;
import unnamed.ekv;

public class ShippingAddressViewModel extends ToolbarViewModel<DataRepository> {

    public UiEvents uiEvents = new UiEvents();
    public ObservableInt proceedVisibility = new ObservableInt(View.GONE);
    /**
     * Default colours for the proceed button until a load adjusts them.
     */
    public ObservableInt proceedBgColor = new ObservableInt(getResources().getColor(R.color.green05b0ff));
    public ObservableInt proceedTextColor = new ObservableInt(getResources().getColor(R.color.white));

    public class UiEvents{
        public ejz showLoadingEvent = new ejz();
        public ejz showErrorEvent = new ejz();
        public ejz showContentEvent = new ejz();
        public ejz showEmptyEvent = new ejz();
        public ejz<AddressEntity> addressListEvent = new ejz();
        public ejz proceedEvent = new ejz();
        public ejz addAddressEvent = new ejz();
        public ejz orderSummaryEvent = new ejz();
        public ejz updateFailedEvent = new ejz();
    }

    public ShippingAddressViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }


    /**
     * Offline, the error state is shown and no request is sent.
     */
    public void loadData(String value) {
        if (CommonUtils.isNetworkAvailable()){
            realLoad(value);
        }else {
            uiEvents.showErrorEvent.call();
        }
    }

    //获取地址列表
    private void realLoad(String searchContent) {
        // The single "keyword" field; an empty string requests the unfiltered list.
        Map<String, Object> map = new HashMap<>(1);
        map.put("keyword", searchContent);
        RequestBody body = RequestBody.create(MediaTypes.jsonType, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        dvx disposable = model.addressList(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new dwi<dvx>() {
                    @Override
                    public void accept(dvx disposable) throws Exception {
                        uiEvents.showLoadingEvent.call();
                    }
                })
                .subscribe(new dwi<BaseResponse<AddressEntity>>() {
                    @Override
                    public void accept(BaseResponse<AddressEntity> addressEntityBaseResponse) throws Exception {
                        // A response without a result emits no UI event.
                        if (addressEntityBaseResponse != null && addressEntityBaseResponse.getResult() != null){
                            AddressEntity data = addressEntityBaseResponse.getResult();
                            if (data != null && data.getSon() != null){
                                // With addresses, proceed is visible with gray background and dark
                                // text. With an empty list it is GONE and the colours revert to
                                // the defaults.
                                proceedVisibility.set(addressEntityBaseResponse.getResult().getSon().size() > 0 ? View.VISIBLE : View.GONE);
                                proceedBgColor.set(getResources().getColor(addressEntityBaseResponse.getResult().getSon().size() > 0 ? R.color.colorGray : R.color.green05b0ff));
                                proceedTextColor.set(getResources().getColor(addressEntityBaseResponse.getResult().getSon().size() > 0 ? R.color.black333333 : R.color.white));
                            }

                            // A null or empty list is treated as empty.
                            if (data.getSon() != null && data.getSon().size() > 0){
                                uiEvents.addressListEvent.setValue(addressEntityBaseResponse.getResult());
                                uiEvents.showContentEvent.call();
                            }else {
                                uiEvents.showEmptyEvent.call();
                            }
                        }
                    }
                }, (dwi) new dwi<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Network or server failure shows the error state and is reported for
                        // analytics.
                        uiEvents.showErrorEvent.call();
                        AppHelper.umengServerError();
                    }
                }, new CompletionAction() {
                    @Override
                    public void run() throws Exception {

                    }
                });
        addSubscribe(disposable);
    }



    /**
     * Offline shows a toast and sends nothing; no update event is raised.
     */
    public void updateSimpleDetail(SimplePersonDetail simplePersonDetail) {
        if (CommonUtils.isNetworkAvailable()){
            sendPersonInfor(simplePersonDetail);
        }else {
            ekv.showShort(R.string.network_anomaly);
        }
    }



    private void sendPersonInfor(SimplePersonDetail simplePersonDetail) {

        PersonalInfor personalInfor = AppHelper.getPersonalInforFromLocal();
        // Only non-empty inputs overwrite the stored profile, so a blank field keeps its existing
        // value.
        if (!eku.isEmpty(simplePersonDetail.getName())) {
            personalInfor.setFull_name(simplePersonDetail.getName());
        }

        if (!eku.isEmpty(simplePersonDetail.getEmail())) {
            personalInfor.setEmail(simplePersonDetail.getEmail());
        }

        if (!eku.isEmpty(simplePersonDetail.getState())) {
            personalInfor.setState(simplePersonDetail.getState());
        }

        // Saved locally before the request, so the local profile changes even if the server update
        // fails.
        AppHelper.saveProfile(personalInfor);

        // The whole profile is sent, not only the edited fields; state goes under "province".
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
        map.put("province", personalInfor.getState());

        RequestBody body = RequestBody.create(MediaTypes.jsonType, RequestUtils.getRequestParam(getApplication(), map));
        dvx disposable = model.infor(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new dwi<dvx>() {
                    @Override
                    public void accept(dvx disposable) throws Exception {
                    }
                })
                .subscribe(new dwi<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        // Only code 10000 continues to the order summary. Other codes show the
                        // server message and raise no failure event.
                        if (response.getCode() == 10000){
                            uiEvents.orderSummaryEvent.call();
                        }else {
                            ekv.showShort(response.getMessage());
                        }
                    }
                }, (dwi) new dwi<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Request failure shows a toast, lets the activity close its loading
                        // dialog, and reports the error.
                        ekv.showShort(R.string.abnomal_state);
                        uiEvents.updateFailedEvent.call();
                        AppHelper.umengServerError();
                    }
                }, new CompletionAction() {
                    @Override
                    public void run() throws Exception {

                    }
                });
        addSubscribe(disposable);
    }




    /**
     * Commands only raise events, so navigation and dialogs stay in the activity.
     */
    public final ejo proceedCommand = new ejo(new ejn() {
        @Override
        public void call() {
            uiEvents.proceedEvent.call();
        }
    });



    public final ejo addAddressCommand = new ejo(new ejn() {
        @Override
        public void call() {
            uiEvents.addAddressEvent.call();
        }
    });
}
