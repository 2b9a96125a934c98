/*
 * Shows the "learn more" step inside PersonalActivity: Skip asks the host to show the personalize
 * fragment, and Continue asks it to open the permission screen. The page is tracked by Umeng from
 * resume to pause.
 */
package com.obvivex.ui.signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.FragmentLearnMoreBinding;

public class LearnMoreFragment extends BaseFragment<FragmentLearnMoreBinding, BaseViewModel> {


    private static final String TAG = "LearnMoreFragment";

    /**
     * Takes no arguments, so the fragment's state comes only from its layout.
     */
    public static LearnMoreFragment newInstance() {
        LearnMoreFragment modelListFragment = new LearnMoreFragment();
        return modelListFragment;
    }

    @Override
    public void initData() {
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ((PersonalActivity) getActivity()).toPersonalizeFragment();
            }
        });
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ((PersonalActivity) getActivity()).toPermissionActivity();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_learn_more;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start and end events are keyed by TAG and must be paired.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

}
