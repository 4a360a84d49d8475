package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.talletia.cloudservice.yige.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The register screen's agreement: the text of raw/approval in a message dialog. It is read and
 * built on the first show and reused afterwards.
 */
public class AgreementDialog {
    private final Context context;
    private AlertDialog dialog;

    public AgreementDialog(Context context) {
        this.context = context;
    }

    public void show() {
        if (dialog == null) {
            dialog = new CustomDialog.CustomDialogBuilder(context, R.layout.dialog_show_message)
                    .setMessage(R.id.content, readAgreement())
                    .setPositiveButton(R.id.button, context.getResources().getString(R.string.i_already_know))
                    .setCancelable(true)
                    .create();
        }
        dialog.show();
    }

    private String readAgreement() {
        InputStream in = context.getResources().openRawResource(R.raw.approval);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
