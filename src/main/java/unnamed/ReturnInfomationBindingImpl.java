/*
 * Binds a return-information screen layout to a view model. Observable fields on the view model
 * supply text, visibility, drawable and image values to the views, a recycler list and an included
 * toolbar binding. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, re-reads just the values whose
 * own bits (or the view-model or invalidate-all bits) are set, and pushes them to the views. Each
 * observable owns a fixed registration slot n (0–14) that matches its onFieldChange case and dirty
 * bit 1 << n, so all three must change together.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.R;

/**
 * Concrete binding whose superclass receives the multi-state and ProgramaView instances taken from
 * binding slots 12 and 13, while this class keeps the remaining views and the toolbar include as
 * private fields.
 */
public class ReturnInfomationBindingImpl extends ActivityReturnInfomationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 14 entries; inside the view at index 0 (the root), the include
        // tagged toolbar_include becomes entry 11 and is bound with the toolbar_include layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {11},
            new int[] {R.layout.toolbar_include});
        // Views that have ids but no binding tag; mapBindings stores multiStateView at index 12
        // and programa_view at index 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiStateView, 12);
        sViewsWithIds.put(R.id.programa_view, 13);
    }
    // views
    @Nullable
    private final unnamed.ToolbarBinding toolbarInclude;
    /**
     * Views located through their binding tags; each field's numeric suffix is the index it is
     * read from, so mboundView10 comes from bindings[10].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.obvivex.view.SixImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.obvivex.view.SixImageView mboundView9;

    /**
     * mapBindings walks the inflated hierarchy once and returns the 14-entry array: indexes 0–10
     * for tagged views, 11 for the included toolbar binding, 12–13 for the id-only views. The
     * private constructor then unpacks it.
     */
    public ReturnInfomationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReturnInfomationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable registration slots, matching the localFieldId cases 0–14
        // handled by onFieldChange.
        super(bindingComponent, root, 15
            , (com.kennyc.view.MultiStateView) bindings[12]
            , (com.obvivex.view.ProgramaView) bindings[13]
            );
        // Entry 11 holds the toolbar's own binding object rather than a view, because the include
        // was declared in sIncludes.
        this.toolbarInclude = (unnamed.ToolbarBinding) bindings[11];
        // Records this binding as the container of the toolbar binding.
        setContainedBinding(this.toolbarInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view; each
        // view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obvivex.view.SixImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.obvivex.view.SixImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // The field initializer sets every dirty bit, but invalidateAll replaces that with only
        // bit 0x40000. Every mask tested in executeBindings includes that bit, so the first pass
        // still refreshes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending specific bits are dropped because
                // 0x40000 alone already satisfies every mask in executeBindings.
                mDirtyFlags = 0x40000L;
        }
        // Also invalidates the included toolbar so its state is rebuilt in the same pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any of this binding's dirty bits is set or the included toolbar still
        // has work; the lock is held only while reading this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 4 match the ids given to notifyPropertyChanged by setAdapter and setViewModel.
        // An unknown id returns false and changes nothing, and a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setContext((android.support.v4.content.ContextCompat) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.obvivex.ui.order.ReturnInfomationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Adapter bit 0x8000 is only part of mask 0x68100, so a new adapter reruns just the
        // recycler block and its setAdapter call, not the text or visibility bindings.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners of property 2; requestRebind then schedules executeBindings rather
        // than running it immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.support.v4.content.ContextCompat Context) {
        // Only stores the value: it sets no dirty bit, notifies no change and requests no rebind.
        this.mContext = Context;
    }
    @Override
    public void setViewModel(@Nullable com.obvivex.ui.order.ReturnInfomationViewModel ViewModel) {
        // Bit 0x20000 is in every per-field mask and in the toolbar mask 0x60000. A new view model
        // therefore rereads all its fields and moves each observable registration to the new
        // instance's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar too, so both bindings observe under the same
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration for that observable. A slot
        // with no case returns false and causes no rebind; returning true lets the base class
        // schedule one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescirption((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImgvisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDisagreeReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReturnInfo((android.databinding.ObservableField<com.obvivex.entity.OrderAppReturnInfoEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibilityreason((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelRefuned((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVisibilityDescirption((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelList((android.databinding.ObservableList<unnamed.ListItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelVisibilityGroup((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelStateBackGroud((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelReturnReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelVisibilityrefuned((android.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelDescirption2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDisagreeImgs((android.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateText(android.databinding.ObservableField<java.lang.String> ViewModelStateText, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField or ObservableInt reports when
        // set, and any other id is ignored. Setting bit 0x1 (slot 0) makes the next pass refresh
        // just the status text; every handler below follows the pattern of slot n setting bit 1 <<
        // n.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescirption(android.databinding.ObservableField<java.lang.String> ViewModelDescirption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgvisibility(android.databinding.ObservableInt ViewModelImgvisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisagreeReason(android.databinding.ObservableField<java.lang.String> ViewModelDisagreeReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnInfo(android.databinding.ObservableField<com.obvivex.entity.OrderAppReturnInfoEntity> ViewModelReturnInfo, int fieldId) {
        // Bit 0x10 makes the next pass reread the return-info entity and give its return_imgs list
        // to mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityreason(android.databinding.ObservableInt ViewModelVisibilityreason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefuned(android.databinding.ObservableField<java.lang.String> ViewModelRefuned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityDescirption(android.databinding.ObservableInt ViewModelVisibilityDescirption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(android.databinding.ObservableList<unnamed.ListItemViewModel> ViewModelList, int fieldId) {
        // Any list change reaches here with fieldId 0, setting bit 0x100 so that the recycler's
        // setAdapter call runs again with the current list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityGroup(android.databinding.ObservableInt ViewModelVisibilityGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateBackGroud(android.databinding.ObservableInt ViewModelStateBackGroud, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnReason(android.databinding.ObservableField<java.lang.String> ViewModelReturnReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityrefuned(android.databinding.ObservableInt ViewModelVisibilityrefuned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescirption2(android.databinding.ObservableField<java.lang.String> ViewModelDescirption2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisagreeImgs(android.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelDisagreeImgs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes that arrive while views are
            // being updated set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.obvivex.ui.order.ReturnInfomationViewModel viewModel = mViewModel;
        // Locals start at null or 0 and stay so when the view model or one of its fields is null.
        // A 0 passed to setVisibility is View.VISIBLE, so the affected views are then shown.
        java.lang.String viewModelStateTextGet = null;
        java.util.List<java.lang.String> returnInfoReturn_imgs = null;
        com.obvivex.entity.OrderAppReturnInfoEntity returnInfoGet = null;
        int viewModelVisibilityreasonGet = 0;
        int viewModelVisibilityrefunedGet = 0;
        int viewModelVisibilityDescirptionGet = 0;
        int viewModelVisibilityGroupGet = 0;
        java.lang.String viewModelDescirption2Get = null;
        android.databinding.ObservableField<java.util.List<java.lang.String>> viewModelDisagreeImgs = null;
        java.lang.String viewModelRefunedGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRefuned = null;
        java.lang.String viewModelDescirptionGet = null;
        android.databinding.ObservableField<com.obvivex.entity.OrderAppReturnInfoEntity> viewModelReturnInfo = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableInt viewModelImgvisibility = null;
        android.databinding.ObservableInt viewModelVisibilityreason = null;
        int viewModelImgvisibilityGet = 0;
        android.databinding.ObservableInt viewModelVisibilityrefuned = null;
        android.databinding.ObservableField<java.lang.String> viewModelStateText = null;
        android.databinding.ObservableInt viewModelVisibilityGroup = null;
        android.databinding.ObservableField<java.lang.String> viewModelReturnReason = null;
        android.databinding.ObservableField<java.lang.String> viewModelDisagreeReason = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescirption2 = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescirption = null;
        com.obvivex.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelStateBackGroudGet = 0;
        java.lang.String viewModelReturnReasonGet = null;
        android.databinding.ObservableInt viewModelVisibilityDescirption = null;
        java.lang.String viewModelDisagreeReasonGet = null;
        android.databinding.ObservableInt viewModelStateBackGroud = null;
        java.util.List<java.lang.String> viewModelDisagreeImgsGet = null;
        android.databinding.ObservableList<unnamed.ListItemViewModel> viewModelList = null;

        // 0x6ffff covers bits 0–15 plus the view-model and invalidate-all bits; if none of them is
        // set, no view-model field is read at all.
        if ((dirtyFlags & 0x6ffffL) != 0) {


            // Example: after statusText changes, dirtyFlags is 0x1. Since 0x1 & 0x60001 is
            // nonzero, this block rereads the text and refreshes slot 0. Later only the setText on
            // mboundView10 runs, because every other mask needs its own bit or 0x60000.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateText
                        viewModelStateText = viewModel.statusText;
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when the
                    // view model is null, so onFieldChange case 0 tracks the object actually
                    // shown.
                    updateRegistration(0, viewModelStateText);


                    if (viewModelStateText != null) {
                        // read viewModel.stateText.get()
                        viewModelStateTextGet = viewModelStateText.get();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descirption
                        viewModelDescirption = viewModel.descriptionLabel;
                    }
                    updateRegistration(1, viewModelDescirption);


                    if (viewModelDescirption != null) {
                        // read viewModel.descirption.get()
                        viewModelDescirptionGet = viewModelDescirption.get();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgvisibility
                        viewModelImgvisibility = viewModel.imagesVisible;
                    }
                    updateRegistration(2, viewModelImgvisibility);


                    if (viewModelImgvisibility != null) {
                        // read viewModel.imgvisibility.get()
                        viewModelImgvisibilityGet = viewModelImgvisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disagreeReason
                        viewModelDisagreeReason = viewModel.disagreeReasonLabel;
                    }
                    updateRegistration(3, viewModelDisagreeReason);


                    if (viewModelDisagreeReason != null) {
                        // read viewModel.disagreeReason.get()
                        viewModelDisagreeReasonGet = viewModelDisagreeReason.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.returnInfo
                        viewModelReturnInfo = viewModel.returnInfo;
                    }
                    updateRegistration(4, viewModelReturnInfo);


                    if (viewModelReturnInfo != null) {
                        // read viewModel.returnInfo.get()
                        returnInfoGet = viewModelReturnInfo.get();
                    }


                    // A missing entity leaves the image list null, and that null is still passed
                    // to setImages below.
                    if (returnInfoGet != null) {
                        // read viewModel.returnInfo.get().return_imgs
                        returnInfoReturn_imgs = returnInfoGet.getReturn_imgs();
                    }
            }
            // 0x68100 joins the list bit, the adapter bit and the view-model and invalidate bits,
            // because setAdapter needs item binding, list and adapter together. goodsItemBinding
            // is read but not registered, so a change to it shows only when the view model is
            // replaced.
            if ((dirtyFlags & 0x68100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.goodsItemBinding;
                        // read viewModel.list
                        viewModelList = viewModel.goods;
                    }
                    updateRegistration(8, viewModelList);
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityreason
                        viewModelVisibilityreason = viewModel.agreeReasonVisible;
                    }
                    updateRegistration(5, viewModelVisibilityreason);


                    if (viewModelVisibilityreason != null) {
                        // read viewModel.visibilityreason.get()
                        viewModelVisibilityreasonGet = viewModelVisibilityreason.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    // descriptionHint feeds the text of mboundView8, while footerVisible in slot
                    // 12 drives that view's visibility separately.
                    if (viewModel != null) {
                        // read viewModel.refuned
                        viewModelRefuned = viewModel.descriptionHint;
                    }
                    updateRegistration(6, viewModelRefuned);


                    if (viewModelRefuned != null) {
                        // read viewModel.refuned.get()
                        viewModelRefunedGet = viewModelRefuned.get();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityDescirption
                        viewModelVisibilityDescirption = viewModel.returnDescVisible;
                    }
                    updateRegistration(7, viewModelVisibilityDescirption);


                    if (viewModelVisibilityDescirption != null) {
                        // read viewModel.visibilityDescirption.get()
                        viewModelVisibilityDescirptionGet = viewModelVisibilityDescirption.get();
                    }

            }
            // statusVisible drives the visibility of the RelativeLayout mboundView5.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityGroup
                        viewModelVisibilityGroup = viewModel.statusVisible;
                    }
                    updateRegistration(9, viewModelVisibilityGroup);


                    if (viewModelVisibilityGroup != null) {
                        // read viewModel.visibilityGroup.get()
                        viewModelVisibilityGroupGet = viewModelVisibilityGroup.get();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateBackGroud
                        viewModelStateBackGroud = viewModel.statusBgRes;
                    }
                    updateRegistration(10, viewModelStateBackGroud);


                    if (viewModelStateBackGroud != null) {
                        // read viewModel.stateBackGroud.get()
                        viewModelStateBackGroudGet = viewModelStateBackGroud.get();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.returnReason
                        viewModelReturnReason = viewModel.returnReasonLabel;
                    }
                    updateRegistration(11, viewModelReturnReason);


                    if (viewModelReturnReason != null) {
                        // read viewModel.returnReason.get()
                        viewModelReturnReasonGet = viewModelReturnReason.get();
                    }
            }
            // self is read without any registration, so the toolbar view model is passed on only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.self;
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityrefuned
                        viewModelVisibilityrefuned = viewModel.footerVisible;
                    }
                    updateRegistration(12, viewModelVisibilityrefuned);


                    if (viewModelVisibilityrefuned != null) {
                        // read viewModel.visibilityrefuned.get()
                        viewModelVisibilityrefunedGet = viewModelVisibilityrefuned.get();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descirption2
                        viewModelDescirption2 = viewModel.descriptionTitle;
                    }
                    updateRegistration(13, viewModelDescirption2);


                    if (viewModelDescirption2 != null) {
                        // read viewModel.descirption2.get()
                        viewModelDescirption2Get = viewModelDescirption2.get();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disagreeImgs
                        viewModelDisagreeImgs = viewModel.imageUrls;
                    }
                    updateRegistration(14, viewModelDisagreeImgs);


                    if (viewModelDisagreeImgs != null) {
                        // read viewModel.disagreeImgs.get()
                        viewModelDisagreeImgsGet = viewModelDisagreeImgs.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60000L) != 0) {

            // The included binding is updated through its setter; its own views are refreshed
            // later by executeBindingsOn.
            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x40000L) != 0) {

            // Only the invalidate-all bit selects this, so the linear layout manager is installed
            // on the first pass and after each invalidateAll, never on field changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68100L) != 0) {

            // Item binding, list and adapter all come from the single block guarded by the same
            // mask 0x68100, so they always arrive together from one pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // mboundView10 gets its text and its drawable from separate slots (0 and 10), so
            // either can change without redoing the other.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelStateTextGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            unnamed.DrawableTextBindingAdapter.setDrawable(this.mboundView10, viewModelStateBackGroudGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReturnReasonGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescirptionGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // mboundView4 takes its images from the return-info entity, while mboundView9 below
            // takes them from imageUrls.
            unnamed.ViewBindingAdapter2.setImages(this.mboundView4, returnInfoReturn_imgs);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // The int goes straight to setVisibility, so the view model has to hold View constants
            // such as VISIBLE or GONE.
            this.mboundView5.setVisibility(viewModelVisibilityGroupGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDisagreeReasonGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            this.mboundView6.setVisibility(viewModelVisibilityreasonGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDescirption2Get);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.mboundView7.setVisibility(viewModelVisibilityDescirptionGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRefunedGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            this.mboundView8.setVisibility(viewModelVisibilityrefunedGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // The visibility and images of mboundView9 use separate bits, 0x4 and 0x4000, and are
            // updated independently.
            this.mboundView9.setVisibility(viewModelImgvisibilityGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            unnamed.ViewBindingAdapter2.setImages(this.mboundView9, viewModelDisagreeImgsGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are set, in
        // the same pass.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateText
        flag 1 (0x2L): viewModel.descirption
        flag 2 (0x4L): viewModel.imgvisibility
        flag 3 (0x8L): viewModel.disagreeReason
        flag 4 (0x10L): viewModel.returnInfo
        flag 5 (0x20L): viewModel.visibilityreason
        flag 6 (0x40L): viewModel.refuned
        flag 7 (0x80L): viewModel.visibilityDescirption
        flag 8 (0x100L): viewModel.list
        flag 9 (0x200L): viewModel.visibilityGroup
        flag 10 (0x400L): viewModel.stateBackGroud
        flag 11 (0x800L): viewModel.returnReason
        flag 12 (0x1000L): viewModel.visibilityrefuned
        flag 13 (0x2000L): viewModel.descirption2
        flag 14 (0x4000L): viewModel.disagreeImgs
        flag 15 (0x8000L): adapter
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidateAll
    */
}
