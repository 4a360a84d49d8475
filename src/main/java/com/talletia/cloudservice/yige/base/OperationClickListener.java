/*
 * Download listener for the update dialog. On click it casts the presenter to AppUpdatePresenter
 * and calls downloadApk with the stored URL. Any exception, including a failed cast, is printed
 * and swallowed.
 */
package com.talletia.cloudservice.yige.base;

import android.view.View;

import com.talletia.cloudservice.yige.presenter.AppUpdatePresenter;
import com.talletia.cloudservice.yige.presenter.Presenter;

class OperationClickListener implements View.OnClickListener {
    final BaseActivity activity;
    final Presenter callback;
    final String argument;

    OperationClickListener(BaseActivity activity, Presenter callback, String argument) {
        this.activity = activity;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public void onClick(View v) {
        try {
            ((AppUpdatePresenter) callback).downloadApk(argument);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
