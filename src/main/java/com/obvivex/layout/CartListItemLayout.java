/*
 * Displays one cart entry and forwards the user's edits to a CartListItemInteractListener.
 * fillData must run before any interaction. It stores the item and its offer id, loads the image
 * with Glide, fills the text fields, and rebuilds the size list in the same order as the item's
 * attr_info. It also sets the stepper to the item's quantity and shows a low-stock note. The
 * delete button, size spinner and stepper each call the listener when one is set; the view does
 * not change the cart itself.
 */
package com.obvivex.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obvivex.R;
import com.obvivex.entity.CartEntity;
import com.obvivex.widget.SnappingStepper;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import com.orhanobut.logger.Logger;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import unnamed.OnValueChangeListener;

public class CartListItemLayout extends FrameLayout {
    private RoundedImageView productImage;
    private TextView supplierText, titleText, priceText,stockText;
    private ImageView deleteButton;
    private NiceSpinner sizeSpinner;
    private SnappingStepper stepper;


    /**
     * Offer id of the variant currently in the cart, copied from the item in fillData. It is sent
     * as the old id in every updateGoods call.
     */
    private int offerId;
    /**
     * Size whose attr entry matches offerId. It is passed to deleteGoods.
     */
    private String selectedSize;
    /**
     * Reused across fillData calls and cleared each time, so a recycled view never keeps sizes
     * from a previous item.
     */
    private List<String> sizeList;
    private CartEntity.ItemsBean item;
    private CartListItemInteractListener interactListener;
    public void setOnCartListItemInteractListener(CartListItemInteractListener interactListener) {
        this.interactListener = interactListener;
    }
    public CartListItemLayout(Context context) {
        this(context, null);
    }

    public CartListItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.cart_list_item,this,true);

        productImage= (RoundedImageView) findViewById(R.id.iv_pic);
        supplierText = (TextView) findViewById(R.id.tv_supplier);
        titleText=(TextView)findViewById(R.id.tv_title);
        priceText=(TextView)findViewById(R.id.tv_price);
        sizeSpinner=(NiceSpinner)findViewById(R.id.size_Spinner);
        deleteButton=(ImageView)findViewById(R.id.iv_delete);
        stepper=(SnappingStepper)findViewById(R.id.stepper);
        stockText=(TextView)findViewById(R.id.tv_stock);

        sizeList=new ArrayList<>();

        sizeSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                Logger.d("position : " + position);
            }
        });

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (interactListener != null) {
                    // Reads the stored item, so fillData must have run before the button is
                    // pressed.
                    interactListener.deleteGoods(CartListItemLayout.this.item.getTitle(), selectedSize,
                        CartListItemLayout.this.offerId);
                }
            }
        });

        sizeSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // The spinner position indexes attr_info directly because fillData builds sizeList
                // in the same order. The quantity is kept: switching from offer 101 to 102 with
                // num 2 calls updateGoods(101, 102, 2).
                int newOfferId =item.getAttr_info().get(position).getOffer_id();
                if(interactListener!=null){
                    interactListener.updateGoods(offerId,newOfferId,item.getNum());
                }
            }
        });

        stepper.setOnValueChangeListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(View view, int value) {
                if(interactListener!=null){
                    // A quantity change keeps the variant. offerId is passed as both old and new
                    // id, and value is the new quantity.
                    interactListener.updateGoods(offerId,offerId,value);
                }
            }
        });

    }

    public interface CartListItemInteractListener{
        void deleteGoods(String title, String selectedSize, int offerId);

        void updateGoods(int offerId,int newOfferId,int num);
    }

    public void fillData(CartEntity.ItemsBean item){
        offerId=item.getOffer_id();
        this.item=item;
        Glide.with(getContext()).load(item.getImage()).into(productImage);
        supplierText.setText(item.getSupplier());
        titleText.setText(item.getTitle());
        priceText.setText(getResources().getString(R.string.money)+item.getPrice());
        List<CartEntity.ItemsBean.AttrInfoBean> attrList=item.getAttr_info();
        // If no attr entry matches offerId, selectedIndex stays 0 and selectedSize keeps whatever
        // value it had before.
        int selectedIndex=0;
        sizeList.clear();
        for(int i=0;i<attrList.size();i++){
            sizeList.add(attrList.get(i).getSize());
            if(offerId==attrList.get(i).getOffer_id()){
                selectedSize=attrList.get(i).getSize();
                selectedIndex=i;
            }
        }
        sizeSpinner.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);// 设置下拉框里的文字居右
        sizeSpinner.setPadding(0, 0, 0, 0);// 设置下拉框文字距离

        sizeSpinner.attachDataSource(sizeList);

        // Guards against an empty attr_info list: with size 0 the check 0 < 0 fails and no
        // selection is set.
        if(selectedIndex<attrList.size()){
            sizeSpinner.setSelectedIndex(selectedIndex);
        }
        stepper.setValue(item.getNum());

        //库存6-10
        if (item.getStock()>=6&&item.getStock()<=10){
            // Stock of 6 to 10 shows this fixed warning. Stock of 1 to 5 shows a count, so stock 3
            // gives "Only 3 left". Stock of 0, a negative value or more than 10 hides the text.
            stockText.setText("Selling out fast");
            stockText.setVisibility(VISIBLE);
        }else  if (item.getStock()>=1&&item.getStock()<=5){//库存1-5
            stockText.setText("Only "+item.getStock()+" left");
            stockText.setVisibility(VISIBLE);
        }else {
            stockText.setVisibility(GONE);
        }
    }
}
