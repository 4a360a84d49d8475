/*
 * Returns the same int for every item, letting an ItemDecorationBuilder use a single value as a
 * per-position IntProvider; position and parent are ignored.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;

class ConstantIntProvider implements BaseItemDecoration.IntProvider {
  final BaseItemDecoration.ItemDecorationBuilder builder;
  final int value;

  ConstantIntProvider(BaseItemDecoration.ItemDecorationBuilder builder, int value) {
    this.builder = builder;
    this.value = value;
  }

  @Override public int getValue(int position, RecyclerView parent) {
    return value;
  }
}
