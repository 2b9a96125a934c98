/*
 * Row view for a cart item: fillData loads the item's image with Glide and fills in its title, a
 * price line, and a line with quantity and size.
 */
package com.obvivex.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obvivex.R;
import com.obvivex.entity.MarginPageEntity;

public class SimpleCartListItemLayout extends FrameLayout {

    private RoundedImageView imageView;
    private TextView titleView;
    private TextView priceView;
    private TextView contentView;

    public SimpleCartListItemLayout(Context context) {
        this(context, null);
    }

    public SimpleCartListItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {

        LayoutInflater.from(getContext()).inflate(R.layout.simple_cart_list_item, SimpleCartListItemLayout.this, true);

        imageView = (RoundedImageView) findViewById(R.id.iv_pic);
        titleView = (TextView) findViewById(R.id.tv_title);
        priceView = (TextView) findViewById(R.id.tv_price);
        contentView = (TextView) findViewById(R.id.tv_content);

    }

    public void fillData(MarginPageEntity.ItemsBean itemsBean) {
        Glide.with(getContext()).load(itemsBean.getImage()).into(imageView);
        titleView.setText(itemsBean.getTitle());
        // Price text is the price label, two spaces, the currency string and the raw price. For a
        // price of 12.5, it ends in the currency string followed directly by 12.5.
        String strPriceFormater = getResources().getString(R.string.price) + "  " + getResources().getString(R.string.money) + itemsBean.getPrice();
        priceView.setText(strPriceFormater);
        // Joins the quantity label and number with two spaces, puts three spaces before the size
        // label, then two spaces before the size. getAttr_info must not return null here.
        String detail = getResources().getString(R.string.quantitu) + "  " + itemsBean.getNum() + "   " + getResources().getString(R.string.size) + "  " + itemsBean.getAttr_info().getSize();
        contentView.setText(detail);
    }
}
