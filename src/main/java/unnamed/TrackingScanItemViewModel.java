/*
 * Renders one scan event in a tracking timeline. The constructor passes the scan detail to initD,
 * which fills time, status and instructions and styles the icon, text and connecting line by
 * whether the item type marks this as the highlighted entry.
 */
package unnamed;

import android.content.res.Resources;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.ScansEntity;
import com.obvivex.ui.order.TrackingViewModel;

public class TrackingScanItemViewModel extends ListItemViewModel<ScansEntity, TrackingViewModel> {

    /**
     * The colour fields start as resource ids, but initD replaces dotColor, textColor and
     * lineColor with colour values resolved by getColor; iconRes and lineRes stay drawable ids.
     */
    public ObservableInt iconRes = new ObservableInt(R.drawable.icon_location_fill_default);
    public ObservableInt dotColor = new ObservableInt(R.color.gray999999);
    public ObservableInt textColor = new ObservableInt(R.color.black666666);
    public ObservableInt lineColor = new ObservableInt(R.color.green05b0ff);
    public ObservableInt lineRes = new ObservableInt(R.drawable.line_vertical);
    public ObservableInt lineVisibility = new ObservableInt(View.INVISIBLE);

    public ObservableField<String> scanTime = new ObservableField<>();
    public ObservableField<String> scanStatus = new ObservableField<>();
    public ObservableField<String> instructions = new ObservableField<>();

    public TrackingScanItemViewModel(@NonNull TrackingViewModel viewModel, ScansEntity data) {//item:每项的具体数据
        super(viewModel, data);
        initD(data.getScanDetail());
    }

    public void initD(ScansEntity.ScanDetailBean data) {
        Resources resources = AppApplication.getInstance().getResources();
        // Type 11 gives the selected icon, black666666 text and a green05b0ff line. Any other type
        // gets the default icon with grey text and line, and the dot is grey either way.
        iconRes.set(getType()?R.drawable.icon_location_fill_selected:R.drawable.icon_location_fill_default);
        dotColor.set(resources.getColor(R.color.gray999999));
        textColor.set(resources.getColor(getType()?R.color.black666666:R.color.gray999999));
        lineRes.set(R.drawable.line_vertical);
        lineVisibility.set(View.VISIBLE);
        scanTime.set(DateUtils.getCreateTime2(data.getScanDateTime()));
        scanStatus.set(data.getScan());
        instructions.set(data.getInstructions());
        lineColor.set(resources.getColor(getType()?R.color.green05b0ff:R.color.gray999999));
    }

    private boolean getType() {
        return getItemType() == 11;
    }


}
