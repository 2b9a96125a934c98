/*
 * Holds one checkable child row. A single CheckedTextView serves as the library's Checkable and
 * also as the label, and updateUI writes the entity's name and count in two colours and its
 * checked flag.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.entity.GroupItemEntity;
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;

public class GroupCheckChildViewHolder extends CheckableChildViewHolder {
    private CheckedTextView itemCheckbox;
    private TextView countView;

    public GroupCheckChildViewHolder(View itemView) {
        super(itemView);
        itemCheckbox = (CheckedTextView) itemView.findViewById(R.id.group_item_checkbox);
        // The row has no view of its own for the count, so it goes to the checkbox, as in updateUI.
        countView = itemCheckbox;
    }


    /**
     * The library reads and sets the check state through this view, which is the same view that
     * shows the text.
     */
    @Override
    public Checkable getCheckable() {
        return itemCheckbox;
    }

    public void setItemName(String item) {
        itemCheckbox.setText(item);
    }

    /**
     * Replaces the whole checkbox text, name included, with only the bracketed count.
     */
    public void setCount(int count) {
        countView.setText("(" + count + ")");
    }

    /**
     * Example: the name "Red" with count 4 gives "Red (4)". Characters 0 to 3 are dark gray, and
     * characters 3 to 7, the space and the brackets, are gray.
     */
    public void updateUI(GroupItemEntity itemEntity) {
        String name = itemEntity.getName();
        String brackets = "(" + itemEntity.getCount() + ")";

        String everything = name + " " + brackets;

        SpannableString spannableString = new SpannableString(everything);
        ForegroundColorSpan foreground0 = new ForegroundColorSpan(UiColors.colorDarkGray);
        spannableString.setSpan(foreground0, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foreground1 = new ForegroundColorSpan(UiColors.colorGray);
        spannableString.setSpan(foreground1, name.length(), everything.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemCheckbox.setText(spannableString);
        itemCheckbox.setChecked(itemEntity.isChecked());
    }

    public void setCheck(boolean flag) {
        itemCheckbox.setChecked(flag);
    }

}
