/*
 * Sets up a company that requires a sign photo, two shadow cameras with index 1 facing front, and
 * the camera permission. The clock screen is then reached through the main screen's work grid, and
 * the test checks that the launch intent asks for the camera. After the places load and a position
 * fix arrives, the test plays the system's part by calling the preview surface's callbacks. It
 * reads the view's private camera field by reflection until that camera is previewing, then taps
 * clock. A success dialog naming the employee shows the photo sign went through.
 */
package com.talletia.cloudservice.yige.attendance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.View;

import com.baidu.location.LocationClient;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.AttendanceActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.fragment.WorkFragment;
import com.talletia.cloudservice.yige.view.widget.CameraView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;

/**
 * In camera mode: the company wants a photo, so the work grid opens the clock in camera mode;
 * the clock button takes the picture (Robolectric's camera hands over an empty JPEG) and the
 * server signs only with the uploaded photo.
 */
public class CameraClockTest extends ContactsCase {
    @Test
    public void clockInWithThePhoto() throws Exception {
        // Set on the server before login, and before the grid is read, so the launch intent can
        // carry the camera flag.
        server.setSignPhoto(server.seedCompanyCode(), true);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 keeps a default CameraInfo and camera 1 is the front one, so opening the front
        // camera means choosing index 1, not index 0.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Cleared so no fix arrives before the places load; the position is set only after that.
        LocationClient.clearMockPosition();
        logIn("13800000003");

        MainActivity main = start(MainActivity.class);
        click(main, R.id.work);
        RecyclerView grid = (RecyclerView) fragment(main, WorkFragment.class).getView().findViewById(R.id.recycler_page);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // Row 0 of the grid is the entry that starts the clock screen.
        clickRow(grid, 0);
        Intent intent = waitForStart(main, AttendanceActivity.class);
        assertTrue(intent.getBooleanExtra("clock_need_camera", false));
        AttendanceActivity activity = start(AttendanceActivity.class, intent);
        waitFor(() -> ClockTest.placesLoaded(activity));
        LocationClient.setMockPosition(22.5405, 113.9402, "深圳市南山区", "广东省", "深圳市");
        waitFor(() -> activity.findViewById(R.id.locate_layout).getVisibility() == View.VISIBLE);

        // the system creates the preview surface; the view opens the front camera on a thread of its own
        CameraView camera = (CameraView) activity.findViewById(R.id.camera_view);
        // The fake holder from Robolectric's shadow holds the callbacks the view registered on its
        // surface.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(camera)).getFakeSurfaceHolder();
        // Robolectric does not create the surface, so each registered callback is told by hand
        // that it now exists.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // camera is a private field read by reflection; renaming it makes getDeclaredField throw
        // and the test fail.
        Field opened = CameraView.class.getDeclaredField("camera");
        opened.setAccessible(true);
        waitFor(() -> previewing(opened, camera));
        click(activity, R.id.clock);
        waitFor(() -> ClockTest.clockDialogText(R.id.clock_success_message).contains("张伟"));
    }

    /**
     * True only once the view's camera field holds an opened camera whose shadow reports a running
     * preview. An access failure becomes an AssertionError, so the check can run inside a lambda
     * that cannot throw checked exceptions.
     */
    private static boolean previewing(Field opened, CameraView view) {
        try {
            Camera camera = (Camera) opened.get(view);
            return camera != null && shadowOf(camera).isPreviewing();
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
