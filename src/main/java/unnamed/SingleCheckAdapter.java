/*
 * Shows SingleCheckEntity rows as radio buttons labelled with their name and count, with at most
 * one row checked. onChildItemClick takes an item position, flips the checked flags, reports the
 * result to a SingleCheckListener and rebinds. An optional FilterDiscountHeader adds a
 * free-shipping switch whose changes go to the same listener.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.obvivex.R;
import com.obvivex.entity.SingleCheckEntity;
import com.obvivex.layout.FilterDiscountHeader;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SingleCheckAdapter extends BaseQuickAdapter <SingleCheckEntity, BaseViewHolder> implements FilterDiscountHeader.FreeShipListener {

    private SingleCheckListener singleCheckListener;
    private FilterDiscountHeader freeShipHeader;
    /**
     * The list passed to the constructor. onChildItemClick and isEmpty read and change it
     * directly.
     */
    private List<SingleCheckEntity> items;

    public void setOnSingleCheckListener(SingleCheckListener singleCheckListener) {
        this.singleCheckListener = singleCheckListener;
    }

    @Override
    public  void onSwitchFreeShip(boolean checkState){
        if(singleCheckListener != null){
            singleCheckListener.onSwitchFreeShip(checkState);
        }
    }

    public SingleCheckAdapter(int layoutResId, List<SingleCheckEntity> data) {
        super(layoutResId, data);
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleCheckEntity item) {
        String name = item.getName();
        String brackets = "(" + item.getCount() + ")";

        String everything = name + " " + brackets;

        SpannableString spannableString = new SpannableString(everything);
        ForegroundColorSpan foreground0 = new ForegroundColorSpan(UiColors.colorDarkGray);
        spannableString.setSpan(foreground0, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foreground1 = new ForegroundColorSpan(UiColors.colorGray);
        spannableString.setSpan(foreground1, name.length(), everything.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.item_radioButton, spannableString);
        helper.setChecked(R.id.item_radioButton, item.isChecked());

        // Registers the radio button for the quick adapter's child-click callback instead of
        // handling the click here.
        helper.addOnClickListener(R.id.item_radioButton);
    }

    /**
     * Example: A is checked and B is not. Clicking B clears A, checks B and reports true with B's
     * id. Clicking B again unchecks it and reports false. position must be in range for items.
     */
    public void onChildItemClick(int position) {
        if (items != null && items.size() > 0) {
            if (items.get(position).isChecked()) {
                items.get(position).setChecked(false);
            } else {
                for (SingleCheckEntity entity : items) {
                    entity.setChecked(false);
                }
                items.get(position).setChecked(true);
            }
            if(singleCheckListener != null){
                singleCheckListener.onDataChecked(items.get(position).isChecked(), items.get(position).getId());
            }
        }
        // Rebinds the whole list even when items is null or empty.
        notifyDataSetChanged();
    }

    public interface SingleCheckListener {
        void onDataChecked(boolean state, String id);
        void onSwitchFreeShip(boolean state);
    }

    /**
     * Creates the header and makes this adapter its listener, so switch changes reach
     * onSwitchFreeShip and then the SingleCheckListener.
     */
    public void addFreeShipHeader(Context context) {
        freeShipHeader = new FilterDiscountHeader(context);
        freeShipHeader.setOnSwitchFreeShipListener(this);
        addHeaderView(freeShipHeader);
    }

    /**
     * Only the value 1 turns the switch on; any other value turns it off. Nothing happens before
     * addFreeShipHeader has run.
     */
    public void setFreeShipCheck(int checkState) {
        if(freeShipHeader != null){
            freeShipHeader.setSwitchButtonState(checkState==1);
        }
    }

    public boolean isEmpty() {
        return items == null || items.size() <= 0;
    }
}
