/*
 * Binds the local file details layout to the activity: it stores the image, document layout, icon,
 * name and delete text fields. It also sets click listeners on the delete text and the open
 * button; unbind nulls the five fields but not the listeners.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class FileLocalDetailsActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.FileLocalDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.file_doc_layout, "field 'fileLayout'");
    target.fileLayout = finder.castView(view, R.id.file_doc_layout, "field 'fileLayout'");
    view = finder.findRequiredView(source, R.id.file_doc_icon, "field 'fileIcon'");
    target.fileIcon = finder.castView(view, R.id.file_doc_icon, "field 'fileIcon'");
    view = finder.findRequiredView(source, R.id.file_name, "field 'fileName'");
    target.fileName = finder.castView(view, R.id.file_name, "field 'fileName'");
    // The toolbar's right_text view backs both the deleteFile field and its click handler.
    view = finder.findRequiredView(source, R.id.right_text, "field 'deleteFile' and method 'deleteFile'");
    target.deleteFile = finder.castView(view, R.id.right_text, "field 'deleteFile'");
    view.setOnClickListener(new FileLocalDeleteClickListener(this, target));
    // open_file is bound only to a method, so there is no field for it and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.open_file, "method 'openFile'");
    view.setOnClickListener(new FileLocalOpenClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.fileLayout = null;
    target.fileIcon = null;
    target.fileName = null;
    target.deleteFile = null;
  }
}
