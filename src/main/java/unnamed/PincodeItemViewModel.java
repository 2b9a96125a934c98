/*
 * One address suggestion in the pincode picker. It builds three display strings from the address;
 * when chosen, it parses the post code as an integer and passes it to the parent, or shows a toast
 * if that fails.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.SingleAddressEntity;
import com.obvivex.ui.sku.PincodeVideModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PincodeItemViewModel extends ListItemViewModel<SingleAddressEntity, PincodeVideModel> {

    public ObservableField<String> summary = new ObservableField<>();
    public ObservableField<String> fullAddress = new ObservableField<>();
    public ObservableField<String> postCodeText = new ObservableField<>();

    public PincodeItemViewModel(@NonNull PincodeVideModel viewModel, SingleAddressEntity s) {//item:每项的具体数据
        super(viewModel, s);
        setData(s);
    }

    private void setData(SingleAddressEntity s) {

        // Name "Central" with post code "110001" gives summary "Central-110001" and postCodeText
        // "110001-Central".
        summary.set(s.getName()+"-"+s.getPost_code());
        fullAddress.set(s.getCity()+","+s.getCountry()+","+s.getStreet());
        postCodeText.set(s.getPost_code()+"-"+s.getName());
    }


    public BindingCommand validateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            try {
                // Integer.valueOf drops leading zeros, so "012345" reaches setCode as 12345.
                // Non-digits, null or values beyond int range throw and land in the catch, as does
                // any exception from setCode, and the toast shows the illegal-data text followed
                // by the raw post code.
                int i=Integer.valueOf(data.get().getPost_code());
                viewModel.setCode(i);
            } catch (Exception e) {
                ToastUtils.showShort(AppApplication.getInstance().getString(R.string.data_illegal)+data.get().getPost_code());
            }

        }
    });


}
