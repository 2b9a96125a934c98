/*
 * Holds one order's details as a tree of plain objects. The top level carries a ResBean and three
 * int counters. ResBean groups four sub-objects: charges, party and shipping details, the order
 * record with its product lines, and the online_to_cod cost breakdown. It also holds a review
 * count. No method computes or checks anything; data goes in through setters and comes out through
 * getters, so a read such as getRes().getOrder_info().getProducts() passes through object fields
 * that stay null until set.
 */
package com.obvivex.entity;

import java.io.Serializable;
import java.util.List;

public class OrderAppInfoEntity {

    /**
     * Null until setRes is called, and every nested read starts here, so a caller has to test it
     * before reaching any ResBean getter.
     */
    private ResBean res;
    /**
     * These three counters are independent ints that each default to 0; no method here derives one
     * from another or from res.
     */
    private int total;
    private int mark;
    private int new_mark;

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Only a getter is declared for mark and no method in this class assigns it, so a new instance
     * reads 0.
     */
    public int getMark() {
        return mark;
    }

    public int getNew_mark() {
        return new_mark;
    }

    public void setNew_mark(int new_mark) {
        this.new_mark = new_mark;
    }

    /**
     * A static nested class, so it can be created on its own without an enclosing
     * OrderAppInfoEntity instance.
     */
    public static class ResBean {

        /**
         * order_charge and order_info each carry their own actual_ship_charge and
         * actual_total_cost. They are separate fields in separate objects, so setting one copy
         * leaves the other as it was.
         */
        private OrderChargeBean order_charge;
        private OrderInformationBean order_information;
        private OrderInfoBean order_info;
        private OnLineToCod online_to_cod;
        /**
         * Defaults to 0 when never set, which callers cannot tell apart from a real count of zero.
         */
        private int review_count;

        public OnLineToCod getOnline_to_cod() {
            return online_to_cod;
        }

