/*
 * Connects the download details layout to the activity's fields and wires its two click handlers.
 * bind finds each required view by id in the source, casts it to the field's type and stores it on
 * the target. For start_download and open_file it also attaches a listener built from this binder
 * and the target. unbind nulls the thirteen fields that bind set but leaves the listeners on the
 * views, so nothing here stops a click after unbind.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class FileDownloadDetailsActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.FileDownloadDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // imageLayout is declared as a plain View, so the found view is stored without the castView
    // step the other fields go through.
    view = finder.findRequiredView(source, R.id.image_layout, "field 'imageLayout'");
    target.imageLayout = view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.file_doc_layout, "field 'fileDocLayout'");
    target.fileDocLayout = finder.castView(view, R.id.file_doc_layout, "field 'fileDocLayout'");
    view = finder.findRequiredView(source, R.id.file_doc_icon, "field 'fileDocIcon'");
    target.fileDocIcon = finder.castView(view, R.id.file_doc_icon, "field 'fileDocIcon'");
    view = finder.findRequiredView(source, R.id.file_name, "field 'fileName'");
    target.fileName = finder.castView(view, R.id.file_name, "field 'fileName'");
    // One view backs both a field and a click handler, so the description names both;
    // findRequiredView uses this text to describe the binding when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.start_download, "field 'startDownload' and method 'startDownload'");
    target.startDownload = finder.castView(view, R.id.start_download, "field 'startDownload'");
    // A tap on start_download reaches the target through FileDownloadStartClickListener, which is
    // given both this binder and the target.
    view.setOnClickListener(new FileDownloadStartClickListener(this, target));
    view = finder.findRequiredView(source, R.id.download_process_layout, "field 'downloadProcessLayout'");
    target.downloadProcessLayout = finder.castView(view, R.id.download_process_layout, "field 'downloadProcessLayout'");
    view = finder.findRequiredView(source, R.id.download_progress, "field 'downloadProgress'");
    target.downloadProgress = finder.castView(view, R.id.download_progress, "field 'downloadProgress'");
    view = finder.findRequiredView(source, R.id.progress_percent, "field 'progressPercent'");
    target.progressPercent = finder.castView(view, R.id.progress_percent, "field 'progressPercent'");
    view = finder.findRequiredView(source, R.id.open_file, "field 'openFile' and method 'openFile'");
    target.openFile = finder.castView(view, R.id.open_file, "field 'openFile'");
    // A tap on open_file goes through FileDownloadOpenClickListener the same way.
    view.setOnClickListener(new FileDownloadOpenClickListener(this, target));
    view = finder.findRequiredView(source, R.id.file_size, "field 'fileSize'");
    target.fileSize = finder.castView(view, R.id.file_size, "field 'fileSize'");
    view = finder.findRequiredView(source, R.id.download_succeed_hint, "field 'downloadSucceedHint'");
    target.downloadSucceedHint = finder.castView(view, R.id.download_succeed_hint, "field 'downloadSucceedHint'");
    view = finder.findRequiredView(source, R.id.refreshing, "field 'refreshing'");
    target.refreshing = finder.castView(view, R.id.refreshing, "field 'refreshing'");
  }

  /**
   * Clears every field set in bind, so the activity's own null check on refreshing returns early
   * after this runs.
   */
  @Override public void unbind(T target) {
    target.imageLayout = null;
    target.image = null;
    target.fileDocLayout = null;
    target.fileDocIcon = null;
    target.fileName = null;
    target.startDownload = null;
    target.downloadProcessLayout = null;
    target.downloadProgress = null;
    target.progressPercent = null;
    target.openFile = null;
    target.fileSize = null;
    target.downloadSucceedHint = null;
    target.refreshing = null;
  }
}
