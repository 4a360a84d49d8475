/*
 * Modal dialog for confirming a Wi-Fi entry: it shows a MAC address as plain text and a name field
 * filled with a default value, plus OK and cancel buttons. The caller sets macAddress, defaultName
 * and both listeners before the view is created, because initViews reads them only once, at
 * inflation; later setter calls don't reach the displayed views. The name, as edited, is read back
 * with getInputText.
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
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

/**
 *
 * description: 新增打卡wifi
 */
public class AddClockWifiDialog extends DialogFragment {
    private String macAddress;
    private String defaultName;
    private EditText nameInput;
    // 确定按钮监听
    private View.OnClickListener okListener;
    // 取消按钮监听
    private View.OnClickListener cancelListener;

    private void initViews(View contentView) {
        Button confirm = (Button) contentView.findViewById(R.id.ok);
        Button cancel = (Button) contentView.findViewById(R.id.cancel);
        nameInput = (EditText) contentView.findViewById(R.id.name);
        TextView mac = (TextView) contentView.findViewById(R.id.mac_address);
        // A null default name leaves the field empty.
        nameInput.setText(defaultName);
        mac.setText(macAddress);

        confirm.setOnClickListener(okListener);
        cancel.setOnClickListener(cancelListener);
    }

    /**
     * Returns an empty string before the view exists; otherwise it returns the field's current
     * text, edits included.
     */
    public String getInputText() {
        return nameInput != null ? nameInput.getText().toString() : "";
    }

    public void setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL,R.style.logout_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        View contentView = inflater.inflate(R.layout.dialog_add_clock_wifi, container, false);
        initViews(contentView);
        return contentView;
    }
}
