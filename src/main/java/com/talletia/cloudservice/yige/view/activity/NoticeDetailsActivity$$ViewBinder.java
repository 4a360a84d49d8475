/*
 * Binds NoticeDetailsActivity's WebView content and loading ImageView from the layout, casting
 * each view to its field type. unbind clears both fields, and no click listeners are attached.
 */
package com.talletia.cloudservice.yige.view.activity;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class NoticeDetailsActivity$$ViewBinder<T extends NoticeDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.content = finder.castView(finder.findRequiredView(source, R.id.details_content, "field 'content'"), R.id.details_content, "field 'content'");
    target.loading = finder.castView(finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    target.content = null;
    target.loading = null;
  }
}
