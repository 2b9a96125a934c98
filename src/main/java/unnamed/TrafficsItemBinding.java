/*
 * Binds one traffic entry from a TrafficItemViewModel to a row made of the inherited root
 * LinearLayout, a rounded image and a title. The model's trafficBean observable is registered as
 * local field 0; a change to it sets bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits under the lock, rewrites the bean's image and name
 * when any bit is set, and rebinds the root's click command only for 0x2 or 0x4.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvivex.entity.TrafficsEntity;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class TrafficsItemBinding extends HomeScrollItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With both arrays null there are no included layouts and no views found only by id, so
     * mapBindings fills all three slots from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RoundedImageView imageView;
    @NonNull
    private final TextView titleText;

    /**
     * Maps three slots: 0 is the root LinearLayout handed to the superclass, 1 the rounded image
     * and 2 the title.
     */
    public TrafficsItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrafficsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.imageView = (RoundedImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies inside both masks used in executeBindings, 0x7 and 0x6, so this one value
     * forces both the bean reread and the click rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * False only once executeBindings has cleared the flags and nothing has set a bit since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, the id setViewModel notifies; other ids return false, and a
     * value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((TrafficItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read trafficBean and clickCommand from the new model and move
     * the id 0 registration onto its observable.
     */
    @Override
    public void setViewModel(@Nullable TrafficItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only id 0 is ever registered; any other id returns false and schedules no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrafficsBeanObservable((android.databinding.ObservableField<TrafficsEntity.TrafficsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what ObservableField reports when set; other ids are ignored and return false.
     */
    private boolean onChangeViewModelTrafficsBeanObservable(android.databinding.ObservableField<TrafficsEntity.TrafficsBean> ViewModelTrafficsBeanObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock, so a change arriving during this pass sets a new bit
        // and is handled next time.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TrafficItemViewModel viewModel = this.viewModel;
        // 0x7 combines all three bits: a bean change, a new model or invalidation each cause the
        // bean to be reread.
        long beanDirtyFlags = 0x7L & dirtyFlags;
        BindingCommand clickCommand = null;
        String imageUrl;
        String imageName;

        if (beanDirtyFlags != 0L) {
                ObservableField<TrafficsEntity.TrafficsBean> trafficsBeanObservable;
                if (viewModel != null) {
                    trafficsBeanObservable = viewModel.trafficBean;
                } else {
                    trafficsBeanObservable = null;
                }
                // Registering null when the model or field is missing drops the listener left on a
                // previous model's trafficBean.
                updateRegistration(0, trafficsBeanObservable);
                TrafficsEntity.TrafficsBean trafficsBean;
                if (trafficsBeanObservable != null) {
                    trafficsBean = trafficsBeanObservable.get();
                } else {
                    trafficsBean = null;
                }
                // A null bean passes null for both the image address and the title.
                if (trafficsBean != null) {
                    imageUrl = trafficsBean.getImage();
                    imageName = trafficsBean.getName();
                } else {
                    imageName = null;
                    imageUrl = null;
                }
                // Example: a bean-only change sets just 0x1, so this test fails, clickCommand
                // stays null and the click write below is skipped as well, leaving the existing
                // handler in place.
                if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                        clickCommand = viewModel.clickCommand;
                }
        } else {
            imageName = null;
            imageUrl = null;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            ViewAdapter.onClickCommand(this.rootLayout, clickCommand, false);
        }
        // Image and title are always rewritten together, from the same bean read.
        if (beanDirtyFlags != 0L) {
            RoundedImageBindingAdapter.setImageUri(this.imageView, imageUrl, 0);
            TextViewBindingAdapter.setText(this.titleText, imageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trafficsBeanObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
