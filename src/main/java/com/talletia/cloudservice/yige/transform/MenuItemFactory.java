/*
 * Builds the fixed list of ten home-page menu entries. Each entry gets a title from string
 * resources, an icon drawable and a count of -1. Ids run 0 to 9 in insertion order, so an item's
 * id equals its list index. Inserting or reordering entries means renumbering the ids to keep that
 * match.
 */
package com.talletia.cloudservice.yige.transform;

import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.PageItem;

import java.util.ArrayList;
import java.util.List;

//所有的菜单项放在此方法中
public class MenuItemFactory {
    /**
     * Variable names do not match the entries: transformItem holds the attendance entry,
     * reimbursementItem holds apply, contactItem holds notice, settingItem holds admin and
     * aboutItem holds feedback. Go by the string and drawable resources. A new list is built on
     * every call, so callers can change it without affecting later calls.
     */
    public static List<PageItem> buildMenuItems(Context context) {
        List<PageItem> pageItems = new ArrayList<>();
        PageItem transformItem = new PageItem(0);
        transformItem.setTitle(context.getResources().getString(R.string.attendance));
        // All ten entries get the same -1 count here.
        transformItem.setCount(-1);
        transformItem.setIconRes(R.drawable.im_page_attendance);
        pageItems.add(transformItem);

        PageItem clockInItem = new PageItem(1);
        clockInItem.setTitle(context.getResources().getString(R.string.filed_sign));
        clockInItem.setCount(-1);
        clockInItem.setIconRes(R.drawable.im_page_sign);
        pageItems.add(clockInItem);

        PageItem salaryItem = new PageItem(2);
        salaryItem.setTitle(context.getResources().getString(R.string.salary));
        salaryItem.setCount(-1);
        salaryItem.setIconRes(R.drawable.im_page_salary);

        // Salary is still added at index 2, right after its setup, keeping id and position equal.
        pageItems.add(salaryItem);

        PageItem bonusItem = new PageItem(3);
        bonusItem.setTitle(context.getResources().getString(R.string.bonus));
        bonusItem.setCount(-1);
        bonusItem.setIconRes(R.drawable.im_page_bonus);
        pageItems.add(bonusItem);

        PageItem reimbursementItem = new PageItem(4);
        reimbursementItem.setTitle(context.getResources().getString(R.string.apply));
        reimbursementItem.setCount(-1);
        reimbursementItem.setIconRes(R.drawable.im_page_apply);
        pageItems.add(reimbursementItem);

        PageItem approvalItem = new PageItem(5);
        approvalItem.setTitle(context.getResources().getString(R.string.approval));
        approvalItem.setCount(-1);
        approvalItem.setIconRes(R.drawable.im_page_approval);
        pageItems.add(approvalItem);

        PageItem performanceItem = new PageItem(6);
        performanceItem.setTitle(context.getResources().getString(R.string.performance));
        performanceItem.setCount(-1);
        performanceItem.setIconRes(R.drawable.im_page_performance);
        pageItems.add(performanceItem);

        PageItem contactItem = new PageItem(7);
        contactItem.setTitle(context.getResources().getString(R.string.notice));
        contactItem.setCount(-1);
        contactItem.setIconRes(R.drawable.im_page_notice);
        pageItems.add(contactItem);

        PageItem settingItem = new PageItem(8);
        settingItem.setTitle(context.getResources().getString(R.string.admin));
        settingItem.setCount(-1);
        settingItem.setIconRes(R.drawable.im_page_admin);
        pageItems.add(settingItem);

        PageItem aboutItem = new PageItem(9);
        aboutItem.setTitle(context.getResources().getString(R.string.feedback));
        aboutItem.setCount(-1);
        aboutItem.setIconRes(R.drawable.im_page_feedback);
        pageItems.add(aboutItem);
        // Ten items, ids 0 through 9.
        return pageItems;
    }
}
