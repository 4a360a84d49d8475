/*
 * Shows a confirmation dialog with a title and OK and cancel buttons whose click handlers the
 * caller supplies. The setters must run before onCreateView, since bindViews copies the listeners
 * and title into the views once. Touches outside the dialog do not close it.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

public class LogoutDialog extends DialogFragment {
    private Button okButton;
    private Button cancelButton;
    private TextView titleView;

    private View.OnClickListener okListener;
    private View.OnClickListener cancelListener;

    /**
     * Tells apart a title that was set, even to null, from no title at all, so the layout's
     * default title is replaced only after setTitle.
     */
    private boolean hasTitle;
    private String title;

    public void setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }

    public void setTitle(String title) {
        hasTitle = true;
        this.title = title;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使用自定义样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.logout_dialog_style);
    }


    private void refresh() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_logout, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.dialog_title);
        okButton = (Button) view.findViewById(R.id.dialog_ok);
        cancelButton = (Button) view.findViewById(R.id.dialog_no);
        // A listener that was never set leaves the button without a click handler.
        okButton.setOnClickListener(okListener);
        cancelButton.setOnClickListener(cancelListener);
        if (hasTitle)
            titleView.setText(title);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

}
