package com.talletia.cloudservice.yige.view.widget;

/**
 * Told the position of the item picked in a ListDialog.
 */
public interface ItemSelectListener {
    void onItemSelected(int position);
}
