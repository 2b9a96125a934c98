/*
 * Models a shipment tracking timeline built from a list of logistics records plus a virtual track
 * of scan events. getLogistics and getAwb read only the first logistics record, and return an
 * empty string when the list is null or empty. getScans builds the combined scan list once, under
 * a lock on the entity. It starts from virtual_track, adds scans that Gson parses from the first
 * record's scans JSON text, and caches the result in list.
 */
package com.obvivex.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.StringUtils;

public class TimelinerEntity  {

    /**
     * Cache for getScans. It stays null until a call produces a non-null list; after that, every
     * call returns the same list.
     */
    List<ScansEntity> list;


    public List<ScansEntity> getVirtual_track() {
        return virtual_track;
    }

    private List<LogisticsInfoListBean> logistics_info_list;
    /**
     * Public field that is also exposed through getVirtual_track. getScans uses it as the starting
     * point of the scan cache.
     */
    public List<ScansEntity> virtual_track;


    public List<LogisticsInfoListBean> getLogistics_info_list() {
        return logistics_info_list;
    }

    public void setLogistics_info_list( List<LogisticsInfoListBean> logistics_info_list){
         this.logistics_info_list=logistics_info_list;
    }
    public String getLogistics() {
        if (getLogistics_info_list() != null && getLogistics_info_list().size() > 0) {
            return getLogistics_info_list().get(0).logistics;
        }
        return "";
    }
    public String getAwb() {
        if (getLogistics_info_list() != null && getLogistics_info_list().size() > 0) {
            return getLogistics_info_list().get(0).awb;
        }
        return "";
    }
    public List<ScansEntity> getScans() {
        // Locking on the entity makes concurrent first calls build the cache only once.
        synchronized (this){
            if (list==null){
                // The cache starts as the virtual_track list object itself. When that list is
                // non-null, parsed scans are appended into it, so getVirtual_track afterwards
                // returns them too.
                list=getVirtual_track();
                Gson jsonConverter=new Gson();
                String json=getScansJson();
                if(!StringUtils.isEmpty(json)){
                    try {
                        // The JSON must be an array of scan objects. Any failure while parsing or
                        // wrapping the array is caught below and logged, which leaves list as
                        // virtual_track or null.
                        List<ScansEntity> list2= Arrays.asList(jsonConverter.fromJson(json, ScansEntity[].class));
                        if(list==null){
                            // Arrays.asList returns a fixed-size view, so it is copied into a
                            // growable ArrayList before becoming the cache.
                            list=new ArrayList<>(list2);
                        }else {
                            list.addAll(list2);
                        }
                    }catch (Exception e){
                        Logger.e("物流信息解析失败");
                    }
                }
            }
        }
        // This is null when virtual_track is null and the JSON is missing, empty or unparsable. In
        // that case the next call runs the whole build again.
        return list;
    }

    /**
     * Returns null rather than an empty string when there is no record. The StringUtils.isEmpty
     * check in getScans covers both cases.
     */
    private String getScansJson() {
        if (getLogistics_info_list() != null && getLogistics_info_list().size() > 0) {
            return getLogistics_info_list().get(0).scans;
        }
        return null;
    }

    /**
     * One logistics record. The outer class reads its logistics, awb and scans fields directly.
     * scans has a setter but no getter.
     */
    public static class LogisticsInfoListBean {
        private int shipment_data_seq;
        private String pickup_date;
        private String update_at;
        private int id;
        private String order_type;
        private String awb;
        private String logistics;
        private int order_id;
        private String scans;

        public String getLogistics() {
            return logistics;
        }


        public String getAwb() {
            return awb;
        }

        public void setAwb(String awb) {
            this.awb = awb;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getPickup_date() {
            return pickup_date;
        }

        public void setPickup_date(String pickup_date) {
            this.pickup_date = pickup_date;
        }

        public void setScans(String scans) {
            this.scans = scans;
        }

        public int getShipment_data_seq() {
            return shipment_data_seq;
        }

        public void setShipment_data_seq(int shipment_data_seq) {
            this.shipment_data_seq = shipment_data_seq;
        }

        public String getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(String update_at) {
            this.update_at = update_at;
        }
    }
}
