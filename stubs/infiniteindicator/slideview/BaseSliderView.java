// Stand-in for infiniteindicator: one slide (image, scale type, placeholder/error images, click, data bundle).
package infiniteindicator.slideview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseSliderView {
    public enum ScaleType { CenterCrop, CenterInside, Fit, FitCenter }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context context;
    protected String url;
    protected ScaleType scaleType = ScaleType.CenterCrop;
    protected int emptyRes, errorRes;
    protected OnSliderClickListener clickListener;
    private final Bundle bundle = new Bundle();

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView image(String url) { this.url = url; return this; }

    public BaseSliderView setScaleType(ScaleType scaleType) { this.scaleType = scaleType; return this; }

    public BaseSliderView showImageResForEmpty(int resId) { emptyRes = resId; return this; }

    public BaseSliderView showImageResForError(int resId) { errorRes = resId; return this; }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) { clickListener = listener; return this; }

    public Bundle getBundle() { return bundle; }

    /** A new view showing this slide (a pager may show one slide on two pages). */
    public abstract View getView();
}
