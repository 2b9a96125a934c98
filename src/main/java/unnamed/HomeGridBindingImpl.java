/*
 * Binds a three-cell traffic grid to a TrafficListViewModel. Each cell's click runs one of the
 * view model's three commands, and each cell's rounded image and name come from TrafficGridUtils
 * applied to the view model's trafficList at a fixed index. The list is registered as local field
 * 0, so its changes reach onFieldChange. setViewModel, onFieldChange and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits, and it
 * rebinds the commands only when the view model changed or everything was invalidated.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class HomeGridBindingImpl extends HomeGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView imageFirst;
    @NonNull
    private final android.widget.TextView nameFirst;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView imageSecond;
    @NonNull
    private final android.widget.TextView nameSecond;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView imageThird;
    @NonNull
    private final android.widget.TextView nameThird;

    public HomeGridBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots, from 0 (the root RelativeLayout) to 9 (the third name), in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeGridBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the trafficList observable.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageFirst = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.imageFirst.setTag(null);
        this.nameFirst = (android.widget.TextView) bindings[3];
        this.nameFirst.setTag(null);
        this.imageSecond = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.imageSecond.setTag(null);
        this.nameSecond = (android.widget.TextView) bindings[6];
        this.nameSecond.setTag(null);
        this.imageThird = (com.makeramen.roundedimageview.RoundedImageView) bindings[8];
        this.imageThird.setTag(null);
        this.nameThird = (android.widget.TextView) bindings[9];
        this.nameThird.setTag(null);
        // After the tags are cleared, the root is tagged with this binding, and invalidateAll
        // forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and 0x6 masks, so the first pass sets the images, the
                // names and all three click commands.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings, because invalidateAll sets
        // 0x4.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            setViewModel((TrafficListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrafficListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also lies in both masks, so a new view model re-reads the commands and the
            // list and re-registers the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // An unknown local field id returns false and nothing is marked.
                return onChangeViewModelTrafficsBeanObservableList((android.databinding.ObservableList<com.obvivex.entity.TrafficsEntity.TrafficsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrafficsBeanObservableList(android.databinding.ObservableList<com.obvivex.entity.TrafficsEntity.TrafficsBean> ViewModelTrafficsBeanObservableList, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only fieldId 0 marks the list dirty; other field ids from the same list return
            // false.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets in one locked step, so bits set during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        TrafficListViewModel viewModel = mViewModel;
        java.lang.String imageUrl2 = null;
        BindingCommand viewModelSecondTrafficCommand = null;
        BindingCommand viewModelFirstTrafficCommand = null;
        java.lang.String gridName0 = null;
        java.lang.String imageUrl0 = null;
        java.lang.String gridName1 = null;
        java.lang.String gridName2 = null;
        java.lang.String imageUrl1 = null;
        BindingCommand viewModelThirdTrafficCommand = null;
        android.databinding.ObservableList<com.obvivex.entity.TrafficsEntity.TrafficsBean> viewModelTrafficList = null;

        // Any of the three bits recomputes the list-derived values, so a new view model also
        // recomputes the six image and name values.
        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are read only for bits 0x2 and 0x4; a list change alone leaves the
            // click handlers as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdTrafficCommand
                        viewModelThirdTrafficCommand = viewModel.thirdTrafficCommand;
                        // read viewModel.secondTrafficCommand
                        viewModelSecondTrafficCommand = viewModel.secondTrafficCommand;
                        // read viewModel.firstTrafficCommand
                        viewModelFirstTrafficCommand = viewModel.firstTrafficCommand;
                    }
            }

                    if (viewModel != null) {
                        // read viewModel.trafficList
                        viewModelTrafficList = viewModel.trafficList;
                    }
                    // Re-registering on each pass follows the current list object, or null when
                    // there is no view model.
                    updateRegistration(0, viewModelTrafficList);


                    // read TrafficGridUtils.getImageUrl(viewModel.trafficList, 2)
                    imageUrl2 = TrafficGridUtils.getImageUrl(viewModelTrafficList, 2);
                    // read TrafficGridUtils.getImageUrl(viewModel.trafficList, 0)
                    imageUrl0 = TrafficGridUtils.getImageUrl(viewModelTrafficList, 0);
                    // read TrafficGridUtils.getGridName(viewModel.trafficList, 1)
                    gridName1 = TrafficGridUtils.getGridName(viewModelTrafficList, 1);
                    // read TrafficGridUtils.getGridName(viewModel.trafficList, 2)
                    gridName2 = TrafficGridUtils.getGridName(viewModelTrafficList, 2);
                    // read TrafficGridUtils.getGridName(viewModel.trafficList, 0)
                    gridName0 = TrafficGridUtils.getGridName(viewModelTrafficList, 0);
                    // read TrafficGridUtils.getImageUrl(viewModel.trafficList, 1)
                    imageUrl1 = TrafficGridUtils.getImageUrl(viewModelTrafficList, 1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.layoutFirst, viewModelFirstTrafficCommand, false);
            ViewAdapter.onClickCommand(this.layoutSecond, viewModelSecondTrafficCommand, false);
            ViewAdapter.onClickCommand(this.layoutThird, viewModelThirdTrafficCommand, false);
        }
        // Example: an item added to trafficList sets only 0x1. Since 0x1 & 0x6 is zero the clicks
        // are skipped, while 0x1 & 0x7 is non-zero, so all three images and names are set again.
        if ((dirtyFlags & 0x7L) != 0) {

            RoundedImageBindingAdapter.setImageUri(this.imageFirst, imageUrl1, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameFirst, gridName1);
            RoundedImageBindingAdapter.setImageUri(this.imageSecond, imageUrl0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameSecond, gridName0);
            RoundedImageBindingAdapter.setImageUri(this.imageThird, imageUrl2, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameThird, gridName2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trafficList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
