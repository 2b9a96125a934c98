package com.obvivex.entity;

import java.util.List;

/**
 * Filter groups from product/filter (Department, Category, Price, Rating, Discount), each with
 * its choices and their catalog counts.
 */
public class FilterEntity {

    private List<FilterBean> filter;
    /**
     * Catalogs the server counted for the filters sent with the request.
     */
    private int total;

    public List<FilterBean> getFilter() {
        return filter;
    }

    /**
     * Catalog count for the given selection: 0 when nothing is selected, otherwise the total the
     * server counted for the filters it was last sent.
     */
    public int getCatalogCount(FilteResultEntity selected) {
        if (selected == null || (selected.getSelectFilterTypeCount() == 0 && selected.getFreeShip() == 0)) {
            return 0;
        }
        return total;
    }

    /**
     * One filter group. enable_free_shipping > 0 adds the free-shipping switch to the group.
     */
    public static class FilterBean {

        private String display_name;
        private int enable_free_shipping;
        private List<FiltersBean> filters;

        public String getDisplay_name() {
            return display_name;
        }

        public int getEnable_free_shipping() {
            return enable_free_shipping;
        }

        public List<FiltersBean> getFilters() {
            return filters;
        }

        /**
         * One choice; Category choices carry their own child choices in filters.
         */
        public static class FiltersBean {

            private String id;
            private String display_name;
            private int count;
            private List<FiltersBean> filters;

            public String getId() {
                return id;
            }

            public String getDisplay_name() {
                return display_name;
            }

            public int getCount() {
                return count;
            }

            public List<FiltersBean> getFilters() {
                return filters;
            }
        }
    }
}
