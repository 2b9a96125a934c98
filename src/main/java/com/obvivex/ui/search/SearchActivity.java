/*
 * Search entry screen. Typed text is submitted from the keyboard's search action and opens
 * SpuListActivity for a result with the search word and a source type of 0. A RESULT_OK reply
 * closes this screen as well. A delete button clears the field and is shown only while there is
 * text. In test mode an extra view launches the same search without recording analytics, and Umeng
 * session tracking follows onResume and onPause.
 */
package com.obvivex.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.ui.base.activity.XActivity;
import com.obvivex.ui.spulist.SpuListActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivitySearchBinding;
import unnamed.AnalyticsTracker;
import unnamed.CommonUtils;
import unnamed.IntentKeys;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.StringUtils;

public class SearchActivity extends XActivity<ActivitySearchBinding, SearchViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        // Sets the home-search hint on the field, passing 13 to CommonUtils.setHintForEditText.
        CommonUtils.setHintForEditText(binding.inputText, getString(R.string.home_search_hint),
                13);
        // Focusing the field at start lets the user type at once.
        binding.inputText.requestFocus();
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // INVISIBLE rather than GONE keeps the delete button's space in the layout, so the
            // field does not shift as text appears. Its parent holds the button and its word.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(binding.inputText.getText().toString())) {
                    ((View) binding.deleteButton.getParent()).setVisibility(View.INVISIBLE);
                } else {
                    ((View) binding.deleteButton.getParent()).setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action submits; other editor actions fall through. Returning
                // false leaves the event unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    Logger.d(binding.inputText.getText().toString());
                    // The trimmed text is checked so input of only spaces is rejected, but the
                    // untrimmed text is what gets sent. For example, " shoes" is sent with its
                    // leading space.
                    if (!StringUtils.isEmpty(binding.inputText.getText().toString().trim())) {
                        Bundle bundle = new Bundle();
                        bundle.putString(IntentKeys.searchKeyKey, binding.inputText.getText().toString());
                        bundle.putInt(IntentKeys.toSpuListFromTypeKey, 0);
                        Intent intent = new Intent(SearchActivity.this, SpuListActivity.class);
                        intent.putExtras(bundle);
                        // Started for a result so onActivityResult can close this screen when the
                        // list returns RESULT_OK.
                        startActivityForResult(intent, IntentKeys.requestCode);
                        // The same word is logged to two trackers: AnalyticsTracker and a Umeng
                        // "search_word" event with one key.
                        AnalyticsTracker.getInstance().logEventSearch(binding.inputText.getText().toString());
                        Map<String, String> map = new HashMap<>(1);
                        map.put("search_word", binding.inputText.getText().toString());
                        MobclickAgent.onEvent(SearchActivity.this, "search_word", map);
                    }
                }
                return false;
            }
        });

        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                binding.inputText.setText("");
            }
        });

        // The test view is shown only when AppApplication.testMode is set.
        if (AppApplication.testMode) {
            binding.testView.setVisibility(View.VISIBLE);
        } else {
            binding.testView.setVisibility(View.GONE);
        }

        binding.testView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Unlike the keyboard path, this checks the raw text without trimming, so spaces
                // alone still launch a search. It also sends no analytics events.
                if (!StringUtils.isEmpty(binding.inputText.getText().toString())) {
                    Intent intent = new Intent(SearchActivity.this, SpuListActivity.class);
                    intent.putExtra(IntentKeys.searchKeyKey, binding.inputText.getText().toString());
                    intent.putExtra(IntentKeys.toSpuListFromTypeKey, 0);
                    startActivityForResult(intent, IntentKeys.requestCode);
                }
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match. A cancelled or other result leaves the
        // search screen open so the user can search again.
        if (requestCode == IntentKeys.requestCode && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page sessions are paired: onResume here and onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
