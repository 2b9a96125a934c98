/*
 * Keeps a timeline row in step with a TrackingScanItemViewModel through nine observables: line
 * visibility and line resource drive the line view, the icon resource drives the location icon,
 * and three text and three color observables set the text and text color of the instruction, data
 * and time views. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings consumes the bits, re-registers listeners on the current view model's
 * observables and touches only affected views. Bits 0x1 to 0x100 follow slots 0 to 8, 0x200 marks
 * a new view model and 0x400 a full refresh.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class TimelineItemBindingImpl extends TimelinerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView locationIcon;
    @NonNull
    private final android.view.View lineView;
    @NonNull
    private final android.widget.TextView instructionText;
    @NonNull
    private final android.widget.TextView dataText;
    @NonNull
    private final android.widget.TextView timeText;

    public TimelineItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six tagged views (root, icon, line and three texts) by index; no
        // included layouts or id-only views exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimelineItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots, 0 to 8, one per view model observable registered in
        // executeBindings.
        super(bindingComponent, root, 9
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has located each view.
        this.rootLayout.setTag(null);
        this.locationIcon = (android.widget.ImageView) bindings[1];
        this.locationIcon.setTag(null);
        this.lineView = (android.view.View) bindings[2];
        this.lineView.setTag(null);
        this.instructionText = (android.widget.TextView) bindings[3];
        this.instructionText.setTag(null);
        this.dataText = (android.widget.TextView) bindings[4];
        this.dataText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        // setRootTag lets later bind calls on root return this binding; invalidateAll comes last
        // so the refresh it schedules starts with every view field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 belongs to every mask from 0x601 to 0x700, so this single bit makes the
                // next pass read all nine observables and write every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 4 is the only one handled; other ids return false and change nothing.
        if (4 == variableId) {
            setViewModel((TrackingScanItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackingScanItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is also in every per-slot mask, so a new or null view model forces all nine
            // observables to be reread and their registrations moved.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls, not the handler names: slot 0 is
        // lineVisibility, 1 textColor, 2 iconRes, 3 dotColor, 4 instructions, 5 lineRes, 6
        // scanStatus, 7 scanTime and 8 lineColor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTextColor2((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLocationIcon((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTextColor1((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelInstruction((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLineBackgroup((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelData((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTextColor3((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLineVisibility(android.databinding.ObservableInt ViewModelLineVisibility, int fieldId) {
        // Only fieldId 0, reported when the observable's value is set, marks the slot dirty; other
        // ids return false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTextColor2(android.databinding.ObservableInt ViewModelTextColor2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLocationIcon(android.databinding.ObservableInt ViewModelLocationIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTextColor1(android.databinding.ObservableInt ViewModelTextColor1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInstruction(android.databinding.ObservableField<java.lang.String> ViewModelInstruction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLineBackgroup(android.databinding.ObservableInt ViewModelLineBackgroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelData(android.databinding.ObservableField<java.lang.String> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTextColor3(android.databinding.ObservableInt ViewModelTextColor3, int fieldId) {
        // Slot 8 holds lineColor; its bit 0x100 selects the 0x700 branch, which sets the
        // instruction text color.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock the setters use, so updates arriving during
        // this pass set fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackingScanItemViewModel viewModel = mViewModel;
        ObservableInt viewModelLineVisibility = null;
        // Int values start at 0 and stay 0 whenever the view model or its observable is null, so
        // those zeros are written to the views.
        int viewModelLineVisibilityGet = 0;
        ObservableInt viewModelTextColor = null;
        int viewModelTextColorGet = 0;
        ObservableInt viewModelIconRes = null;
        int viewModelIconResGet = 0;
        ObservableInt viewModelDotColor = null;
        int viewModelDotColorGet = 0;
        ObservableField<java.lang.String> viewModelInstructions = null;
        java.lang.String viewModelInstructionsGet = null;
        ObservableInt viewModelLineRes = null;
        int viewModelLineResGet = 0;
        ObservableField<java.lang.String> viewModelScanStatus = null;
        java.lang.String viewModelScanStatusGet = null;
        ObservableField<java.lang.String> viewModelScanTime = null;
        java.lang.String viewModelScanTimeGet = null;
        ObservableInt viewModelLineColor = null;
        int viewModelLineColorGet = 0;

        // 0x7ff covers all eleven bits; when no bit is set nothing is read, and since every write
        // mask lies inside it, nothing is written either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is one slot bit plus 0x600 (new view model or full refresh). Example:
            // scanTime changed, dirtyFlags is 0x80; only 0x680 matches, so only timeText's text is
            // rewritten.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lineVisibility
                        viewModelLineVisibility = viewModel.lineVisibility;
                    }
                    // Registers slot 0 on the current view model's observable; a null here removes
                    // the previous listener, so a replaced view model stops driving this row.
                    updateRegistration(0, viewModelLineVisibility);


                    if (viewModelLineVisibility != null) {
                        // read viewModel.lineVisibility.get()
                        viewModelLineVisibilityGet = viewModelLineVisibility.get();
                    }
            }
            // Slot 1 tracks textColor, whose value later colors dataText.
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    updateRegistration(1, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.iconRes;
                    }
                    updateRegistration(2, viewModelIconRes);


                    if (viewModelIconRes != null) {
                        // read viewModel.iconRes.get()
                        viewModelIconResGet = viewModelIconRes.get();
                    }
            }
            // Slot 3 tracks dotColor, whose value later colors timeText.
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dotColor
                        viewModelDotColor = viewModel.dotColor;
                    }
                    updateRegistration(3, viewModelDotColor);


                    if (viewModelDotColor != null) {
                        // read viewModel.dotColor.get()
                        viewModelDotColorGet = viewModelDotColor.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.instructions
                        viewModelInstructions = viewModel.instructions;
                    }
                    updateRegistration(4, viewModelInstructions);


                    if (viewModelInstructions != null) {
                        // read viewModel.instructions.get()
                        viewModelInstructionsGet = viewModelInstructions.get();
                    }
            }
            // Slot 5 tracks lineRes; its value goes to the line view through ViewBindingAdapter2
            // rather than to an image view.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lineRes
                        viewModelLineRes = viewModel.lineRes;
                    }
                    updateRegistration(5, viewModelLineRes);


                    if (viewModelLineRes != null) {
                        // read viewModel.lineRes.get()
                        viewModelLineResGet = viewModelLineRes.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scanStatus
                        viewModelScanStatus = viewModel.scanStatus;
                    }
                    updateRegistration(6, viewModelScanStatus);


                    if (viewModelScanStatus != null) {
                        // read viewModel.scanStatus.get()
                        viewModelScanStatusGet = viewModelScanStatus.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scanTime
                        viewModelScanTime = viewModel.scanTime;
                    }
                    updateRegistration(7, viewModelScanTime);


                    if (viewModelScanTime != null) {
                        // read viewModel.scanTime.get()
                        viewModelScanTimeGet = viewModelScanTime.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lineColor
                        viewModelLineColor = viewModel.lineColor;
                    }
                    updateRegistration(8, viewModelLineColor);


                    if (viewModelLineColor != null) {
                        // read viewModel.lineColor.get()
                        viewModelLineColorGet = viewModelLineColor.get();
                    }
            }
        }
        // Writes follow the read masks exactly, so each view property changes only when the value
        // feeding it was reread in this pass.
        if ((dirtyFlags & 0x604L) != 0) {

            // The icon resource id is passed as read; for a null view model it is 0.
            unnamed.ImageBindingAdapter.setImageResource(this.locationIcon, viewModelIconResGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // A 0 value here is View.VISIBLE, so without a view model the line stays shown.
            this.lineView.setVisibility(viewModelLineVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // lineView receives visibility (slot 0) and a resource (slot 5) under separate masks,
            // so each can change without resetting the other.
            unnamed.ViewBindingAdapter2.setImageResource(this.lineView, viewModelLineResGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.instructionText, viewModelInstructionsGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The instruction text color comes from lineColor (slot 8), not textColor; textColor
            // colors dataText below.
            this.instructionText.setTextColor(viewModelLineColorGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.dataText, viewModelScanStatusGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // setTextColor with 0 gives a fully transparent color, which is what a missing view
            // model produces.
            this.dataText.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelScanTimeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // timeText's color comes from dotColor, slot 3.
            this.timeText.setTextColor(viewModelDotColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
