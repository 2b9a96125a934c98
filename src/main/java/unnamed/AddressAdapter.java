package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvivex.R;
import com.obvivex.entity.SingleAddressEntity;

import java.util.List;

/**
 * Shipping address rows: name, phone, address, the radio button of the checked address and the
 * edit link. Taps on the radio button and the edit link go to the child click listener.
 */
public class AddressAdapter extends BaseQuickAdapter<SingleAddressEntity, BaseViewHolder> {

    public AddressAdapter(int layoutResId, List<SingleAddressEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleAddressEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phoneNumber, item.getPhone());
        helper.setText(R.id.tv_address, joinAddress(item));
        helper.setChecked(R.id.rb_address, item.isChecked());
        helper.addOnClickListener(R.id.rb_address);
        helper.addOnClickListener(R.id.tv_edit);
    }

    /**
     * "flat, street, landmark, city, state - post code", leaving out empty parts.
     */
    private static String joinAddress(SingleAddressEntity item) {
        StringBuilder builder = new StringBuilder();
        appendPart(builder, item.getFlat(), ", ");
        appendPart(builder, item.getStreet(), ", ");
        appendPart(builder, item.getLandmark(), ", ");
        appendPart(builder, item.getCity(), ", ");
        appendPart(builder, item.getState(), ", ");
        appendPart(builder, item.getPost_code(), " - ");
        return builder.toString();
    }

    private static void appendPart(StringBuilder builder, Object part, String separator) {
        if (part == null || part.toString().length() == 0) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(separator);
        }
        builder.append(part);
    }
}
