/*
 * Row view model for one collection entry. It keeps the entry in an observable field for the
 * layout and relays row taps to a listener set from outside. The parent CollectionViewModel is
 * only handed to the base class here.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.entity.CollectionEntity;
import com.obvivex.ui.collection.CollectionViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CollectionItemViewModel extends ItemViewModel<CollectionViewModel> {

    public interface CollectionItemClickListener {
        void onCollectionItemClick(CollectionEntity.CollectionsBean item);
    }

    public ObservableField<CollectionEntity.CollectionsBean> item = new ObservableField<>();

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The listener starts out null, so a tap before setOnCollectionItemClickLister has
            // been called is dropped without effect.
            if (null != clickListener) {
                // Passes the field's value at tap time, so a later set on item changes what the
                // listener receives.
                clickListener.onCollectionItemClick(item.get());
            }
        }
    });

    private CollectionItemClickListener clickListener;

    public CollectionItemViewModel(@NonNull CollectionViewModel viewModel, CollectionEntity.CollectionsBean item) {
        super(viewModel);
        this.item.set(item);
    }

    public void setOnCollectionItemClickLister(CollectionItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
