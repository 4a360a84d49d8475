/*
 * Default SizeProvider installed by HorizontalDividerDecoration.Builder; it returns zero for both
 * insets, so each divider runs the full padded height of the RecyclerView.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;

class DefaultSizeProvider implements HorizontalDividerDecoration.SizeProvider {
  final HorizontalDividerDecoration.Builder builder;

  DefaultSizeProvider(final HorizontalDividerDecoration.Builder builder) {
    this.builder = builder;
  }

  @Override
  public int getTopSize(final int position, final RecyclerView parent) {
    return 0;
  }

  @Override
  public int getBottomSize(final int position, final RecyclerView parent) {
    return 0;
  }
}
