/*
 * Holds a list of integer ids that has a getter but no setter.
 */
package com.obvivex.entity;

import java.util.List;

public class CheckIdListEntity {


    List<Integer> check_collection_list;

    public List<Integer> getCheck_collection_list() {
        return check_collection_list;
    }
}
