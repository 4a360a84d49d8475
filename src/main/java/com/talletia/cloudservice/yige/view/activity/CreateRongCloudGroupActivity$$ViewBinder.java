/*
 * Connects CreateRongCloudGroupActivity to its layout. bind stores the group_name EditText and the
 * delete ImageView in the activity, adds a text watcher to the name field, and attaches click
 * listeners to delete and right_text. unbind nulls the two stored fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

/**
 * target: com.talletia.cloudservice.yige.view.activity.CreateRongCloudGroupActivity
 */
public class CreateRongCloudGroupActivity$$ViewBinder<T extends CreateRongCloudGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup of group_name serves both as the stored field and as the source of text-change
    // events, so the cast and the watcher share the same view.
    view = finder.findRequiredView(source, R.id.group_name, "field 'groupNameEdit' and method 'onTextChanged'");
    target.groupNameEdit = finder.castView(view, R.id.group_name, "field 'groupNameEdit'");
    ((TextView) view).addTextChangedListener(new GroupNameTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.delete, "field 'clearGroupName' and method 'clearGroupName'");
    target.clearGroupName = finder.castView(view, R.id.delete, "field 'clearGroupName'");
    ((View) view).setOnClickListener(
      new CreateRongCloudGroupClearNameListener(this, target)
    );
    // right_text is not stored; it only receives the create listener.
    view = finder.findRequiredView(source, R.id.right_text, "method 'createGroup'");
    ((View) view).setOnClickListener(
      new CreateRongCloudGroupCreateListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.groupNameEdit = null;
    target.clearGroupName = null;
  }
}
