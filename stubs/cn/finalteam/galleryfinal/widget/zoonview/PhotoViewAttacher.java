// Stand-in for GalleryFinal's PhotoViewAttacher: makes an ImageView zoomable (double tap toggles 1x/2x).
package cn.finalteam.galleryfinal.widget.zoonview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
    private final ImageView imageView;
    private final GestureDetector detector;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        detector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Only a double tap is handled, scaling the whole view 1x or 2x; the library's
                // attacher also pinch-zooms and pans.
                float scale = PhotoViewAttacher.this.imageView.getScaleX() > 1f ? 1f : 2f;
                PhotoViewAttacher.this.imageView.setScaleX(scale);
                PhotoViewAttacher.this.imageView.setScaleY(scale);
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
