/*
 * Horizontal traffic strip in the home list. update turns a list of traffic beans into
 * TrafficItemViewModel children and picks a layout manager and item type from the list size.
 * itemBinding maps each child's type to one of two row layouts.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.entity.TrafficsEntity;
import com.obvivex.ui.home.HomeViewModel;

import java.util.List;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeScrollViewModel extends MultiItemViewModel<HomeViewModel> {

    public ObservableList<TrafficsEntity.TrafficsBean> traffics = new ObservableArrayList<>();

    // horizontal list without reversed layout
    LayoutManagers.LayoutManagerFactory linearLayout = LayoutManagers.linear(0, false);
    public ObservableField<LayoutManagers.LayoutManagerFactory> layoutStyle = new ObservableField<>(linearLayout);
    public ObservableList<TrafficItemViewModel> items = new ObservableArrayList<>();

    public class ScrollLayoutConfig {
    }

    public ScrollLayoutConfig scrollLayout = new ScrollLayoutConfig();

    public ItemBinding<TrafficItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<TrafficItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, TrafficItemViewModel item) {
            // Type 0 uses home_scroll_item and any other type uses home_scroll_item2, both bound
            // to variable id 4. The cast requires getItemType to return an Integer, and update
            // always sets one.
            if ((Integer) item.getItemType() == 0) {
                itemBinding.set(4, R.layout.home_scroll_item);
            } else {
                itemBinding.set(4, R.layout.home_scroll_item2);
            }
        }
    });

    public HomeScrollViewModel(@NonNull HomeViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Example: 3 beans give a 3-column grid with type 1 rows, and 6 beans give the linear layout
     * with type 0 rows. The two tests, size < 5 and size > 4, split at the same point, so grid
     * always pairs with type 1.
     */
    public void update(List<TrafficsEntity.TrafficsBean> items) {
        // A null list throws here, before any field changes.
        int size = items.size();
        if (size < 5) {
            layoutStyle.set(LayoutManagers.grid(size));
        } else {
            layoutStyle.set(linearLayout);
        }
        int itemType = size > 4 ? 0 : 1;
        // Old children are dropped and new ones built for every bean, so no earlier
        // TrafficItemViewModel is reused.
        this.items.clear();
        for (TrafficsEntity.TrafficsBean bean : items) {
            TrafficItemViewModel item = new TrafficItemViewModel(viewModel, bean);
            item.multiItemType(itemType);
            this.items.add(item);
        }
    }


}
