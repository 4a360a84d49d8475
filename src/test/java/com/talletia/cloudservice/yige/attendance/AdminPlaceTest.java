/*
 * Runs as the admin. A mock position lets the set-place screen show an address, and a new place is
 * added through its dialog fragment. The place list must then hold two entries. One is deleted
 * through the confirm dialog, and a newly started list shows that the server kept only the new
 * place. The success check reads the latest dialog's title through FieldSignTest.dialogTitle.
 */
package com.talletia.cloudservice.yige.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.baidu.location.LocationClient;
import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.PlaceSettingsActivity;
import com.talletia.cloudservice.yige.view.activity.SetClockPlaceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The admin adds a clock place at the current position; the place list then holds it. Deleting the seed place
 * leaves only the new one, also in the list loaded again from the server. */
public class AdminPlaceTest extends HrTestCase {
    @Test
    public void adminAddsAClockPlaceAndDeletesAnother() {
        logIn("13800000001");
        // Set before the screen starts, so the first fix the screen gets is this position.
        LocationClient.setMockPosition(22.53, 113.93, "深圳市南山区深南大道", "广东省", "深圳市");
        SetClockPlaceActivity set = start(SetClockPlaceActivity.class);
        waitFor(() -> set.findViewById(R.id.address).getVisibility() == View.VISIBLE);
        click(set, R.id.right_text);
        // The dialog is found by its fragment tag; if the tag changes, the lookup returns null.
        DialogFragment add = (DialogFragment) set.getSupportFragmentManager().findFragmentByTag("AddClockPlaceDialog");
        type((EditText) add.getDialog().findViewById(R.id.name), "南山分部");
        tap(add.getDialog().findViewById(R.id.ok));
        waitFor(() -> FieldSignTest.dialogTitle().equals(set.getString(R.string.add_success)));

        PlaceSettingsActivity places = start(PlaceSettingsActivity.class);
        RecyclerView list = (RecyclerView) places.findViewById(R.id.place_list);
        // Two entries: the seed place and the one just added.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // The list is brought to row 0 before its child view is read.
        row(list, 0);
        tap(list.getChildAt(0).findViewById(R.id.delete));
        // Idling the main looper lets the confirm dialog show before its positive button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive));
        // Which place row 0 holds depends on the list's order. The final name check shows it was
        // the seed place.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A new activity loads the list again from the server, so the count reflects what was
        // stored, not only the old adapter.
        PlaceSettingsActivity again = start(PlaceSettingsActivity.class);
        RecyclerView reloaded = (RecyclerView) again.findViewById(R.id.place_list);
        waitFor(() -> reloaded.getAdapter() != null && reloaded.getAdapter().getItemCount() == 1);
        row(reloaded, 0);
        assertEquals("南山分部", text(reloaded.getChildAt(0), R.id.name));
    }
}
