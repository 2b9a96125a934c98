/*
 * A bottom-sheet panel where the user picks one size from a SKU's attribute list and a quantity,
 * then taps a bottom bar that hands the chosen WantedGoodsEntity to a listener. init builds one
 * RadioButton per attribute. setWantedGoodsEntity then stores a clone of the goods, pushes its
 * quantity into the stepper and checks the button that matches its attribute. The group listener,
 * the button listeners and the stepper all write into that stored object. init should run before
 * setWantedGoodsEntity, or no size button can be checked and the bar stays in its prompt state.
 */
package com.obvivex.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.nex3z.flowlayout.FlowLayout;
import com.obvivex.R;
import com.obvivex.basiclib.widget.MyRadioGroup;
import com.obvivex.entity.SkuEntity;
import com.obvivex.entity.WantedGoodsEntity;
import com.obvivex.widget.SnappingStepper;

import java.util.ArrayList;
import java.util.List;

import com.orhanobut.logger.Logger;
import unnamed.OnValueChangeListener;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UiColors;

public class SizeAndQuanityLayout extends FrameLayout {

    private TextView bottomText;

    private FlowLayout sizeContainer;

    private MyRadioGroup sizeRadioGroup;

    //存放RadioButton
    private List<RadioButton> sizeButtons = new ArrayList<>();

    private SnappingStepper stepper;

    private SkuEntity sku;

    /**
     * Set by setWantedGoodsEntity and changed in place by the size and quantity listeners; the
     * bottom bar hands this same object to processClickListener.
     */
    private WantedGoodsEntity wantedGoods;

    private OnProcessClickListener processClickListener;

    public void setOnProcessClickListener(OnProcessClickListener onProcessClickListener) {
        this.processClickListener = onProcessClickListener;
    }

    public SizeAndQuanityLayout(Context context) {
        this(context, null);
    }

    public SizeAndQuanityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_size_and_quantity, this, true);
        sizeRadioGroup = (MyRadioGroup) findViewById(R.id.size_RadioGroup);
        sizeContainer = (FlowLayout) findViewById(R.id.ll_size_container);
        stepper = (SnappingStepper) findViewById(R.id.snappingStepper);
        bottomText = (TextView) findViewById(R.id.tv_bottom);

        // A checked id is matched against each AttrInfoBean id; the match is stored on wantedGoods
        // and the bar is activated, while an id with no match changes nothing.
        sizeRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup idsRadioGroup, int checkedId) {
                Logger.d("SizeAndQuanityLayout checkedId : " + checkedId);
                for (SkuEntity.AttrInfoBean attrInfoBean : sku.getAttr_info()) {
                    if (checkedId == attrInfoBean.getId()) {
                        Logger.d("1111checkedId : " + checkedId);
                        wantedGoods.setAttrInfoBean(attrInfoBean);
                        Logger.d("SizeAndQuanityLayout attrInfoBean : "+attrInfoBean.toString());
                        enableProcess();
                        break;
                    }
                }
            }
        });

        // Each change overwrites the quantity on wantedGoods, so the bar passes on the last value
        // the stepper reported.
        stepper.setOnValueChangeListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(View view, int value) {
                wantedGoods.setQuantity(value);
            }
        });

    }

    /**
     * A null sku returns early and leaves the panel empty. Each button's view id is its attribute
     * id, which lets the group listener map a check back to an AttrInfoBean, and buttons go into
     * sizeButtons in attr_info order so indexes line up.
     */
    public void init(SkuEntity sku) {

        if (sku == null) return;
        this.sku = sku;

        for (final SkuEntity.AttrInfoBean attrInfo : sku.getAttr_info()) {
            final RadioButton radioButton = new RadioButton(getContext());
            radioButton.setId(attrInfo.getId());
            // A BitmapDrawable around a null bitmap replaces the default radio circle, leaving the
            // text and background drawable to show selection.
            radioButton.setButtonDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            radioButton.setText(attrInfo.getSize());
            radioButton.setTextColor(getResources().getColorStateList(R.color.tv_size_select_text_color_selector));
            radioButton.setBackgroundResource(R.drawable.rb_corner4_gray_to_orange);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(0, UiColors.dimen3dp, UiColors.dimen8dp, 0);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setPadding(
                    UiColors.dimen8dp,
                    UiColors.dimen3dp,
                    UiColors.dimen8dp,
                    UiColors.dimen3dp
            );
            sizeContainer.addView(radioButton);

            // Each button also stores its own attribute when checked, but only once wantedGoods
            // has been set.
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @Instrumented
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
                    if (isChecked) {
                        if (wantedGoods != null) {
                            wantedGoods.setAttrInfoBean(attrInfo);
                        }
                    }
                }
            });

            sizeButtons.add(radioButton);
        }
        sizeRadioGroup.updateChildForCodeMode();
    }

    /**
     * Keeps the result of clone() rather than the passed object; if clone() throws, the exception
     * reaches the caller and nothing is stored.
     */
    public void setWantedGoodsEntity(WantedGoodsEntity wantedGoodsEntity) throws CloneNotSupportedException {
        this.wantedGoods = (WantedGoodsEntity) wantedGoodsEntity.clone();
        Logger.d("SizeAndQuanityLayout :"+wantedGoods.toString());
        updataUI();
    }

    private void updataUI() {

        //设置商品数量
        if (wantedGoods != null) {
            stepper.setValue(wantedGoods.getQuantity());
        }

        //设置选中size
        if (sku == null || wantedGoods == null || wantedGoods.getAttrInfoBean() == null) {
            // Without a SKU or a chosen attribute the bar only shows a toast on click, so
            // processClickListener cannot be reached.
            bottomText.setBackgroundResource(R.color.green8005b0ff);
            bottomText.setTextColor(getResources().getColor(R.color.white));
            bottomText.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    ToastUtils.showShort("Choose size to continue");
                }
            });
        } else {
            // The index of the attribute whose id matches is used directly in sizeButtons.
            // Example: ids [11, 12, 13] with chosen id 12 give checkIndex 1, so the second button
            // is checked; an unmatched id leaves -1, no button is checked, yet the bar is still
            // activated.
            int checkIndex = -1;
            List<SkuEntity.AttrInfoBean> attr_info = sku.getAttr_info();

            //获取选中bean的索引
            for (int i = 0; i < attr_info.size(); i++) {
                if (attr_info.get(i).getId() == wantedGoods.getAttrInfoBean().getId()) {
                    checkIndex = i;
                    break;
                }
            }

            if (checkIndex >= 0) {
                sizeButtons.get(checkIndex).setChecked(true);
            }

            enableProcess();
        }

    }

    /**
     * Replaces the bar's click listener with one that logs wantedGoods and passes it to
     * processClickListener when one is registered.
     */
    private void enableProcess() {
        bottomText.setTextColor(getResources().getColor(R.color.white));
        bottomText.setBackgroundResource(R.color.green05b0ff);
        bottomText.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Logger.d(wantedGoods.toString());
                if (processClickListener != null) {
                    processClickListener.OnProcessClick(wantedGoods);
                }
            }
        });
    }

    public interface OnProcessClickListener {
        void OnProcessClick(WantedGoodsEntity wantedGoods);
    }

}
