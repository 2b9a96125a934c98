/*
 * Builds the button bar of an order detail screen from five fixed slots, each an observable label
 * plus an observable visibility that starts GONE. The constructor stores the return, payment and
 * amount flags and sets the item type, then initBut picks which slots to show for that type and
 * wires their clicks to methods of the parent OrderDetailViewModel. Slots 0 to 2 get a new
 * BindingCommand in each case that shows them; slots 3 and 4 get no new command, and
 * covertToCodCommand is never reassigned. An item type with no case leaves every slot hidden.
 */
package unnamed;

import android.content.res.Resources;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.ui.order.OrderDetailViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OrderButtonsViewModel extends ListItemViewModel< Object, OrderDetailViewModel> {


    /**
     * Labels and visibilities pair up by index: buttonTextN and buttonVisibleN belong to slot N,
     * and only the field-based initPosition writes them.
     */
    public ObservableField<String> buttonText0 = new ObservableField<>();
    public ObservableField<String> buttonText1 = new ObservableField<>();
    public ObservableField<String> buttonText2 = new ObservableField<>();
    public ObservableField<String> buttonText3 = new ObservableField<>();
    public ObservableField<String> buttonText4 = new ObservableField<>();
    public ObservableInt buttonVisible0 = new ObservableInt(View.GONE);
    public ObservableInt buttonVisible1 = new ObservableInt(View.GONE);
    public ObservableInt buttonVisible2 = new ObservableInt(View.GONE);
    public ObservableInt buttonVisible3 = new ObservableInt(View.GONE);
    public ObservableInt buttonVisible4 = new ObservableInt(View.GONE);

    /**
     * Filled at the start of initBut and read by the field-based initPosition overload, so it must
     * be set before any slot is initialised.
     */
    Resources resources;
    private boolean returnable;
    private int paymentType;
    private double totalAmount;

    /**
     * The three flags are stored before initBut runs because case 34 reads returnable and case 37
     * reads paymentType and totalAmount, and multiItemType must come first because initBut
     * switches on itemType. The command fields declared below are initialised before this body
     * runs, so the commands initBut assigns replace those defaults instead of being overwritten by
     * them.
     */
    public OrderButtonsViewModel(@NonNull OrderDetailViewModel viewModel, int type, boolean returnable, int paymentType, double totalAmount) {

        super(viewModel);
        this.returnable = returnable;
        this.paymentType = paymentType;
        this.totalAmount = totalAmount;
        multiItemType(type);
        initBut();
    }

    private void initBut() {
        resources = AppApplication.getInstance().getResources();
        switch (itemType) {
            case 136: {//取消原因、取消中
                initPosition(0, R.string.cancel_reason, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.cancelReason();
                    }
                });
                // Slot 3 only shows text; initPosition builds no command for it, so the null
                // action is never wrapped.
                initPosition(3, R.string.cancellation_in_progress, null);
            }
            break;
            case 31: {//取消
                initPosition(0, R.string.cancel2, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.cancel();
                    }
                });
            }
            break;
            case 32: {//追踪
                initPosition(0, R.string.track, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.trackClick();
                    }
                });
            }
            break;
            case 36: {//取消原因 删除
                initPosition(0, R.string.cancel_reason, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.cancelReason();
                    }
                });
                initPosition(1, R.string.delete_order, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.delete();
                    }
                });
            }
            break;
            case 34: {//评论 退货 删除
                initPosition(0, R.string.review, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.review();
                    }
                });
                // When returnable is false, slot 1 stays hidden and confirmCommand keeps its field
                // default, which calls confirmClick.
                if (returnable) {
                    initPosition(1, R.string.return_, new BindingAction() {
                        @Override
                        public void call() {
                            viewModel.returnClick();
                        }
                    });
                }
                initPosition(2, R.string.delete_order, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.delete();
                    }
                });
            }
            break;
            case 37: {//付款 支付切换
                initPosition(0, R.string.order_pay, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.orderPay();
                    }
                });
                // Convert-to-COD shows only for payment type 2 with an amount of at most 2000:
                // 2000 shows it, 2000.01 does not, and any other payment type never does.
                if (paymentType == 2&&totalAmount<=2000) {
                    initPosition(4, R.string.convert_to_cod, new BindingAction() {
                        @Override
                        public void call() {
                            viewModel.covertToCodClick();
                        }
                    });
                }
            }
            break;
            // Types 33, 38 and 39 share the same two buttons.
            case 33:
            case 38:
            case 39: {//追踪 删除
                initPosition(0, R.string.track, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.trackClick();
                    }
                });
                initPosition(1, R.string.delete_order, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.delete();
                    }
                });
            }
            break;
            case 35: {//追踪 退货信息 删除
                initPosition(0, R.string.track, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.trackClick();
                    }
                });
                initPosition(1, R.string.return_information, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.returnInformation();
                    }
                });
                initPosition(2, R.string.delete_order, new BindingAction() {
                    @Override
                    public void call() {
                        viewModel.delete();
                    }
                });
            }


            break;
            default:
                break;
        }
    }

    /**
     * Maps a slot index to its label and visibility fields and, for slots 0 to 2, replaces that
     * slot's command with one built from bindingAction. The command names do not match what they
     * run: in case 31 slot 0's trackCommand calls cancel, and in case 36 slot 1's confirmCommand
     * calls delete. Indexes outside 0 to 4 do nothing.
     */
    private void initPosition(int position, int strResId, BindingAction bindingAction) {
        switch (position) {
            case 0:
                initPosition(buttonText0, strResId, buttonVisible0);
                trackCommand = new BindingCommand(bindingAction);
                break;
            case 1:
                initPosition(buttonText1, strResId, buttonVisible1);
                confirmCommand = new BindingCommand(bindingAction);
                break;
            case 2:
                initPosition(buttonText2, strResId, buttonVisible2);
                returnCommand = new BindingCommand(bindingAction);
                break;
            case 3:
                initPosition(buttonText3, strResId, buttonVisible3);
                break;
            // No command is reassigned for slot 4; covertToCodCommand keeps its field default,
            // which calls the same covertToCodClick as the action passed in case 37.
            case 4:
                initPosition(buttonText4, strResId, buttonVisible4);
                break;
        }

    }

    private void initPosition(ObservableField<String> strField, int strResId, ObservableInt buttonVisible) {
        // Resolves the string with the resources fetched in initBut and makes the slot visible;
        // this class never hides a slot again once it is shown.
        strField.set(resources.getString(strResId));
        buttonVisible.set(View.VISIBLE);
    }

    public BindingCommand covertToCodCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.covertToCodClick();
        }
    });

    /**
     * Field defaults for the slot 0 to 2 commands. initPosition reassigns the matching field
     * whenever a case shows that slot, so a slot that is shown runs its case's action.
     */
    public BindingCommand trackCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.trackClick();
        }
    });

    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.confirmClick();
        }
    });

    public BindingCommand returnCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.returnClick();
        }
    });
}
