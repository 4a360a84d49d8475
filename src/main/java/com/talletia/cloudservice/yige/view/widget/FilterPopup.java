package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

/**
 * The hint the list screens drop under their toolbar when they are empty and offline: a connection
 * error line that reloads the list when tapped. It never takes focus, so the screen stays usable.
 */
public class FilterPopup extends PopupWindow {

    public static class FilterPopupBuilder {
        private final Context context;
        private View.OnClickListener listener;

        public FilterPopupBuilder(Context context) {
            this.context = context;
        }

        /**
         * Runs when the hint is tapped; the popup stays until the screen dismisses it.
         */
        public FilterPopupBuilder setListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public PopupWindow build() {
            TextView hint = new TextView(context);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            hint.setPadding(padding, padding, padding, padding);
            hint.setGravity(Gravity.CENTER);
            hint.setBackgroundColor(0xFFFFE4E4);
            hint.setText(context.getResources().getString(R.string.connect_error) + " "
                    + context.getResources().getString(R.string.click_retry));
            hint.setOnClickListener(listener);

            FilterPopup popup = new FilterPopup();
            popup.setContentView(hint);
            popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setFocusable(false);
            popup.setOutsideTouchable(false);
            return popup;
        }
    }
}
