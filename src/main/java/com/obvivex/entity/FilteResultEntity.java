/*
 * Holds filter choices in a nested FilteResult and adds, removes and checks each filter kind
 * through wrapper methods. Department, category and price choices live in hash sets. Rating and
 * discount are single strings, where null means unset. Callers change the choices through the
 * wrapper, ask isSelected or getSelectFilterTypeCount for the current state, take a detached copy
 * with copyFilteResultEntity, and serialize the whole wrapper with toJson.
 */
package com.obvivex.entity;

import java.util.HashSet;

import com.google.gson.Gson;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FilteResultEntity {


    /**
     * Every method except isSelected uses this without a null check, so it must stay non-null.
     */
    private FilteResult filters;

    /**
     * Starts with a fresh FilteResult whose sets are already empty, so add calls work right away.
     */
    public FilteResultEntity() {
        filters = new FilteResult();
    }

    public FilteResultEntity(FilteResult filters) {
        this.filters = filters;
    }

    /**
     * Builds a new FilteResult and fills its sets element by element, so later add or remove calls
     * on either entity leave the other's sets unchanged.
     */
    public FilteResultEntity copyFilteResultEntity()
    {
        FilteResult result=new FilteResult();
        FilteResultEntity resultEntity=new FilteResultEntity(result);

        if(filters.getDepartment_id()!=null&&filters.getDepartment_id().size()>0)
        {
            for(int item:filters.getDepartment_id())
            {
                result.getDepartment_id().add(item);
            }
        }

        if(filters.getCategory_id()!=null && filters.getCategory_id().size()>0)
        {
            for(int item:filters.getCategory_id())
            {
                result.getCategory_id().add(item);
            }
        }
        if(filters.getPrice_id()!=null && filters.getPrice_id().size()>0)
        {
            for(String item:filters.getPrice_id())
            {
                result.getPrice_id().add(item);
            }
        }
        // Strings are immutable, so sharing them is enough. wsort_id, wu_id, sort_id and
        // collection_id are not copied and keep their defaults in the copy: null, 0 and an empty
        // set.
        result.setRating_id(filters.getRating_id());
        result.setDiscount_id(filters.getDiscount_id());
        result.setFree_ship(filters.getFree_ship());
        result.setTitle(filters.getTitle());
        return resultEntity;
    }

    /**
     * Counts how many filter kinds are active, not how many ids are chosen. For example, two
     * departments plus a rating give 2. Free shipping is never counted.
     */
    public int getSelectFilterTypeCount()
    {
        int count=0;
        if(!isDepartmentEmpty())//department
        {
            count++;
        }
        if(!isCategoryEmpty())
        {
            count++;
        }

        if(!isPriceEmpty())
        {
            count++;
        }
        if(!isRatingEmpty())
        {
            count++;
        }
        if(!isDiscountEmpty())
        {
            count++;
        }
        return count;
    }

    /**
     * Stored as the int 1 or 0, which getFreeShip returns unchanged.
     */
    public void setFreeShip(boolean isFreeShip)
    {
        if(isFreeShip)
        {
            filters.setFree_ship(1);
        }else
        {
            filters.setFree_ship(0);
        }
    }

    public int getFreeShip()
    {
        return filters.getFree_ship();
    }

    /**
     * A set drops duplicates, so adding the same id twice keeps one entry. If the set is null, the
     * call is ignored.
     */
    public void addDepartmentID(int department_id)
    {
        if(filters.getDepartment_id()!=null)
        {
            filters.getDepartment_id().add(department_id);
        }
    }

    /**
     * HashSet has only remove(Object), so the int is boxed and removed by value, never treated as
     * an index. Removing an id that is not in the set does nothing.
     */
    public void removeDepartmentID(int department_id)
    {
        if(filters.getDepartment_id()!=null && filters.getDepartment_id().size()>0)
        {
            filters.getDepartment_id().remove(department_id);
        }
    }

    /**
     * A null set and an empty set both count as empty.
     */
    public boolean isDepartmentEmpty()
    {
        return filters.getDepartment_id()==null || filters.getDepartment_id().size()<=0;
    }

    public void addCategoryID(int category_id)
    {
        if(filters.getCategory_id()!=null)
        {
            filters.getCategory_id().add(category_id);
        }
    }

    public void removeCategoryID(int category_id)
    {
        if(filters.getCategory_id()!=null && filters.getCategory_id().size()>0)
        {
            filters.getCategory_id().remove(category_id);
        }
    }

    public boolean isCategoryEmpty()
    {
        return filters.getCategory_id()==null || filters.getCategory_id().size()<=0;
    }

    public void addPriceID(String price_id)
    {
        if(filters.getPrice_id()!=null)
        {
            filters.getPrice_id().add(price_id);
        }
    }

    public void removePriceID(String price_id)
    {
        if(filters.getPrice_id()!=null && filters.getPrice_id().size()>0)
        {
            filters.getPrice_id().remove(price_id);
        }
    }

    public boolean isPriceEmpty()
    {
        return filters.getPrice_id()==null || filters.getPrice_id().size()<=0;
    }

    public void setRating_id(String rating_id) {
        filters.setRating_id(rating_id);
    }

    /**
     * Clears the rating by storing null, which isRatingEmpty and isSelected both treat as no
     * rating.
     */
    public void removeRating_id() {
        filters.setRating_id(null);
    }

    /**
     * An empty string counts as unset, just like null.
     */
    public boolean isRatingEmpty()
    {
        return filters.getRating_id()==null || filters.getRating_id().length()<=0;
    }

    public void setDiscount_id(String discount_id) {
        filters.setDiscount_id(discount_id);
    }

    public void removeDiscount_id() {
        filters.setDiscount_id(null);
    }

    public boolean isDiscountEmpty()
    {
        return filters.getDiscount_id()==null || filters.getDiscount_id().length()<=0;
    }

    /**
     * Checks the same five filter kinds as getSelectFilterTypeCount, so free shipping alone gives
     * false. Only this method returns a result when filters is null.
     */
    public boolean isSelected()
    {
        if(filters==null)
        {
            return false;
        }
        if(filters.getCategory_id()!=null&&filters.getCategory_id().size()>0)
        {
            return true;
        }else if(filters.getPrice_id()!=null&&filters.getPrice_id().size()>0)
        {
            return true;
        }else if(filters.getDepartment_id()!=null&&filters.getDepartment_id().size()>0)
        {
            return true;
        }else if(!StringUtils.isEmpty(filters.getRating_id()))
        {
            return true;
        }else if(!StringUtils.isEmpty(filters.getDiscount_id()))
        {
            return true;
        }
        return false;
    }



    public FilteResult getFilters() {
        return filters;
    }

    public void setFilters(FilteResult filters) {
        this.filters = filters;
    }

    /**
     * Gson serializes this wrapper, so the JSON has one filters key holding the nested object. The
     * hash sets are written as arrays, and null strings are left out under Gson's default
     * settings.
     */
    public String toJson()
    {
        return new Gson().toJson(this);
    }
    /**
     * The sets start non-null and become null only if a setter is given null. The wrapper's null
     * checks then turn add and remove into no-ops and report the set as empty.
     */
    public static class FilteResult {

        private HashSet<Integer> category_id=new HashSet<>();
        private HashSet<String> price_id=new HashSet<>();
        private HashSet<Integer> department_id=new HashSet<>();
        private String rating_id;
        private String discount_id;
        private int free_ship;
        private String title;
        /**
         * No wrapper method reads or changes wsort_id, wu_id, sort_id or collection_id; they are
         * reached only through getFilters.
         */
        private String wsort_id;
        private String wu_id;
        private int sort_id;
        private HashSet<Integer> collection_id = new HashSet<>();

        public HashSet<Integer> getCategory_id() {
            return category_id;
        }

        public void setCategory_id(HashSet<Integer> category_id) {
            this.category_id = category_id;
        }

        public HashSet<String> getPrice_id() {
            return price_id;
        }

        public void setPrice_id(HashSet<String> price_id) {
            this.price_id = price_id;
        }

        public String getRating_id() {
            return rating_id;
        }

        public void setRating_id(String rating_id) {
            this.rating_id = rating_id;
        }

        public String getDiscount_id() {
            return discount_id;
        }

        public void setDiscount_id(String discount_id) {
            this.discount_id = discount_id;
        }

        public HashSet<Integer> getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(HashSet<Integer> department_id) {
            this.department_id = department_id;
        }

        public int getFree_ship() {
            return free_ship;
        }

        public void setFree_ship(int free_ship) {
            this.free_ship = free_ship;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWsort_id() {
            return wsort_id;
        }

        public void setWsort_id(String wsort_id) {
            this.wsort_id = wsort_id;
        }

        public String getWu_id() {
            return wu_id;
        }

        public void setWu_id(String wu_id) {
            this.wu_id = wu_id;
        }

        public int getSort_id() {
            return sort_id;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        public HashSet<Integer> getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(HashSet<Integer> collection_id) {
            this.collection_id = collection_id;
        }
    }
}
