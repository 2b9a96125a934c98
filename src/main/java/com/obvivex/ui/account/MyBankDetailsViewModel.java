/*
 * Holds the bindable state for the bank-details screen. initMyBankDetails is the entry point. With
 * a null entity it opens EditMyBankDetailsActivity and closes this screen. Otherwise it publishes
 * the entity and its account photo and switches the visibility flags to the viewing state. The
 * edit command opens the same editor without closing this screen and logs an analytics event. The
 * close command only finishes.
 */
package com.obvivex.ui.account;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.entity.MyBankDetailsEntity;
import com.obvivex.ui.base.viewmodel.XViewModel;

import unnamed.AnalyticsTracker;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import com.orhanobut.logger.Logger;

public class MyBankDetailsViewModel extends XViewModel {

    public ObservableField<MyBankDetailsEntity> bankDetails=new ObservableField<>();
    public ObservableField<String> accountPhoto  = new ObservableField<>();

    /**
     * Both flags start GONE and only upEditState changes them, so until details arrive neither the
     * edit view nor the empty view is shown.
     */
    public ObservableInt editVisibility=new ObservableInt(View.GONE);
    public ObservableInt emptyVisibility=new ObservableInt(View.GONE);
    //编辑照片状态
    public ObservableInt pictureEditVisibility=new ObservableInt();
    //查看照片状态
    public ObservableInt pictureVisibility=new ObservableInt();
    //添加照片状态
    public ObservableInt pictureAddVisibility=new ObservableInt();
    public MyBankDetailsViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }


    public void initMyBankDetails(MyBankDetailsEntity object){
        // A null entity opens the editor and finishes this screen, so bankDetails, accountPhoto
        // and the visibility flags keep their initial values.
        if(object==null){
           startActivity(EditMyBankDetailsActivity.class);
           finish();
        }else{
            bankDetails.set(object);
            Logger.i("object.getAccount_photo()  "+object.getAccount_photo());
            accountPhoto.set(object.getAccount_photo());
            upEditState();
        }
    }

    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unlike the null case in initMyBankDetails, this screen stays open beneath the
            // editor.
            startActivity(EditMyBankDetailsActivity.class);
            AnalyticsTracker.getInstance().logEvent("Edit_BankDetails",null);
        }
    });



    /**
     * Until this runs, all three flags hold ObservableInt's default of 0, which equals
     * View.VISIBLE. Afterwards only the view-photo state is visible. INVISIBLE keeps the other two
     * views' layout space, unlike GONE.
     */
    private void upEditpicturesVisibility() {
        pictureEditVisibility.set(View.INVISIBLE);
        pictureVisibility.set(View.VISIBLE);
        pictureAddVisibility.set(View.INVISIBLE);
    }
    /**
     * Runs only after a non-null entity has been set, so the edit view becomes visible and the
     * empty view stays hidden.
     */
    private void upEditState() {
        upEditpicturesVisibility();
        editVisibility.set(View.VISIBLE);
        emptyVisibility.set(View.GONE);
    }
    public BindingCommand closeCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
