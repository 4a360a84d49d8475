/*
 * Binds ContactFragment's annotated fields to views found in the given source. It also attaches
 * click listeners to the add-employee and edit-department views. ButterKnife's findRequiredView
 * fails when an id is not found, and castView fails when the view has another type; the quoted
 * strings name the field or method in those errors. unbind sets every bound field back to null.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.zw.yzk.refresh.library.PullToRefreshLayout;

public class ContactFragment$$ViewBinder<T extends ContactFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.refreshLayout = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'"), R.id.refresh_view, "field 'refreshLayout'");
        target.contact = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.contact, "field 'contact'"), R.id.contact, "field 'contact'");
        target.loadingLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'"), R.id.loading_layout, "field 'loadingLayout'");
        target.loading = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
        target.empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");

        View view;
        // This view is both a field and a click target, so it is looked up once and kept in a
        // local for both uses.
        view = (View) finder.findRequiredView(source, R.id.add_employee, "field 'addEmployee' and method 'addEmployee'");
        target.addEmployee = (ImageView) finder.castView(view, R.id.add_employee, "field 'addEmployee'");
        // Click handling goes to a listener built with this binder and the target fragment.
        view.setOnClickListener(new AddEmployeeClickListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.edit_department, "field 'editDepartment' and method 'editDepartment'");
        target.editDepartment = (TextView) finder.castView(view, R.id.edit_department, "field 'editDepartment'");
        // The edit-department view gets its own listener, built the same way with this binder and
        // the target.
        view.setOnClickListener(new ContactEditDepartmentClickListener(this, target));
    }

    /**
     * Only field references are cleared here; click listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T t) {
        t.refreshLayout = null;
        t.contact = null;
        t.loadingLayout = null;
        t.loading = null;
        t.empty = null;
        t.addEmployee = null;
        t.editDepartment = null;
    }
}
