/*
 * The default InsetProvider of DividerBuilder: both insets are 0 for every item, so a divider
 * spans the parent's width between its left and right padding.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;

class ZeroInsetProvider implements DividerItemDecoration.InsetProvider {
  final DividerItemDecoration.DividerBuilder builder;

  ZeroInsetProvider(DividerItemDecoration.DividerBuilder builder) {
    this.builder = builder;
  }

  @Override public int getLeftInset(int position, RecyclerView parent) {
    return 0;
  }

  @Override public int getRightInset(int position, RecyclerView parent) {
    return 0;
  }
}