        public void setOnline_to_cod(OnLineToCod online_to_cod) {
            this.online_to_cod = online_to_cod;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        public OrderChargeBean getOrder_charge() {
            return order_charge;
        }

        public void setOrder_charge(OrderChargeBean order_charge) {
            this.order_charge = order_charge;
        }

        public int getReview_count() {

            return review_count;
        }

        public void setReview_count(int review_count) {
            this.review_count = review_count;
        }

        public OrderInformationBean getOrder_information() {
            return order_information;
        }

        public void setOrder_information(OrderInformationBean order_information) {
            this.order_information = order_information;
        }

        /**
         * Holds the consumer, reseller and supplier names, phones and address as raw strings, plus
         * two flags and a ship time; nothing is validated or formatted here.
         */
        public static class OrderInformationBean {

            private String consumer_name;
            private String consumer_address;
            private String reseller_name;
            private String supplier_name;
            private String consumer_phone;
            /**
             * Readable through getConsumer_id only; no setter exists in this class, so a new
             * instance reads 0.
             */
            private int consumer_id;
            private String reseller_phone;
            /**
             * Both flags default to false. Their getters put the is prefix in front of the field
             * name as it stands, giving isIs_cod and isIn_seven_days.
             */
            private boolean is_cod;
            private boolean in_seven_days;
            /**
             * Kept as an unparsed String, so any date handling is left to the caller and the
             * format is whatever was stored.
             */
            private String ship_at;


            public int getConsumer_id() {
                return consumer_id;
            }


            public String getConsumer_address() {
                return consumer_address;
            }

            public void setConsumer_address(String consumer_address) {
                this.consumer_address = consumer_address;
            }

            public String getConsumer_name() {
                return consumer_name;
            }

            public void setConsumer_name(String consumer_name) {
                this.consumer_name = consumer_name;
            }

            public String getConsumer_phone() {
                return consumer_phone;
            }

            public void setConsumer_phone(String consumer_phone) {
                this.consumer_phone = consumer_phone;
            }

            /**
             * Only a getter is declared for in_seven_days, so nothing in this class can change it
             * from false.
             */
            public boolean isIn_seven_days() {
                return in_seven_days;
            }

            public boolean isIs_cod() {

                return is_cod;
            }

            public void setIs_cod(boolean is_cod) {
                this.is_cod = is_cod;
            }

            public String getReseller_name() {
                return reseller_name;
            }

            public void setReseller_name(String reseller_name) {
                this.reseller_name = reseller_name;
            }

            public String getReseller_phone() {
                return reseller_phone;
            }

            public void setReseller_phone(String reseller_phone) {
                this.reseller_phone = reseller_phone;
            }

            public String getShip_at() {
                return ship_at;
            }

            public void setShip_at(String ship_at) {
                this.ship_at = ship_at;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }
        }

        /**
         * The order record itself: identifiers, status strings, int amounts and the list of
         * product lines.
         */
        public static class OrderInfoBean {

            private int id;
            private String order_number;
            /**
             * payment and order_status are free-form Strings rather than enums, so callers compare
             * them by String equality, and a null value matches nothing.
             */
            private String payment;
            private String order_status;
            private String create_time;
            /**
             * These amounts are ints and cannot hold fractional parts, unlike product_charge and
             * total_cost in OrderChargeBean, which are doubles.
             */
            private int actual_ship_charge;
            private int actual_total_cost;
            /**
             * supplier_code and currency have getters only, so within this class they stay null on
             * a new instance.
             */
            private String supplier_code;
            private String currency;
            /**
             * Null until set. getProducts returns this same reference, so a caller that adds to or
             * removes from the returned list changes this object's contents.
             */
            private List<ProductsBean> products;

            public String getSupplier_code() {
                return supplier_code;
            }

            public String getCurrency() {
                return currency;
            }

            public int getActual_ship_charge() {
                return actual_ship_charge;
            }

            public void setActual_ship_charge(int actual_ship_charge) {
                this.actual_ship_charge = actual_ship_charge;
            }

            public int getActual_total_cost() {
                return actual_total_cost;
            }

            public void setActual_total_cost(int actual_total_cost) {
                this.actual_total_cost = actual_total_cost;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getPayment() {
                return payment;
            }

            public void setPayment(String payment) {
                this.payment = payment;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            /**
             * Stores the given list reference directly, so later changes the caller makes to that
             * list show through getProducts.
             */
            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /**
             * ProductsBean implements Serializable. Default Java serialization needs every
             * non-transient field type to be serializable, which is why AttrInfoBean implements it
             * too. Without that, writing a product whose attr_info is non-null would throw
             * NotSerializableException.
             */
            public static class ProductsBean implements Serializable {

                /**
                 * price and quantity are Strings, so any arithmetic needs parsing first:
                 * Integer.parseInt("2") gives 2, while non-numeric text throws
                 * NumberFormatException.
                 */
                private String price;
                private String brand;
                private String quantity;
                private String image;
                private String en_name;
                /**
                 * Held as a String rather than a boolean, so its meaning depends on the text
                 * stored; null means it was never set.
                 */
                private String is_received;
                /**
                 * Null until setAttr_info is called, so a caller has to check it before reading
                 * getSize.
                 */
                private AttrInfoBean attr_info;

                public AttrInfoBean getAttr_info() {
                    return attr_info;
                }

                public void setAttr_info(AttrInfoBean attr_info) {
                    this.attr_info = attr_info;
                }

                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public String getEn_name() {
                    return en_name;
                }

                public void setEn_name(String en_name) {
                    this.en_name = en_name;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getIs_received() {
                    return is_received;
                }

                public void setIs_received(String is_received) {
                    this.is_received = is_received;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                /**
                 * Carries a single Size string for the product line.
                 */
                public static class AttrInfoBean implements Serializable {

                    private String Size;

                    public String getSize() {
                        return Size;
                    }

                    /**
                     * The parameter shadows the field, so the this. qualifier is what makes the
                     * assignment reach the field.
                     */
                    public void setSize(String Size) {
                        this.Size = Size;
                    }
                }
            }
        }

        /**
         * Cost summary for the order. Two amounts are doubles and the rest are ints, and count is
         * a plain int that defaults to 0.
         */
        public static class OrderChargeBean {

            private String order_number;
            /**
             * product_charge and total_cost are doubles, so they can hold fractions that the int
             * fields next to them cannot.
             */
            private double product_charge;
            private double total_cost;
            private int actual_ship_charge;
            private int actual_total_cost;
            /**
             * An int here, while OnLineToCod keeps its cod_charge as a float; the two are separate
             * values that nothing here keeps in step.
             */
            private int cod_charge;
            private int count;


            public int getActual_ship_charge() {
                return actual_ship_charge;
            }

            public void setActual_ship_charge(int actual_ship_charge) {
                this.actual_ship_charge = actual_ship_charge;
            }

            public int getActual_total_cost() {
                return actual_total_cost;
            }

            public void setActual_total_cost(int actual_total_cost) {
                this.actual_total_cost = actual_total_cost;
            }

            public int getCod_charge() {
                return cod_charge;
            }

            public void setCod_charge(int cod_charge) {
                this.cod_charge = cod_charge;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public double getProduct_charge() {
                return product_charge;
            }

            public void setProduct_charge(double product_charge) {
                this.product_charge = product_charge;
            }

            public double getTotal_cost() {
                return total_cost;
            }

            public void setTotal_cost(double total_cost) {
                this.total_cost = total_cost;
            }


        }

        /**
         * Cost breakdown held as floats, plus an is_cod flag that is separate from the is_cod in
         * OrderInformationBean.
         */
        public static class OnLineToCod {

            /**
             * A float holds about seven significant digits, so a value such as 0.1f is stored as
             * 0.100000001 and sums can drift in the last digits.
             */
            private float cod_charge;
            private float product_charge;
            private float ship_charge;
            private float total_cost;
            private boolean is_cod;

            public float getCod_charge() {
                return cod_charge;
            }

            public void setCod_charge(float cod_charge) {
                this.cod_charge = cod_charge;
            }

            public float getProduct_charge() {
                return product_charge;
            }

            public void setProduct_charge(float product_charge) {
                this.product_charge = product_charge;
            }

            public float getShip_charge() {
                return ship_charge;
            }

            public void setShip_charge(float ship_charge) {
                this.ship_charge = ship_charge;
            }

            public float getTotal_cost() {
                return total_cost;
            }

            public void setTotal_cost(float total_cost) {
                this.total_cost = total_cost;
            }

            public boolean isIs_cod() {
                return is_cod;
            }

            public void setIs_cod(boolean is_cod) {
                this.is_cod = is_cod;
            }
        }
    }
}
