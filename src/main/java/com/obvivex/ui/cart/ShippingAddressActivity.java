/*
 * Lets the shopper pick a shipping address, with a search box, and then passes the order on to the
 * order summary screen. initParam reads the price, currency and pay mode from the launching
 * intent. initData registers with EventBus and starts the first unfiltered load.
 * initViewObservable reacts to the view model's one-shot events, switching between the loading,
 * error, empty and list views. The selected address id lives in curAddressID: each new list sets
 * it to the first row, and radio taps change it. Proceeding needs a selected address and a
 * complete sender profile; otherwise a dialog collects the missing details, and the view model
 * saves them before navigation.
 */
package com.obvivex.ui.cart;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.razorpay.Checkout;
import com.obvivex.R;
import com.obvivex.entity.AddressEntity;
import com.obvivex.entity.PersonalInfor;
import com.obvivex.entity.SimplePersonDetail;
import com.obvivex.entity.SingleAddressEntity;
import com.obvivex.layout.EditDetailLayout;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddressAdapter;
import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.CodeEvent;
import unnamed.CommonUtils;
import unnamed.DialogUtils;
import unnamed.IntentKeys;
import unnamed.ListDivider;
import android.arch.lifecycle.Observer;
import unnamed.PayResultEvent;
import unnamed.ShippingAddressBinding;
import me.goldze.mvvmhabit.utils.SPUtils;
import unnamed.UiColors;
import unnamed.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.arch.lifecycle.ViewModelProviders;

/**
 * 收货地址选择
 */
public class ShippingAddressActivity extends XActivity<ShippingAddressBinding, ShippingAddressViewModel> {

    /**
     * Order values passed through unchanged to the order summary screen; they keep their defaults
     * (0, null, 0) when the activity starts without extras.
     */
    private float finalPrice;
    private String currency;
    private int payMode;
    /**
     * Id of the selected address; -1 means none is selected, which the proceed handler detects
     * with a negative test.
     */
    private int curAddressID = -1;
    /**
     * Last non-empty list received, kept so that row positions from taps can be mapped back to
     * address entities.
     */
    private AddressEntity curAddressEntity;
    private AddressAdapter addressAdapter;
    /**
     * Held in a field so the dialog's own OK callback can dismiss it.
     */
    private MaterialDialog editDetailDialog;


