/*
 * Checkable row for one subscription entry. The checked field mirrors the bean's isCheck flag: it
 * is set once in the constructor and again after each tap, before the parent model hears of it.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.entity.SubscriptionListEntity;
import com.obvivex.ui.account.NotificationsViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NotificationItemViewModel2 extends ListItemViewModel<SubscriptionListEntity.CollectionDataListBean, NotificationsViewModel> {

    public ObservableField<Boolean> checked = new ObservableField<>(false);

    public NotificationItemViewModel2(@NonNull NotificationsViewModel viewModel, SubscriptionListEntity.CollectionDataListBean data) {
        super(viewModel, data);
        updateChecked(data);
    }

    protected void updateChecked(SubscriptionListEntity.CollectionDataListBean data) {
        this.checked.set(data.isCheck());
    }

    public final BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is toggled on the bean itself, so anything else holding that bean sees the
            // change. checked is then re-synced from it.
            SubscriptionListEntity.CollectionDataListBean data = NotificationItemViewModel2.this.data.get();
            data.setCheck(!data.isCheck());
            updateChecked(data);
            // The parent receives the bean with its flag already flipped.
            viewModel.itemClick(NotificationItemViewModel2.this.data.get());
            // The event is logged with no parameter bundle.
            AnalyticsTracker.getInstance().logEvent("Notification_Click", null);
        }
    });

}
