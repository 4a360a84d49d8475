/*
 * Converts leave balances into UserAccount objects, one per balance, in input order.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.LeaveBalance;
import com.talletia.cloudservice.yige.modle.UserAccount;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuotaMapper {
    @Inject
    public QuotaMapper() {
    }

    public UserAccount toQuota(LeaveBalance balance) {
        UserAccount quota = new UserAccount();
        // Fields cross names: typeId goes to user name, type to user code, remain to user type and
        // leftTime to user alias.
        quota.setUserName(balance.typeId);
        quota.setUserCode(balance.type);
        quota.setUserType(balance.remain);
        quota.setUserAlias(balance.leftTime);
        return quota;
    }

    public List<UserAccount> toQuotaList(List<LeaveBalance> balances) {
        List<UserAccount> quotas = new ArrayList<>();
        // A null or empty input gives a new empty list, never null.
        if (balances != null && !balances.isEmpty()) {
            for (LeaveBalance balance : balances) {
                quotas.add(toQuota(balance));
            }
        }
        return quotas;
    }
}
