/*
 * Header item in the home list that shows either the word All or a catalog count, and opens a
 * filter. The label depends on filterSelected: index 0 shows All, and any other value shows the
 * count passed in. reset returns both fields to that default. Taps on the filter command post a
 * CodeEvent(1) to the default EventBus for whichever subscriber handles it.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.obvivex.ui.home.HomeViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import org.greenrobot.eventbus.EventBus;

public class CatalogFilterViewModel extends MultiItemViewModel<HomeViewModel> {

    public ObservableField<String> countText = new ObservableField<>("All");
    public ObservableInt filterSelected = new ObservableInt(0);

    public CatalogFilterViewModel(@NonNull HomeViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Example: with filterSelected at 2 and a count of 15, the label becomes "15". With
     * filterSelected at 0, the count is ignored.
     */
    public void setCatalogsCountObservableField(int count) {
        if (filterSelected.get() == 0) {
            countText.set("All");
        } else {
            countText.set(count + "");
        }
    }

    public void reset() {
        filterSelected.set(0);
        countText.set("All");
    }

    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.items.indexOf(CatalogFilterViewModel.this);
        }
    });

    public BindingCommand filterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showFilter();
        }
    });

    public void showFilter() {
        EventBus.getDefault().post(new CodeEvent(1));
    }

    /**
     * Unlike setCatalogsCountObservableField, this writes the count whatever filterSelected holds.
     */
    public void updateCatalogCount(int count) {
        countText.set(count + "");
    }
}
