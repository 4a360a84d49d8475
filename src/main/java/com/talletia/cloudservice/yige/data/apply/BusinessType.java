/*
 * Lists the approval business types. Each constant pairs a numeric id with two string resources,
 * an approval title and an apply title, plus a Chinese label. The titles are looked up from the
 * given Context's resources each time they are asked for.
 */
package com.talletia.cloudservice.yige.data.apply;

import android.content.Context;

import yige.cloudservice.zte.com.data.R;

/**
 * 审批类型枚举
 */

public enum BusinessType {
    BUSINESS_ENTRY(1, R.string.approval_entry, R.string.apply_entry, "入职"),    //入职审批
    BUSINESS_REGULAR(2, R.string.approval_regular,R.string.apply_regular, "转正"),    //转正审批
    BUSINESS_TRANSFER(3, R.string.approval_transfer,R.string.apply_transfer, "调动"),    //调动审批
    BUSINESS_QUIT(4, R.string.approval_quit, R.string.apply_quit,"离职"),    //离职审批
    BUSINESS_CONTRACT(5, R.string.approval_contract,R.string.apply_contract, "合同签署"),    //合同签署审批
    BUSINESS_CONTRACT_RENEW(6, R.string.approval_contract_renew, R.string.apply_contract_renew,"合同签署-续签"),    //合同续签审批

    BUSINESS_COMMON(7, R.string.approval_common,R.string.apply_common, "通用审批"),    //通用审批
    BUSINESS_PAY_ROLL(8, R.string.approval_payroll,R.string.apply_payroll, "薪酬审核"),    //薪酬审核

    BUSINESS_LEAVE(9, R.string.approval_leave, R.string.apply_leave,"请假"),    //请假
    BUSINESS_TRAVEL(10, R.string.approval_travel, R.string.apply_travel,"出差"),    //出差
    BUSINESS_OVERTIME(11, R.string.approval_overtime,R.string.apply_overtime, "加班"),    //加班
    BUSINESS_CLOCK(12, R.string.approval_clock,R.string.apply_clock, "补打卡"),    //补打卡

    /**
     * Ids run 1 to 12 and then 14 and 15, so an id of 13 matches no constant here.
     */
    BUSINESS_RESUMPTION(14, R.string.approval_revoke,R.string.apply_revoke, "销假"),    //销假
    BUSINESS_CANCEL_TRIP(15, R.string.approval_cancel_trip,R.string.apply_cancel_trip, "销差"),    //销差
    ;

    private int id;
    private String label;
    private int approvalTitleRes;
    private int applyTitleRes;

    /**
     * The argument order is id, approval title, apply title, label. Every constant passes the
     * approval resource before the apply resource, so swapping them swaps the two titles.
     */
    BusinessType(int id, int approvalTitleRes, int applyTitleRes, String label) {
        this.id = id;
        this.approvalTitleRes = approvalTitleRes;
        this.applyTitleRes = applyTitleRes;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    /**
     * Resolves approvalTitleRes through context.getResources() on each call, so the context must
     * not be null.
     */
    public String getApprovalTitle(Context context) {
        return context.getResources().getString(approvalTitleRes);
    }

    public String getLabel() {
        return label;
    }

    /**
     * Works like getApprovalTitle but resolves applyTitleRes.
     */
    public String getApplyTitle(Context context) {
        return context.getResources().getString(applyTitleRes);
    }
}
