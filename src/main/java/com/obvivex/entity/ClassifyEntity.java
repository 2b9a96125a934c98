package com.obvivex.entity;

/**
 * Left menu entry of the filter sheet. checked marks the open group, selected marks a group
 * that has a chosen filter.
 */
public class ClassifyEntity {

    private String name;
    private boolean checked;
    private boolean selected;

    public ClassifyEntity(String name, boolean checked, boolean selected) {
        this.name = name;
        this.checked = checked;
        this.selected = selected;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
