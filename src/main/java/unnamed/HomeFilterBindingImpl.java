/*
 * Binds the home filter row to a CatalogFilterViewModel. The selected-filter count feeds tvCount's
 * text and visibility, the count text is formatted into the show_all_catalogs string, and the
 * filter command becomes the tile's click handler. Two observables are registered as local fields,
 * 0 for filterSelected and 1 for countText, and their changes arrive through onFieldChange. Every
 * change only sets bits in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears the bits and updates just the views whose mask matches.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.obvivex.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class HomeFilterBindingImpl extends HomeFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the iv_filter id to slot 4 of the bindings array, so mapBindings finds that view by its
     * id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_filter, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout tile;
    @NonNull
    private final TextView text;

    public HomeFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: 0 root row, 1 tile, 2 text, 3 tvCount, 4 ivFilter, as the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the filterSelected int and the countText field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.tile = (ConstraintLayout) bindings[1];
        this.tile.setTag(null);
        this.text = (TextView) bindings[2];
        this.text.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because the 0xf, 0xd, 0xe and 0xc masks all
                // contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings, because
                // invalidateAll sets 0x8.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of viewModel
        if (4 == variableId) {
            setViewModel((CatalogFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CatalogFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd, 0xe and 0xc masks, so a new view model refreshes every
            // bound view and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration in executeBindings; an id
                // with no case returns false, so nothing is marked.
                return onChangeViewModelFilterCountObservableField((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCatalogsCountObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterCountObservableField(android.databinding.ObservableInt ViewModelFilterCountObservableField, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCatalogsCountObservableField(android.databinding.ObservableField<java.lang.String> ViewModelCatalogsCountObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in only the 0xe mask, so a countText change rebuilds the catalogs
                    // text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps any bit set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        boolean viewModelFilterCountGtZero = false;
        java.lang.String stringViewModelFilterCount = null;
        ObservableInt viewModelFilterCount = null;
        BindingCommand viewModelFilterCommand = null;
        int viewModelFilterCountVisibility = 0;
        int viewModelFilterCountGet = 0;
        CatalogFilterViewModel viewModel = mViewModel;
        ObservableField<String> viewModelCountText = null;
        java.lang.String viewModelCountTextGet = null;
        java.lang.String stringViewModelCountTextGet = null;
        java.lang.String showAllCatalogsText = null;

        // 0xf covers all four input bits; with none set the pass touches no view.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterSelected
                        viewModelFilterCount = viewModel.filterSelected;
                    }
                    // Registering again on each pass follows the current filterSelected object,
                    // including null when no view model is set.
                    updateRegistration(0, viewModelFilterCount);


                    // With no view model or field the count stays 0, so tvCount shows "0" and is
                    // hidden.
                    if (viewModelFilterCount != null) {
                        // read viewModel.filterSelected.get()
                        viewModelFilterCountGet = viewModelFilterCount.get();
                    }


                    // read String.valueOf(viewModel.filterCount.get())
                    stringViewModelFilterCount = java.lang.String.valueOf(viewModelFilterCountGet);


                    // read viewModel.filterSelected.get() > 0
                    viewModelFilterCountGtZero = viewModelFilterCountGet > 0;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelFilterCountGtZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.filterSelected.get() > 0 ? View.VISIBLE : View.GONE
                    viewModelFilterCountVisibility = viewModelFilterCountGtZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.countText;
                    }
                    updateRegistration(1, viewModelCountText);


                    // A null countText goes through String.valueOf as the text "null", which is
                    // then formatted into show_all_catalogs.
                    if (viewModelCountText != null) {
                        // read viewModel.countText.get()
                        viewModelCountTextGet = viewModelCountText.get();
                    }


                    // read String.valueOf(viewModel.countText.get())
                    stringViewModelCountTextGet = java.lang.String.valueOf(viewModelCountTextGet);


                    // read @string/show_all_catalogs
                    showAllCatalogsText = text.getResources().getString(R.string.show_all_catalogs, stringViewModelCountTextGet);
            }
            // The command is re-read only when the view model changed or everything was
            // invalidated, since bits 0x1 and 0x2 do not affect it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterCommand
                        viewModelFilterCommand = viewModel.filterCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.tile, viewModelFilterCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.text, showAllCatalogsText);
        }
        // Example: filterSelected goes from 0 to 3, so bit 0x1 is set and only this block runs;
        // tvCount gets "3" and becomes VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvCount, stringViewModelFilterCount);
            this.tvCount.setVisibility(viewModelFilterCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterCount
        flag 1 (0x2L): viewModel.countText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.filterCount.get() > 0 ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): viewModel.filterCount.get() > 0 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
