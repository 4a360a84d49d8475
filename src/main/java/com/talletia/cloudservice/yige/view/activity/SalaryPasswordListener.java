/*
 * Reacts to digits typed into the salary password view and acts only once four have been entered.
 * With no stored password it runs a set-and-confirm flow through pendingPassword. With a stored
 * password it compares the encrypted entry and opens the salary list on a match.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.util.CryptoUtil;
import com.talletia.cloudservice.yige.view.widget.SetPasswordView;

// 设置工资密码组件，输入密码监听
class SalaryPasswordListener implements SetPasswordView.NumberListener {
    private final CheckSalaryPasswordActivity activity;

    SalaryPasswordListener(CheckSalaryPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNumberEntered(int length, int pwdLen) {
        // Earlier digits are ignored: at three entered nothing happens, and the fourth triggers
        // the checks below.
        if (pwdLen != 4) {
            return;
        }

        // The entry is encrypted only for comparison with activity.password; the set-and-confirm
        // branch works on the plain entry.
        String salaryPassword = CryptoUtil.encrypt(activity.salaryPasswordView.getPassword());
        if (TextUtils.isEmpty(activity.password)) {
            if (TextUtils.isEmpty(activity.pendingPassword)) {
                // First entry: the digits are kept, the view is cleared and the title asks for
                // them again.
                activity.pendingPassword = activity.salaryPasswordView.getPassword();
                activity.salaryPasswordView.clearPassword();
                activity.salaryPasswordView.setTitleColor(activity.getResources().getColor(R.color.cl_gray_dark_text));
                activity.salaryPasswordView.setTitle(activity.getResources().getString(R.string.input_salary_pwd_again));
            } else if (!activity.pendingPassword.equals(activity.salaryPasswordView.getPassword())) {
                activity.salaryPasswordView.setTitleColor(activity.getResources().getColor(R.color.cl_red_text));
                activity.salaryPasswordView.setTitle(activity.getResources().getString(R.string.twice_salary_pwd_different));
                activity.salaryPasswordView.clearPassword();
                // On a mismatch pendingPassword is reset, so the next four digits start over as a
                // first entry.
                activity.pendingPassword = "";
            } else {
                // Both entries match, so checkPassword gets the plain text kept from the first
                // entry.
                activity.checkPassword(activity.pendingPassword);
            }
        } else {
            if (!activity.password.equals(salaryPassword)) {
                activity.salaryPasswordView.setTitleColor(activity.getResources().getColor(R.color.cl_red_text));
                activity.salaryPasswordView.setTitle(activity.getResources().getString(R.string.input_wrong_salary_pwd));
                activity.salaryPasswordView.clearPassword();
            } else {
                activity.startActivity(new Intent(activity, SalaryListActivity.class));
                // finish removes this screen, so pressing back from the list does not return to
                // the password prompt.
                activity.finish();
            }
        }
    }
}
