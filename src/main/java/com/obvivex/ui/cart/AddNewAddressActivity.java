/*
 * Collects a delivery address. When a SingleAddressEntity is passed in the extras, the form edits
 * that address with its fields prefilled; otherwise it creates a new one. A drop-down over the
 * state list lets the user pick a state, which is tracked in curSelectedState. Tapping mTitleText
 * runs validate(). On success, it builds a new entity from the seven inputs and the state, keeps
 * the original id when editing, and hands it to the view model. The pincode input checks its first
 * two digits as they are typed, and the view model's events drive the loading dialog and a pincode
 * error.
 */
package com.obvivex.ui.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.entity.SingleAddressEntity;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.AddNewAddressBinding;
import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.CommonUtils;
import unnamed.IntentKeys;
import android.arch.lifecycle.Observer;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;
import java.util.Arrays;

public class AddNewAddressActivity extends XActivity<AddNewAddressBinding, AddNewAddressViewModel> {

    private SingleAddressEntity singleAddressEntity;

    /**
     * Filled in initData from AppHelper.getIndiaStates. It backs both the drop-down adapter and
     * the typed-state check in validate().
     */
    private String[] stateArray;

    /**
     * Set from the edited address, from a drop-down pick, or from an exact typed match in
     * validate(). validate() accepts the state text only if it equals this value.
     */
    private String curSelectedState;

