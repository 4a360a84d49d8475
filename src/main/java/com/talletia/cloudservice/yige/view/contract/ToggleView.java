package com.talletia.cloudservice.yige.view.contract;

/**
 * Toggles visibility or sets it directly to a given value.
 */
public interface ToggleView {
    void toggle();

    void setVisible(boolean visible);
}
