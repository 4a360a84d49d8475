/*
 * Runs the loading step that matches the picker's selectMode. Mode 0 calls initSlideBar, 1
 * loadNonGroupMembers, 2 loadGroupMembers and 3 loadAllExceptSelf.
 */
package com.talletia.cloudservice.yige.view.activity;

class RongCloudTabSwitchTask implements Runnable {
  final SelectRongCloudPersonActivity activity;

  RongCloudTabSwitchTask(SelectRongCloudPersonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    switch (activity.selectMode) {
      case 0:
        activity.initSlideBar();
        break;
      case 1:
        activity.loadNonGroupMembers();
        break;
      case 2:
        activity.loadGroupMembers();
        break;
      case 3:
        activity.loadAllExceptSelf();
        break;
      // Any other mode leaves the screen untouched.
      default:
        break;
    }
  }
}