    @Override
    public AddNewAddressViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AddNewAddressViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_new_address;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When the extra is absent, the form creates a new address. The cast expects the extra
            // to hold a SingleAddressEntity.
            singleAddressEntity = (SingleAddressEntity) bundle.getSerializable(IntentKeys.singleAddressEntityKey);
        }
    }

    @Override
    public void initData() {
        // Loaded before the adapter below is built, because the adapter takes this array.
        stateArray = AppHelper.getIndiaStates(this);
        //通过对ViewModel设置属性来驱动界面
        viewModel.setMyCatalogVisible(View.GONE);
        viewModel.setCartVisible(View.GONE);
        viewModel.setSearchVisible(View.GONE);
        viewModel.setTitleVisible(View.VISIBLE);
        if (singleAddressEntity == null) {
            viewModel.setTitle(getString(R.string.add_new_address_title));
        } else {
            viewModel.setTitle(getString(R.string.edit_address_title));
            // Seeding curSelectedState lets an unchanged state pass validate() without being
            // picked again.
            curSelectedState = singleAddressEntity.getState();
            fillData(singleAddressEntity);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_1,
                stateArray);

        //绑定 Adapter到控件
        binding.mSearchAutoComplete.setAdapter(adapter);
        binding.mSearchAutoComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A tap opens the whole list, even before any text is typed.
                binding.mSearchAutoComplete.showDropDown();
            }
        });
        binding.mSearchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("tag", "position : " + i);
                if (stateArray != null && stateArray.length > 0) {
                    // The picked text is read through the adapter view, so a position in a
                    // filtered list still yields the right state. The label and the red background
                    // set by validate() are cleared.
                    curSelectedState = (String) adapterView.getItemAtPosition(i);
                    binding.mLabelText.setVisibility(View.GONE);
                    binding.mSearchAutoComplete.setBackgroundResource(R.drawable.input_default);
                }
            }
        });
        binding.mTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (validate()) {
                    String name = binding.mSecondInput.getText().toString();
                    String phone = binding.mFifthInput.getText().toString();
                    String detailAddress = binding.mThirdInput.getText().toString();
                    String street = binding.mSeventhInput.getText().toString();
                    String city = binding.mFirstInput.getText().toString();
                    String landMark = binding.mFourthInput.getText().toString();
                    String pin = binding.mSixthInput.getText().toString();
                    SingleAddressEntity model = new SingleAddressEntity(name,
                            phone, detailAddress, street, city, landMark, curSelectedState, pin);
                    if (singleAddressEntity != null) {//如果是修改地址
                        model.setId(singleAddressEntity.getId());
                    }
                    viewModel.submitData(model);
                    // The keyboard is hidden only when validation passes and the data has been
                    // submitted.
                    CommonUtils.hideKeyBoard(binding.mTitleText);
                }
            }
        });
        binding.mSixthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!StringUtils.isEmpty(binding.mSixthInput.getText().toString())) {
                        // Only the first two characters are checked, and only once at least two
                        // are typed. For example, "56" is passed to validatePrePincode as 56, and
                        // a false result marks the field.
                        if (binding.mSixthInput.getText().length() >= 2) {
                            String preCode = binding.mSixthInput.getText().toString().substring(0, 2);
                            if (!AppHelper.validatePrePincode(Integer.valueOf(preCode))) {
                                binding.mSixthInput.setError(getResources().getString(R.string.enter_right_pincode));
                            }
                        }
                    }
                } catch (NumberFormatException e) {

                }
            }
        });
        //记录当前页面
        AnalyticsTracker.getInstance().setCurrentScreen(this, "AddNewAddressActivity", null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.showLoading.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object data) {
                showLoadingDialog();
            }
        });

        viewModel.uiEvents.dismissLoading.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object data) {
                dismissLoadingDialog();
            }
        });

        viewModel.uiEvents.errorEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object data) {
                // Any error event from the view model is shown on the pincode field.
                binding.mSixthInput.setError(getResources().getString(R.string.enter_right_pincode));
            }
        });
    }

    private void fillData(SingleAddressEntity entity) {
        binding.mSecondInput.setText(entity.getName());
        // Places the cursor after the name. getName() is dereferenced here, so the name must not
        // be null.
        binding.mSecondInput.setSelection(entity.getName().length());
        binding.mFifthInput.setText(entity.getPhone());
        binding.mThirdInput.setText(entity.getDetail_address());
        binding.mSeventhInput.setText(entity.getStreet());
        binding.mFirstInput.setText(entity.getCity());
        binding.mFourthInput.setText(entity.getLandmark());
        // fillData runs before the pincode watcher is added in initData, so a prefilled pincode is
        // not prefix-checked.
        binding.mSixthInput.setText(entity.getPost_code());
        binding.mSearchAutoComplete.setText(entity.getState());
    }

    /**
     * Every rule runs even after one fails, so all bad fields show their errors at once. Phone
     * length counts trimmed text: 9 to 20 characters pass, while 8 or 21 fail. A street longer
     * than 128 characters fails.
     */
    private boolean validate() {
        boolean resutl = true;
        if (binding.mSecondInput.getText().toString() == null || (StringUtils.isEmpty(binding.mSecondInput.getText().toString().trim()))) {
            resutl = false;
            binding.mSecondInput.setError(getResources().getString(R.string.required));

        }
        if (StringUtils.isEmpty(binding.mFifthInput.getText().toString())) {
            resutl = false;
            binding.mFifthInput.setError(getResources().getString(R.string.required));
        } else {
            int length = binding.mFifthInput.getText().toString().trim().length();
            if (length < 9 || length > 20) {
                resutl = false;
                binding.mFifthInput.setError(getResources().getString(R.string.phone_required));
            }
        }
        if (StringUtils.isEmpty(binding.mThirdInput.getText().toString())) {
            resutl = false;
            binding.mThirdInput.setError(getResources().getString(R.string.required));
        }

        if (StringUtils.isEmpty(binding.mSeventhInput.getText().toString())) {
            resutl = false;
            binding.mSeventhInput.setError(getResources().getString(R.string.required));
        } else if (binding.mSeventhInput.getText().toString().length() > 128) {
            resutl = false;
            binding.mSeventhInput.setError(getResources().getString(R.string.address_required));
        }

        if (StringUtils.isEmpty(binding.mFirstInput.getText().toString())) {
            resutl = false;
            binding.mFirstInput.setError(getResources().getString(R.string.required));
        }
        // A state typed in full counts as picked. The state check requires the typed text to match
        // curSelectedState. Its error uses the label and background instead of setError.
        String typedState = binding.mSearchAutoComplete.getText().toString();
        if (stateArray != null && Arrays.asList(stateArray).contains(typedState)) {
            curSelectedState = typedState;
        }
        if (StringUtils.isEmpty(typedState) || !typedState.equals(curSelectedState)) {
            resutl = false;
            binding.mLabelText.setVisibility(View.VISIBLE);
            binding.mSearchAutoComplete.setBackgroundResource(R.drawable.input_abnormal);
        } else {
            binding.mLabelText.setVisibility(View.GONE);
        }

        if (StringUtils.isEmpty(binding.mSixthInput.getText().toString())) {
            binding.mSixthInput.setError(getResources().getString(R.string.required));
            resutl = false;
        } else {
            // Only the trimmed length is checked here. For example, "56001" fails and "560001"
            // passes, while the digit prefix is checked only by the watcher.
            if (binding.mSixthInput.getText().toString().trim().length() != 6) {
                resutl = false;
                binding.mSixthInput.setError(getResources().getString(R.string.enter_right_pincode));
            }
        }
        return resutl;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics session calls are paired: onResume here, onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
