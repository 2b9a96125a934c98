/*
 * Row for one credit record. initData picks a background from the fund status and builds a signed
 * money string from the pay amount.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.ResellerListEntity;
import com.obvivex.ui.account.WemoreCreditsViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ResellerItemViewModel extends ItemViewModel<WemoreCreditsViewModel> {

    public ObservableField<ResellerListEntity.SonBean> bean = new ObservableField<>();
    /**
     * The green background and the bare money prefix are defaults that initData overwrites.
     */
    public ObservableInt backgroundRes = new ObservableInt(R.drawable.bg_corner2_green);
    public ObservableField<String> amountText = new ObservableField<>(AppApplication.instance.getResources().getString(R.string.money));

    public ResellerItemViewModel(@NonNull WemoreCreditsViewModel viewModel, ResellerListEntity.SonBean bean) {
        super(viewModel);
        initData(bean);
    }

    private void initData(ResellerListEntity.SonBean bean) {
        this.bean.set(bean);
        // A fund_status of 0 gives the green background; any other value gives the other drawable.
        backgroundRes.set(bean.getFund_status() == 0 ? R.drawable.bg_corner2_green : R.drawable.bg_corner2_f4333c);
        // The sign comes from the raw amount and the digits from its absolute value. For example,
        // -25.5 gives "-" + money + StringUtils.format(25.5). An amount of 0 gets "+".
        String preText = bean.getPay_amount() < 0 ? "-" : "+";
        this.amountText.set(preText + AppApplication.instance.getResources().getString(R.string.money) + StringUtils.format(Math.abs(bean.getPay_amount())));
    }
}
