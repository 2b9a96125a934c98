package com.obvivex.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of collections/list.
 */
public class CollectionEntity {

    private List<CollectionsBean> collections;

    public List<CollectionsBean> getCollections() {
        return collections;
    }

    /**
     * Serializable because it is passed to SpuListActivity in a Bundle.
     */
    public static class CollectionsBean implements Serializable {

        private int id;
        private String name;
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
