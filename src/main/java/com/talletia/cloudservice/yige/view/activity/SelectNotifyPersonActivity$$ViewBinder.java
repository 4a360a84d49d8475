/*
 * Finds the notify-person screen's seven views by id, stores them in the activity's fields and
 * sends taps on the toolbar's right-hand text view to confirmSelected. The selected-person
 * container is stored as a plain View, while the others are cast to their declared types. unbind
 * sets every one of those fields back to null.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.SlideBar;

// Generated code from Butter Knife. Do not modify!
public class SelectNotifyPersonActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.SelectNotifyPersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.selected_person_layout, "field 'selectedPersonLayout'");
    // No castView is needed here, because the field is declared as a plain View.
    target.selectedPersonLayout = view;
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchBox'");
    target.searchBox = finder.castView(view, R.id.search_edit, "field 'searchBox'");
    view = finder.findRequiredView(source, R.id.employee_list, "field 'employeeList'");
    target.employeeList = finder.castView(view, R.id.employee_list, "field 'employeeList'");
    view = finder.findRequiredView(source, R.id.search_result, "field 'searchResult'");
    target.searchResult = finder.castView(view, R.id.search_result, "field 'searchResult'");
    view = finder.findRequiredView(source, R.id.selected_list, "field 'selected'");
    target.selected = finder.castView(view, R.id.selected_list, "field 'selected'");
    view = finder.findRequiredView(source, R.id.slide_bar, "field 'slideBar'");
    target.slideBar = finder.castView(view, R.id.slide_bar, "field 'slideBar'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightTextView' and method 'confirmSelected'");
    target.rightTextView = finder.castView(view, R.id.right_text, "field 'rightTextView'");
    // right_text is the only view given a click handler. The debouncing listener ignores taps that
    // arrive while an earlier one is still being dispatched.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          target.confirmSelected();
        }
      });
  }

  /**
   * Only the fields are cleared. The listener on right_text stays attached and still references
   * the target.
   */
  @Override public void unbind(T target) {
    target.selectedPersonLayout = null;
    target.searchBox = null;
    target.employeeList = null;
    target.searchResult = null;
    target.selected = null;
    target.slideBar = null;
    target.rightTextView = null;
  }
}
