/*
 * Shows each MultiCheckEntity as a checkbox labelled with its name and count, so several items can
 * be checked at once. Each toggle is reported with the item's id to a MultiCheckListener.
 * updateItemChecked sets an entity's flag by id.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckedTextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.entity.MultiCheckEntity;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

public class MultiCheckAdapter extends BaseQuickAdapter<MultiCheckEntity, BaseViewHolder> {

    private MultiCheckListener checkListener;

    public MultiCheckListener getOnMultiCheckListener() {
        return checkListener;
    }

    public void setOnMultiCheckListener(MultiCheckListener onMultiCheckListener) {
        this.checkListener = onMultiCheckListener;
    }

    public MultiCheckAdapter(int layoutResId, List<MultiCheckEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiCheckEntity item) {

        String name = item.getName();
        String brackets = "(" + item.getCount() + ")";

        String everything = name + " " + brackets;

        SpannableString spannableString = new SpannableString(everything);
        ForegroundColorSpan foreground0 = new ForegroundColorSpan(UiColors.colorDarkGray);
        spannableString.setSpan(foreground0, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foreground1 = new ForegroundColorSpan(UiColors.colorGray);
        spannableString.setSpan(foreground1, name.length(), everything.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Example: the name "Blue" with count 7 gives "Blue (7)". Characters 0 to 4 are dark gray
        // and characters 4 to 8 are gray.
        helper.setText(R.id.item_checkbox, spannableString);
        helper.setChecked(R.id.item_checkbox, item.isChecked());
        CheckedTextView checkbox = (CheckedTextView) helper.getView(R.id.item_checkbox);
        // Each bind sets a new listener in place of the old one, so a recycled view reports the
        // item it is currently bound to.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The view is toggled here and its new state is reported, but the entity's flag is
                // left alone. A later bind shows item.isChecked() unless updateItemChecked has set
                // that flag.
                checkbox.toggle();
                if (checkListener != null) {
                    checkListener.onDataChecked(checkbox.isChecked(), item.getId());
                }
            }
        });
    }

    public boolean isEmpty() {
        return getData() == null || getData().size() <= 0;
    }

    /**
     * Sets only the first entity whose id matches and does not notify the adapter. id must not be
     * null, because equals is called on it.
     */
    public void updateItemChecked(String id, boolean flag) {
        Logger.d("id:" + id + " checked:" + flag);
        for (MultiCheckEntity itemEntity : getData()) {
            if (id.equals(itemEntity.getId())) {
                itemEntity.setChecked(flag);
                break;
            }
        }
    }

    public interface MultiCheckListener {
        void onDataChecked(boolean state, String id);
    }
}
