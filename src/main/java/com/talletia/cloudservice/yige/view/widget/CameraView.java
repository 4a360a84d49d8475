/*
 * SurfaceView that shows a camera preview and saves captures as JPEG files. The holder is set up
 * at first layout; when the surface is created, a background thread opens a front-facing camera if
 * there is one, or the default camera otherwise, sets the preview and picture sizes and starts the
 * preview. takePicture starts a capture; onPictureTaken decodes the bytes, rotates them 270
 * degrees, writes a timestamped file on external storage and reports its path, or null on failure,
 * to the listener, then restarts the preview. surfaceAlive, guarded by the view's monitor, keeps
 * the opening thread and surfaceDestroyed from overlapping.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.talletia.cloudservice.yige.transform.SoundPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 *
 * description: 照相视图
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PictureCallback {
    /**
     * Volatile because the opening thread writes it while takePicture and onPictureData read it on
     * other threads.
     */
    private volatile Camera camera;
    // Guarded by this; tells the opening thread whether the surface still exists.
    private boolean surfaceAlive;
    /**
     * Blocks a second capture until the first one's data has been handled; it is set back to true
     * in onPictureData, or in savePicture when writing fails.
     */
    private boolean canTakePicture = true;

    private SoundPlayer shutterSound;

    private SurfaceHolder surfaceHolder;
    // 图片处理监听
    private OnPictureSavedListener pictureSavedListener;

    public interface OnPictureSavedListener {
        /**
         * 图片保存监听
         *
         * @param path 图片路径
         */
        void onPictureSaved(String path);
    }

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initSurface() {
        surfaceHolder = getHolder();
        // The fixed size is the view's size at the first layout, when initSurface runs.
        surfaceHolder.setFixedSize(this.getWidth(), this.getHeight());
        surfaceHolder.setKeepScreenOn(true);
        surfaceHolder.addCallback(this);
    }

    private void releaseShutterSound() {
        if (shutterSound != null) {
            shutterSound.release();
        }
    }

    private void playShutterSound() {
        if (shutterSound != null) {
            shutterSound.play();
        }
    }

    /**
     * Returns a choice whose width and height both match exactly; otherwise it returns the one
     * whose width/height ratio is closest to width/height. On a tie the earlier choice is kept,
     * and an empty list gives null. Example: width 1080, height 1920 gives a ratio of 0.5625. For
     * 1920x1080 the ratio is 1.78, a difference of 1.22; for 640x480 it is 1.33, a difference of
     * 0.77; so 640x480 is returned.
     */
    protected Camera.Size chooseSize(int height, int width, List<Camera.Size> choices) {
        for (Camera.Size option : choices) {
            if (option.width == width && option.height == height) {
                return option;
            }
        }

        float dx = Float.MAX_VALUE;
        float ratio = (float) width / height;
        Camera.Size result = null;

        for (Camera.Size size : choices) {
            float dr = Math.abs(ratio - ((float) size.width / size.height));
            if (dr < dx) {
                dx = dr;
                result = size;
            }
        }

        return result;
    }

    private void processPicture(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        String path = getSavePath();

        // A rotation of 270 swaps the dimensions, so a 640x480 capture is saved as 480x640.
        Bitmap bmp = rotateBitmap(bitmap, 270);
        savePicture(bmp, path);

        // The decoded original is recycled only after the rotated copy has been written.
        bitmap.recycle();
    }

    /**
     * Called from the thread started in surfaceCreated, while that thread holds the view's
     * monitor. With zero cameras it returns and camera stays null. Any failure (opening,
     * parameters, preview) is printed and leaves the preview stopped.
     */
    void openCamera(SurfaceHolder holder) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int numCameras = Camera.getNumberOfCameras();
            if (numCameras == 0) {
                return;
            }

            for (int i = 0; i < numCameras; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    camera = Camera.open(i);
                }
            }

            if (camera == null) {
                camera = Camera.open();
            }

            Camera.Parameters parameters = camera.getParameters();
            parameters.setPictureFormat(ImageFormat.JPEG);
            Camera.Size psize = chooseSize(getWidth(), getHeight(), parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(psize.width, psize.height);

            Camera.Size picSize = chooseSize(getWidth(), getHeight(), parameters.getSupportedPictureSizes());
            parameters.setPictureSize(picSize.width, picSize.height);

            // JPEG quality on the 0 to 100 scale, the same value savePicture uses when
            // compressing.
            parameters.setJpegQuality(30);
            camera.setPreviewDisplay(holder);
            // This rotates only the preview on screen; the captured JPEG bytes are not rotated,
            // which is why processPicture rotates the bitmap itself.
            camera.setDisplayOrientation(90);
            camera.setParameters(parameters);

            // The preview starts only after the display surface and the parameters have been set.
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片旋转
     * @param bitmap 原bitmap
     * @param degrees 角度
     * @return 返回旋转后的图片
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int degrees)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return bmp;
    }

    /**
     * The file name is the current local time as a 14-digit yyyyMMddHHmmss string followed by
     * .jpeg, so its resolution is one second.
     */
    private String getSavePath() {
        Date date = new Date();
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String tail = format.format(date);
        String fileName = tail + ".jpeg";
        return Environment.getExternalStorageDirectory() + "/Android/data/com.talletia.cloudservice.yige/photograph/" + fileName;
    }

    /**
     * Does nothing for a null bitmap. On success it creates any missing parent folders, writes the
     * file and reports the path. On IOException it allows capturing again and reports null.
     */
    private void savePicture(Bitmap bitmap, String path) {
        FileOutputStream fos;
        if (null != bitmap) {
            try {
                File imageFile = new File(path);
                imageFile.deleteOnExit();
                File parent = imageFile.getParentFile();
                if(!parent.exists()) {
                    parent.mkdirs();
                }
                fos = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos);
                fos.flush();
                fos.close();
                if (pictureSavedListener != null) {
                    pictureSavedListener.onPictureSaved(path);
                }
            } catch (IOException e) {
                e.printStackTrace();
                canTakePicture = true;
                if (pictureSavedListener != null) {
                    pictureSavedListener.onPictureSaved(null);
                }
            }
        }
    }

    public void setOnPictureSavedListener(OnPictureSavedListener listener) {
        this.pictureSavedListener = listener;
    }

    /**
     * With no open camera it reports null at once. The shutter sound plays on every call, but a
     * new capture reaches the camera only when the previous one has been handled.
     */
    public void takePicture() {
        if (camera == null) {
            if (pictureSavedListener != null) {
                pictureSavedListener.onPictureSaved(null);
            }

            return;
        }
        playShutterSound();
        if (canTakePicture) {
            // Only the JPEG callback is given, so onPictureTaken receives compressed JPEG bytes;
            // the shutter and raw callbacks are null.
            camera.takePicture(null, null, this);
            canTakePicture = false;
        }
    }

    /**
     * The player built here is released when the view leaves its window.
     */
    public void setShutterSound(String assetPath) {
        shutterSound = new SoundPlayer(getContext(), assetPath);
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        // The flag is set under the monitor before the thread starts, so the thread reads the
        // current value.
        synchronized (this) {
            surfaceAlive = true;
        }
        // 在子线程中打开相机
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Holding the monitor through openCamera makes surfaceDestroyed wait until the
                // open has finished; if the surface is already gone when the thread runs, no
                // camera is opened.
                synchronized (CameraView.this) {
                    if (surfaceAlive) {
                        openCamera(holder);
                    }
                }
            }
        }).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases the camera under the same lock; after this, takePicture reports null until the
        // surface is created again.
        synchronized (this) {
            surfaceAlive = false;
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Runs once, at the first layout, when getWidth and getHeight already have values for
        // setFixedSize.
        if (surfaceHolder == null) {
            initSurface();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the sound is released here; the camera is released in surfaceDestroyed.
        releaseShutterSound();
    }

    /**
     * The camera was opened on a thread with no Looper, so Camera delivers this callback on the
     * main looper, and decoding and saving run on the UI thread.
     */
    private void onPictureData(byte[] bytes) {
        processPicture(bytes);
        // The field is read once into a local, so the null check and startPreview see the same
        // instance.
        Camera current = camera;
        if (current != null) {
            current.startPreview();
        }
        // Camera stops the preview when it takes a picture; capturing is allowed again only after
        // the preview has been restarted.
        canTakePicture = true;
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        onPictureData(bytes);
    }
}
