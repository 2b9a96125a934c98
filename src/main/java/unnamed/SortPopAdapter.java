/*
 * Binds each SortPopItemEntity to a radio button showing its name and checked flag, and registers
 * the button for child-click callbacks. The adapter keeps no selection state of its own, so the
 * flags must be changed on the entities and then rebound.
 */
package unnamed;

import com.obvivex.R;
import com.obvivex.entity.SortPopItemEntity;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SortPopAdapter extends BaseQuickAdapter<SortPopItemEntity, BaseViewHolder> {

    public SortPopAdapter(int layoutResId, List<SortPopItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortPopItemEntity item) {
        helper.setText(R.id.item_radioButton, item.getName());
        helper.setChecked(R.id.item_radioButton, item.isChecked());
        helper.addOnClickListener(R.id.item_radioButton);
    }
}
