/*
 * Binds the salary list screen's views by resource id into the activity's fields and attaches the
 * invite button's click listener. bind fills six fields from the source, and unbind clears the
 * same six. Each description string names the field, and for the invite button also the method, so
 * a missing or mistyped view can be identified.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

/**
 * {@link SalaryListActivity} 类的视图绑定者
 */
public class SalaryListActivity$$ViewBinder<T extends SalaryListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent, and castView
        // converts the found view to the field's declared type.
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refresh_view, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.salary_list, "field 'salaryRecyclerView'");
        target.salaryRecyclerView = finder.castView(view, R.id.salary_list, "field 'salaryRecyclerView'");
        view = finder.findRequiredView(source, R.id.invite_layout, "field 'inviteLayout'");
        target.inviteLayout = finder.castView(view, R.id.invite_layout, "field 'inviteLayout'");
        view = finder.findRequiredView(source, R.id.invite_hint, "field 'inviteHint'");
        target.inviteHint = finder.castView(view, R.id.invite_hint, "field 'inviteHint'");
        // This view is both a field and a click target, so the description names both.
        view = finder.findRequiredView(source, R.id.invite, "field 'invite' and method 'invite'");
        target.invite = finder.castView(view, R.id.invite, "field 'invite'");
        // The listener is attached while view still holds the invite button, before view is
        // reassigned to the toolbar.
        view.setOnClickListener(new SalaryListInviteListener(this, target));
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolBar'");
        // The toolbar is kept as a plain View, so no cast is needed.
        target.toolBar = view;
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the invite button's click listener is not removed here.
        target.refreshLayout = null;
        target.salaryRecyclerView = null;
        target.inviteLayout = null;
        target.inviteHint = null;
        target.invite = null;
        target.toolBar = null;
    }
}
