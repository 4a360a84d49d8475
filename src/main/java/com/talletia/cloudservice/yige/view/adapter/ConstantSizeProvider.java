/*
 * Gives every item the same divider size by wrapping one int as a per-position SizeProvider for an
 * ItemDecorationBuilder; position and parent have no effect.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;

class ConstantSizeProvider implements BaseItemDecoration.SizeProvider {
  final BaseItemDecoration.ItemDecorationBuilder builder;
  final int value;

  ConstantSizeProvider(BaseItemDecoration.ItemDecorationBuilder builder, int value) {
    this.builder = builder;
    this.value = value;
  }

  @Override public int getSize(int position, RecyclerView parent) {
    return value;
  }
}
