/*
 * Shows a cost breakdown from an OnLineToCod record and takes a customer price typed by the user.
 * initData must be called first. It stores the record, fills the total, product, shipping and COD
 * charge fields, and attaches a watcher that recomputes the earnings text on every edit. validate
 * checks the typed amount against the total and a 2000 ceiling. getFinal_customer_price returns
 * that amount as a float.
 */
package com.obvivex.layout;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.entity.OrderAppInfoEntity;

import unnamed.AppHelper;
import unnamed.CommonUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ConvertCodLayout extends FrameLayout {
    TextView totalPriceText,earnText, productChargeText,shippingChargeText,codChargeText,orderTotalText,tipsText;
    EditText inputEditText;
    /**
     * Null until initData runs. The watcher returns early while it is null, but validate reads it
     * without any check.
     */
    OrderAppInfoEntity.ResBean.OnLineToCod codInfo;

    public ConvertCodLayout(Context context) {
        this(context, null);
    }

    public ConvertCodLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public ConvertCodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initViews(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.dlg_convert_cod,this,true);
        totalPriceText=(TextView)findViewById(R.id.tv_total_price);
        earnText=(TextView)findViewById(R.id.tv_you_earn);
        totalPriceText = (TextView) findViewById(R.id.tv_total_price);
        productChargeText = (TextView) findViewById(R.id.tv_product_charge);
        shippingChargeText = (TextView) findViewById(R.id.tv_shipping_charges);
        codChargeText = (TextView) findViewById(R.id.tv_cod_charge);
        orderTotalText = (TextView) findViewById(R.id.tv_order_total);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        inputEditText = (EditText) findViewById(R.id.et_input);
    }

    public void initData(OrderAppInfoEntity.ResBean.OnLineToCod codInfo){
        this.codInfo=codInfo;
        // The same total fills both the total price and the order total fields, each prefixed with
        // the money string.
        totalPriceText.setText(getContext().getString(R.string.money)+String.valueOf(codInfo.getTotal_cost()));
        orderTotalText.setText(getContext().getString(R.string.money)+String.valueOf(codInfo.getTotal_cost()));
        // The product charge is concatenated as it is, while shipping and COD charges go through
        // AppHelper.showMoney.
        productChargeText.setText(getContext().getString(R.string.money)+codInfo.getProduct_charge());

        float shipping=codInfo.getShip_charge();
        AppHelper.showMoney(shippingChargeText,shipping);

        float codcharge=codInfo.getCod_charge();
        AppHelper.showMoney(codChargeText,codcharge);


        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(codInfo==null){
                    return;
                }
                // An empty field clears the earnings text instead of showing a value.
                if(StringUtils.isEmpty(inputEditText.getText().toString())){
                    earnText.setText("");
                }else{
                    float totalcost = codInfo.getTotal_cost();
                    float you_earn;
                    try {
                        // Unparsable text such as "." or "-" also clears the earnings text rather
                        // than throwing.
                        you_earn = Float.parseFloat(inputEditText.getText().toString());
                    } catch (NumberFormatException e) {
                        earnText.setText("");
                        return;
                    }
                    // This only ever hides the tips; showing them happens in validate. For
                    // example, with a total of 500, typing 500 or more hides an earlier warning.
                    if(you_earn>=totalcost){
                        tipsText.setVisibility(GONE);
                    }
                    // The typed amount and the total go to CommonUtils.sub. Its result is
                    // displayed even when the input is below the total.
                    float result = CommonUtils.sub(you_earn, totalcost);
                    AppHelper.showMoneyWithBigData(earnText,result);
                }
            }
        });
    }

    /**
     * Empty or unparsable input (such as a lone ".") or input below the total shows
     * enter_amount_greater. Input above 2000 shows
     * cod_2000_tip. Exactly 2000 passes.
     */
    public boolean validate(){
        String amount = inputEditText.getText().toString();
        if(StringUtils.isEmpty(amount)){
            tipsText.setText(R.string.enter_amount_greater);
            tipsText.setVisibility(VISIBLE);
            return false;
        }
        // initData must have set codInfo before this runs.
        float totalcost = codInfo.getTotal_cost();
        float input_cost;
        try {
            input_cost = Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            tipsText.setText(R.string.enter_amount_greater);
            tipsText.setVisibility(VISIBLE);
            return false;
        }
        // The below-total check comes first, so when the total exceeds 2000 no amount can pass.
        // With a total of 500: 499 fails, 2000 passes and 2000.5 fails.
        if(input_cost<totalcost){
            tipsText.setText(R.string.enter_amount_greater);
            tipsText.setVisibility(VISIBLE);
            return false;
        }else if(input_cost>2000){
            tipsText.setText(R.string.cod_2000_tip);
            tipsText.setVisibility(VISIBLE);
            return false;
        }
        return true;

    }

    public float getFinal_customer_price(){
        String amount = inputEditText.getText().toString();
        if(!StringUtils.isEmpty(amount)){
            // The parse is unguarded, so non-empty unparsable text such as "." throws
            // NumberFormatException. A true result from validate rules that out.
            return Float.parseFloat(amount);
        }
        // An empty field yields 0.
        return 0;
    }
}
