/*
 * Holds the bank-details form state for the edit screen and submits it in two network steps. Text
 * fields and visibility ints are bound to the layout. The activity's watchers and the submit
 * command call the show*Hint methods, and each one sets a visibility and returns its argument, so
 * a failed check can also stop submission. An image delivered through addImages marks the form as
 * having a newly picked photo. Submission uploads the file through the inherited
 * upLoadPrefectFile, passes the first returned URL to resellerInfo, and closes the screen once
 * that request succeeds.
 */
package com.obvivex.ui.account;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.app.AppApplication;
import com.obvivex.entity.LoadFileEntity;
import com.obvivex.entity.MyBankDetailsEntity;
import com.obvivex.ui.order.BaseChooseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;

import unnamed.DataRepository;
import unnamed.DemoApiRequests;
import unnamed.ItemDataSetter;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EditMyBankDetailsViewModel extends BaseChooseViewModel<Object, DataRepository> {

    public ObservableField<String> accountPhoto = new ObservableField<>();
    public ObservableField<String> accountNumber = new ObservableField<>("");
    public ObservableField<String> accountNumberConfirm = new ObservableField<>("");

    public ObservableField<String> accountHolderName = new ObservableField<>("");
    public ObservableField<String> ifscCode = new ObservableField<>("");

    public ObservableInt addPhotoVisibility = new ObservableInt(View.GONE);
    public ObservableInt saveVisibility = new ObservableInt(View.GONE);
    public ObservableInt noPhotoVisibility = new ObservableInt();
    public ObservableInt photoVisibility = new ObservableInt();
    public ObservableInt photoEditVisibility = new ObservableInt();

    /**
     * True when a photo is shown, whether it came from the loaded entity or from a picked image;
     * it drives the three photo visibilities.
     */
    private boolean hasAccountPhoto;
    /**
     * Set only by addImages and cleared by initMyBankDetails2. Submit will not proceed without it,
     * even when an existing account photo was loaded.
     */
    private boolean hasSelectedImage;

    /**
     * Observed by the activity, which maps each event to a stateView value.
     */
    public UiEvents uiEvents2 = new UiEvents();


    public class UiEvents {
        public SingleLiveEvent showSuccess = new SingleLiveEvent<>();
        public SingleLiveEvent showContent = new SingleLiveEvent<>();
        public SingleLiveEvent showEmpty = new SingleLiveEvent<>();
        public SingleLiveEvent showLoading = new SingleLiveEvent<>();
    }

    public EditMyBankDetailsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public BindingCommand finishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //添加银行按钮

    public BindingCommand addBankClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            addBank();
        }
    });

    /**
     * Calls addBank, the same action as addBankClickCommand, so either binding starts the same
     * flow.
     */
    public BindingCommand addBankButtonCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            addBank();
        }
    });

    /**
     * The entity's number is copied into both accountNumber and accountNumberConfirm, so a loaded
     * record passes the match check. A null entity leaves every field unchanged. hasSelectedImage
     * is reset here, so only an image picked after this call counts for submit.
     */
    public void initMyBankDetails2(MyBankDetailsEntity object) {
        hasSelectedImage = false;
        if (object != null) {
            accountNumber.set(object.getAccount_number());
            accountNumberConfirm.set(object.getAccount_number());
            accountHolderName.set(object.getAccount_holders_name());
            ifscCode.set(object.getIFSC_code());
        }
        // A non-empty photo URL counts as an existing photo; a null entity or an empty URL clears
        // the flag.
        if (object != null && !StringUtils.isEmpty(object.getAccount_photo())) {
            hasAccountPhoto = true;
            Logger.i("object.getAccount_photo()  " + object.getAccount_photo());
            accountPhoto.set(object.getAccount_photo());
        } else {
            hasAccountPhoto = false;
        }
        upEditState();
    }

    private void upEditpicturesVisibility() {
        // INVISIBLE rather than GONE keeps each view's layout space, so swapping the placeholder
        // and the photo does not move neighbouring views.
        noPhotoVisibility.set(hasAccountPhoto ? View.INVISIBLE : View.VISIBLE);
        photoVisibility.set(hasAccountPhoto ? View.VISIBLE : View.INVISIBLE);
        photoEditVisibility.set(hasAccountPhoto ? View.VISIBLE : View.INVISIBLE);
    }

    private void upEditState() {

        upEditpicturesVisibility();

        // Runs after every load and after every picked image; in both cases the add-photo control
        // is hidden and save is shown.
        addPhotoVisibility.set(View.INVISIBLE);
        saveVisibility.set(View.VISIBLE);
    }

    @Override
    public void addImages(ArrayList<TImage> images) {
        super.addImages(images);
        // Expects at least one image, since an empty list would throw at get(0). Only the first
        // URI from the base class's list becomes the photo.
        Logger.i("path:" + images.get(0).getCompressPath());
        hasSelectedImage = true;
        setBank((String) getUris().get(0));
    }

    private void setBank(String url) {
        hasAccountPhoto = true;
        upEditState();
        accountPhoto.set(url);
    }

    /**
     * Checks the confirmation text. An empty string sets the required message and a mismatch sets
     * the mismatch message, and both show the hint. For example, accountNumber "123456789" with
     * input "12345678" gives the mismatch message.
     */
    public void showAccountNumber(String string) {
        Logger.i(accountNumber.get());
        if (string.length() < 1) {
            accountNumberErrorText.set(getResources().getString(com.obvivex.R.string.required));
            showAccountNumber2Hint(true);
        } else if (!accountNumber2Verification(string)) {
            accountNumberErrorText.set(getResources().getString(com.obvivex.R.string.account_numbers_do_not_match));
            showAccountNumber2Hint(true);
        } else {
            showAccountNumber2Hint(false);
        }
    }

    public ObservableInt accountNumberHintVisibility = new ObservableInt(View.GONE);
    public ObservableInt accountNumber2HintVisibility = new ObservableInt(View.GONE);
    public ObservableInt accountNameHintVisibility = new ObservableInt(View.GONE);
    public ObservableInt accountCodeHintVisibility = new ObservableInt(View.GONE);
    /**
     * Starts as the required message; showAccountNumber replaces it with whichever message fits
     * the latest check.
     */
    public ObservableField<String> accountNumberErrorText = new ObservableField(getResources().getString(com.obvivex.R.string.required));

    /**
     * Returns its argument, so a caller can write if (showXHint(!valid)) return; which updates the
     * hint and stops in one step. The three methods below work the same way.
     */
    public boolean showAccountNumberHint(boolean show) {
        accountNumberHintVisibility.set(show ? View.VISIBLE : View.GONE);
        return show;
    }

    public boolean showAccountNumber2Hint(boolean show) {
        accountNumber2HintVisibility.set(show ? View.VISIBLE : View.GONE);
        return show;
    }

    public boolean showAccountNameHint(boolean show) {
        accountNameHintVisibility.set(show ? View.VISIBLE : View.GONE);
        return show;
    }

    public boolean showAccountCodeHint(boolean show) {
        accountCodeHintVisibility.set(show ? View.VISIBLE : View.GONE);
        return show;
    }

    /**
     * Checks run in order and stop at the first failure, leaving only that hint shown. The order
     * is: number length 9–18, confirmation equal to the number, non-empty holder name, non-empty
     * IFSC code, then a newly picked image.
     */
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //验证数据
            if (showAccountNumberHint(!accountNumberVerification(accountNumber.get()))) {
                return;
            }
            if (showAccountNumber2Hint(!accountNumber2Verification(accountNumberConfirm.get()))) {
                return;
            }
            if (showAccountNameHint(!textVerification(accountHolderName.get()))) {
                return;
            }
            if (showAccountCodeHint(!textVerification(ifscCode.get()))) {
                return;
            }

            if (!hasSelectedImage) {
                ToastUtils.showShort(com.obvivex.R.string.please_select_an_image);
                return;
            }
            // The loading state is raised only after every check passes; the success and failure
            // paths below both return to the content state.
            uiEvents2.showLoading.call();
            // Runs when the upload answers: the first uploaded URL, plus the field values read at
            // that moment, form the bank-details request.
            ItemDataSetter<List<String>> dataSetter = new ItemDataSetter<List<String>>() {
                @Override
                public void setData(List<String> list) {
                    resellerInfo(list.get(0), accountNumber.get(), accountHolderName.get(),
                            ifscCode.get());
                }
            };
            upLoad(dataSetter);
        }
    });

    private void upLoad(ItemDataSetter<List<String>> dataSetter) {
        // On success the result's URL list is handed to the setter. On failure the content state
        // is restored, the error message is toasted and the error is passed to baseError.
        addSubscribe(upLoadPrefectFile().subscribe(new Consumer<BaseResponse<LoadFileEntity>>() {
            @Override
            public void accept(BaseResponse<LoadFileEntity> stringBaseResponse) {
                dataSetter.setData(stringBaseResponse.getResult().getUrl_list());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                uiEvents2.showContent.call();
                ToastUtils.showShort(throwable.getMessage());
                baseError(throwable);
            }
        }));
    }

    private void resellerInfo(String url, String account_number, String account_holders_name, String IFSC_code) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("account_photo", url);
        map.put("account_number", account_number);
        map.put("account_holders_name", account_holders_name);
        map.put("IFSC_code", IFSC_code);
        // The four-key map goes through RequestUtils.getRequestParam and is sent as a JSON body.
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        addSubscribe(model.resellerInfo(body).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> stringBaseResponse) {
                // On success the content state is restored, user info is refreshed through
                // DemoApiRequests and the screen closes.
                uiEvents2.showContent.call();
                DemoApiRequests.getUserInfo();
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                uiEvents2.showContent.call();
                baseError(throwable);
            }
        }));
    }

    public boolean accountNumberVerification(String number) {
        // Only length is checked, from 9 to 18 characters inclusive. "12345678" (8 characters)
        // fails, "123456789" (9) passes, a 19-character string fails, and null fails.
        return number == null ? false : number.length() >= 9 && number.length() <= 18;
    }

    public boolean accountNumber2Verification(String string) {
        // Null fails; otherwise the text must equal the current accountNumber exactly,
        // case-sensitively.
        return string == null ? false : string.equals(accountNumber.get());
    }

    /**
     * Passes when StringUtils.isEmpty reports the text as non-empty.
     */
    public boolean textVerification(String number) {
        return !StringUtils.isEmpty(number);
    }

}
