/*
 * Renders a view into an ARGB bitmap and blurs it with two box-blur passes over an int pixel
 * array, one along rows and one along columns. Also compresses a bitmap to JPEG bytes at quality
 * 90.
 */
package com.talletia.cloudservice.yige.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Images for sharing: a view drawn into a blurred bitmap, and a bitmap as JPEG bytes.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Draws the view into a bitmap and blurs it with a box blur of the given radius (pixels),
     * once across and once down.
     */
    public static Bitmap blur(View view, float radius) {
        // A view that has not been laid out reports a size of 0. Clamping to 1 keeps createBitmap
        // from failing and yields a 1x1 bitmap.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The radius is rounded to whole pixels: 0.4 gives 0 and returns the unblurred drawing,
        // and negative values act as 0.
        int r = Math.max(0, Math.round(radius));
        if (r == 0) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] across = new int[pixels.length];
        boxBlur(pixels, across, width, height, r, 1, width);
        // The second pass reads the row-blurred array and writes back into pixels. Here each line
        // is a column (step width), and each column starts one index after the previous one.
        boxBlur(across, pixels, height, width, r, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours within r along one direction: lines of length
     * `length` (step `step`), `lines` of them (each starting `lineStep` after the last).
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                // The window is clipped at both ends, and n counts only the pixels inside it, so
                // edge pixels average fewer values. For example, with r=2 at i=0, k runs from 0 to
                // 2 and n=3.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = in[start + k * step];
                    // The unsigned shift keeps alpha within 0..255 even when the top bit is set.
                    // The other channels are masked to 8 bits instead.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    n++;
                }
                out[start + i * step] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | (blue / n);
            }
        }
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
