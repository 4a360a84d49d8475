/*
 * Restores earlier choices in the notify-person picker. Persons from the intent are copied into
 * selectedPersons, and matching rows in the employee adapter are flagged. The list is then handed
 * back to the adapter before refreshSelectedView redraws the selection.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.modle.SelectedPersonList;

import java.util.ArrayList;
import java.util.List;

/**
 * Pre-marks employees already chosen, read from the "selectedPerson" extra as a SelectedPersonList.
 */
class LoadSelectedPersonsTask implements Runnable {
  final SelectNotifyPersonActivity activity;

  LoadSelectedPersonsTask(SelectNotifyPersonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Intent intent = activity.getIntent();
    if (intent != null) {
      SelectedPersonList selectedPersonList = (SelectedPersonList) intent.getSerializableExtra("selectedPerson");
      // A missing extra or an empty person list changes nothing, so the adapter keeps its current
      // flags.
      if (selectedPersonList != null && !selectedPersonList.getPersons().isEmpty()) {
        activity.selectedPersons.addAll(selectedPersonList.getPersons());
        List<ApprovalDetail> employees = new ArrayList<>();
        // The new list holds the same ApprovalDetail objects, so setSelected marks the adapter's items
        // directly.
        employees.addAll(activity.employeeAdapter.getPersons());
        // Rows match when their opinion strings are equal. Every employee is checked against every
        // selected person, so 30 employees and 2 selections make 60 comparisons, and a duplicate
        // selection only sets the flag again.
        for (ApprovalDetail employee : employees) {
          for (ApprovalDetail person : activity.selectedPersons) {
            // getOpinion on an employee must not be null, or equals throws.
            if (employee.getOpinion().equals(person.getOpinion())) {
              employee.setSelected(true);
            }
          }
        }
        // The list goes back to the adapter before refreshSelectedView, so both show the new
        // flags.
        activity.employeeAdapter.setPersons(employees);
        activity.refreshSelectedView();
      }
    }
  }
}
