/*
 * Shows one ordered product for any BaseListViewModel host. The constructor copies its English
 * name, image URL, size and quantity into observable strings, putting localized labels before the
 * size and the quantity.
 */
package unnamed;

import android.content.res.Resources;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.OrderAppInfoEntity;
import com.obvivex.view.model.BaseListViewModel;

public class ProductDetailItemViewModel<T extends BaseListViewModel> extends ListItemViewModel<OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean, T> {


    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> sizeText = new ObservableField<>();
    public ObservableField<String> quantityText = new ObservableField<>();

    public ProductDetailItemViewModel(@NonNull T viewModel, OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean data) {//item:每项的具体数据
        super(viewModel, data);

        initd(data);

    }

    /**
     * Name and size go through JsonUtils.toString, while the quantity is appended by string
     * concatenation; if getAttr_info returns null, the size line throws.
     */
    private void initd(OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean data) {
        Resources resources = AppApplication.getInstance().getResources();

        nameText.set(JsonUtils.toString(data.getEn_name()));
        imageUrl.set(data.getImage());
        sizeText.set(resources.getString(R.string.good_size) + JsonUtils.toString(data.getAttr_info().getSize()));
        quantityText.set(resources.getString(R.string.good_quantity) + data.getQuantity());
    }


}
