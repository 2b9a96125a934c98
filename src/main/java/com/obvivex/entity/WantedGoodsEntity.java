/*
 * Holds a chosen SKU attribute, a quantity that starts at 1, and an additional string. clone first
 * copies the fields shallowly through Object.clone, then replaces attrInfoBean with its own clone.
 * The copy therefore gets a separate attribute object, while the immutable additional string stays
 * shared.
 */
package com.obvivex.entity;

public class WantedGoodsEntity implements Cloneable{
    private SkuEntity.AttrInfoBean attrInfoBean;
    private int quantity=1;

    private String additional;

    @Override
    public String toString() {
        // additional is left out of the text. A null attribute prints nothing after
        // "attrInfoBean=".
        if(attrInfoBean!=null){

            return "WantedGoodsEntity{" +
                "attrInfoBean=" + attrInfoBean.toString()+
                ", quantity=" + quantity +
                '}';
        }
        return "WantedGoodsEntity{" +
            "attrInfoBean=" +
            ", quantity=" + quantity +
            '}';
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        WantedGoodsEntity wantedGoodsEntity = (WantedGoodsEntity) super.clone();
        // With no attribute, the copy keeps null instead of cloning.
        if(getAttrInfoBean()!=null){
            wantedGoodsEntity.setAttrInfoBean((SkuEntity.AttrInfoBean) getAttrInfoBean().clone());
        }
        return wantedGoodsEntity;
    }

    public SkuEntity.AttrInfoBean getAttrInfoBean() {
        return attrInfoBean;
    }

    public void setAttrInfoBean(SkuEntity.AttrInfoBean attrInfoBean) {
        this.attrInfoBean = attrInfoBean;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }
}
