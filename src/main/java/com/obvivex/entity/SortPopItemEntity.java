/*
 * Sort option whose id and name are fixed at construction, while checked can be flipped. Nothing
 * here keeps a single entry checked, so single choice depends on whoever calls setChecked.
 */
package com.obvivex.entity;

/**
 * An entry of the sort popup; id is the sort_id sent with the list request.
 */
public class SortPopItemEntity {

    private int id;
    private String name;
    private boolean checked;

    public SortPopItemEntity(int id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        // For example SortPopItemEntity{id=2, name='Price', checked=true}; the name is in single
        // quotes.
        return "SortPopItemEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", checked=" + checked +
                '}';
    }
}
