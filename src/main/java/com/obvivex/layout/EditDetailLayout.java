/*
 * Form for a name, an email and a state picked from a spinner, prefilled from personal info stored
 * locally. validate checks every field and sets error text on the ones that fail.
 * getSimplePersonDetail then packs the trimmed name, the trimmed email and the selected state into
 * a SimplePersonDetail.
 */
package com.obvivex.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.obvivex.R;
import com.obvivex.entity.PersonalInfor;
import com.obvivex.entity.SimplePersonDetail;

import java.util.List;

import org.angmarch.views.NiceSpinner;

import unnamed.AppHelper;
import unnamed.CommonUtils;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.UiColors;

public class EditDetailLayout extends FrameLayout {
    private MaterialEditText nameField;
    private MaterialEditText emailField;
    private NiceSpinner stateSpinner;

    private List<String> stateList;

    public EditDetailLayout(Context context) {
        this(context, null);
    }

    public EditDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    /**
     * This constructor also calls initViews, which inflates the layout and finds the views.
     */
    public EditDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {

        LayoutInflater.from(getContext()).inflate(R.layout.dlg_content_edit_detail, EditDetailLayout.this, true);

        nameField = (MaterialEditText) findViewById(R.id.et_name);
        emailField = (MaterialEditText) findViewById(R.id.et_email);
        stateSpinner = (NiceSpinner) findViewById(R.id.state_niceSpinner);

        // Adds UiColors.dimen6dp of padding above and below the spinner, with none at the sides.
        stateSpinner.setPadding(0, UiColors.dimen6dp, 0, UiColors.dimen6dp);
        // The list is kept so the saved state can be looked up by its position below.
        stateList = AppHelper.getStatenList(getContext());

        stateSpinner.attachDataSource(stateList);

        PersonalInfor infor=AppHelper.getPersonalInforFromLocal();
        // Each saved value is applied only when it is non-empty; otherwise the field keeps its
        // initial content.
        if (!StringUtils.isEmpty(infor.getFull_name())){
            nameField.setText(infor.getFull_name());
        }
        if (!StringUtils.isEmpty(infor.getEmail())){
            emailField.setText(infor.getEmail());
        }
        if (!StringUtils.isEmpty(infor.getState())){
            // indexOf returns -1 for a state missing from the list, and the bound check skips that
            // case, so the spinner keeps its default selection.
            int index=stateList.indexOf(infor.getState());
            if (index>=0&&index<stateList.size()){
                stateSpinner.setSelectedIndex(index);
            }
        }

    }

    public boolean validate(){
        Logger.d("validate");
        // Every check runs even after one fails, so all invalid fields show their errors together.
        boolean isValidate = true;

        if (StringUtils.isEmpty(nameField.getText().toString())) {
            nameField.setError(getResources().getString(R.string.required));
            isValidate = false;
        }

        // An empty email gets the required message; only a non-empty email is checked for format.
        if (StringUtils.isEmpty(emailField.getText().toString())) {
            emailField.setError(getResources().getString(R.string.required));
            isValidate = false;
        } else if (!CommonUtils.isEmail(emailField.getText().toString())) {
            emailField.setError(getResources().getString(R.string.invalid_email));
            isValidate = false;
        }

        // A missing state fails validation but puts no error on the spinner.
        String state=(String)stateSpinner.getSelectedItem();
        if (StringUtils.isEmpty(state)){
            isValidate=false;
        }
        Logger.d("state : "+state);
        return isValidate;
    }

    /**
     * 获取用户输入的简单个人信息
     * @return 简单个人信息
     */
    public SimplePersonDetail getSimplePersonDetail(){
        // Name and email are trimmed here, while validate checked them untrimmed.
        SimplePersonDetail detail=new SimplePersonDetail(nameField.getText().toString().trim(),
                emailField.getText().toString().trim(),
                (String)stateSpinner.getSelectedItem());
        return detail;
    }



}
