package com.talletia.cloudservice.yige.attendance;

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

/** J39: the admin adds a clock place at the current position; the place list then holds it. */
public class AdminPlaceTest extends HrTestCase {
    @Test
    public void adminAddsAClockPlace() {
        logIn("13800000001");
        LocationClient.setMockPosition(22.53, 113.93, "深圳市南山区深南大道", "广东省", "深圳市");
        SetClockPlaceActivity set = start(SetClockPlaceActivity.class);
        waitFor(() -> set.findViewById(R.id.address).getVisibility() == View.VISIBLE);
        click(set, R.id.right_text);
        DialogFragment add = (DialogFragment) set.getSupportFragmentManager().findFragmentByTag("AddClockPlaceDialog");
        ((EditText) add.getDialog().findViewById(R.id.name)).setText("南山分部");
        add.getDialog().findViewById(R.id.ok).performClick();
        waitFor(() -> FieldSignTest.dialogTitle().equals(set.getString(R.string.add_success)));

        PlaceSettingsActivity places = start(PlaceSettingsActivity.class);
        RecyclerView list = (RecyclerView) places.findViewById(R.id.place_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }
}
