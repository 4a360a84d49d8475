/*
 * Looks up the five row views of a DailyRankAdapter.Holder by resource id and assigns them
 * straight to its fields. The fields therefore cannot be private. Each lookup is required, so a
 * layout lacking any of these ids makes bind fail, with the quoted field name in the message.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class DailyRankAdapter$Holder$$ViewBinder<T extends DailyRankAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rank, "field 'rank'");
    target.rank = finder.castView(view, R.id.rank, "field 'rank'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.symbol, "field 'symbol'");
    target.symbol = finder.castView(view, R.id.symbol, "field 'symbol'");
  }

  /**
   * Nulls every field, so the holder no longer refers to its views; the fields stay null until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.rank = null;
    target.head = null;
    target.name = null;
    target.time = null;
    target.symbol = null;
  }
}
