/*
 * Mocks the device position and registers two Baidu places near it, then moves from the sign page
 * to place selection and on to place search. Searching for a partial name finds one place. Tapping
 * that place returns to the selection list, which re-sorts around it, and confirming sends its
 * address back to the sign page. Each child activity's result is handed back by hand through
 * receiveResult, using the intent kept from waitForStart.
 */
package com.talletia.cloudservice.yige.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.core.PlaceRegistry;
import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.SearchBaiDuPlaceActivity;
import com.talletia.cloudservice.yige.view.activity.SelectSignPlaceActivity;
import com.talletia.cloudservice.yige.view.activity.SignActivity;

import org.junit.Test;

/** A place found by search, then confirmed from the nearby list, becomes the sign place. */
public class SignPlaceTest extends HrTestCase {
    @Test
    public void placeChosenBySearchShowsOnTheSignPage() {
        logIn("13800000003");
        LocationClient.setMockPosition(22.5405, 113.9402, "深圳市南山区科技园", "广东省", "深圳市");
        SignActivity sign = start(SignActivity.class);
        // The registered names end with this key, so the expected name is built from it as well.
        String key = sign.getString(R.string.poi_search_key);
        // Clearing first keeps places from other tests out of the nearby count of two.
        PlaceRegistry.clear();
        PlaceRegistry.add("科技园 " + key, "深圳市南山区科技园", "广东省", "深圳市", 22.5405, 113.9402);
        PlaceRegistry.add("科兴科学园 " + key, "深圳市南山区科苑路15号", "广东省", "深圳市", 22.5440, 113.9420);

        click(sign, R.id.select_place);
        Intent selectIntent = waitForStart(sign, SelectSignPlaceActivity.class);
        SelectSignPlaceActivity select = start(SelectSignPlaceActivity.class, selectIntent);
        RecyclerView nearby = (RecyclerView) select.findViewById(R.id.place_list);
        // Both registered places lie near the mocked position, so the list holds two.
        waitFor(() -> nearby.getAdapter().getItemCount() == 2);
        click(select, R.id.search_edit);
        Intent searchIntent = waitForStart(select, SearchBaiDuPlaceActivity.class);
        SearchBaiDuPlaceActivity search = start(SearchBaiDuPlaceActivity.class, searchIntent);
        // Only one of the two registered names contains the typed text.
        type(search, R.id.search, "科兴");
        RecyclerView found = (RecyclerView) search.findViewById(R.id.place_list);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        // The result is not used; the call comes before getChildAt reads the first row.
        row(found, 0);
        assertEquals("科兴科学园 " + key, text(found.getChildAt(0), R.id.name));
        tap(found.getChildAt(0));
        shadowOf(select).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // the list now centres on the found place: nearest first, and preselected
        waitFor(() -> nearby.getChildCount() > 0 && text(nearby.getChildAt(0), R.id.detail).equals("深圳市南山区科苑路15号"));
        // Confirming while the first row is preselected returns that row to the sign page.
        click(select, R.id.right_text);
        shadowOf(sign).receiveResult(selectIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The sign page shows the place's address, not its name.
        assertEquals("深圳市南山区科苑路15号", text(sign.getWindow().getDecorView(), R.id.current_locate));
    }
}
