/*
 * Binds the group_list RecyclerView of AllRongCloudGroupMemberActivity, cast to its declared type,
 * and nulls it on unbind; a missing id stops binding with an error.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class AllRongCloudGroupMemberActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.AllRongCloudGroupMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group_list, "field 'groupList'");
    target.groupList = finder.castView(view, R.id.group_list, "field 'groupList'");
  }

  @Override public void unbind(T target) {
    target.groupList = null;
  }
}
