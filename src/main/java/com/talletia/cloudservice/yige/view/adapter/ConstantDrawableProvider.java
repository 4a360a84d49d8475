/*
 * Supplies one fixed Drawable to a BaseItemDecoration for every position, so all dividers share
 * the same image whatever position or RecyclerView is passed.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class ConstantDrawableProvider implements BaseItemDecoration.DrawableProvider {
  final BaseItemDecoration adapter;
  final Drawable drawable;

  ConstantDrawableProvider(BaseItemDecoration adapter, Drawable drawable) {
    this.adapter = adapter;
    this.drawable = drawable;
  }

  @Override public Drawable getDrawable(int position, RecyclerView recyclerView) {
    return drawable;
  }
}
