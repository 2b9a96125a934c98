/*
 * A titled page entry for the order pager. It holds only the title passed to the constructor and
 * exposes a command that does nothing.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.ui.order.OrderPageViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OrderPageItemViewModel extends ItemViewModel<OrderPageViewModel> {
    public ObservableField<String> title = new ObservableField<>();

    public OrderPageItemViewModel(@NonNull OrderPageViewModel viewModel, String title) {
        super(viewModel);
        this.title.set(title);
    }

    /**
     * The action is empty, so a view bound to this command takes taps with no effect.
     */
    public BindingCommand placeholderCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
       }
    });
}
