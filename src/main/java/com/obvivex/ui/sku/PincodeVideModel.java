/*
 * Holds the state behind the pincode screen: a list of saved addresses, the look of the confirm
 * button, and the events that carry pincode checks back to PincodeActivity. quest fetches the
 * address list with an empty keyword and turns each entry into a PincodeItemViewModel row.
 * questPincode posts the server result, stamped with the pincode and the select flag, to
 * pincodeResult, or posts the pincode to pincodeError on failure. setCode is the entry point for a
 * pick from the list: it raises pincodeRequest, and the activity answers that by calling
 * questPincode with select true.
 */
package com.obvivex.ui.sku;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.AddressEntity;
import com.obvivex.entity.PincodeEntity;
import com.obvivex.entity.SingleAddressEntity;
import com.obvivex.view.model.BaseListViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import unnamed.DataRepository;
import unnamed.PincodeItemViewModel;
import unnamed.RequestUtils;
import unnamed.MediaTypes;
import unnamed.AppHelper;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PincodeVideModel extends BaseListViewModel<SingleAddressEntity, DataRepository> {
    public ObservableField<String> pincodeInput = new ObservableField<>();
    /**
     * These initial values match setEnabled(false), so the button has its disabled look before any
     * text is typed.
     */
    public ObservableInt backgroundRes = new ObservableInt(R.drawable.bg_corner16_ee);
    public ObservableInt textColorRes = new ObservableInt(R.color.graycccccc);
    public ObservableInt listVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableBoolean enabled = new ObservableBoolean();
    public PincodeEvents events = new PincodeEvents();
    /**
     * Both constructors set this binding so that each row in items inflates item_pincode.
     */
    public ItemBinding<PincodeItemViewModel> itemBinding;
    public ObservableList<PincodeItemViewModel> items = new ObservableArrayList<>();

    public PincodeVideModel(@NonNull Application application) {
        super(application);
        itemBinding = ItemBinding.of(4, R.layout.item_pincode);
    }

    public PincodeVideModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        itemBinding = ItemBinding.of(4, R.layout.item_pincode);

    }

    public void initToolBar() {
        setTitle(getApplication().getString(R.string.check_availabillity));
        backAndTitle();
    }

    public void quest() {
        // holder.event is 3 while the request runs. It becomes 0 on success and 1 on failure.
        holder.event.setValue(3);
   
        Map<String, Object> map = new HashMap<>(1);
        // RequestUtils wraps the one-entry map into the JSON request body.
        map.put("keyword","");
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam( AppApplication.getInstance(), map));
        addSubscribe(DataRepository.initDisposable(model.addressList(body)).subscribe(new Consumer<BaseResponse<AddressEntity>>() {
            @Override
            public void accept(BaseResponse<AddressEntity> addressEntityBaseResponse) {
                holder.event.setValue(0);
                // The rows come from the son list inside the response result.
                setList(addressEntityBaseResponse.getResult().getSon());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                holder.event.setValue(1);
                baseError(throwable);
                AppHelper.umengServerError();
            }
        }));

    }

    /**
     * Keeps the flag, the background and the text colour in step. True gives the blue background
     * and blue text; false gives the ee background and gray text.
     */
    public void setEnabled(boolean is) {
        this.enabled.set(is);
        backgroundRes.set(is ? R.drawable.bg_corner16_blue : R.drawable.bg_corner16_ee);
        textColorRes.set(is ? R.color.blue4A90E2 : R.color.graycccccc);
    }

    /**
     * The fields are package-private, so code in this package, such as PincodeActivity, can
     * observe them.
     */
    public class PincodeEvents {
        SingleLiveEvent<Integer> pincodeRequest = new SingleLiveEvent<>();
        SingleLiveEvent<PincodeEntity> pincodeResult = new SingleLiveEvent<>();
        SingleLiveEvent<Integer> pincodeError = new SingleLiveEvent<>();

    }

    /**
     * The entries replace the rows in items. An empty list sets INVISIBLE, which hides the list but
     * keeps its space.
     */
    private void setList(List<SingleAddressEntity> items) {
        listVisibility.set(items.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        this.items.clear();
        for (SingleAddressEntity itemEntity : items) {
            PincodeItemViewModel itemViewModel = new PincodeItemViewModel(this, itemEntity);
            this.items.add(itemViewModel);
        }
    }

    /**
     * Does not query the server here. The activity's pincodeRequest observer first shows the
     * loading dialog and then calls questPincode with select true.
     */
    public void setCode(int pincode) {
        events.pincodeRequest.setValue(pincode);
    }

    /**
     * Checks a code as typed input, with select false.
     */
    public void questPincode(int pincode) {

        questPincode(pincode,false);
    }
    public void questPincode(int pincode,boolean select){

        Map<String, Object> map = new HashMap<>(1);
        map.put("pincode", pincode);
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam( AppApplication.getInstance(), map));
        addSubscribe(model.testPincode(body)
                .subscribe(new Consumer<BaseResponse<PincodeEntity>>() {
                    @Override
                    public void accept(BaseResponse<PincodeEntity> item) {
                        PincodeEntity entity = item.getResult();
                        // The requested pincode and the select flag are written onto the result so
                        // that verifyPincode, and later SkuActivity, can read them.
                        entity.setPincode(pincode);
                        entity.setSelect(select);
                        events.pincodeResult.setValue(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        baseError(throwable);
                        // The error event carries the pincode that failed. PincodeActivity uses it
                        // only to dismiss its loading dialog.
                        events.pincodeError.setValue(pincode);
                        AppHelper.umengServerError();

                    }
                }));
    }
}
