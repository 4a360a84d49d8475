/*
 * Scrolls the employee list to the first entry for a letter picked on the side index bar.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.view.widget.SlideBar;

class NotifyPersonIndexListener implements SlideBar.LetterSelectListener {
  final SelectNotifyPersonActivity activity;

  NotifyPersonIndexListener (SelectNotifyPersonActivity activity) {
    this.activity = activity;
  }

  @Override
  public int onLetterSelected(String key) {
    //滑动时，匹配选中
    int position = activity.employeeAdapter.getPositionForLetter(key);
    // -1 means that letter has no entry. The list stays where it is, and -1 is still returned to
    // the bar.
    if (position != -1) {
      activity.employeeList.scrollToPosition(position);
    }
    return position;
  }
}
