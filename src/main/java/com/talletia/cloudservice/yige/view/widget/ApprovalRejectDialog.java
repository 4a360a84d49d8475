/*
 * Modal dialog that collects a free-text reason, with reject and cancel buttons whose click
 * handlers the caller supplies. Both listeners must be set before the view is created, because
 * initViews assigns them to the buttons only once, at inflation. The caller reads the typed reason
 * through getReason; the dialog itself checks nothing.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.talletia.cloudservice.yige.R;

/**
 *
 * description: 驳回原因界面
 */
public class ApprovalRejectDialog extends DialogFragment {
    private Button rejectButton;
    private Button cancelButton;
    private EditText reasonInput;
    // 拒绝按钮监听
    private View.OnClickListener rejectListener;
    // 取消按钮监听
    private View.OnClickListener cancelListener;

    private void initViews(View contentView) {
        rejectButton = (Button) contentView.findViewById(R.id.reject);
        cancelButton = (Button) contentView.findViewById(R.id.cancel);
        reasonInput = (EditText) contentView.findViewById(R.id.reason);

        rejectButton.setOnClickListener(rejectListener);
        cancelButton.setOnClickListener(cancelListener);
    }

    /**
     * Returns an empty string before the view exists; the text is returned as typed, with no
     * trimming and no check for an empty reason.
     */
    public String getReason() {
        return reasonInput != null ? reasonInput.getText().toString() : "";
    }

    public void setRejectListener(View.OnClickListener rejectListener) {
        this.rejectListener = rejectListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL,R.style.logout_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only taps outside the dialog are ignored; cancellable stays unchanged.
        getDialog().setCanceledOnTouchOutside(false);
        View contentView = inflater.inflate(R.layout.dialog_approval_reject, container, false);
        initViews(contentView);
        return contentView;
    }
}
