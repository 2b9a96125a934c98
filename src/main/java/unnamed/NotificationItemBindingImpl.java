/*
 * Binds a notification row: a title text and its color, a status text and its visibility, an
 * action layout with a background resource and a click command, and a payment text. Each of six
 * observable fields of the view model owns one observable slot and one dirty bit: 1 title, 2
 * background, 4 visibility, 8 title color, 16 time, 32 content. Bit 64 marks a new view model and
 * bit 128 a full invalidation. Callbacks only set bits and request a rebind. executeBindings then
 * re-reads and rewrites only the views whose masks hit the snapshot; each mask is a field bit plus
 * 192.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class NotificationItemBindingImpl extends NotificationItemBinding2  {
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
    private final TextView statusText;
    @
    NonNull
    private final LinearLayout actionLayout;
    @
    NonNull
    private final TextView titleText;
    @
    NonNull
    private final TextView paymentText;

    public NotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @
            NonNull View root) {
        // Captures five views from the root; none come from included layouts or extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots, indexed as in onFieldChange: 0 title, 1 background, 2 visibility, 3 title
        // color, 4 time, 5 content.
        super(bindingComponent, root, 6);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag((Object) null);
        this.actionLayout = (LinearLayout) bindings[2];
        this.actionLayout.setTag((Object) null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag((Object) null);
        this.paymentText = (TextView) bindings[4];
        this.paymentText.setTag((Object) null);
        this.setRootTag(root);
        // Bit 128 makes the first pass write every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone passes every view mask, because all of them include 192.
            this.dirtyFlags = 128L;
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
        // Id 4 is the only variable this binding accepts. setViewModel passes the same id to
        // notifyPropertyChanged.
        if (4 == variableId) {
            this.setViewModel((NotificationItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable NotificationItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 64 forces every field to be re-read from the new model and every slot to be
            // registered again. A null model gives null texts, 0 ints and a null command.
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets the dirty bit of its slot, which is 1 shifted left by the slot index.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelBackGround((ObservableInt) object, fieldId);
            case 2:
                return this.onChangeViewModelShow((ObservableInt) object, fieldId);
            case 3:
                return this.onChangeViewModelTitleColor((ObservableInt) object, fieldId);
            case 4:
                return this.onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 5:
                return this.onChangeViewModelText((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only whole-value notifications (fieldId 0, sent by set on the observable) mark the title
        // dirty. Returning true makes the framework request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBackGround(ObservableInt ViewModelBackGround, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelShow(ObservableInt ViewModelShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTitleColor(ObservableInt ViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so bits set by a callback during
            // the pass trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NotificationItemViewModel ViewModel = this.viewModel;
        BindingCommand clickCommand;
        String title;
        int backgroundRes;
        int visibility;
        int titleColor;
        String time;
        String content;
        if ((255L & dirtyFlags) != 0) {
            // clickCommand is not observable, so it is re-read only on a new model or a full
            // invalidation.
            clickCommand = (dirtyFlags & 192L) != 0 && ViewModel != null ? ViewModel.clickCommand : null;

            // Example: setting the title on the model fires slot 0 and gives flags 1. 1&193 is
            // nonzero, so only the title is re-read. Every other mask ANDed with 1 gives 0, and
            // those views keep their current values.
            if ((dirtyFlags & 193L) != 0) {
                ObservableField<String> titleField;
                if (ViewModel != null) {
                    titleField = ViewModel.title;
                } else {
                    titleField = null;
                }

                // Registering on each pass moves slot 0 to the current model's field and drops the
                // listener on a replaced model's field.
                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            if ((dirtyFlags & 194L) != 0) {
                ObservableInt backgroundField;
                if (ViewModel != null) {
                    backgroundField = ViewModel.backgroundRes;
                } else {
                    backgroundField = null;
                }

                this.updateRegistration(1, backgroundField);
                // A missing field gives 0, which is passed on as the resource id for the action
                // layout.
                backgroundRes = backgroundField != null ? backgroundField.get() : 0;
            } else {
                backgroundRes = 0;
            }

            if ((dirtyFlags & 196L) != 0) {
                ObservableInt visibilityField;
                if (ViewModel != null) {
                    visibilityField = ViewModel.visibility;
                } else {
                    visibilityField = null;
                }

                this.updateRegistration(2, visibilityField);
                // A missing field gives 0, the value of View.VISIBLE, so the status text is shown.
                visibility = visibilityField != null ? visibilityField.get() : 0;
            } else {
                visibility = 0;
            }

            if ((dirtyFlags & 200L) != 0) {
                ObservableInt titleColorField;
                if (ViewModel != null) {
                    titleColorField = ViewModel.textColorRes;
                } else {
                    titleColorField = null;
                }

                this.updateRegistration(3, titleColorField);
                // The field holds a color resource, resolved here to the ARGB color setTextColor
                // takes. A missing field gives 0, which is fully transparent.
                titleColor = titleColorField != null ? getColorFromResource(this.titleText, titleColorField.get()) : 0;
            } else {
                titleColor = 0;
            }

            if ((dirtyFlags & 208L) != 0) {
                ObservableField<String> timeField;
                if (ViewModel != null) {
                    timeField = ViewModel.createTime;
                } else {
                    timeField = null;
                }

                this.updateRegistration(4, timeField);
                if (timeField != null) {
                    time = timeField.get();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }

            if ((dirtyFlags & 224L) != 0) {
                ObservableField<String> contentField;
                if (ViewModel != null) {
                    contentField = ViewModel.content;
                } else {
                    contentField = null;
                }

                this.updateRegistration(5, contentField);
                if (contentField != null) {
                    content = contentField.get();
                } else {
                    content = null;
                }
            } else {
                content = null;
            }
        } else {
            // Every view mask below lies inside 255, so none of these defaults reach a view.
            content = null;
            clickCommand = null;
            title = null;
            backgroundRes = 0;
            titleColor = 0;
            time = null;
            visibility = 0;
        }

        // Writes use the same masks as the reads, so a view only receives a value computed in this
        // pass.
        if ((dirtyFlags & 208L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, time);
        }

        if ((dirtyFlags & 196L) != 0) {
            // Time and visibility both target statusText but have separate bits, so a change to
            // one leaves the other alone.
            this.statusText.setVisibility(visibility);
        }

        if ((194L & dirtyFlags) != 0) {
            // Background and click both target actionLayout, each guarded by its own mask.
            ViewBindingAdapter2.setImageResource(this.actionLayout, backgroundRes);
        }

        if ((dirtyFlags & 192L) != 0) {
            ViewAdapter.onClickCommand(this.actionLayout, clickCommand, false);
        }

        if ((193L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((200L & dirtyFlags) != 0) {
            this.titleText.setTextColor(titleColor);
        }

        if ((dirtyFlags & 224L) != 0) {
            // The content goes through the project's own payment text adapter instead of plain
            // setText.
            DrawableTextBindingAdapter.setPayMentText(this.paymentText, content);
        }

    }
}
