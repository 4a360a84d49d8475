package com.talletia.cloudservice.yige.apply;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.base.BaseApplyActivity;

import java.lang.reflect.Field;

/** Drives the application forms: list rows, the activity's picker, the approver steps. */
abstract class ApplyTestCase extends HrTestCase {
    /** Lays the list out and taps its row (or the row's view of the given id, if not 0). */
    static void clickRow(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.getChildAt(position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker the activity shows last (its pickerView field). */
    static <T extends BasePickerView> T picker(Activity activity) {
        try {
            Class<?> c = activity.getClass();
            while (true) {
                try {
                    Field f = c.getDeclaredField("pickerView");
                    f.setAccessible(true);
                    @SuppressWarnings("unchecked") T p = (T) f.get(activity);
                    return p;
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the approver steps and picks the first person of each step. */
    static void pickApprovers(BaseApplyActivity form) {
        waitFor(() -> form.actorAdapter.getItemCount() > 0);
        for (int i = 0; i < form.actorAdapter.getItemCount(); i++) {
            clickRow(form, com.talletia.cloudservice.yige.R.id.approval_actors, i, 0);
            com.bigkoo.pickerview.OptionsPickerView p = picker(form);
            p.setSelectOptions(0);
            p.submit();
        }
    }
}
