/*
 * Shows the profile editor. Gender, occupation and state choices come from AppHelper and are
 * loaded into three NiceSpinners, with the values stored in SPUtils preselected. Spinner
 * selections and date picks are pushed into EditProfileViewModel, which holds the profile being
 * edited and performs the save. The birthday picker is built once, on the first openDatePicker
 * event, seeded from the saved birthday and capped at the current time. It is reused for later
 * dialogs, and each pick updates both the view model and titleText.
 */
package com.obvivex.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.R;
import com.obvivex.layout.DataPickerLayout;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import unnamed.AppHelper;
import unnamed.CommonUtils;
import unnamed.DialogUtils;
import unnamed.EditProfileBinding;
import unnamed.UiColors;
import unnamed.ViewModelFactory;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

public class EditProfileActivity extends XActivity<EditProfileBinding,EditProfileViewModel> implements DialogUtils.DataPickCallback {

    /**
     * Created lazily in the openDatePicker observer and kept, so later dialogs reuse the same
     * picker and whatever date it currently holds.
     */
    private DataPickerLayout dataPickerLayout;
    //性别。
    private List<String> genderList;
    //职业
    private List<String> occupationList;
    //省份
    private List<String> stateList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_profile;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public EditProfileViewModel initViewModel() {
        // A factory is needed because the view model's constructor takes a repository as well as
        // the Application.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(EditProfileViewModel.class);
    }

    @Override
    public void initData() {
        CommonUtils.setHintForEditText(binding.nameInput, getString(R.string.please_enter_name),15);
        CommonUtils.setHintForEditText(binding.emailInput, getString(R.string.your_email_address),15);

        // Kept in fields because initSpinner looks up the saved values in the same lists the
        // spinners display.
        genderList = AppHelper.getGenderList(this);
        occupationList = AppHelper.getOccupationList(this);
        stateList = AppHelper.getStatenList(this);

        //spanner配置。
        binding.genderSpinner.setPadding(0, 0, UiColors.dimen16dp, 0);
        binding.genderSpinner.attachDataSource(genderList);
        binding.occupationSpinner.setPadding(0,0,UiColors.dimen16dp,0  );
        binding.occupationSpinner.attachDataSource(occupationList);
        binding.stateSpinner.setPadding(0,0,UiColors.dimen16dp,0  );
        binding.stateSpinner.attachDataSource(stateList);


        // Saved gender, occupation and state are read back and preselected. Occupations are shown
        // on occupationSpinner and states on stateSpinner.
        initSpinner( SPUtils.getInstance().getString("gender"),genderList,binding.genderSpinner);
        initSpinner( SPUtils.getInstance().getString("occupation"),occupationList,binding.occupationSpinner);
        initSpinner(SPUtils.getInstance().getString("state"),stateList,binding.stateSpinner);

        initSpinnerListener();//编辑界面，对三个spinner加上点击监听


        // Posted so the cursor move runs after initData returns, placing the cursor at the end of
        // whatever text the field holds by then.
        binding.nameInput.post(new Runnable() {
            @Override
            public void run() {
                binding.nameInput.setSelection( binding.nameInput.getText().toString().length());
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.openDatePicker.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                // The layout is built only once, and saved birthday parts seed it with the month
                // reduced by one. For example, stored year 1990, month 5 and day 12 become
                // init(1990, 4, 12).
                if(dataPickerLayout==null){
                    dataPickerLayout = new DataPickerLayout(EditProfileActivity.this);

                    if(!StringUtils.isEmpty(SPUtils.getInstance().getString("birthday"))){
                        int year = SPUtils.getInstance().getInt("birthdayYear");
                        int month = SPUtils.getInstance().getInt("birthdayMonth");
                        int day = SPUtils.getInstance().getInt("birthdayDay");
                        dataPickerLayout.init(year, month-1, day);
                    }
                    // Guarded because getDatePicker may return null; the max date prevents picking
                    // any day after now.
                    if(dataPickerLayout.getDatePicker()!=null){
                        dataPickerLayout.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                    }
                }
                // A new dialog is built on every event, but always around the same layout.
                DialogUtils.createDataPickerDlg(EditProfileActivity.this, dataPickerLayout, EditProfileActivity.this).show();
            }
        });
    }

    @Override
    public void onDataPick(int year, int month, int day) {
        // The same year, month and day go to the view model and to formatBirth, so the title shows
        // the same formatted date the view model stores.
        viewModel.updateBirthday(year,month,day);
        binding.titleText.setText(AppHelper.formatBirth(year,month,day));
    }

    /**
     * The first parameter holds the stored value for whichever list is passed, not only gender. An
     * empty value skips the lookup, and a value not in the list gives indexOf -1; either way the
     * spinner keeps its default item.
     */
    private void initSpinner(String gender,List<String> list,NiceSpinner niceSpinner) {
        if(!StringUtils.isEmpty(gender)){
            int indexOf = list.indexOf(gender);
            if(indexOf>=0&&indexOf<list.size()){
                niceSpinner.setSelectedIndex(indexOf);
            }
        }
    }

    private void initSpinnerListener() {
        // Each listener reads the chosen string from the spinner and writes it straight into the
        // view model's profile object; nothing is saved until saveCommand runs.
        binding.genderSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                String gender = (String) parent.getItemAtPosition(position);
                viewModel.updateGender(gender);
            }
        });
        binding.occupationSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                String occ = (String) parent.getItemAtPosition(position);
                viewModel.updateOccupation(occ);
            }
        });
        binding.stateSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                String occ = (String) parent.getItemAtPosition(position);
                viewModel.updateState(occ);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below so the Umeng analytics SDK sees when the activity
        // becomes visible and when it stops being visible.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
