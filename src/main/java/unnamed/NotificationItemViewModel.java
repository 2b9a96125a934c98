/*
 * Item view model for one push-notification row: it binds the time, title, content and visibility,
 * and styles the card by read state. A click first asks the parent view model to mark an unread
 * notification as read, then opens a product or order page depending on the subscription type.
 * When the read request's consumer runs, it updates the local flag, restyles the row through
 * upRead and refreshes the notification count. upRead runs both at construction and after that
 * confirmation.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.entity.PushNotificationListEntity;
import com.obvivex.ui.account.NotificationListViewModel;
import com.obvivex.ui.order.OrderDetailActivity;
import com.obvivex.ui.spu.SpuActivity;

import io.reactivex.functions.Consumer;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class NotificationItemViewModel extends ItemViewModel<NotificationListViewModel> {

    public ObservableField<String> createTime = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Defaults only; upRead overwrites both in the constructor.
     */
    public ObservableInt backgroundRes = new ObservableInt(R.drawable.bg_corner16_ebf0f2);
    public ObservableInt textColorRes = new ObservableInt(R.color.green05b0ff);
    public ObservableInt visibility = new ObservableInt(View.GONE);

    private PushNotificationListEntity.NotificationDataBean notification;
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Any value other than 1 counts as unread. The request is not awaited, so the
            // navigation below runs before the read state changes.
            if (notification.getIs_read() != 1) {
                upStateRead();
            }
            String type = notification.getSubscription_type();
            // With an empty type the read request has still been sent, but no page opens.
            if (StringUtils.isEmpty(type)) {
                return;
            }
            // Types 0 and 1 open the product page, 2 opens the order detail, and other numbers do
            // nothing.
            switch (Integer.valueOf(type)) {
                case 0:
                case 1:
                    try {
                        // A missing or non-numeric jump id is logged and no page opens.
                        int id = Integer.parseInt(notification.getJump_id());
                        toSkuActivity(id);
                    } catch (Exception e) {
                        Logger.e(e.getMessage());
                    }

                    break;
                case 2:
                    try {
                        int orderId = Integer.parseInt(notification.getJump_id());
                        toOrderDetailActivity(orderId);
                    } catch (Exception e) {
                        Logger.e(e.getMessage());
                    }


                    break;
            }
        }
    });

    public NotificationItemViewModel(@NonNull NotificationListViewModel viewModel, PushNotificationListEntity.NotificationDataBean item) {
        super(viewModel);
        this.notification = item;
        upRead();
        createTime.set(item.getCreate_at());
        content.set(item.getContent());
        title.set(item.getTitle());
        visibility.set(item.isShow() ? View.VISIBLE : View.GONE);
    }

    private void upRead() {
        int read = notification.getIs_read();
        // is_read == 1 selects the white card with dark text; any other value keeps the tinted
        // unread style.
        backgroundRes.set(read == 1 ? R.drawable.bg_corner16_ff : R.drawable.bg_corner16_ebf0f2_);
        textColorRes.set(read == 1 ? R.color.black333333 : R.color.green05b0ff);
    }

    /**
     * SpuActivity receives the product id in the bundle under IntentKeys.homeProductIdKey.
     */
    private void toSkuActivity(int id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(IntentKeys.homeProductIdKey, id);
        intent.putExtras(bundle);
        viewModel.startActivity(SpuActivity.class, bundle);
    }

    private void toOrderDetailActivity(int orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("order_id", orderId);
        viewModel.startActivity(OrderDetailActivity.class, bundle);
    }

    /**
     * Until the consumer runs, is_read stays unchanged, so another click sends the request again.
     * The consumer sets the flag to 1, restyles the row and calls
     * DemoApiRequests.notificationCount.
     */
    private void upStateRead() {
        viewModel.upStateRead(notification.getId(), new Consumer() {
            @Override
            public void accept(Object o) {
                notification.setIs_read(1);
                upRead();
                DemoApiRequests.notificationCount();
            }
        });
    }
}
