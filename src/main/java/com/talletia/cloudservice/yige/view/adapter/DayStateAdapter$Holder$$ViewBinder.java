/*
 * Finds the six views of a DayStateAdapter.Holder by resource id, including the nested record
 * list, and writes them into its package-visible fields. unbind sets them all back to null. Every
 * lookup is required, so a layout missing one of these ids makes bind fail, naming the field in
 * its message.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class DayStateAdapter$Holder$$ViewBinder<T extends DayStateAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.range, "field 'range'");
    target.range = finder.castView(view, R.id.range, "field 'range'");
    view = finder.findRequiredView(source, R.id.deal, "field 'deal'");
    target.deal = finder.castView(view, R.id.deal, "field 'deal'");
    view = finder.findRequiredView(source, R.id.revoke, "field 'revoke'");
    target.revoke = finder.castView(view, R.id.revoke, "field 'revoke'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.arrow, "field 'arrow'");
    // The nested RecyclerView is only found here; its layout manager and adapter are attached
    // later by the holder's bindRecords.
    view = finder.findRequiredView(source, R.id.record, "field 'record'");
    target.record = finder.castView(view, R.id.record, "field 'record'");
  }

  @Override public void unbind(T target) {
    target.state = null;
    target.range = null;
    target.deal = null;
    target.revoke = null;
    target.arrow = null;
    target.record = null;
  }
}
