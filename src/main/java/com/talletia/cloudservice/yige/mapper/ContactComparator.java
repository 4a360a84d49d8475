/*
 * Orders ApprovalDetail entries by the first character of their step id, which ContactMapper fills
 * from secondaryCode.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;

import java.util.Comparator;

class ContactComparator implements Comparator {
    final ContactMapper mapper;

    ContactComparator(ContactMapper mapper) {
        this.mapper = mapper;
    }

    public int compareInitial(ApprovalDetail detail1, ApprovalDetail detail2) {
        char initial1 = detail1.getStepId().charAt(0);
        char initial2 = detail2.getStepId().charAt(0);
        // Gives -1 when the first initial is less than or equal to the second and 0 otherwise,
        // never a positive value. An empty step id throws.
        return initial1 <= initial2 ? -1 : 0;
    }

    @Override
    public int compare(Object o, Object o1) {
        return this.compareInitial((ApprovalDetail) o, (ApprovalDetail) o1);
    }
}
