/*
 * Modal dialog that asks for a place name and has OK and cancel buttons whose click handlers the
 * caller supplies. Both listeners must be set before the view is created, because initViews
 * assigns them to the buttons only once, when the layout is inflated. The caller reads the typed
 * name through getPlaceName.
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
 * description: 新增打卡地点界面
 */
public class AddClockPlaceDialog extends DialogFragment {
    private EditText nameInput;
    // 确定按钮监听
    private View.OnClickListener okListener;
    // 取消按钮监听
    private View.OnClickListener cancelListener;

    private void initViews(View contentView) {
        Button confirm = (Button) contentView.findViewById(R.id.ok);
        Button cancel = (Button) contentView.findViewById(R.id.cancel);
        nameInput = (EditText) contentView.findViewById(R.id.name);

        confirm.setOnClickListener(okListener);
        cancel.setOnClickListener(cancelListener);
    }

    /**
     * Returns an empty string before the view exists and never returns null; the text is not
     * trimmed.
     */
    public String getPlaceName() {
        return nameInput != null ? nameInput.getText().toString() : "";
    }

    public void setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate because DialogFragment builds its dialog after this and
        // before onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL,R.style.logout_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only taps outside the dialog are ignored; cancellable stays unchanged.
        getDialog().setCanceledOnTouchOutside(false);
        View contentView = inflater.inflate(R.layout.dialog_add_clock_place, container, false);
        initViews(contentView);
        return contentView;
    }
}
