// Stand-in for GalleryFinal: the gallery returns the newest image files of a folder (setGalleryFolder,
// else DCIM), at most the config's max size; the camera writes a new JPEG into the take-photo folder.
// Results go to the callback on the main thread; edit/crop options are kept but not applied.
package cn.finalteam.galleryfinal;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class GalleryFinal {
    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static volatile CoreConfig coreConfig;
    private static volatile File galleryFolder;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    /** The folder whose images the gallery offers. */
    public static void setGalleryFolder(File folder) {
        galleryFolder = folder;
    }

    /**
     * Unlike the library, which opens its own picker screen for the user to choose photos, this
     * stub chooses without any UI. It takes the newest image files by modification time, up to
     * config.maxSize, and reports failure when the folder holds none.
     */
    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        File folder = galleryFolder != null ? galleryFolder
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File[] files = folder.listFiles();
        List<File> images = new ArrayList<>();
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile() && file.getName().toLowerCase(Locale.US).matches(".*\\.(jpe?g|png|gif|bmp|webp)")) {
                images.add(file);
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        if (images.isEmpty()) {
            fail(requestCode, "no image in " + folder, callback);
            return;
        }
        succeed(requestCode, images.subList(0, Math.min(images.size(), config.maxSize)), callback);
    }

    /**
     * Unlike the library, which launches the camera, this stub writes a gray 640x480 JPEG named by
     * the current time and returns it as the taken photo.
     */
    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        CoreConfig core = coreConfig;
        File folder = core != null && core.takePhotoFolder != null ? core.takePhotoFolder
                : new File(Environment.getExternalStorageDirectory(), "DCIM/GalleryFinal");
        File photo = new File(folder, "IMG" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        OutputStream out = null;
        try {
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("cannot create " + folder);
            }
            out = new FileOutputStream(photo);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            fail(requestCode, e.getMessage(), callback);
            return;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        succeed(requestCode, Collections.singletonList(photo), callback);
    }

    private static void succeed(final int requestCode, List<File> files, final OnHanlderResultCallback callback) {
        final List<PhotoInfo> photos = new ArrayList<>();
        for (File file : files) {
            PhotoInfo info = new PhotoInfo();
            info.setPhotoPath(file.getAbsolutePath());
            photos.add(info);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onHanlderSuccess(requestCode, photos);
            }
        });
    }

    private static void fail(final int requestCode, final String message, final OnHanlderResultCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onHanlderFailure(requestCode, message);
            }
        });
    }
}
