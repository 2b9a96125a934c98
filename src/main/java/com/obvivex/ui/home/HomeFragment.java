/*
 * Hosts the home feed list driven by HomeViewModel. initData installs an offset-aware linear
 * layout manager, a scroll listener that toggles the floating cart bar, the filter button, the
 * adapter and the load-more listener, and requests data only for a logged-in user. The view model
 * drives the screen through uiEvents. Loading, error and completion events switch between the
 * progress bar, the error text and the visibility of the refresh layout. Share events go to
 * ShareHelper2 by type, and ad events open an interstitial dialog. Wish and cart-count bus events
 * and UserManager's cartCount live data are forwarded to the view model. reload and loadFilter are
 * the public ways to refetch, and each clears the no-more-data footer first.
 */
package com.obvivex.ui.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.entity.DownOrShareEntity;
import com.obvivex.entity.EventAdsInfoEntity;
import com.obvivex.entity.FilteResultEntity;
import com.obvivex.ui.base.activity.SturdyWebActivity;
import com.obvivex.ui.base.fragment.XFragment;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.widget.OffsetLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsTracker;
import org.greenrobot.eventbus.EventBus;
import com.orhanobut.logger.Logger;
import unnamed.CartCounter;
import unnamed.FragmentHomeBinding;
import unnamed.HomeBindingAdapter;
import unnamed.InterstitialDialog;
import unnamed.IntentKeys;
import unnamed.ItemDataSetter;
import android.arch.lifecycle.Observer;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ShareHelper2;
import me.goldze.mvvmhabit.utils.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UiColors;
import unnamed.UserManager;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;
import unnamed.WishItem;

public class HomeFragment extends XFragment<FragmentHomeBinding, HomeViewModel> {

    private static final String TAG = "HomeFragment";
    /**
     * RecyclerView.computeVerticalScrollOffset delegates to the layout manager. The scroll
     * listener below therefore reads the offset that this manager computes.
     */
    private OffsetLinearLayoutManager offsetLinearLayoutManager;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public HomeViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy, which keeps onWishEvent and onCartCountEvent
        // active in between.
        EventBus.getDefault().register(this);

        offsetLinearLayoutManager = new OffsetLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(offsetLinearLayoutManager);

