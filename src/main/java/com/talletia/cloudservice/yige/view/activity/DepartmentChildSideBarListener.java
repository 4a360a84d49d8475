/*
 * Scrolls the department list to the first entry for a letter picked on the SlideBar. The position
 * comes from the activity, looked up in the adapter's current models.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.talletia.cloudservice.yige.view.widget.SlideBar;

class DepartmentChildSideBarListener implements SlideBar.LetterSelectListener {
  final DepartmentChildActivity activity;

  DepartmentChildSideBarListener(DepartmentChildActivity activity) {
    this.activity = activity;
  }

  @Override
  public int onLetterSelected(String letter) {
    // With an offset of 0, a position of 7 puts item 7 flush with the top edge. The cast requires
    // the list's layout manager to be a LinearLayoutManager.
    int result = activity.getScrollPosition(
        activity.adapter.getModels(), letter);
    // a negative position means no entry starts with the selected letter
    if (result >= 0) ((LinearLayoutManager) activity.department.getLayoutManager()).scrollToPositionWithOffset(
        result, 0
    );
    // The caller always gets 0, whether or not a scroll happened.
    return 0;
  }
}
