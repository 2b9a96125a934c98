/*
 * Gathers birthday, gender and occupation into a PersonalInfor loaded from local storage. On
 * confirm it checks the fields, saves and uploads the profile on a background thread, and moves
 * the host PersonalActivity on. The view listeners set in initData and the date-picker callback
 * onDataPick all write into the shared personalInfor. The skip link moves on without checking or
 * saving anything. Both paths cast getActivity() to PersonalActivity, so this fragment must be
 * hosted by that activity.
 */
package com.obvivex.ui.signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.basiclib.widget.MyRadioGroup;
import com.obvivex.entity.PersonalInfor;
import com.obvivex.layout.DataPickerLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.RequestBody;

import unnamed.AppHelper;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.DialogUtils;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.FragmentPersonalizeBinding;
import unnamed.KeyboardUtils;
import unnamed.MediaTypes;
import unnamed.RepositoryProvider;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.TextWatcherAdapter;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PersonalizeFragment extends BaseFragment<FragmentPersonalizeBinding, BaseViewModel> implements DialogUtils.DataPickCallback {

    private static final String TAG = "PersonalizeFragment";
    private PersonalInfor personalInfor;
    private DataPickerLayout dataPickerLayout;

    public static PersonalizeFragment newInstance() {
        return new PersonalizeFragment();
    }

    @Override
    public void initData() {
        // Must be loaded before any listener can fire, because every listener below writes into
        // this object.
        personalInfor = AppHelper.getPersonalInforFromLocal();

        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The picker layout is created on the first tap and reused each time the dialog
                // opens. Its maximum date is set to the current moment, so future birthdays cannot
                // be picked.
                if (dataPickerLayout == null) {
                    dataPickerLayout = new DataPickerLayout(getContext());
                    if (dataPickerLayout.getDatePicker() != null) {
                        dataPickerLayout.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                    }
                }
                // Passing this fragment as the DataPickCallback routes the chosen date to
                // onDataPick.
                DialogUtils.createDataPickerDlg(getContext(), dataPickerLayout, PersonalizeFragment.this)
                        .show();
            }
        });

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Any checked id other than rb_male is recorded as female.
                if (checkedId == R.id.rb_male) {
                    personalInfor.setGender("Male");
                } else {
                    personalInfor.setGender("Female");
                }
            }
        });

        binding.optionRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // "Others" returns early without setting an occupation; the text watcher on
                // etInput sets it instead. Until then, any previously chosen occupation stays in
                // personalInfor.
                if (checkedId == R.id.rb_others) {
                    setStateOthers(true);
                    return;
                }
                setStateOthers(false);
                // An id that matches none of these branches leaves the occupation unchanged.
                if (checkedId == R.id.rb_houseWife) {
                    personalInfor.setOccupation(getString(R.string.housewife));
                } else if (checkedId == R.id.rb_teacher) {
                    personalInfor.setOccupation(getString(R.string.teacher));
                } else if (checkedId == R.id.rb_shopOwer) {
                    personalInfor.setOccupation(getString(R.string.shop_owner));
                } else if (checkedId == R.id.rb_student) {
                    personalInfor.setOccupation(getString(R.string.student));
                } else if (checkedId == R.id.rb_professional) {
                    personalInfor.setOccupation(getString(R.string.professional));
                }

            }
        });

        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Saving and uploading run in the background, and navigation follows at once
                // without waiting for the request. If a field is missing, validate shows a toast
                // and the user stays on this page.
                if (validate()) {
                    saveAndSendPersonInfor();
                    ((PersonalActivity) getActivity()).toPermissionActivity();
                }

            }
        });

        binding.infoText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The skip path bypasses validate() and does not save or upload the profile.
                VdsAgent.onClick(this, v);
                ((PersonalActivity) getActivity()).toPermissionActivity();
            }
        });

        // Free-text occupation entered when "others" is selected
        final String[] otherOccupation = new String[1];
        binding.etInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input falls back to the "others" label. For example, "
                // " trims to "" and becomes that label, so the occupation is never left empty once
                // this option is edited.
                otherOccupation[0] = s.toString().trim();
                if (StringUtils.isEmpty(otherOccupation[0])) {
                    otherOccupation[0] = getString(R.string.others);
                }
                // The fourth radio button's label mirrors the typed text, so it shows the entry
                // after the input is hidden again.
                binding.radioFourth.setText(otherOccupation[0]);
                personalInfor.setOccupation(otherOccupation[0]);

            }
        });
    }

    @Override
    public void onDataPick(int year, int month, int dayOfMonth) {
        // The formatted string is shown and stored as the birthday, and the raw year, month and
        // day are kept alongside it.
        String date = AppHelper.formatBirth(year, month, dayOfMonth);
        binding.titleText.setText(date);
        personalInfor.setBirthday(date);
        personalInfor.setBirthYear(year);
        personalInfor.setBirthMonth(month);
        personalInfor.setBirthDayOfMonth(dayOfMonth);
    }

    private void savePersonInfor() {
        AppHelper.saveProfile(personalInfor);
    }

    private void sendPersonInfor() {

        DataRepository dataRepository = RepositoryProvider.provideDemoRepository();
        // Every profile field is copied under the key name the server request uses, including
        // fields this page never edits.
        final Map<String, Object> map = new HashMap<>();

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
        map.put("referr_id", personalInfor.getReferr_id());


        // The map is turned into a form-urlencoded body by RequestUtils.getRequestParam, which
        // also receives the context.
        RequestBody requestBody = RequestBody.create(MediaTypes.FORM_URLENCODED, RequestUtils.getRequestParam(getContext(), map));
        // The two RxUtils transformers set the threads and convert errors for the request. Only
        // the error handler does anything, reporting a server error to Umeng; success and
        // completion are ignored.
        dataRepository.infor(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> datas) throws Exception {

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        AppHelper.umengServerError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * Fields are checked in the order birthday, gender, occupation. The first empty one shows its
     * toast and stops the check, so at most one message appears.
     */
    private boolean validate() {
        if (StringUtils.isEmpty(personalInfor.getBirthday())) {
            ToastUtils.showShort(R.string.empty_birthday);
            return false;
        }
        if (StringUtils.isEmpty(personalInfor.getGender())) {
            ToastUtils.showShort(R.string.empty_gender);
            return false;
        }
        if (StringUtils.isEmpty(personalInfor.getOccupation())) {
            ToastUtils.showShort(R.string.empty_occupation);
            return false;
        }

        return true;
    }

    private void saveAndSendPersonInfor() {
        // A new single-thread executor is created for each call. Calling shutdown right after
        // execute lets the queued task finish and then ends the thread. The local save runs before
        // the upload on that same thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                savePersonInfor();
                sendPersonInfor();
            }
        });
        executorService.shutdown();
    }

    private void setStateOthers(boolean isOthers) {
        binding.etInput.setVisibility(isOthers ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the hidden button's space, so the option row does not
        // shift while the input is shown.
        binding.radioFourth.setVisibility(isOthers ? View.INVISIBLE : View.VISIBLE);
        if (isOthers) {
            KeyboardUtils.showSoftInput(getActivity(), binding.etInput);
        } else {
            KeyboardUtils.closeKeybord(getActivity());
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_personalize;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void onResume() {
        super.onResume();
        // TAG names the page for Umeng, and onPageStart here pairs with onPageEnd in onPause.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
