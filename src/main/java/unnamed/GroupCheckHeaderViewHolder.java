/*
 * Binds one group header row: a tri-state IndeterminateCheckBox, a two-colour title with the
 * group's count, and an arrow that turns on expand and collapse. A click is passed on only after
 * both setGroupEntity and setOnCheckboxClickListener have run. The listener then receives the
 * checkbox, the bound group and the box's current state, which is null when half-checked.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.facebook.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.entity.GroupEntity;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class GroupCheckHeaderViewHolder extends GroupViewHolder {

    private IndeterminateCheckBox checkbox;
    private TextView title;
    private ImageView arrow;
    /**
     * Replaced by setGroupEntity on each bind and handed back to the listener on click.
     */
    private GroupEntity groupEntity;//获得当前是 全选，半选，未选中


    private CheckboxClickListener checkboxClickListener;

    /**
     * The adapter sets this on every bind. While it is null, clicks are dropped.
     */
    public void setOnCheckboxClickListener(CheckboxClickListener checkboxClickListener) {
        this.checkboxClickListener = checkboxClickListener;
    }

    public GroupCheckHeaderViewHolder(View itemView) {
        super(itemView);
        // This id resolves through the imported com.facebook.R, while the other two views use
        // com.obvivex.R explicitly.
        checkbox = (IndeterminateCheckBox) itemView.findViewById(R.id.checkbox);
        title = (TextView) itemView.findViewById(com.obvivex.R.id.tv_title);
        arrow = (ImageView) itemView.findViewById(com.obvivex.R.id.list_item_genre_arrow);

        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clicks that arrive before a group or a listener has been set are ignored.
                if (checkboxClickListener != null && groupEntity != null) {
                    checkboxClickListener.onCheckboxClick(checkbox, groupEntity, checkbox.getState());
                }
            }
        });


    }

    public void setGroupEntity(GroupEntity groupEntity) {
        this.groupEntity = groupEntity;
        String titile = groupEntity.getTitle();
        // Example: the title "Shoes" with count 12 gives "Shoes (12)". Characters 0 to 5 are dark
        // gray and characters 5 to 10 are gray.
        String count = "(" + groupEntity.getCount() + ")";

        String everyThing = titile + " " + count;
        SpannableString spannableString = new SpannableString(titile + " " + count);
        ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(UiColors.colorDarkGray);
        spannableString.setSpan(foregroundColorSpan0, 0, titile.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(UiColors.colorGray);
        spannableString.setSpan(foregroundColorSpan1, titile.length(), everyThing.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(spannableString);
    }

    /**
     * null is the checkbox's half-checked state, matching the null case of CheckboxClickListener.
     */
    public void setStateIndeterminate() {
        checkbox.setState(null);
    }


    public void setStateChecked() {
        checkbox.setState(true);
    }

    public void setStateUnchecked() {
        checkbox.setState(false);
    }

    @Override
    public void expand() {
        animateExpand();
    }

    @Override
    public void collapse() {
        animateCollapse();
    }


    /**
     * Turns the arrow from 360 to 180 degrees about its centre over 300 ms. setFillAfter keeps it
     * at 180 once the animation ends.
     */
    private void animateExpand() {
        RotateAnimation rotate =
                new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    /**
     * The reverse turn, from 180 back to 360, so collapsing restores the arrow's starting
     * orientation.
     */
    private void animateCollapse() {
        RotateAnimation rotate =
                new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }





    /**
     * ExpandableCheckAdapter implements this and sets the group's state and all its children from
     * these arguments.
     */
    public interface CheckboxClickListener {
        /**
         *
         * @param groupEntity
         * @param state
         *              true 被选中，
         *              false 未选中，
         *              null 半选状态
         *          点击完状态变换后
         */
        void onCheckboxClick(IndeterminateCheckBox checkBox,GroupEntity groupEntity, @Nullable Boolean state);
    }
}
