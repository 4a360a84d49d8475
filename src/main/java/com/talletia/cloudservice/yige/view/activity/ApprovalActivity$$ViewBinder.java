/*
 * Copies the activity's widgets out of an inflated layout into its fields and clears them again.
 * bind looks up each view by resource id through the Finder and casts it to the field's declared
 * type. unbind sets every one of those fields back to null so the activity no longer holds its
 * views. bind has to run before any code reads the fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.R;

public class ApprovalActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.ApprovalActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup. Each pair of lines finds a required view and then
        // stores it, so an exception at one id leaves the later fields unset.
        View view;
        // The quoted description names the target field. ButterKnife puts it in the error it
        // raises when the id is missing from the layout or the view has another type.
        view = finder.findRequiredView(source, R.id.approval_state, "field 'approvalState'");
        target.approvalState = finder.castView(view, R.id.approval_state, "field 'approvalState'");
        view = finder.findRequiredView(source, R.id.state_symbol, "field 'stateSymbol'");
        target.stateSymbol = finder.castView(view, R.id.state_symbol, "field 'stateSymbol'");
        view = finder.findRequiredView(source, R.id.approval_type, "field 'approvalType'");
        target.approvalType = finder.castView(view, R.id.approval_type, "field 'approvalType'");
        view = finder.findRequiredView(source, R.id.type_symbol, "field 'typeSymbol'");
        target.typeSymbol = finder.castView(view, R.id.type_symbol, "field 'typeSymbol'");
        view = finder.findRequiredView(source, R.id.pending_refresh_layout, "field 'pendingRefreshLayout'");
        target.pendingRefreshLayout = finder.castView(view, R.id.pending_refresh_layout, "field 'pendingRefreshLayout'");
        view = finder.findRequiredView(source, R.id.pending_list, "field 'pendingList'");
        target.pendingList = finder.castView(view, R.id.pending_list, "field 'pendingList'");
        view = finder.findRequiredView(source, R.id.record_refresh_layout, "field 'recordRefreshLayout'");
        target.recordRefreshLayout = finder.castView(view, R.id.record_refresh_layout, "field 'recordRefreshLayout'");
        view = finder.findRequiredView(source, R.id.record_list, "field 'recordList'");
        target.recordList = finder.castView(view, R.id.record_list, "field 'recordList'");
        view = finder.findRequiredView(source, R.id.layout_approval, "field 'approvalStateLayout'");
        target.approvalStateLayout = view;
        view = finder.findRequiredView(source, R.id.layout_state, "field 'approvalTypeLayout'");
        target.approvalTypeLayout = view;
        view = finder.findRequiredView(source, R.id.no_data, "field 'empty'");
        target.empty = finder.castView(view, R.id.no_data, "field 'empty'");
        view = finder.findRequiredView(source, R.id.select_approval_State, "field 'selectApprovalStateView'");
        target.selectApprovalStateView = finder.castView(view, R.id.select_approval_State, "field 'selectApprovalStateView'");
        view = finder.findRequiredView(source, R.id.select_approval_type, "field 'selectApprovalTypeView'");
        target.selectApprovalTypeView = finder.castView(view, R.id.select_approval_type, "field 'selectApprovalTypeView'");
    }

    @Override public void unbind(T target) {
        // Every field that bind sets is cleared here, 13 in all, so a new binding needs a matching
        // null here as well.
        target.approvalState = null;
        target.stateSymbol = null;
        target.approvalType = null;
        target.typeSymbol = null;
        target.pendingRefreshLayout = null;
        target.pendingList = null;
        target.recordRefreshLayout = null;
        target.recordList = null;
        target.approvalStateLayout = null;
        target.approvalTypeLayout = null;
        target.empty = null;
        target.selectApprovalStateView = null;
        target.selectApprovalTypeView = null;
    }
}
