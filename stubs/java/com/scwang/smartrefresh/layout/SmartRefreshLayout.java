package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for the SmartRefreshLayout library's SmartRefreshLayout: a FrameLayout around one
 * content view. Pulling the content down past its top starts a refresh (only once an
 * OnRefreshListener is set); pulling up at its end, or scrolling it to its end, starts loading
 * more (only once an OnLoadMoreListener is set). A child that implements RefreshFooter is used as
 * the footer; without one a built-in footer is added. The header is a built-in progress bar.
 * While refreshing the content is moved down below the header, while loading more it is moved up
 * above the footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private View content;
    private View header;
    private View footer;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private boolean enableLoadMore = true;
    private boolean disableContentWhenLoading;

    /** Pull-down state: the y of the touch that may start a drag, and the current drag offset. */
    private float downY;
    private boolean dragging;
    private float dragOffset;
    private final int touchSlop;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    onContentScrolled();
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshFooter) {
                if (footer == null) {
                    footer = child;
                }
            } else if (content == null) {
                content = child;
            }
        }
        if (footer == null) {
            footer = new DefaultFooter(getContext());
            addView(footer);
        }
        LayoutParams footerParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        footer.setLayoutParams(footerParams);
        ProgressBar progress = new ProgressBar(getContext());
        progress.setIndeterminate(true);
        int padding = dp(8);
        progress.setPadding(padding, padding, padding, padding);
        header = progress;
        addView(header, new LayoutParams(dp(56), dp(56), Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        applyState();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Offsets depend on the measured header and footer heights.
        applyState();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    /**
     * Starts a refresh on the next main-thread pass, as if the user had pulled the content down.
     */
    public boolean autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    /**
     * Starts loading more on the next main-thread pass, so a listener set right after this call
     * still receives it.
     */
    public boolean autoLoadMore() {
        post(new Runnable() {
            @Override
            public void run() {
                startLoadMore();
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        applyState();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        applyState();
        return this;
    }

    /**
     * Ends loading more and refuses further loads until resetNoMoreData; the footer shows its
     * no-more-data look when the content is scrolled to its end.
     */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        setNoMoreData(true);
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        setNoMoreData(false);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        applyState();
        return this;
    }

    /**
     * When true, touches do not reach the content while a refresh or a load is running.
     */
    public SmartRefreshLayout setDisableContentWhenLoading(boolean disable) {
        this.disableContentWhenLoading = disable;
        return this;
    }

    private void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer instanceof RefreshFooter) {
            ((RefreshFooter) footer).setNoMoreData(noMoreData);
        }
        applyState();
    }

    private void startRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return;
        }
        refreshing = true;
        applyState();
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (loading || refreshing || noMoreData || !enableLoadMore || loadMoreListener == null) {
            return;
        }
        loading = true;
        applyState();
        loadMoreListener.onLoadMore(this);
    }

    /** Loads more once the content has been scrolled to its end. */
    private void onContentScrolled() {
        if (!isShown()) {
            // Scrolls elsewhere in the window do not concern a hidden list.
            return;
        }
        View target = scrollTarget();
        if (target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadMore();
        }
        applyState();
    }

    /**
     * Sets the header and footer visibility and the content offset from the current state.
     */
    private void applyState() {
        if (content == null || header == null) {
            return;
        }
        float headerHeight = header.getMeasuredHeight();
        float footerHeight = footer.getMeasuredHeight();
        View target = scrollTarget();
        boolean atEnd = target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1);
        boolean showFooter = loading || (noMoreData && enableLoadMore && atEnd);
        float offset = 0;
        if (dragging) {
            offset = dragOffset;
        } else if (refreshing) {
            offset = headerHeight;
        } else if (showFooter) {
            offset = -footerHeight;
        }
        header.setVisibility(dragging || refreshing ? View.VISIBLE : View.INVISIBLE);
        header.setTranslationY(Math.min(0, offset - headerHeight));
        footer.setVisibility(showFooter && !dragging && !refreshing ? View.VISIBLE : View.INVISIBLE);
        content.setTranslationY(offset);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disableContentWhenLoading && (refreshing || loading)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View target = scrollTarget();
                if (dy > touchSlop && refreshListener != null && !refreshing && !loading
                        && (target == null || !target.canScrollVertically(-1))) {
                    // Pulling down at the top: this layout takes over the gesture.
                    dragging = true;
                    downY = ev.getY();
                    dragOffset = 0;
                    return true;
                }
                if (dy < -touchSlop && (target == null || !target.canScrollVertically(1))) {
                    // Pulling up at the end loads more.
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The content follows the finger at half speed, up to three header heights.
                float max = header.getMeasuredHeight() * 3f;
                dragOffset = Math.max(0, Math.min(max, (ev.getY() - downY) / 2f));
                applyState();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && dragOffset >= header.getMeasuredHeight();
                dragging = false;
                dragOffset = 0;
                if (release) {
                    startRefresh();
                }
                applyState();
                return true;
            default:
                return true;
        }
    }

    /**
     * The view whose scroll position decides pulling: the content if it scrolls, else the first
     * shown scrolling view inside it.
     */
    private View scrollTarget() {
        return findScrollable(content);
    }

    private static View findScrollable(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Footer used when the layout has no RefreshFooter child: a progress bar while loading, a
     * line of text once there is no more data.
     */
    private static class DefaultFooter extends FrameLayout implements RefreshFooter {
        private final ProgressBar progressBar;
        private final TextView noMoreText;

        DefaultFooter(Context context) {
            super(context);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    context.getResources().getDisplayMetrics());
            setPadding(padding, padding, padding, padding);
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
            noMoreText = new TextView(context);
            noMoreText.setText("No more data");
            noMoreText.setTextColor(Color.GRAY);
            noMoreText.setVisibility(View.INVISIBLE);
            addView(noMoreText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            progressBar.setVisibility(noMoreData ? View.INVISIBLE : View.VISIBLE);
            noMoreText.setVisibility(noMoreData ? View.VISIBLE : View.INVISIBLE);
            return true;
        }
    }
}