        // 滚动-监听
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The floating cart bar turns visible once the list has scrolled past
                // UiColors.dimen192dp, and is INVISIBLE otherwise. INVISIBLE keeps its space, so
                // the layout does not jump as it toggles.
                if (binding.recyclerView.computeVerticalScrollOffset() > UiColors.dimen192dp) {
                    binding.flCart.setVisibility(View.VISIBLE);
                } else {
                    binding.flCart.setVisibility(View.INVISIBLE);
                }
            }
        });

        // 点击-筛选
        TextView ivFilter = (TextView) binding.flCart.findViewById(R.id.iv_filter);
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Hands the click to the instrumentation SDK's tracking before handling it.
                VdsAgent.onClick(this, v);
                ((MainActivity) getActivity()).showBottomSheet();
            }
        });

        binding.setAdapter(new HomeBindingAdapter<>());

        // 初始化下拉刷新控件设置
        initRefreshLayout();

        // 请求首页第一页数据，刷新首页
        if (UserManager.getInstance().isLoginUser()) {
            viewModel.loadData();
        }

        AnalyticsTracker.getInstance().setCurrentScreen(getActivity(), TAG, null);

        // 监听，未读消息数量变化，同步UI
        listeningUnreadMessagesCount();
    }

    @Override
    public void initViewObservable() {
        // Refresh complete, empty and reset all end loading the same way: progress and error text
        // are hidden and the refresh layout, which loadingEvent hides, is shown again.
        viewModel.uiEvents.refreshCompleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissLoad();
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }
        });
        viewModel.uiEvents.emptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissLoad();
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }
        });
        viewModel.uiEvents.resetEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissLoad();
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }
        });
        viewModel.uiEvents.loadMoreCompleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Only stops the load-more spinner. Progress and error views are left as they are.
                binding.refreshLayout.finishLoadMore();
            }
        });

        // dialogEvent shows progress without hiding the list, unlike loadingEvent below.
        viewModel.uiEvents.dialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showLoad();
            }
        });
        viewModel.uiEvents.stopRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissLoad();
            }
        });
        // Shows the error text and hides progress, but leaves the refresh layout visible or not as
        // earlier events set it.
        viewModel.uiEvents.errorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showError();
            }
        });
        // Uses GONE rather than INVISIBLE, so the progress bar and error text stop taking space
        // until showLoad or showError sets them again.
        viewModel.uiEvents.hideLoadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.tvError.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        viewModel.uiEvents.loadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showLoad();
                // Hides the list while progress shows. Only refreshComplete, empty or reset events
                // make it visible again.
                binding.refreshLayout.setVisibility(View.INVISIBLE);
            }
        });

        viewModel.uiEvents.shareEvent.observe(this, new Observer<DownOrShareEntity>() {
            @Override
            public void onChanged(@Nullable DownOrShareEntity downOrShareEntity) {
                //处理下载分享逻辑
                switch (downOrShareEntity.type) {
                    // Type -1 downloads, 1 shares to WhatsApp, 2 to Facebook and 3 through other
                    // apps. Each goes through ShareHelper2 set to type 1, and any other type does
                    // nothing.
                    case -1:
                        ShareHelper2.setType(1).download(downOrShareEntity);

                        break;
                    case 1:
                        ShareHelper2.setType(1).shareWhatsApp(downOrShareEntity);
                        break;
                    case 2:
                        ShareHelper2.setType(1).shareFaceBook(downOrShareEntity);
                        break;
                    case 3:
                        ShareHelper2.setType(1).shareOthers(downOrShareEntity);
                        break;
                    default:
                        break;
                }
            }
        });

        viewModel.uiEvents.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Locks the load-more footer until reload or loadFilter calls resetNoMoreData.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        //弹出广告弹窗
        viewModel.uiEvents.eventAdsEvent.observe(this, new Observer<EventAdsInfoEntity>() {
            @Override
            public void onChanged(@Nullable EventAdsInfoEntity entity) {
                // Ad events are dropped for guests. showInterstitial then applies its own show
                // flag and image checks.
                if (UserManager.getInstance().isLoginUser()) {
                    showInterstitial(entity);
                }
            }
        });
    }

    public void reload() {
        // Clearing the no-more-data mark first lets the footer load pages again after the view
        // model reloads.
        binding.refreshLayout.resetNoMoreData();
        viewModel.reload();
    }

    /**
     * showLoad, dismissLoad and showError set the only three combinations of progress bar and
     * error text. They use INVISIBLE so the layout does not shift.
     */
    private void showLoad() {
        binding.tvError.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void dismissLoad() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.tvError.setVisibility(View.INVISIBLE);
    }

    private void showError() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.tvError.setVisibility(View.VISIBLE);
    }

    public void loadFilter(FilteResultEntity entity, int index1, int index2) {
        // Same footer reset as reload, but the view model refetches using the filter result and
        // the two indexes, which pass through unchanged.
        binding.refreshLayout.resetNoMoreData();
        viewModel.loadFilter(entity, index1, index2);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void realLazyLoad() {

    }

    /**
     * 初始化下拉刷新控件设置
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Posting defers loadMoreListItem until the refresh layout has finished its
                // load-more callback.
                binding.refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.loadMoreListItem();
                    }
                });
            }
        });
    }

    /**
     * 想买-反馈事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishEvent(WishItem wishItem) {
        // Wish changes posted from other screens reach the view model here on the main thread.
        viewModel.receiveWishEvent(wishItem);
    }

    /**
     * 购物包-角标-反馈事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartCountEvent(CartCounter cartCounter) {
        // Cart count posts update the bound badge through the view model on the main thread.
        viewModel.setCartCount(cartCounter.getCartCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started here and ended in onPause, so analytics time the page only while it is resumed.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    /**
     * 广告弹窗
     */
    private void showInterstitial(EventAdsInfoEntity eventAdsInfo) {
        // Returns without showing anything when the ad is flagged not to show or its image URL is
        // empty. The link address is not checked here.
        if (!eventAdsInfo.isIs_show()) {
            return;
        }

        String interstitialIconUrl = eventAdsInfo.getAdvertising_data().getImage_url();
        final String interstitialLink = eventAdsInfo.getAdvertising_data().getLink_address();

        if (StringUtils.isEmpty(interstitialIconUrl)) {
            return;
        }

        //@formatter:off
        Glide.with(getActivity())
                .asBitmap()
                .load(interstitialIconUrl)
                .listener(new RequestListener<Bitmap>() {
                    // Both callbacks only log and return false, so Glide still delivers the result
                    // to the target below.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Logger.e("onLoadFailed");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Logger.e("onResourceReady");
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    // The dialog is built only once the bitmap has loaded. Its data setter opens
                    // SturdyWebActivity with the ad link under IntentKeys.urlKey.
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        Logger.e("onResourceReady");
                        new InterstitialDialog(getActivity(), bitmap, new ItemDataSetter() {
                            @Override
                            public void setData(Object o) {
                                Bundle bundle = new Bundle();
                                bundle.putString(IntentKeys.urlKey, interstitialLink);
                                startActivity(SturdyWebActivity.class, bundle);
                            }
                        }).show();
                    }
                });
        //@formatter:on

    }

    /**
     * 监听，未读消息数量变化，同步UI
     */
    private void listeningUnreadMessagesCount() {
        // Observes UserManager's cartCount for as long as this fragment's lifecycle allows, and
        // passes each value to the view model's setUnreadMessagesCount.
        UserManager.getInstance().cartCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer cartCount) {
                viewModel.setUnreadMessagesCount(cartCount);
            }
        });
    }
}
