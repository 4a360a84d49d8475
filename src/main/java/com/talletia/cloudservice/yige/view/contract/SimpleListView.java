/*
 * View callbacks that show user accounts or an empty state.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.UserAccount;

import java.util.List;

public interface SimpleListView {
    void showList(List<UserAccount> userAccountList);

    void showEmpty();
}
