/*
 * A cancellation-reason row. It holds the reason text with a getter and a setter, and forwards
 * taps to the parent SelectReasonViewModel to open its dialog or to submit.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.ui.order.SelectReasonViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SelectReasonItemViewModel extends ListItemViewModel<Object, SelectReasonViewModel> {

    public SelectReasonItemViewModel(@NonNull SelectReasonViewModel viewModel) {
        super(viewModel);
    }

    public SelectReasonItemViewModel(@NonNull SelectReasonViewModel viewModel, Object item) {//item:每项的具体数据
        super(viewModel, item);

    }
    /**
     * Field initialisers run after the super call in either constructor, so the hint is resolved
     * from resources whichever constructor is used.
     */
    public ObservableField<String> hint = new ObservableField<>(AppApplication.getInstance().getResources().getString(R.string.select_a_reason_foe_cancellation));

    public ObservableField<String> reasonText = new ObservableField<>();

    /**
     * Returns reasonText's current value, which is null until it is set.
     */
    public String getEditText(){
        return reasonText.get();
    }

    public void setReasonEdit(String s){
        reasonText.set(s);
    }

    /**
     * Only calls the parent's showSARFCDialog; the row itself changes nothing.
     */
    public BindingCommand showDialogCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.showSARFCDialog();
        }
    }
    );

    /**
     * Submits through the parent's submit; this row passes no text itself.
     */
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.submit();
        }
    });



}