    @Override
    public ShippingAddressViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ShippingAddressViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            finalPrice = bundle.getFloat(IntentKeys.finalPriceKey);
            currency = bundle.getString(IntentKeys.currencyKey);
            payMode = bundle.getInt(IntentKeys.payModeKey);
        }
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so CodeEvent and PayResultEvent arrive
        // only between those two points.
        EventBus.getDefault().register(this);
        viewModel.setMyCatalogVisible(View.GONE);
        viewModel.setCartVisible(View.GONE);
        viewModel.setSearchVisible(View.GONE);
        viewModel.setTitleVisible(View.VISIBLE);
        viewModel.setTitle(getString(R.string.shiping_address));
        binding.mAddressList.setLayoutManager(new LinearLayoutManager(this));
        ListDivider divider = new ListDivider(new ColorDrawable(15921906), 1);
        divider.setMargin(0,0,0,0);
        divider.setHeight(UiColors.dimen12dp);
        binding.mAddressList.addItemDecoration(divider);
        CommonUtils.setHintForEditText(binding.mSearchInput, getString(R.string.address_search_hint),13);
        // An empty keyword loads the list with no search text.
        viewModel.loadData("");
        binding.mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search thresholds: clearing the box reloads with no keyword, one or two
                // characters do nothing, and three or more send a request on every change. For
                // example, typing "ab" sends nothing, while "abc" loads with keyword "abc".
                if(!StringUtils.isEmpty(binding.mSearchInput.getText().toString())){
                    String searchInput = binding.mSearchInput.getText().toString();
                    if (searchInput.length() >= 3){
                        viewModel.loadData(searchInput);
                    }
                }else {
                    viewModel.loadData("");
                }
            }
        });
        // Preloads the Razorpay checkout ahead of the payment step.
        Checkout.preload(getApplicationContext());
        AnalyticsTracker.getInstance().setCurrentScreen(this, "ShippingAddressActivity", null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.showLoadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                binding.mViewAnimator.showLoading();
            }
        });

        viewModel.uiEvents.showErrorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                binding.mViewAnimator.showError();
            }
        });

        viewModel.uiEvents.showContentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                binding.mViewAnimator.showContent();
                // The content and empty states swap which of the button container and the list is
                // visible; both leave the animator on its content child.
                binding.mButtonContainer.setVisibility(View.INVISIBLE);
                binding.mAddressList.setVisibility(View.VISIBLE);
            }
        });

        viewModel.uiEvents.showEmptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                binding.mButtonContainer.setVisibility(View.VISIBLE);
                binding.mAddressList.setVisibility(View.INVISIBLE);
                binding.mViewAnimator.showContent();
            }
        });

        viewModel.uiEvents.addressListEvent.observe(this, new Observer<AddressEntity>() {
            @Override
            public void onChanged(@Nullable AddressEntity addressEntity) {
                // Null or empty lists are ignored here, which leaves the previous adapter and
                // selection in place; the empty layout comes from showEmptyEvent instead.
                if (addressEntity != null && addressEntity.getSon() != null && addressEntity.getSon().size() > 0){
                    binding.mEmptyContainer.setVisibility(View.VISIBLE);
                    binding.mFirstLabel.setVisibility(View.INVISIBLE);
                    curAddressEntity = addressEntity;
                    // Each fresh list resets the selection to its first row, both in curAddressID
                    // and in the checked flag the adapter draws.
                    curAddressID = addressEntity.getSon().get(0).getId();
                    addressEntity.getSon().get(0).setChecked(true);
                    addressAdapter = new AddressAdapter(R.layout.address_item, addressEntity.getSon());
                    addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Logger.d("position : " + position);
                            // Only a row's radio button and its edit view are handled; other child
                            // clicks are just logged.
                            if(view.getId() == R.id.rb_address){
                                updateCheckedAddress(position);
                            }else if(view.getId() == R.id.tv_edit){
                                toEditAddressActivity(position);
                            }
                        }
                    });
                    binding.mAddressList.setAdapter(addressAdapter);
                }
            }
        });


        viewModel.uiEvents.proceedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                // No address has been selected yet, so nothing proceeds, and the analytics below
                // are skipped as well.
                if (curAddressID < 0){
                    ToastUtils.showShort(R.string.please_add_address);
                    return;
                }
                // A complete local profile goes straight on. Otherwise the dialog collects a name,
                // email and state, and navigation waits for the view model's orderSummaryEvent.
                if (validateSender()){
                    toOrderSummaryActivity();
                }else {
                    EditDetailLayout layout = new EditDetailLayout(ShippingAddressActivity.this);
                    editDetailDialog = DialogUtils.createEditDetailDlg(ShippingAddressActivity.this, layout, new DialogUtils.EditDetailCallback() {
                        @Override
                        public void onOK(SimplePersonDetail simplePersonDetail) {
                            editDetailDialog.dismiss();
                            // The loading dialog stays up until orderSummaryEvent or
                            // updateFailedEvent dismisses it.
                            showLoadingDialog();
                            updateSimpleDetail(simplePersonDetail);

                        }
                    });
                    editDetailDialog.show();
                }

                // Both branches reach this point, so every tap made with an address selected is
                // logged, whether or not navigation happens at once.
                MobclickAgent.onEvent(ShippingAddressActivity.this, "clicks_ShippingAddress_processOn");
                Bundle bundle = new Bundle();
                bundle.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
                AnalyticsTracker.getInstance().logEvent("ShippingAddress_Click_Btn_Proceed", bundle);
            }
        });

        //添加地址
        viewModel.uiEvents.addAddressEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                startActivity(AddNewAddressActivity.class);
            }
        });

        viewModel.uiEvents.orderSummaryEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                dismissLoadingDialog();
                toOrderSummaryActivity();
            }
        });

        viewModel.uiEvents.updateFailedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                dismissLoadingDialog();
            }
        });
    }



    /**
     * The sender counts as complete only when the full name, email and state in the locally stored
     * profile are all non-empty.
     */
    private boolean validateSender() {
        PersonalInfor personalInfor = AppHelper.getPersonalInforFromLocal();
        return !StringUtils.isEmpty(personalInfor.getFull_name()) && !StringUtils.isEmpty(personalInfor.getEmail()) && !StringUtils.isEmpty(personalInfor.getState());
    }


    /**
     * Tapping an already checked row returns at once. Otherwise every flag is cleared, the tapped
     * row is checked, the list is redrawn and that row's id is stored. For example, with row 0
     * checked, tapping row 2 unchecks row 0 and sets curAddressID to row 2's id.
     */
    private void updateCheckedAddress(int position){
        List<SingleAddressEntity> addressEntityList = curAddressEntity.getSon();
        if (addressEntityList.get(position).isChecked()) return;
        for(SingleAddressEntity entity : addressEntityList) {
            entity.setChecked(false);
        }
        addressEntityList.get(position).setChecked(true);
        if (addressAdapter != null){
            addressAdapter.notifyDataSetChanged();
        }
        curAddressID = addressEntityList.get(position).getId();
    }


    /**
     * A null detail from the dialog sends nothing.
     */
    private void updateSimpleDetail(SimplePersonDetail simplePersonDetail) {
        if (simplePersonDetail != null){
            viewModel.updateSimpleDetail(simplePersonDetail);
        }
    }


    /**
     * Passes the tapped entity as a serializable extra to the same screen that the add-address
     * button opens without extras.
     */
    private void toEditAddressActivity(int position) {
        List<SingleAddressEntity> addressEntityList = curAddressEntity.getSon();
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.singleAddressEntityKey, addressEntityList.get(position));
        startActivity(AddNewAddressActivity.class, bundle);
    }



    /**
     * Forwards the values received in initParam, plus the id of the selected address.
     */
    private void toOrderSummaryActivity(){
        Bundle bundle = new Bundle();
        bundle.putInt(IntentKeys.payModeKey, payMode);
        bundle.putFloat(IntentKeys.finalPriceKey, finalPrice);
        bundle.putInt(IntentKeys.addressIdKey, curAddressID);
        bundle.putString(IntentKeys.currencyKey,currency);
        startActivity(OrderSummaryActivity.class, bundle);
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(final CodeEvent event) {
        // Only a CodeEvent with value 3 shows the loading view and reloads the list with no
        // keyword; other values are ignored.
        if (event.value == 3){
            binding.mViewAnimator.showLoading();
            viewModel.loadData("");
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(final PayResultEvent event) {
        // Any PayResultEvent closes this screen, whatever it contains.
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_ship;
    }

    @Override
    public int initVariableId() {
        return 4;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
