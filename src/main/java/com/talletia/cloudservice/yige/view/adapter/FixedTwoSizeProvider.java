/*
 * Reports a size of 2 for every position and RecyclerView: a fixed SizeProvider tied to the
 * decoration passed in.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;

class FixedTwoSizeProvider implements BaseItemDecoration.SizeProvider {
  final BaseItemDecoration adapter;

  FixedTwoSizeProvider(BaseItemDecoration adapter) {
    this.adapter = adapter;
  }

  @Override public int getSize(int position, RecyclerView recyclerView) {
    return 2;
  }
}
