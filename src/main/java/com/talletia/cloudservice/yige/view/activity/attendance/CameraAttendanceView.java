/*
 * Attendance view that clocks in with a photo. Pressing the clock button makes the CameraView take
 * a picture, and the saved picture's path is passed to the callback's onPlaceChanged. Binding also
 * resizes the root and shows either the camera or a no-permission layout, depending on camera
 * permission.
 */
package com.talletia.cloudservice.yige.view.activity.attendance;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.view.widget.CameraView;

public class CameraAttendanceView extends AttendanceBaseView implements CameraView.OnPictureSavedListener {
    CameraView cameraView;
    private View noPermissionLayout;

    public CameraAttendanceView(Context context, View root) {
        super(context, root);
    }

    @Override
    protected void bindViews(Context context) {
        super.bindViews(context);
        this.noPermissionLayout = this.rootView.findViewById(R.id.no_permission_layout);
        // Unlike the base widgets, camera_view must exist, since it is used without a null check
        // here and in updateCameraVisibility.
        this.cameraView = (CameraView) this.rootView.findViewById(R.id.camera_view);
        this.cameraView.setShutterSound("sound/camera_click.ogg");
        ViewGroup.LayoutParams params = this.rootView.getLayoutParams();
        if (params == null) {
            // Used only when the root has no params yet.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        // Full screen width, and screen height minus the toolbar and 100 pixels. For example, a
        // 1920-pixel screen with a 150-pixel toolbar gives 1920 - 150 - 100 = 1670.
        params.height = (context.getResources().getDisplayMetrics().heightPixels - context.getResources().getDimensionPixelSize(R.dimen.dm_toolbar_height)) - 100;
        this.rootView.setLayoutParams(params);
        updateCameraVisibility(context);
        this.cameraView.setOnPictureSavedListener(this);
        if (this.clockButton != null) {
            this.clockButton.setOnClickListener(new CameraClickListener(this));
        }
    }

    @Override
    public void onPictureSaved(String picSavePath) {
        if (this.callback != null) {
            this.callback.onPlaceChanged(picSavePath);
        }
    }

    @Override
    public void updateClockState(boolean enable) {
        if (this.clockText != null) {
            this.clockText.setTextColor(ContextCompat.getColor(this.clockText.getContext(), enable ? R.color.cl_attendance_bg : R.color.cl_text_hint));
        }
    }

    /**
     * Permission is read on each call, so calling this again picks up a newly granted permission.
     * no_permission_layout must exist too.
     */
    public void updateCameraVisibility(Context context) {
        if (MoneyFormatter.hasCameraPermission(context)) {
            this.cameraView.setVisibility(View.VISIBLE);
            this.noPermissionLayout.setVisibility(View.GONE);
            return;
        }
        this.cameraView.setVisibility(View.GONE);
        this.noPermissionLayout.setVisibility(View.VISIBLE);
    }
}
