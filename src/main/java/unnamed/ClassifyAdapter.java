/*
 * Renders each ClassifyEntity as a quick-adapter row: the name goes in tv_name, and two separate
 * flags on the entity set the row and text colours and whether v_flag shows.
 */
package unnamed;

import android.graphics.Color;

import com.obvivex.R;
import com.obvivex.entity.ClassifyEntity;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyEntity, BaseViewHolder> {
    public ClassifyAdapter(int layoutResId, List<ClassifyEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyEntity item) {

        helper.setText(R.id.tv_name, item.getName());
        // Checked rows get a white background and blue text, and all other rows get light gray and
        // dark gray; v_flag is set apart from this, from isSelected.
        if (item.isChecked()) {
            helper.setBackgroundColor(R.id.ll_root, Color.WHITE);
            helper.setTextColor(R.id.tv_name, UiColors.colorBlue);

        } else {
            helper.setBackgroundColor(R.id.ll_root, UiColors.colorLightGray);
            helper.setTextColor(R.id.tv_name, UiColors.colorDarkGray);
        }
        helper.setVisible(R.id.v_flag, item.isSelected());
    }
}
