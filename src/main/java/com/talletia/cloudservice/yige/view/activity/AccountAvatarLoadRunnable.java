/*
 * Loads the current user's record from the local database and shows its employee info as a round
 * avatar in the activity's user icon, or shows a warning state when the query fails.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

class AccountAvatarLoadRunnable implements Runnable {
  final AccountSettingsActivity activity;
  AccountAvatarLoadRunnable(AccountSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
        try {
            EmployeeEntity entity = DaoManager.getInstance().loadCurrentUser();
            // The default head drawable covers both the wait and a failed load, and dontAnimate
            // skips the fade so the circle-cropped image appears at once.
            Glide.with(activity).load(entity.getEmployeeInfo()).placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head).dontAnimate().transform(new CircleCropTransformation(activity))
                .into(activity.userIcon);
        } catch (ServiceException e) {
            // Only a ServiceException from the database query lands here, while a failed image
            // load falls back to the error drawable.
            activity.handleLoading(LoadingDialog.LoadingState.STATE_WARNING,
                    activity.getResources().getString(R.string.query_sql_error));
        }
      }
}
