/*
 * A Glide bitmap transformation that cuts the largest centred square from the source and paints it
 * as a filled circle. The requested output size is ignored: the circle's diameter is the source's
 * shorter side.
 */
package com.talletia.cloudservice.yige.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleCropTransformation extends BitmapTransformation {

    public CircleCropTransformation(Context context) {
        super(context);
    }

    ///////////////////////////////////////////////////////////////////////////
    // BitmapTransformation
    ///////////////////////////////////////////////////////////////////////////
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the output is always size by size from the
        // source, not the view size.
        return cropCircle(pool, bitmap);
    }

    @Override
    public String getId() {
        // Returns the class name, which Glide uses as the cache key, so all instances share one
        // key and cached results are reused between them.
        return getClass().getName();
    }

    private static Bitmap cropCircle(BitmapPool pool, Bitmap in) {
        if (in == null) return null;

        // Example: a 200x300 source gives size 200, x offset 0 and y offset 50, so rows 50 to 249
        // form the square.
        int size = Math.min(in.getWidth(), in.getHeight());

        int x = (in.getWidth() - size) / 2;
        int y = (in.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(in, x, y, size, size);
        // Reuses a pooled ARGB_4444 bitmap when one is available and allocates one only when the
        // pool returns null.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_4444);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP on both axes is fine because the shader bitmap is exactly the canvas size. The
        // circle of radius size/2 centred at (r, r) touches all four edges, so only the pixels
        // inside the circle are painted.
        paint.setShader(new BitmapShader(squaredBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }
}
