/*
 * Keeps the profile being edited as one PersonalInfor loaded from local storage and lets the
 * activity change it in place through the update methods. The save command first stores the
 * profile locally, then checks the email and the network, and only then posts the whole profile to
 * the server with model.infor. Server answers are reported as toasts. The open-date-picker command
 * only fires an event, and the activity, which owns the dialog, handles it.
 */
package com.obvivex.ui.account;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.entity.PersonalInfor;
import com.obvivex.ui.base.viewmodel.XViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.AppHelper;
import unnamed.CommonUtils;
import unnamed.DataRepository;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EditProfileViewModel extends XViewModel<DataRepository> {

    /**
     * Loaded once in the constructor. The update methods change the held object directly without
     * calling set, so this field raises no change notification for those edits.
     */
    public ObservableField<PersonalInfor> personalInfor=new ObservableField<>();

    public ObservableField<String> phoneDisplay=new ObservableField<>();

    public UiEvents uiEvents = new UiEvents();

    public EditProfileViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        personalInfor.set(AppHelper.getPersonalInforFromLocal());
        PersonalInfor infor = personalInfor.get();
        // Relies on local storage returning a profile. For example, phone code 91 and phone 12345
        // give "+9112345".
        phoneDisplay.set("+"+infor.getPhoneCode()+infor.getPhone());
    }

    public void updateGender(String gender){
        personalInfor.get().setGender(gender);
    }
    public void updateOccupation(String occpution){
        personalInfor.get().setOccupation(occpution);
    }

    public void updateState(String state){
        personalInfor.get().setState(state);
    }

    /**
     * The display string and the three numeric parts are stored together so both forms describe
     * the same date.
     */
    public void updateBirthday(int year, int month, int day){
        String birthdayDisplay = AppHelper.formatBirth(year, month, day);
        personalInfor.get().setBirthday(birthdayDisplay);
        personalInfor.get().setBirthYear(year);
        personalInfor.get().setBirthMonth(month);
        personalInfor.get().setBirthDayOfMonth(day);
    }


    public class UiEvents {
        public SingleLiveEvent openDatePicker = new SingleLiveEvent<>();
    }

    public final BindingCommand finishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public final BindingCommand openDatePickerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uiEvents.openDatePicker.call();
        }
    });

    public final BindingCommand saveCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The local save happens before validation, so an invalid email is still stored
            // locally while the upload is skipped.
            AppHelper.saveProfile(personalInfor.get());
            if(validate()){
                // Without a network the user gets a toast and nothing is sent.
                if(CommonUtils.isNetworkAvailable()){
                   sendPersonInfor();
                }else{
                    ToastUtils.showShort(R.string.network_anomaly);
                }
            }

        }
    });
    private boolean validate() {
        String email = personalInfor.get().getEmail();
        // An empty email is accepted; only a non-empty address that fails CommonUtils.isEmail is
        // rejected, with a toast.
        if(StringUtils.isEmpty(email)||CommonUtils.isEmail(email)){

        }else{
            ToastUtils.showShort(R.string.invalid_email);
            return false;
        }
        return true;
    }

    private void sendPersonInfor() {
        PersonalInfor infoData = personalInfor.get();
        // Keys are the request's field names; the state chosen on the spinner is sent under the
        // key province.
        Map<String, Object> params = new HashMap<>();
        params.put("full_name",infoData.getFull_name());
        params.put("email",infoData.getEmail());
        params.put("telephone_code",infoData.getPhoneCode());
        params.put("phone",infoData.getPhone());
        params.put("note",infoData.getNote());
        params.put("country",infoData.getCountry());
        params.put("total_spent",infoData.getTotal_spent());
        params.put("gender",infoData.getGender());
        params.put("birthday",infoData.getBirthday());
        params.put("language",infoData.getLanguage());
        params.put("marital",infoData.getMarital());
        params.put("kids_number",infoData.getKids_number());
        params.put("business_name",infoData.getBusiness_name());
        params.put("education",infoData.getEducation());
        params.put("occupation",infoData.getOccupation());
        params.put("monthly_income",infoData.getMonthly_income());
        params.put("referr_id",infoData.getReferr_id());
        params.put("province",infoData.getState());

        // The params go through RequestUtils.getRequestParam and are sent as a JSON body.
        RequestBody bodyF = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(getApplication(),params));
         // The request goes through the shared scheduler transformer and then the exception
         // transformer before it is subscribed.
         addSubscribe(model.infor(bodyF).compose(RxUtils.<BaseResponse<Object>> schedulersTransformer())//线程调度
                .compose(RxUtils.<BaseResponse<Object>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> responseBody) throws Exception {
                        // The code treats 10000 as success and shows the save message; any other
                        // code shows the server's message.
                        if(responseBody.getCode()==10000){
                            ToastUtils.showShort(R.string.save_success);
                        }else{
                            ToastUtils.showShort(responseBody.getMessage());
                        }

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On error, the throwable's message field is shown as a toast.
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }


}
