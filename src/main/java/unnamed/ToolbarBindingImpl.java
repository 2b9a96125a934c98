/*
 * Keeps the toolbar views in step with a ToolbarViewModel: nine observables on the model are
 * registered as local fields 0 to 8 and each maps to one bit of dirtyFlags, while bit 512 marks a
 * new model and bit 1024 a full invalidation. Setters and change callbacks only raise bits under
 * the object's lock and request a rebind; executeBindings later takes and clears the bits,
 * re-reads just the values whose masks are hit, re-registers those observables and pushes the
 * results to the views. Each mask joins an observable's own bit with 512 and 1024, so replacing
 * the model or invalidating refreshes every view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ToolbarBindingImpl extends ToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression that are still exposed are found by id; mapBindings stores
     * each at the index put here in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout toolbarLayout;
    /**
     * Mapped at index 0 as the layout root; apart from clearing its tag it is never touched.
     */
    @NonNull
    private final AppBarLayout appBarLayout;
    /**
     * Bits 1, 2, 4, 8, 16, 32, 64, 128 and 256 belong to local fields 0 to 8, 512 to a new view
     * model and 1024 to invalidateAll.
     */
    private long dirtyFlags;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views are mapped; ll_icons lands at index 9 and iv_cart at 10 through the id
        // table, the others at indexes mapBindings takes from the layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    static {
        // Static initializers run in textual order before any instance exists, so the table is
        // filled by the time a constructor passes it to mapBindings.
        sViewsWithIds.put(R.id.ll_icons, 9);
        sViewsWithIds.put(R.id.iv_cart, 10);
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match the base constructor's parameters: 5 back button layout, 2 back
        // icon, 10 cart icon, 7 catalog icon, 4 search icon, 3 h5 icon, 9 icons row, 8 title, 6
        // cart count. The 9 is the local field count, one slot for each observable 0 to 8 used in
        // executeBindings.
        super(bindingComponent, root, 9, (FrameLayout)bindings[5], (ImageView)bindings[2], (ImageView)bindings[10], (ImageView)bindings[7], (ImageView)bindings[4], (ImageView)bindings[3], (LinearLayout)bindings[9], (TextView)bindings[8], (TextView)bindings[6]);
        // -1 marks everything dirty until invalidateAll, a few lines down, narrows it to the 1024
        // bit.
        this.dirtyFlags = -1L;
        // Tags are cleared on every view with a binding; the cart icon and icons row came from the
        // id table and keep theirs.
        this.backButtonLayout.setTag((Object)null);
        this.backIcon.setTag((Object)null);
        this.myCatalogIcon.setTag((Object)null);
        this.searchIcon.setTag((Object)null);
        this.h5Icon.setTag((Object)null);
        this.appBarLayout = (AppBarLayout)bindings[0];
        this.appBarLayout.setTag((Object)null);
        this.toolbarLayout = (RelativeLayout)bindings[1];
        this.toolbarLayout.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.cartCountView.setTag((Object)null);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any bits raised earlier; 1024 alone is enough
            // because every mask in executeBindings contains it.
            this.dirtyFlags = 1024L;
        }

        // requestRebind schedules executeBindings instead of running it now, so several changes
        // close together fold into one pass.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts, matching the id the setter passes to
        // notifyPropertyChanged.
        if (1 == variableId) {
            this.setToolbarViewModel((ToolbarViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel) {
        // The field is stored before bit 512 is raised, and executeBindings reads the field only
        // after taking the bits, so the pass that sees 512 also sees the new model.
        this.toolbarViewModel = toolbarViewModel;
        synchronized(this) {
            this.dirtyFlags |= 512L;
        }

        // Notifies property listeners on this binding that id 1 changed, then schedules the rebind
        // that applies the new model to the views.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable fires; localFieldId is the slot
        // given to updateRegistration in executeBindings, so case N must stay in step with the
        // slot each observable is registered under there.
        switch(localFieldId) {
            case 0:
                return this.onChangeToolbarViewModelBackgroundObservable((ObservableInt)object, fieldId);
            case 1:
                return this.onChangeToolbarViewModelTitleVisibleObservable((ObservableInt)object, fieldId);
            case 2:
                return this.onChangeToolbarViewModelIconForH5Observable((ObservableInt)object, fieldId);
            case 3:
                return this.onChangeToolbarViewModelMyCatalogVisibleObservable((ObservableInt)object, fieldId);
            case 4:
                return this.onChangeToolbarViewModelCartVisibleObservable((ObservableInt)object, fieldId);
            case 5:
                return this.onChangeToolbarViewModelTitleObservable((ObservableField)object, fieldId);
            case 6:
                return this.onChangeToolbarViewModelBackVisibleObservable((ObservableInt)object, fieldId);
            case 7:
                return this.onChangeToolbarViewModelCartCountObservable((ObservableInt)object, fieldId);
            case 8:
                return this.onChangeToolbarViewModelSearchVisibleObservable((ObservableInt)object, fieldId);
            // Ids outside 0 to 8 are never registered; returning false tells the base class no
            // rebind is needed.
            default:
                return false;
        }
    }

    private boolean onChangeToolbarViewModelBackgroundObservable(ObservableInt ToolbarViewModelBackgroundObservable, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableInt reports; any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                // Raises bit 1 only; the true return makes the base class request a rebind, where
                // mask 1537 picks this bit up.
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeToolbarViewModelTitleVisibleObservable(ObservableInt ToolbarViewModelTitleVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeToolbarViewModelIconForH5Observable(ObservableInt ToolbarViewModelIconForH5Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeToolbarViewModelMyCatalogVisibleObservable(ObservableInt ToolbarViewModelMyCatalogVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeToolbarViewModelCartVisibleObservable(ObservableInt ToolbarViewModelCartVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeToolbarViewModelTitleObservable(ObservableField<String> ToolbarViewModelTitleObservable, int fieldId) {
        // Same rule as the int handlers, for the ObservableField holding the title: only a
        // whole-value change raises bit 32.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeToolbarViewModelBackVisibleObservable(ObservableInt ToolbarViewModelBackVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeToolbarViewModelCartCountObservable(ObservableInt ToolbarViewModelCartCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeToolbarViewModelSearchVisibleObservable(ObservableInt ToolbarViewModelSearchVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Runs on the rebind scheduled by the setter, the change handlers or invalidateAll. Bits are
     * copied and cleared under the lock, so a change that lands during the pass raises fresh bits
     * for the next pass instead of being lost.
     */
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once into a local so every value in this pass comes from the same model even if the
        // setter runs meanwhile.
        ToolbarViewModel toolbarViewModel = this.toolbarViewModel;
        int toolbarViewModelBackgroundObservableGet;
        int toolbarViewModelTitleVisibleObservableGet;
        int toolbarViewModelIconForH5ObservableGet;
        BindingCommand toolbarViewModelMyCatalogClickCommand;
        BindingCommand toolbarViewModelSearchClickCommand;
        BindingCommand toolbarViewModelOnBackClickCommand;
        BindingCommand toolbarViewModelCartClickCommand;
        BindingCommand toolbarViewModelPopWindowCommand;
        int toolbarViewModelMyCatalogVisibleObservableGet;
        String toolbarViewModelTitleObservableGet;
        String toolbarViewModelCartCountObservableGetToString;
        int toolbarViewModelSearchVisibleObservableGet;
        int toolbarViewModelCartVisibleObservableGet;
        int toolbarViewModelBackVisibleObservableGet;
        int cartCountVisibility;
        // 2047 covers bits 0 to 10; every view update below tests a mask inside it, so when this
        // test fails the defaults in the else branch never reach a view.
        if ((dirtyFlags & 2047L) != 0L) {
            // 1537 is 1024 + 512 + 1, so a full invalidation, a new model or a titleColor change
            // re-reads this value. After setToolbarViewModel only 512 is set, and 512 & 1537 is
            // nonzero, so it is read.
            if ((dirtyFlags & 1537L) != 0L) {
                ObservableInt toolbarViewModelBackgroundObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelBackgroundObservable = toolbarViewModel.titleColor;
                } else {
                    toolbarViewModelBackgroundObservable = null;
                }

                // Slot 0 now listens to the current model's observable and drops any listener on
                // the previous model's; null just unregisters. With no model the value falls back
                // to 0.
                this.updateRegistration(0, toolbarViewModelBackgroundObservable);
                if (toolbarViewModelBackgroundObservable != null) {
                    toolbarViewModelBackgroundObservableGet = toolbarViewModelBackgroundObservable.get();
                } else {
                    toolbarViewModelBackgroundObservableGet = 0;
                }
            } else {
                toolbarViewModelBackgroundObservableGet = 0;
            }

            if ((dirtyFlags & 1538L) != 0L) {
                ObservableInt toolbarViewModelTitleVisibleObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelTitleVisibleObservable = toolbarViewModel.titleVisible;
                } else {
                    toolbarViewModelTitleVisibleObservable = null;
                }

                this.updateRegistration(1, toolbarViewModelTitleVisibleObservable);
                if (toolbarViewModelTitleVisibleObservable != null) {
                    toolbarViewModelTitleVisibleObservableGet = toolbarViewModelTitleVisibleObservable.get();
                } else {
                    toolbarViewModelTitleVisibleObservableGet = 0;
                }
            } else {
                toolbarViewModelTitleVisibleObservableGet = 0;
            }

            if ((dirtyFlags & 1540L) != 0L) {
                ObservableInt toolbarViewModelIconForH5Observable;
                if (toolbarViewModel != null) {
                    toolbarViewModelIconForH5Observable = toolbarViewModel.iconForH5Visible;
                } else {
                    toolbarViewModelIconForH5Observable = null;
                }

                this.updateRegistration(2, toolbarViewModelIconForH5Observable);
                if (toolbarViewModelIconForH5Observable != null) {
                    toolbarViewModelIconForH5ObservableGet = toolbarViewModelIconForH5Observable.get();
                } else {
                    toolbarViewModelIconForH5ObservableGet = 0;
                }
            } else {
                toolbarViewModelIconForH5ObservableGet = 0;
            }

            // Commands are plain fields, not observables, so they are re-read only for a new model
            // or an invalidation (1536 = 1024 + 512). When the mask misses, the null defaults are
            // never applied, because the click bindings below use the same mask.
            if ((dirtyFlags & 1536L) != 0L && toolbarViewModel != null) {
                toolbarViewModelMyCatalogClickCommand = toolbarViewModel.myCatalogClickCommand;
                toolbarViewModelSearchClickCommand = toolbarViewModel.searchClickCommand;
                toolbarViewModelOnBackClickCommand = toolbarViewModel.onBackClickCommand;
                toolbarViewModelCartClickCommand = toolbarViewModel.cartClickCommand;
                toolbarViewModelPopWindowCommand = toolbarViewModel.popWindowCommand;
            } else {
                toolbarViewModelMyCatalogClickCommand = null;
                toolbarViewModelSearchClickCommand = null;
                toolbarViewModelOnBackClickCommand = null;
                toolbarViewModelCartClickCommand = null;
                toolbarViewModelPopWindowCommand = null;
            }

            if ((dirtyFlags & 1544L) != 0L) {
                ObservableInt toolbarViewModelMyCatalogVisibleObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelMyCatalogVisibleObservable = toolbarViewModel.myCatalogVisible;
                } else {
                    toolbarViewModelMyCatalogVisibleObservable = null;
                }

                this.updateRegistration(3, toolbarViewModelMyCatalogVisibleObservable);
                if (toolbarViewModelMyCatalogVisibleObservable != null) {
                    toolbarViewModelMyCatalogVisibleObservableGet = toolbarViewModelMyCatalogVisibleObservable.get();
                } else {
                    toolbarViewModelMyCatalogVisibleObservableGet = 0;
                }
            } else {
                toolbarViewModelMyCatalogVisibleObservableGet = 0;
            }

            if ((dirtyFlags & 1552L) != 0L) {
                ObservableInt toolbarViewModelCartVisibleObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelCartVisibleObservable = toolbarViewModel.cartVisible;
                } else {
                    toolbarViewModelCartVisibleObservable = null;
                }

                this.updateRegistration(4, toolbarViewModelCartVisibleObservable);
                if (toolbarViewModelCartVisibleObservable != null) {
                    toolbarViewModelCartVisibleObservableGet = toolbarViewModelCartVisibleObservable.get();
                } else {
                    toolbarViewModelCartVisibleObservableGet = 0;
                }
            } else {
                toolbarViewModelCartVisibleObservableGet = 0;
            }

            if ((dirtyFlags & 1568L) != 0L) {
                ObservableField toolbarViewModelTitleObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelTitleObservable = toolbarViewModel.title;
                } else {
                    toolbarViewModelTitleObservable = null;
                }

                // Slot 5 holds the title ObservableField; its value is cast to String and may be
                // null, as it is with no model.
                this.updateRegistration(5, toolbarViewModelTitleObservable);
                if (toolbarViewModelTitleObservable != null) {
                    toolbarViewModelTitleObservableGet = (String) toolbarViewModelTitleObservable.get();
                } else {
                    toolbarViewModelTitleObservableGet = null;
                }
            } else {
                toolbarViewModelTitleObservableGet = null;
            }

            if ((dirtyFlags & 1600L) != 0L) {
                ObservableInt toolbarViewModelBackVisibleObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelBackVisibleObservable = toolbarViewModel.backVisible;
                } else {
                    toolbarViewModelBackVisibleObservable = null;
                }

                this.updateRegistration(6, toolbarViewModelBackVisibleObservable);
                if (toolbarViewModelBackVisibleObservable != null) {
                    toolbarViewModelBackVisibleObservableGet = toolbarViewModelBackVisibleObservable.get();
                } else {
                    toolbarViewModelBackVisibleObservableGet = 0;
                }
            } else {
                toolbarViewModelBackVisibleObservableGet = 0;
            }

            // 1664 is 1024 + 512 + 128, the same mask that gates the cart count view update at the
            // end.
            long cartCountDirtyFlags = dirtyFlags & 1664L;
            if (cartCountDirtyFlags != 0L) {
                ObservableInt toolbarViewModelCartCountObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelCartCountObservable = toolbarViewModel.cartCount;
                } else {
                    toolbarViewModelCartCountObservable = null;
                }

                this.updateRegistration(7, toolbarViewModelCartCountObservable);
                int toolbarViewModelCartCountObservableGet;
                if (toolbarViewModelCartCountObservable != null) {
                    toolbarViewModelCartCountObservableGet = toolbarViewModelCartCountObservable.get();
                } else {
                    toolbarViewModelCartCountObservableGet = 0;
                }

                // One read feeds both the badge text and its visibility: a count of 3 gives text
                // "3" and visibility 0 (VISIBLE); a count of 0, or a missing model, gives "0" and
                // 8 (GONE).
                boolean toolbarViewModelCartCountObservableGetGreaterThan = toolbarViewModelCartCountObservableGet > 0;
                toolbarViewModelCartCountObservableGetToString = String.valueOf(toolbarViewModelCartCountObservableGet);
                if (cartCountDirtyFlags != 0L) {
                    if (toolbarViewModelCartCountObservableGetGreaterThan) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                // The cart badge is only shown when there is something in the cart.
                if (toolbarViewModelCartCountObservableGetGreaterThan) {
                    cartCountVisibility = 0;
                } else {
                    cartCountVisibility = 8;
                }
            } else {
                toolbarViewModelCartCountObservableGetToString = null;
                // Never applied: the cart count view is only updated under the same 1664 mask that
                // was just missed.
                cartCountVisibility = 0;
            }

            // 1792 is 1024 + 512 + 256, bit 256 being the slot 8 observable.
            if ((dirtyFlags & 1792L) != 0L) {
                ObservableInt toolbarViewModelSearchVisibleObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelSearchVisibleObservable = toolbarViewModel.searchVisible;
                } else {
                    toolbarViewModelSearchVisibleObservable = null;
                }

                this.updateRegistration(8, toolbarViewModelSearchVisibleObservable);
                if (toolbarViewModelSearchVisibleObservable != null) {
                    toolbarViewModelSearchVisibleObservableGet = toolbarViewModelSearchVisibleObservable.get();
                } else {
                    toolbarViewModelSearchVisibleObservableGet = 0;
                }
            } else {
                toolbarViewModelSearchVisibleObservableGet = 0;
            }
        } else {
            toolbarViewModelCartCountObservableGetToString = null;
            toolbarViewModelTitleObservableGet = null;
            toolbarViewModelMyCatalogClickCommand = null;
            toolbarViewModelSearchClickCommand = null;
            toolbarViewModelOnBackClickCommand = null;
            toolbarViewModelCartClickCommand = null;
            toolbarViewModelPopWindowCommand = null;
            toolbarViewModelCartVisibleObservableGet = 0;
            toolbarViewModelBackVisibleObservableGet = 0;
            toolbarViewModelSearchVisibleObservableGet = 0;
            toolbarViewModelBackgroundObservableGet = 0;
            toolbarViewModelIconForH5ObservableGet = 0;
            toolbarViewModelTitleVisibleObservableGet = 0;
            toolbarViewModelMyCatalogVisibleObservableGet = 0;
            cartCountVisibility = 0;
        }

        // Each block below reruns only when its mask matched above, so a change to one observable
        // touches only the views that depend on it.
        if ((dirtyFlags & 1552L) != 0L) {
            this.backButtonLayout.setVisibility(toolbarViewModelCartVisibleObservableGet);
        }

        // All five click bindings are redone together with the commands read above, which are null
        // when there is no model.
        if ((dirtyFlags & 1536L) != 0L) {
            ViewAdapter.onClickCommand(this.backButtonLayout, toolbarViewModelCartClickCommand, false);
            ViewAdapter.onClickCommand(this.backIcon, toolbarViewModelOnBackClickCommand, false);
            ViewAdapter.onClickCommand(this.myCatalogIcon, toolbarViewModelPopWindowCommand, false);
            ViewAdapter.onClickCommand(this.searchIcon, toolbarViewModelMyCatalogClickCommand, false);
            ViewAdapter.onClickCommand(this.h5Icon, toolbarViewModelSearchClickCommand, false);
        }

        if ((dirtyFlags & 1600L) != 0L) {
            // Values go straight to setVisibility, so the model's ints need to be View visibility
            // constants such as 0 (VISIBLE) or 8 (GONE).
            this.backIcon.setVisibility(toolbarViewModelBackVisibleObservableGet);
        }

        if ((dirtyFlags & 1540L) != 0L) {
            this.myCatalogIcon.setVisibility(toolbarViewModelIconForH5ObservableGet);
            // The icon's word, under it, shows and hides with it.
            ((View) this.myCatalogIcon.getParent()).setVisibility(toolbarViewModelIconForH5ObservableGet);
        }

        if ((dirtyFlags & 1544L) != 0L) {
            this.searchIcon.setVisibility(toolbarViewModelMyCatalogVisibleObservableGet);
            ((View) this.searchIcon.getParent()).setVisibility(toolbarViewModelMyCatalogVisibleObservableGet);
        }

        if ((dirtyFlags & 1792L) != 0L) {
            this.h5Icon.setVisibility(toolbarViewModelSearchVisibleObservableGet);
            ((View) this.h5Icon.getParent()).setVisibility(toolbarViewModelSearchVisibleObservableGet);
        }

        if ((dirtyFlags & 1537L) != 0L) {
            ViewBindingAdapter2.setImageResource(this.toolbarLayout, toolbarViewModelBackgroundObservableGet);
        }

        if ((dirtyFlags & 1568L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, toolbarViewModelTitleObservableGet);
        }

        if ((dirtyFlags & 1538L) != 0L) {
            this.titleView.setVisibility(toolbarViewModelTitleVisibleObservableGet);
        }

        // Text and visibility are set together from the single count read above, so within one
        // pass both reflect the same count.
        if ((dirtyFlags & 1664L) != 0L) {
            TextViewBindingAdapter.setText(this.cartCountView, toolbarViewModelCartCountObservableGetToString);
            this.cartCountView.setVisibility(cartCountVisibility);
        }

    }
}
