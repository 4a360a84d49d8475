// Stand-in for infiniteindicator: a slide that is an image loaded from its url with Glide.
package infiniteindicator.slideview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class DefaultSliderView extends BaseSliderView {
    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        ImageView view = new ImageView(context);
        switch (scaleType) {
            case CenterInside: view.setScaleType(ImageView.ScaleType.CENTER_INSIDE); break;
            case Fit: view.setScaleType(ImageView.ScaleType.FIT_XY); break;
            case FitCenter: view.setScaleType(ImageView.ScaleType.FIT_CENTER); break;
            default: view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onSliderClick(DefaultSliderView.this);
                }
            }
        });
        if (url == null || url.isEmpty()) {
            view.setImageResource(emptyRes);
        } else {
            Glide.with(context).load(url).placeholder(emptyRes).error(errorRes).into(view);
        }
        return view;
    }
}
