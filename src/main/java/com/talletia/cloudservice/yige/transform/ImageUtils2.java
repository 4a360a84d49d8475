/*
 * Downsamples large local images and re-encodes them as JPEG into a target folder.
 * decodeSampledBitmap reads the bounds first, then decodes at a power-of-two-free sample size from
 * calculateInSampleSize. The two compress methods differ only in their size threshold and in where
 * the JPEG quality comes from. compressToCondenseDir runs compressImageIfLarge on a fixed
 * external-storage folder and falls back to the original path.
 */
package com.talletia.cloudservice.yige.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils2 {

    /**
     * 先依据需要调整的大小，通过Options的sample，调整bitmap的像素的采样点，用较“粗糙”的像素进行缩放处理
     * 来获得一幅粗的要求大小的图片
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Example: a 3000x4000 image against 720x1280 gives a height ratio of round(3.125)=3 and a
        // width ratio of round(4.17)=4, so the sample size is 3. If only one side exceeds its
        // target, the other ratio can round to 0, and the decoder treats values below 1 as 1.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }
        return inSampleSize;
    }

    /**
     * 按 720*1280 的目标尺寸采样解码图片
     */
    public static Bitmap decodeSampledBitmap(String pathName) {
	    /*
	    * 以下使用系统API对图片进行缩放
	    */
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass must come first because it fills outWidth and outHeight for the
        // size calculation. Clearing the flag afterwards makes the second call return pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        // 只使用一部分采样点达到缩放图片的目的，以使得图片的像素值进行压缩
        options.inSampleSize = calculateInSampleSize(options, 720, 1280);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * Returns "" for an empty argument or an unlisted suffix, srcPath for files up to 1 MiB
     * (1048576 bytes), and the new path after compressing larger files. Any exception, including a
     * null decode, also yields "".
     */
    public static String compressImageIfLarge(String srcPath, String targetDir) {
        String path = "";
        try {
            if (!TextUtils.isEmpty(srcPath) && !TextUtils.isEmpty(targetDir)) {
                // The suffix test is case-sensitive, so a name ending in ".PNG" is not matched and
                // returns "".
                if (srcPath.endsWith("png") || srcPath.endsWith("jpg") || srcPath.endsWith("jpeg")) {
                    // 小图片直接返回原路径
                    path = srcPath;
                    File srcFile = new File(srcPath);
                    if (srcFile.length() > 1 * 1024 * 1024) {
                        Bitmap bitmap = decodeSampledBitmap(srcPath);

                        File dir = new File(targetDir);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File compressedFile = new File(targetDir, srcFile.getName());

                        FileOutputStream baos = new FileOutputStream(compressedFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                        baos.close();
                        // The returned path is built by plain concatenation, so targetDir must end
                        // with a separator to match the file just written. An existing file of the
                        // same name in targetDir is overwritten.
                        path = targetDir + srcFile.getName();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            path = "";
        }

        return path;
    }

    /**
     * Same flow as compressImageIfLarge, but any file over 512 KiB (524288 bytes) is re-encoded,
     * using the caller's JPEG quality, expected 0 to 100.
     */
    public static String compressImage(String srcPath, String targetDir, int quality) {
        String path = "";
        try {
            if (!TextUtils.isEmpty(srcPath) && !TextUtils.isEmpty(targetDir)) {
                if (srcPath.endsWith("png") || srcPath.endsWith("jpg") || srcPath.endsWith("jpeg")) {
                    // 小图片直接返回原路径
                    path = srcPath;
                    File srcFile = new File(srcPath);
                    if (srcFile.length() > 512 * 1024) {
                        Bitmap bitmap = decodeSampledBitmap(srcPath);

                        File dir = new File(targetDir);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File compressedFile = new File(targetDir, srcFile.getName());

                        FileOutputStream baos = new FileOutputStream(compressedFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                        baos.close();

                        path = targetDir + srcFile.getName();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            path = "";
        }

        return path;
    }

    public static String compressToCondenseDir(String srcPath) {
        // The folder string ends with "/", which the concatenated return path of
        // compressImageIfLarge relies on.
        String condenseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.talletia.cloudservice.yige/condense/";

	    /*
	    * 先压缩张图片
	    */
        if (!TextUtils.isEmpty(srcPath) && MoneyFormatter.isValid(srcPath)) {
            String destPath = ImageUtils2.compressImageIfLarge(srcPath, condenseDir);                      // 压缩图片

            if (!TextUtils.isEmpty(destPath)) {
                srcPath = destPath;
            }
        }
        return srcPath;
    }
}
