/*
 * Hosts a web page inside a fragment, loading the address a subclass supplies through getUrl.
 * initData applies the settings, installs the chrome and view clients, then loads the page. Those
 * clients share the isError flag, so the progress callback only reveals the WebView when the
 * current main-frame load has not failed. Non-empty page titles go to the optional callback set
 * through setCanBank, and onTouch lets a host step back through page history.
 */
package com.obvivex.ui.base.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvivex.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.FragmentH5Binding;
import unnamed.ItemDataSetter;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.StringUtils;

public abstract class BaseH5Fragment extends XFragment<FragmentH5Binding, BaseViewModel> {

    private String TAG = "BaseH5Fragment";
    /**
     * Set when the main frame fails to load and cleared at each page start. It is read when
     * progress reaches 100 to decide whether to show the page or keep the error view.
     */
    private boolean isError;

    public void forceReload() {
        try {
            binding.webView.reload();
        } catch (Exception e) {
        }
    }



    @Override
    public void initData() {
        // getUrl is read before any setup, so a subclass must have its address ready by the time
        // this runs.
        String url = getUrl();
        initViews();
        Logger.d(TAG + " initData");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webChrome();
        webViewClient();
        binding.webView.loadUrl(url);
    }

    public abstract String getUrl();



    private ItemDataSetter<String> titleBack;

    /**
     * Turns on JavaScript and wide-viewport overview layout, and bypasses the cache so every load
     * goes to the network. Mixed content mode is only set from API 21, where that setting exists.
     */
    private void initViews() {
        WebSettings ws = binding.webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setJavaScriptEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Returns true after going one step back in the WebView history. It returns false when there
     * is no history, so the caller can handle the back action itself.
     */
    public boolean onTouch() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    private void webChrome() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Logger.i(TAG + " " + title);
                if (!StringUtils.isEmpty(title) && titleBack != null) {
                    titleBack.setData(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, but the page is shown only if no main-frame error
                // occurred. A failed load therefore leaves the error view in place.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (!isError) {
                        binding.webView.setVisibility(View.VISIBLE);
                        binding.errorView.setVisibility(View.GONE);
                    }
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    private void webViewClient() {
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isError = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors for sub-resources such as images are ignored. Only a failure of the page
                // itself hides the WebView and shows the error view.
                if (!request.isForMainFrame()) {
                    return;
                }
                Logger.i(TAG + " 加载发生错误");
                isError = true;
                binding.webView.setVisibility(View.INVISIBLE);
                binding.errorView.setVisibility(View.VISIBLE);// 显示错误界面
            }
        });
        binding.errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i(TAG + " 错误点击 刷新");
                // Hiding the error view before reloading lets the next load start clean.
                // onPageStarted clears isError, and on success the progress callback makes the
                // WebView visible again.
                binding.errorView.setVisibility(View.GONE);
                forceReload();
            }
        });
    }

    public void setCanBank(ItemDataSetter<String> titleBack) {
        this.titleBack = titleBack;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_h5;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


}
