package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.obvivex.ui.home.HomeViewModel;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class HomeBannerViewModel extends MultiItemViewModel<HomeViewModel> {

    public ObservableList<String> bannerImages = new ObservableArrayList();
    public HomeBannerViewModel(@NonNull HomeViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Clears first, so the new list fully replaces the old one. A null list throws after the
     * clear.
     */
    public void updateImageList(List<String> imageList) {
        bannerImages.clear();
        for (String url : imageList) {
            bannerImages.add(url);
        }
    }

    public OnBannerListener bannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            Logger.d("toBannerActivity: ");
            viewModel.toBannerActivity(position);
        }
    };

}
