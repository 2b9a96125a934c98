/*
 * Presents one product line of an order. After the base class stores the product, initData2 builds
 * a price, quantity and size summary from a string template, then picks the status tag's colour
 * and text from the row's item type. The colour keeps its field default when the type matches no
 * case.
 */
package unnamed;

import android.content.res.Resources;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.OrderAppInfoEntity;
import com.obvivex.ui.order.OrderDetailViewModel;

public class OrderProductItemViewModel extends ListItemViewModel<OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean, OrderDetailViewModel> {

    /**
     * Placeholder texts, shown only until initData2 overwrites both in the constructor.
     */
    public final ObservableField<String> tagText = new ObservableField<>("name");
    public final ObservableField<String> summaryText = new ObservableField<>("• ");
    public final ObservableField<OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean> product = new ObservableField<>();

    public final ObservableField<Integer> tagColor = new ObservableField<>(AppApplication.getInstance().getResources().getColor(R.color.color_b2cf23));

    public OrderProductItemViewModel(@NonNull OrderDetailViewModel viewModel, OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean data) {//item:每项的具体数据
        super(viewModel, data);
        this.initData2();
    }


    public void initData2() {
        Resources resources = AppApplication.getInstance().getResources();

        // Reads the product through data, which the super constructor has already filled, instead
        // of through the constructor argument.
        OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean bean = data.get();
        product.set(bean);
        // Each replace swaps every occurrence, in this order: price for "@", quantity for "#",
        // then size for "%", with a null size becoming empty. A template "@ x # (%)" with price
        // "99", quantity "2" and no size gives "99 x 2 ()". Because price goes in first, a "#" or
        // "%" inside the price text would also be replaced.
        String summaryStr = resources.getString(R.string.quantity_size)
                .replace("@", bean.getPrice())
                .replace("#", bean.getQuantity())
                .replace("%", bean.getAttr_info().getSize() == null ? "" : bean.getAttr_info().getSize());
        summaryText.set(summaryStr);
        // Types 3, 8 and 9 share one colour, and 6 and 106 share the same grey; any other type
        // keeps the default colour.
        switch (this.getItemType()) {
            case 101:
            {
                tagColor.set(resources.getColor(R.color.dark_orange));
            }
            break;
            case 106:
            {
                tagColor.set(resources.getColor(R.color.gray999999));
            }
            break;
            case 1:
            {
                tagColor.set(resources.getColor(R.color.color_108EE8));
            }
            break;
            case 2:
            {
                tagColor.set(resources.getColor(R.color.green01BC93));
            }
            break;
            case 3:
            case 8:
            case 9:
            {
                tagColor.set(resources.getColor(R.color.color_f4333c));
            }
            break;
            case 4:
            {
                tagColor.set(resources.getColor(R.color.green3AC34C));
            }
            break;
            case 5:
            {
                tagColor.set(resources.getColor(R.color.darkRed));
            }
            break;
            case 6:
            {
                tagColor.set(resources.getColor(R.color.gray999999));
            }
            break;
            case 7:
            {
                tagColor.set(resources.getColor(R.color.colorOrange));
            }
            break;
            default:
                break;
        }
        // Set for every item type, including those with no colour case.
        tagText.set(OrderStatusUtils.getTag(this.getItemType()));

    }


}
