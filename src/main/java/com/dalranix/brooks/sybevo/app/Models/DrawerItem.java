package com.dalranix.brooks.sybevo.app.Models;

/**
 * Class representing the navigational drawer items
 */
public class DrawerItem {

    private String iconCode; // used to determine which icon to use
    private String itemText; // text that will be visible to the user

    /**
     * Both fields stay null until their setters are called; nothing here supplies defaults.
     */
    public DrawerItem() {
    }

    public String getIconCode() {
        return iconCode;
    }

    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }
}
