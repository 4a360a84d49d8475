/*
 * Modal dialog with a password field and confirm and cancel buttons. It takes them from its
 * layout's reject, cancel and reason ids. Both listeners must be set before the view is created,
 * because initViews assigns them only once, at inflation.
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
 * description: 验证密码弹窗
 */
public class CheckPasswordDialog extends DialogFragment {
    private Button confirmButton;
    private Button cancelButton;
    /**
     * Public so callers can read the typed password directly; it is null until onCreateView has
     * run.
     */
    public EditText passwordInput;
    // 确定按钮监听
    private View.OnClickListener confirmListener;
    // 取消按钮监听
    private View.OnClickListener cancelListener;

    private void initViews(View contentView) {
        confirmButton = (Button) contentView.findViewById(R.id.reject);
        cancelButton = (Button) contentView.findViewById(R.id.cancel);
        passwordInput = (EditText) contentView.findViewById(R.id.reason);

        confirmButton.setOnClickListener(confirmListener);
        cancelButton.setOnClickListener(cancelListener);
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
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
        View contentView = inflater.inflate(R.layout.dialog_check_password, container, false);
        initViews(contentView);
        return contentView;
    }
}
