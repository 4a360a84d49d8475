/*
 * Closes ConsultEmployeeSalaryResultActivity on a click by calling finish. The screen below it in
 * the back stack then shows again.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

// 返回按钮处理
class ConsultEmployeeSalaryResultFinishClickListener implements View.OnClickListener {
    private final ConsultEmployeeSalaryResultActivity activity;

    ConsultEmployeeSalaryResultFinishClickListener(ConsultEmployeeSalaryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
