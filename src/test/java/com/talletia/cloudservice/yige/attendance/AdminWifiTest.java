/*
 * Runs as the admin on the Wi-Fi settings screen. Robolectric shadows report a connected Wi-Fi
 * network with a set SSID and BSSID. The list first shows the single seed entry. The add dialog's
 * OK saves the connected network without any typing. The seed entry is then deleted, and a fresh
 * load from the server must hold only the added network.
 */
package com.talletia.cloudservice.yige.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.WifiSettingsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** The admin adds the connected Wi-Fi as a clock place and deletes the seed one. */
public class AdminWifiTest extends HrTestCase {
    @Test
    public void adminAddsTheConnectedWifiAndDeletesAnother() {
        logIn("13800000001");
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected network for the Wi-Fi type query. The connection info set next gives
        // that network its SSID and BSSID.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("会议室");
        shadowOf(wifi).setBSSID("a4:56:02:44:55:66");
        // Set before the settings screen starts, so the add dialog finds this network already
        // connected.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        WifiSettingsActivity settings = start(WifiSettingsActivity.class);
        RecyclerView list = (RecyclerView) settings.findViewById(R.id.wifi_list);
        // One entry at first: the seed Wi-Fi.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        click(settings, R.id.add_wifi);
        DialogFragment add = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("AddClockWifiDialog");
        // No field is typed. OK adds the network set as connected above, which the final SSID
        // check confirms.
        tap(add.getDialog().findViewById(R.id.ok));
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        row(list, 0);
        tap(list.getChildAt(0).findViewById(R.id.delete));
        // Idling the main looper lets the confirm dialog show before its positive button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A new activity loads from the server, so the single remaining entry is what was stored.
        WifiSettingsActivity again = start(WifiSettingsActivity.class);
        RecyclerView reloaded = (RecyclerView) again.findViewById(R.id.wifi_list);
        waitFor(() -> reloaded.getAdapter() != null && reloaded.getAdapter().getItemCount() == 1);
        row(reloaded, 0);
        // The remaining entry is the added network, so the row deleted above was the seed entry.
        assertEquals("会议室", text(reloaded.getChildAt(0), R.id.wifi_ssid));
    }
}
