/*
 * Wraps a list of ListItem in a Serializable holder, storing and returning the list as given, so
 * ListItem must stay Serializable as well.
 */
package com.talletia.cloudservice.yige.modle;

import java.io.Serializable;
import java.util.List;

/**
 * A list of list items (companies, actors) carried between screens.
 */
public class ItemList implements Serializable {

    private List<ListItem> items;

    public List<ListItem> getItems() {
        return items;
    }

    public void setItems(List<ListItem> items) {
        this.items = items;
    }
}
