/*
 * Keeps a single selected flag that isVisible and isSelected both return; there is no separate
 * visibility state, so setSelected also changes what isVisible reports.
 */
package com.talletia.cloudservice.yige.modle;

import java.io.Serializable;

/**
 * Base of the contact-list rows: employees (ApprovalDetail) start selected, departments
 * (LeaveApplyRecord) not, and isVisible() tells the two apart.
 */
public class StatusFlags implements Serializable {

    private boolean selected;

    public boolean isVisible() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
