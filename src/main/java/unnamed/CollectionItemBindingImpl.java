/*
 * Binds one list row: a container whose click runs the view model's command, a text view showing
 * the collection name, and an image showing a checkbox state. Observable callbacks and
 * setViewModel only set bits in dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and rewrites just the views whose bits are set. Bit 1 marks
 * the checked field, bit 2 the data field, bit 4 a new view model and bit 8 a full invalidation.
 * Each view is therefore guarded by a mask of its own field bit plus 4 and 8.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.entity.SubscriptionListEntity;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CollectionItemBindingImpl extends NotificationItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes; @
    Nullable
    private static final SparseIntArray sViewsWithIds; static {
        sIncludes = null;
        sViewsWithIds = null;
    }



    private long dirtyFlags = -1L;
    @
    NonNull
    private final LinearLayout containerLayout;
    @
    NonNull
    private final TextView collectionNameText;
    @
    NonNull
    private final ImageView checkBoxImage;

    /**
     * Maps the three views of the root layout into the array the private constructor reads; there
     * are no included layouts and no extra id views.
     */
    public CollectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @
            NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CollectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the checked field and slot 1 for the
        // data field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.containerLayout = (LinearLayout) bindings[0];
        // Clears the marker tag each bound view carries from layout processing, once the view is
        // held in a field.
        this.containerLayout.setTag((Object) null);
        this.collectionNameText = (TextView) bindings[1];
        this.collectionNameText.setTag((Object) null);
        this.checkBoxImage = (ImageView) bindings[2];
        this.checkBoxImage.setTag((Object) null);
        this.setRootTag(root);
        // Sets bit 8 so the first executeBindings fills every view, even before a view model is
        // set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them: bit 8 alone already passes every mask
            // in executeBindings.
            this.dirtyFlags = 8;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false, so the caller knows this
        // binding has no such variable.
        if (4 == variableId) {
            this.setViewModel((NotificationItemViewModel2) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable NotificationItemViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes executeBindings re-read every field of the new model and re-register
            // slots 0 and 1 on its observables.
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelIsCheck((ObservableField<Boolean>) object, fieldId);
            case 1:
                return this.onChangeViewModelObjectObservableField((ObservableField<SubscriptionListEntity.CollectionDataListBean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsCheck(ObservableField<Boolean> ViewModelIsCheck, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends from set. Other ids
        // are ignored and reported as not handled, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelObjectObservableField(ObservableField<SubscriptionListEntity.CollectionDataListBean> ViewModelObjectObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }

            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock. A change that arrives during
            // binding therefore sets a bit in the fresh flags and triggers another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NotificationItemViewModel2 ViewModel = this.mViewModel;
        BindingCommand clickCommand;
        int textColor;
        Drawable checkDrawable;
        String collectionName;
        if ((15L & dirtyFlags) != 0) {
            // The command is a plain field, not an observable, so it is re-read only on a new view
            // model or a full invalidation (mask 12 = 4|8).
            clickCommand = (dirtyFlags & 12) != 0 && ViewModel != null ? ViewModel.clickCommand : null;

            // Mask 13 = 1|4|8. Example: checking the box fires slot 0 and the flags become 1. 1&13
            // is nonzero, so the drawable and the color are rebuilt. 1&14 and 1&12 are zero, so
            // the name text and the click handler stay untouched.
            long checkedFlags = dirtyFlags & 13;
            if (checkedFlags != 0) {
                ObservableField<Boolean> checked;
                if (ViewModel != null) {
                    checked = ViewModel.checked;
                } else {
                    checked = null;
                }

                // Registering slot 0 again on each pass moves the listener to the current model's
                // field, so a replaced model's field stops reaching onFieldChange.
                this.updateRegistration(0, checked);
                // safeUnbox turns a missing field or a null value into false, so the unchecked
                // drawable and color are shown.
                boolean isChecked = ViewDataBinding.safeUnbox(checked != null ? checked.get() : null);
                if (checkedFlags != 0) {
                    if (isChecked) {
                        dirtyFlags = dirtyFlags | 32L | 128L;
                    } else {
                        dirtyFlags = dirtyFlags | 16L | 64L;
                    }
                }

                int drawableRes = isChecked ? R.drawable.icon_checkbox_checked_selected : R.drawable.icon_checkbox_checked_pressed;
                int colorRes = isChecked ? R.color.green05b0ff : R.color.black666666;
                checkDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), drawableRes);
                textColor = ContextCompat.getColor(this.getRoot().getContext(), colorRes);
            } else {
                // These defaults are never pushed: the write step below checks the same mask 13
                // that was zero here.
                textColor = 0;
                checkDrawable = null;
            }

            // Mask 14 = 2|4|8. A null model, a null field or a null bean all give a null name.
            if ((dirtyFlags & 14) != 0) {
                ObservableField<SubscriptionListEntity.CollectionDataListBean> collectionData;
                if (ViewModel != null) {
                    collectionData = ViewModel.data;
                } else {
                    collectionData = null;
                }

                this.updateRegistration(1, collectionData);
                SubscriptionListEntity.CollectionDataListBean bean;
                if (collectionData != null) {
                    bean = collectionData.get();
                } else {
                    bean = null;
                }

                if (bean != null) {
                    collectionName = bean.getCollection_name();
                } else {
                    collectionName = null;
                }
            } else {
                collectionName = null;
            }
        } else {
            collectionName = null;
            clickCommand = null;
            textColor = 0;
            checkDrawable = null;
        }

        // Each view is written only when its own mask matched, so a value computed in this pass is
        // the only one it can receive.
        if ((dirtyFlags & 12) != 0) {
            ViewAdapter.onClickCommand(this.containerLayout, clickCommand, false);
        }

        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.collectionNameText, collectionName);
        }

        if ((dirtyFlags & 13) != 0) {
            // Color and checkbox image share bit 1, so both always switch together with the
            // checked state.
            this.collectionNameText.setTextColor(textColor);
            ImageViewBindingAdapter.setImageDrawable(this.checkBoxImage, checkDrawable);
        }

    }
}
