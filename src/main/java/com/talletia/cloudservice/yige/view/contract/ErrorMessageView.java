/*
 * Profile screen callbacks: each contact field, such as name, sex, phones, email, position, role,
 * department and head image URL, arrives as its own string, and handleLoading reports progress.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

public interface ErrorMessageView {












    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void showUserCode(String userCode);

    void showTelPhone(String telPhone);

    void showPosition(String position);

    void showSex(String sex);

    void showHead(String headUrl);

    void showPhone(String phone);

    void showInviteState(String yigeOrgId);

    void showEmail(String email);

    void showOtherPhone(String otherPhone);

    void showRole(String roleName);

    void showName(String name);

    void showUserIdAndCheckSelf(String userId);

    void showDepartment(String department);
}
