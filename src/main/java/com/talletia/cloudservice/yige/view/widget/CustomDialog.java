/*
 * Builds an AlertDialog around a layout the caller supplies. CustomDialogBuilder collects view
 * ids, texts and listeners into a CustomDialogParams. create() then finds each id in that layout,
 * wires the buttons to NegativeClickListener and PositiveClickListener, and fills in the texts. It
 * also makes the window background transparent so the layout's own shape shows. Any id not found
 * in the layout is skipped, so the same builder serves layouts without a title, a message or one
 * of the buttons.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class CustomDialog {

    /**
     * Plain holder of everything create() needs; ids stay 0 and texts null until the setters run.
     */
    public static class CustomDialogParams {

        public Context context;

        public View view;

        public boolean cancelable;

        public String message;

        public String positiveButtonText;

        public String negativeButtonText;

        public String title;

        public int titleId;

        public int messageId;

        public int positiveButtonId;

        public int negativeButtonId;

        public View.OnClickListener negativeListener;

        public View.OnClickListener positiveListener;

        public CustomDialogParams(Context context, View view) {
            this.context = context;
            this.view = view;
            // Dialogs are cancelable unless setCancelable(false) is called.
            this.cancelable = true;
        }
    }

    public static class CustomDialogBuilder {

        final CustomDialogParams params;

        /**
         * Inflates the layout with no parent, so the root's own layout parameters are not applied.
         */
        public CustomDialogBuilder(Context context, int resourceId) {
            this(context, LayoutInflater.from(context).inflate(resourceId, null));
        }

        public CustomDialogBuilder(Context context, View view) {
            params = new CustomDialogParams(context, view);
        }

        /**
         * Each of these setters pairs a view id in the layout with its text; the text is applied
         * only in create().
         */
        public CustomDialogBuilder setTitle(int id, String title) {
            params.titleId = id;
            params.title = title;
            return this;
        }

        public CustomDialogBuilder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public CustomDialogBuilder setMessage(int id, String message) {
            params.messageId = id;
            params.message = message;
            return this;
        }

        public CustomDialogBuilder setPositiveButton(int id, String positiveButtonText) {
            params.positiveButtonId = id;
            params.positiveButtonText = positiveButtonText;
            return this;
        }

        public CustomDialogBuilder setNegativeButton(int id, String negativeButtonText) {
            params.negativeButtonId = id;
            params.negativeButtonText = negativeButtonText;
            return this;
        }

        public CustomDialogBuilder setPositiveListener(View.OnClickListener listener) {
            params.positiveListener = listener;
            return this;
        }

        public CustomDialogBuilder setNegativeListener(View.OnClickListener listener) {
            params.negativeListener = listener;
            return this;
        }

        /**
         * Reads the params here, except the two click listeners, which the button handlers look up
         * at click time.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog.Builder(params.context).setView(params.view).setCancelable(params.cancelable).create();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // A button found here runs the caller's listener, if one is set, and then closes the
            // dialog.
            View cancelButton = params.view.findViewById(params.negativeButtonId);
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new NegativeClickListener(this, dialog));
            }
            View confirmButton = params.view.findViewById(params.positiveButtonId);
            if (confirmButton != null) {
                confirmButton.setOnClickListener(new PositiveClickListener(this, dialog));
            }
            // the button views may be plain TextViews, in which case the Button cast fails
            try {
                // Text that was never set is null, which a TextView shows as empty.
                Button button = ((Button) params.view.findViewById(params.negativeButtonId));
                if (button != null) {
                    button.setText(params.negativeButtonText);
                }
            } catch (Exception oops) {
                TextView view = ((TextView) params.view.findViewById(params.negativeButtonId));
                if (view != null) {
                    view.setText(params.negativeButtonText);
                }
            }
            try {
                Button button = ((Button) params.view.findViewById(params.positiveButtonId));
                if (button != null) {
                    button.setText(params.positiveButtonText);
                }
            } catch (Exception oops) {
                TextView view = ((TextView) params.view.findViewById(params.positiveButtonId));
                if (view != null) {
                    view.setText(params.positiveButtonText);
                }
            }
            // Title and message are forced visible, so a layout can hide them by default and show
            // them only when their ids are found.
            TextView titleView = (TextView) params.view.findViewById(params.titleId);
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(params.title);
                // Fake bold draws the title heavier without needing a bold font.
                titleView.getPaint().setFakeBoldText(true);
            }
            TextView messageView = (TextView) params.view.findViewById(params.messageId);
            if (messageView != null) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(params.message);
            }
            return dialog;
        }
    }
}
