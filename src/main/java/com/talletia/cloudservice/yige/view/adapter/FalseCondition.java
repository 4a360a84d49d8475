/*
 * An ItemCondition whose shouldDraw answers false for every position and RecyclerView, so no item
 * ever passes it.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;

class FalseCondition implements BaseItemDecoration.ItemCondition {
  final BaseItemDecoration.ItemDecorationBuilder builder;

  FalseCondition(BaseItemDecoration.ItemDecorationBuilder builder) {
    this.builder = builder;
  }

  @Override public boolean shouldDraw(int position, RecyclerView recyclerView) {
    return false;
  }
}
