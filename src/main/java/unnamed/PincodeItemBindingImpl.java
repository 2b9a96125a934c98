/*
 * Binds a pincode list row: three text views fed from observable strings on the view model, and a
 * button wired to its validate command. Bits 1, 2 and 4 mark changes in observable slot 0
 * (postCodeText), slot 1 (fullAddress) and slot 2 (summary). Bit 8 marks a new view model and bit
 * 16 a full invalidation. Callbacks and setViewModel set bits and request a rebind.
 * executeBindings takes a snapshot of the bits and rewrites only the views whose mask is hit; each
 * mask is a field bit plus 24.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PincodeItemBindingImpl extends PincodeItemBinding  {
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
    private final LinearLayout rootLayout;
    @
    NonNull
    private final TextView nameText;
    @
    NonNull
    private final TextView addressText;
    @
    NonNull
    private final TextView phoneText;
    @
    NonNull
    private final Button submitButton;

    public PincodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @
            NonNull View root) {
        // Captures five views from the root, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PincodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each registered string field.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag((Object) null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag((Object) null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag((Object) null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag((Object) null);
        this.setRootTag(root);
        // invalidateAll sets bit 16, so the first pass fills all four bound views.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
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
        // Only id 4 is handled; any other id returns false.
        if (4 == variableId) {
            this.setViewModel((PincodeItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable PincodeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 re-reads all fields from the new model and registers the three slots again. A
            // null model gives null texts and a null command.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds postCodeText; its change sets bit 1, which ends up in phoneText.
                return this.onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeViewModelName((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only fieldId 0, the whole-value notification from set, marks the field dirty and asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so bits set during the pass cause
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PincodeItemViewModel ViewModel = this.viewModel;
        String postCode;
        String address;
        BindingCommand validateCommand;
        String summary;
        if ((31L & dirtyFlags) != 0) {
            // Mask 25 = 1|8|16. Example: fullAddress changes and the flags become 2. 2&26 is
            // nonzero, so the address is re-read. 2&25, 2&28 and 2&24 are all 0, so the other
            // views are left alone.
            if ((dirtyFlags & 25L) != 0) {
                ObservableField<String> postCodeField;
                if (ViewModel != null) {
                    postCodeField = ViewModel.postCodeText;
                } else {
                    postCodeField = null;
                }

                // Registering again each pass keeps slot 0 on the current model's field.
                this.updateRegistration(0, postCodeField);
                if (postCodeField != null) {
                    postCode = postCodeField.get();
                } else {
                    postCode = null;
                }
            } else {
                postCode = null;
            }

            if ((dirtyFlags & 26L) != 0) {
                ObservableField<String> addressField;
                if (ViewModel != null) {
                    addressField = ViewModel.fullAddress;
                } else {
                    addressField = null;
                }

                this.updateRegistration(1, addressField);
                if (addressField != null) {
                    address = addressField.get();
                } else {
                    address = null;
                }
            } else {
                address = null;
            }

            // validateCommand is read without registration, so replacing it on the model shows
            // only after a new model or an invalidation (mask 24 = 8|16).
            if ((24L & dirtyFlags) != 0 && ViewModel != null) {
                validateCommand = ViewModel.validateCommand;
            } else {
                validateCommand = null;
            }

            if ((dirtyFlags & 28L) != 0) {
                ObservableField<String> summaryField;
                if (ViewModel != null) {
                    summaryField = ViewModel.summary;
                } else {
                    summaryField = null;
                }

                this.updateRegistration(2, summaryField);
                if (summaryField != null) {
                    summary = summaryField.get();
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }
        } else {
            // These defaults are never written, because the writes below use masks inside 31.
            summary = null;
            postCode = null;
            address = null;
            validateCommand = null;
        }

        if ((dirtyFlags & 28L) != 0) {
            // summary goes to nameText, fullAddress to addressText and postCodeText to phoneText,
            // each under its own mask.
            TextViewBindingAdapter.setText(this.nameText, summary);
        }

        if ((dirtyFlags & 26L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }

        if ((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, postCode);
        }

        if ((dirtyFlags & 24L) != 0) {
            // The click command is bound again only when the model changes or everything is
            // invalidated.
            ViewAdapter.onClickCommand(this.submitButton, validateCommand, false);
        }

    }
}
