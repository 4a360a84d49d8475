// Stand-in for PickerView: picks one of a list of options (one wheel); the listener gets its index.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView extends BasePickerView {
    public interface OnOptionsSelectListener {
        /**
         * The listener gets a single index here, while the library's OnOptionsSelectListener is
         * called with three option indexes, one per linked wheel.
         */
        void onOptionsSelect(int option);
    }

    private List<String> options = new ArrayList<>();
    private int selected;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
    }

    public void setPicker(List<String> options, int selected) {
        this.options = new ArrayList<>(options);
        setSelectOptions(selected);
    }

    public void setSelectOptions(int option) {
        selected = Math.max(0, Math.min(options.size() - 1, option));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int[] getIndex() {
        return new int[]{selected};
    }

    @Override
    protected void addWheels(LinearLayout wheels) {
        if (!options.isEmpty()) {
            wheel(wheels, 0, options.size() - 1, selected, options.toArray(new String[0]), new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected = newVal;
                }
            });
        }
    }

    @Override
    protected void deliver() {
        if (listener != null && !options.isEmpty()) {
            listener.onOptionsSelect(selected);
        }
    }
}
