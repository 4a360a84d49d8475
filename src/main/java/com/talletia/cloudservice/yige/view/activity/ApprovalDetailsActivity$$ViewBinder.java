/*
 * Connects ApprovalDetailsActivity to its layout through ButterKnife. bind looks up the process
 * list, the two button layouts and the resumption button, stores them in the activity's fields,
 * and gives each of the five action buttons a click listener built with the activity. unbind
 * clears the stored fields again.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

@SuppressWarnings("All")
public class ApprovalDetailsActivity$$ViewBinder<T extends ApprovalDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is missing, so each of these views must
    // exist in the activity's layout; the quoted text only names the member in that error.
    target.approvalProcess = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.approval_process, "field 'approvalProcess'"), R.id.approval_process, "field 'approvalProcess'");
    target.approvalerLayout = (View) finder.findRequiredView(source, R.id.approvaler_approval_btn_layout, "field 'approvalerLayout'");
    target.applyerLayout = (View) finder.findRequiredView(source, R.id.applyer_btn_layout, "field 'applyerLayout'");
    // The resumption view is looked up once and serves both the field and its click listener, as
    // its description names both.
    view = (View) finder.findRequiredView(source, R.id.resumption, "field 'resumption' and method 'resumption'");
    target.resumption = (Button) finder.castView(view, R.id.resumption, "field 'resumption'");
    view.setOnClickListener(new ApprovalResumeClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.agree, "method 'agree'"))
        .setOnClickListener(new ApprovalAgreeClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.reject, "method 'reject'"))
        .setOnClickListener(new ApprovalRejectClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.revoke, "method 'revoke'"))
        .setOnClickListener(new ApprovalRevokeClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.remind, "method 'remind'"))
        .setOnClickListener(new ApprovalRemindClickListener(this, target));
  }

  /**
   * Only the four fields are cleared; the click listeners are left on their views.
   */
  @Override public void unbind(T target) {
    target.approvalProcess = null;
    target.approvalerLayout = null;
    target.applyerLayout = null;
    target.resumption = null;
  }
}
