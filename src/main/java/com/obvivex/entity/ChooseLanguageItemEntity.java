package com.obvivex.entity;

/**
 * A selectable row (a language, or an image path on the select-products screen).
 */
public class ChooseLanguageItemEntity {

    private boolean selected;
    private String name;

    public ChooseLanguageItemEntity(boolean selected, String name) {
        this.selected = selected;
        this.name = name;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
