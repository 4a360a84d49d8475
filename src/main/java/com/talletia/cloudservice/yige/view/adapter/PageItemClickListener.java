/*
 * Routes a tap on the work-tab grid to one screen, chosen by the item's integer type. Types 1 to 9
 * map to a fixed activity class started with a plain intent. Type 0 goes through
 * AttendanceActivity.launch with an extra flag instead, and any other type does nothing.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.data.util.AttendanceHelper;
import com.talletia.cloudservice.yige.modle.PageItem;
import com.talletia.cloudservice.yige.view.activity.AdminActivity;
import com.talletia.cloudservice.yige.view.activity.ApplyMenuActivity;
import com.talletia.cloudservice.yige.view.activity.ApprovalActivity;
import com.talletia.cloudservice.yige.view.activity.AttendanceActivity;
import com.talletia.cloudservice.yige.view.activity.BonusListActivity;
import com.talletia.cloudservice.yige.view.activity.CheckSalaryPasswordActivity;
import com.talletia.cloudservice.yige.view.activity.FeedBackActivity;
import com.talletia.cloudservice.yige.view.activity.LatestNoticeListActivity;
import com.talletia.cloudservice.yige.view.activity.PerformanceListActivity;
import com.talletia.cloudservice.yige.view.activity.SignActivity;

/**
 * Work-tab grid dispatcher: opens the screen of the tapped item by its type (the ids of
 * MenuItemFactory).
 */
class PageItemClickListener implements View.OnClickListener {
    final FirstPageAdapter adapter;
    final PageItem item;

    PageItemClickListener(FirstPageAdapter adapter, PageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Assigned only in the branches that fall through to the final startActivity; the paths
        // that return never read it.
        Class<?> target;
        switch (item.getType()) {
            case 0:
                // Passes the value AttendanceHelper.getBoolean returns for the key from
                // getSignPhotoKey, read at tap time so a later change of that stored value is
                // seen.
                AttendanceActivity.launch(adapter.context,
                        AttendanceHelper.getBoolean(adapter.context, AttendanceHelper.getSignPhotoKey()));
                return;
            case 1:
                target = SignActivity.class;
                break;
            case 2:
                target = CheckSalaryPasswordActivity.class;
                break;
            case 3:
                target = BonusListActivity.class;
                break;
            case 4:
                target = ApplyMenuActivity.class;
                break;
            case 5:
                target = ApprovalActivity.class;
                break;
            case 6:
                target = PerformanceListActivity.class;
                break;
            case 7:
                target = LatestNoticeListActivity.class;
                break;
            case 8:
                target = AdminActivity.class;
                break;
            case 9:
                target = FeedBackActivity.class;
                break;
            // Unknown types are ignored without notice, so a new grid entry needs its own case
            // here or its tap does nothing.
            default:
                return;
        }
        // The plain intent carries no extras, so each target screen starts with no data from the
        // item.
        adapter.context.startActivity(new Intent(adapter.context, target));
    }
}
