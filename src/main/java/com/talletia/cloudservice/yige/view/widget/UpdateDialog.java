/*
 * Shows an update prompt built from a fixed layout. UpdateDialogViews inflates the layout and
 * finds the views once. UpdateDialogBuilder writes texts into them at once and stores the
 * listeners and the force flag. Only show() creates the non-cancelable AlertDialog and wires the
 * buttons, so the listener and force-mode setters take effect only if called before show(). Back
 * presses and outside touches do not close it; the download and ignore buttons do.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

public class UpdateDialog {

    public static class UpdateDialogBuilder {
        private AlertDialog dialog;

        final UpdateDialogViews views;

        public UpdateDialogBuilder(Context context) {
            views = new UpdateDialogViews(context);
        }

        /**
         * A missing content view is skipped rather than failing.
         */
        public UpdateDialogBuilder setContent(String content) {
            if (views.updateContent != null) {
                views.updateContent.setText(content);
            }
            return this;
        }

        /**
         * Appends to the layout's existing text, so a label in the layout stays in front; calling
         * this twice appends twice.
         */
        public UpdateDialogBuilder appendVersionName(String versionName) {
            if (views.versionName != null) {
                views.versionName.append(versionName);
            }
            return this;
        }

        public UpdateDialogBuilder appendVersionSize(String versionSize) {
            if (views.versionSize != null) {
                views.versionSize.append(versionSize);
            }
            return this;
        }

        public UpdateDialogBuilder setIgnoreListener(View.OnClickListener listener) {
            views.ignoreListener = listener;
            return this;
        }

        public UpdateDialogBuilder setDownloadListener(View.OnClickListener listener) {
            views.downloadListener = listener;
            return this;
        }

        public UpdateDialogBuilder setForceUpdate(boolean force) {
            views.forceUpdate = force;
            return this;
        }

        /**
         * Wraps the listener so the dialog closes before it runs; a null view or listener leaves
         * the button unwired.
         */
        private void bindClick(View view, View.OnClickListener listener) {
            if (view != null && listener != null) {
                view.setOnClickListener(new DismissOnClickListener(this, listener));
            }
        }

        /**
         * Acts only on a dialog that show() created and that is still showing.
         */
        final void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        /**
         * Creates a new dialog on every call, each using the same root view.
         */
        public void show() {
            dialog = new AlertDialog.Builder(views.context).setView(views.rootView).setCancelable(false).create();
            bindClick(views.downloadButton, views.downloadListener);
            if (views.ignoreButton != null) {
                // The ignore button is wired whether or not an ignore listener was given;
                // UpdateClickListener decides what to do at click time.
                views.ignoreButton.setOnClickListener(new UpdateClickListener(this));
            }
            // In forced mode the checkbox is hidden, and UpdateClickListener then never reads it.
            views.ignoreCheckBox.setVisibility(views.forceUpdate ? View.GONE : View.VISIBLE);
            dialog.show();
        }
    }

    /**
     * Holds the inflated update layout, its looked-up views and the builder's settings; the
     * builder and UpdateClickListener both read it.
     */
    static class UpdateDialogViews {

        public Context context;

        public CheckBox ignoreCheckBox;

        public boolean forceUpdate;

        public TextView versionName;

        public TextView versionSize;

        public TextView updateContent;

        public View downloadButton;

        public View rootView;

        public View ignoreButton;

        public View.OnClickListener downloadListener;

        public View.OnClickListener ignoreListener;

        public int themeResId;

        public UpdateDialogViews(Context context) {
            this.context = context;
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_show_update, null);
            versionName = (TextView) rootView.findViewById(R.id.version_name);
            versionSize = (TextView) rootView.findViewById(R.id.version_size);
            updateContent = (TextView) rootView.findViewById(R.id.update_content);
            ignoreCheckBox = (CheckBox) rootView.findViewById(R.id.ignore_the_version);
            downloadButton = rootView.findViewById(R.id.download_the_version);
            ignoreButton = rootView.findViewById(R.id.ignore_the_update);
            // Not forced by default, so the ignore checkbox shows unless setForceUpdate(true) is
            // called.
            forceUpdate = false;
            themeResId = R.style.apply_menu_dialog_style;
        }
    }
}
