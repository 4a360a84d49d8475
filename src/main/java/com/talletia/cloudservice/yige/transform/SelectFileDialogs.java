/*
 * Builds bottom-sheet-style chooser dialogs from layout resources. Every factory makes a
 * cancelable AlertDialog with a transparent background, sets the window's y offset to the display
 * height, and applies the select_file_dialog_animation style. Every option view first dismisses
 * the dialog and then calls the matching caller listener. The cancel view gets one of the
 * DialogDismissListener classes. None of the factories calls show, so the caller must.
 */
package com.talletia.cloudservice.yige.transform;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

public class SelectFileDialogs {
    /**
     * Parameter order here is camera then file, which is the reverse of the apply variants. The
     * layout's photo view calls clickFile and its camera view calls clickCamera.
     */
    public static AlertDialog showAccountSettingsSelectFileDialog(Context context, View.OnClickListener clickCamera, View.OnClickListener clickFile) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_account_settings_select_file, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(true).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = window.getAttributes();
        Point p = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(p);
        // The y offset is the display height in pixels, e.g. 1920 on a 1080x1920 display. It is
        // written on the window's own attributes object.
        params.y = p.y;
        window.setWindowAnimations(R.style.select_file_dialog_animation);

        View pho_who = view.findViewById(R.id.photo);
        pho_who.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before delegating means the listener runs with this dialog already
                // closing, so it can open a camera or picker without this dialog in the way.
                dialog.dismiss();
                clickFile.onClick(view);
            }
        });
        View cam = view.findViewById(R.id.camera);
        cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                clickCamera.onClick(view);
            }
        });
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new DialogDismissListener2(dialog));
        return dialog;
    }

    /**
     * Unlike the account-settings dialog, the photo view here calls clickPhoto and the separate
     * file view calls clickFile. A layout lacking photo, camera, file or cancel makes findViewById
     * return null and the setOnClickListener call fail.
     */
    public static AlertDialog showApplySelectFileDialog(Context context, View.OnClickListener clickFile, View.OnClickListener clickCamera, View.OnClickListener clickPhoto) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_apply_select_file, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(true).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = window.getAttributes();
        Point p = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(p);
        params.y = p.y;
        window.setWindowAnimations(R.style.select_file_dialog_animation);

        View pho_who = view.findViewById(R.id.photo);
        pho_who.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                clickPhoto.onClick(view);
            }
        });
        View cam = view.findViewById(R.id.camera);
        cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                clickCamera.onClick(view);
            }
        });
        View file = view.findViewById(R.id.file);
        file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                clickFile.onClick(view);
            }
        });
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new DialogDismissListener3(dialog));
        return dialog;
    }

    /**
     * Reuses the apply layout but replaces the three option labels and colours, so the photo view
     * reads i_want_clock and calls clickPhoto. The camera view reads i_had_leaved and calls
     * clickCamera, and the file view reads i_had_traveled and calls clickFile. Each view is
     * null-checked, so a missing one is skipped instead of failing. The cancel view keeps its text
     * but turns cl_blue_light.
     */
    public static AlertDialog showStyledApplySelectFileDialog(Context context, View.OnClickListener clickFile, View.OnClickListener clickCamera, View.OnClickListener clickPhoto) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_apply_select_file, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(true).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = window.getAttributes();
        Point p = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(p);
        params.y = p.y;
        window.setWindowAnimations(R.style.select_file_dialog_animation);

        TextView pho_who = (TextView) view.findViewById(R.id.photo);
        if (pho_who != null) {
            pho_who.setText(context.getResources().getString(R.string.i_want_clock));
            pho_who.setTextColor(context.getResources().getColor(R.color.cl_gray_text_regular));
            pho_who.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    clickPhoto.onClick(view);
                }
            });
        }
        TextView cam = (TextView) view.findViewById(R.id.camera);
        if (cam != null) {
            cam.setText(context.getResources().getString(R.string.i_had_leaved));
            cam.setTextColor(context.getResources().getColor(R.color.cl_gray_text_regular));
            cam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    clickCamera.onClick(view);
                }
            });
        }
        TextView file = (TextView) view.findViewById(R.id.file);
        if (file != null) {
            file.setText(context.getResources().getString(R.string.i_had_traveled));
            file.setTextColor(context.getResources().getColor(R.color.cl_gray_text_regular));
            file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    clickFile.onClick(view);
                }
            });
        }
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        if (cancel != null) {
            cancel.setTextColor(context.getResources().getColor(R.color.cl_blue_light));
            cancel.setOnClickListener(new DialogDismissListener(dialog));
        }
        return dialog;
    }
}
