/*
 * Carries the picked ApprovalDetail entries back to the caller as one Serializable holder.
 */
package com.talletia.cloudservice.yige.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The persons picked on the select screen, carried back to the caller.
 */
public class SelectedPersonList implements Serializable {

    private ArrayList<ApprovalDetail> persons;

    public ArrayList<ApprovalDetail> getPersons() {
        return persons;
    }

    public void setPersons(ArrayList<ApprovalDetail> persons) {
        this.persons = persons;
    }
    /**
     * Does the same as setPersons: both replace the held list, so whichever runs last decides what
     * getPersons returns.
     */
    public void setItems(ArrayList<ApprovalDetail> items) {
        this.persons = items;
    }
}
