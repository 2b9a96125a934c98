/*
 * Drives an expandable, checkable list in which each GroupEntity is a header with a tri-state
 * checkbox and its GroupItemEntity children are checkable rows. The header state lives on the
 * entity as an int (1 all checked, 2 none, 3 mixed) and is mapped onto the checkbox on each bind.
 * A child toggle recomputes its group's state from the children, and a header click pushes the new
 * state to every child. Each change reports the affected child ids to a DataChangeListener.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.obvivex.R;
import com.obvivex.entity.GroupEntity;
import com.obvivex.entity.GroupItemEntity;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;
import com.thoughtbot.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter;

public class ExpandableCheckAdapter extends CheckableChildRecyclerViewAdapter<GroupCheckHeaderViewHolder, GroupCheckChildViewHolder> implements GroupCheckHeaderViewHolder.CheckboxClickListener {
    private DataChangeListener dataChangeListener;
    /**
     * Kept from the constructor. Both click handlers search this list by title and change its
     * entities.
     */
    private List<GroupEntity> groups;

    public void setOnDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public ExpandableCheckAdapter(List<GroupEntity> groups) {
        super(groups);
        this.groups = groups;
    }

    @Override
    public GroupCheckChildViewHolder onCreateCheckChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_check_item, parent, false);
        return new GroupCheckChildViewHolder(view);
    }


    @Override
    public void onBindCheckChildViewHolder(GroupCheckChildViewHolder holder, int flatPosition, CheckedExpandableGroup group, int childIndex) {
        // The child is cast to GroupItemEntity, so every group given to this adapter must hold
        // only that item type.
        GroupItemEntity itemEntity = (GroupItemEntity) group.getItems().get(childIndex);
        holder.updateUI(itemEntity);
    }

    @Override
    public GroupCheckHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_check_header, parent, false);
        return new GroupCheckHeaderViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(GroupCheckHeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        GroupEntity groupEntity = (GroupEntity) group;
        holder.setGroupEntity(groupEntity);
        // Any value other than 1 or 2, including 3, is shown as indeterminate.
        if (groupEntity.getCheckedState() == 1) {
            holder.setStateChecked();
        } else if (groupEntity.getCheckedState() == 2) {
            holder.setStateUnchecked();
        } else {
            holder.setStateIndeterminate();
        }
        holder.setOnCheckboxClickListener(this);
    }


    /**
     * Groups are matched by title, so every group whose title equals label is updated and
     * reported. childIndex must be in range for that group's items.
     */
    public void onChildListClick(String label, int childIndex, boolean isChecked) {
        if (groups != null) {
            for (GroupEntity groupEntity : groups) {
                if (groupEntity.getTitle().equals(label)) {
                    List<GroupItemEntity> childEntity = groupEntity.getItems();
                    childEntity.get(childIndex).setChecked(isChecked);
                    int count = 0;
                    for (GroupItemEntity child : childEntity) {
                        if (child.isChecked()) {
                            count++;
                        }
                    }
                    // Example: with three children of which two are checked, count is 2, which is
                    // neither 0 nor 3, so the group becomes 3 (mixed).
                    if (count == 0) {
                        //全不选
                        groupEntity.setCheckedState(2);
                    } else if (count == childEntity.size()) {
                        // 全选
                        groupEntity.setCheckedState(1);
                    } else {
                        //不确定
                        groupEntity.setCheckedState(3);
                    }

                    // Only the id of the one toggled child is reported, together with isChecked.
                    List<String> mValues = new ArrayList<>();
                    mValues.add(childEntity.get(childIndex).getId());
                    if (dataChangeListener != null) {
                        dataChangeListener.onDataChecked(isChecked, mValues);
                    }

                }
            }


        }
        // This runs even when groups is null or no title matched, so the whole list is rebound
        // after every call.
        notifyDataSetChanged();
    }

    @Override
    public void onCheckboxClick(IndeterminateCheckBox checkBox, GroupEntity groupEntity, @Nullable Boolean state) {
        // Matching is by title, but the new state is written to the clicked groupEntity, while the
        // children are taken from the matching list entry.
        for (GroupEntity parent : groups) {
            if (parent.getTitle().equals(groupEntity.getTitle())) {
                if (state) {
                    groupEntity.setCheckedState(1);
                } else {
                    groupEntity.setCheckedState(2);
                }
                // 反正都是要获取数据的，拿到字符串楞，直接onDataChecked()批量了
                List<String> mValues = new ArrayList<>();
                // Every child takes the header's new state and its id is collected, so the
                // listener gets all of the group's ids in one call.
                for (GroupItemEntity child : (List<GroupItemEntity>) parent.getItems()) {
                    child.setChecked(state);
                    mValues.add(child.getId());
                }
                if (dataChangeListener != null) {
                    dataChangeListener.onDataChecked(state, mValues);
                }
            }
        }
        // Unlike onChildListClick, this method does not call notifyDataSetChanged. Refreshing is
        // left to refreshGroup, which is called once after the loop.
        if (dataChangeListener != null) {
            dataChangeListener.refreshGroup();
        }
    }

    public boolean isEmpty() {
        return groups == null || groups.size() <= 0;
    }

    /**
     * onDataChecked receives the new state and the affected child ids, and refreshGroup follows
     * each header click.
     */
    public interface DataChangeListener {
        void onDataChecked(boolean state, List<String> mValues);

        void refreshGroup();
    }


}
