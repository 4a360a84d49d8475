// Stand-in for PickerView: a picker shown as a plain dialog of wheels (NumberPickers) with Cancel
// and OK; OK (or submit()) hands the current selection to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public abstract class BasePickerView {
    protected final Context context;
    protected boolean cyclic;
    private boolean cancelable = true;
    private Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(context);
        addWheels(wheels);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel);
        buttons.addView(ok);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(buttons);
        content.addView(wheels);
        // The wheels are stock NumberPickers in a plain Dialog, with the buttons above them. The
        // library instead draws its own WheelView layout and slides it in from the bottom of the
        // activity window.
        dialog = new Dialog(context);
        dialog.setCancelable(cancelable);
        dialog.setContentView(content);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Confirms the current selection: the listener gets it and the picker closes. */
    public void submit() {
        deliver();
        dismiss();
    }

    /** The selected position of each wheel. */
    public abstract int[] getIndex();

    protected abstract void addWheels(LinearLayout wheels);

    protected abstract void deliver();

    protected NumberPicker wheel(LinearLayout parent, int min, int max, int value, String[] labels,
                                 NumberPicker.OnValueChangeListener listener) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(cyclic);
        picker.setOnValueChangedListener(listener);
        parent.addView(picker);
        return picker;
    }
}
