/*
 * Prepares a Looper on the thread that runs it, has the camera view open with the given surface
 * holder, then blocks in that thread's message loop.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.os.Looper;
import android.view.SurfaceHolder;

class CameraSurfaceTask implements Runnable {

  final CameraView cameraView;
  final SurfaceHolder surfaceHolder;

  CameraSurfaceTask(CameraView cameraView, SurfaceHolder holder) {
    this.cameraView = cameraView;
    this.surfaceHolder = holder;
  }

  @Override
  public void run() {
    Looper.prepare();
    cameraView.openCamera(surfaceHolder);
    Looper.loop();
  }
}
