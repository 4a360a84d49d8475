/*
 * Publishes a patch on the test server, logs in and starts the main screen. It then polls the
 * started services until one targets TinkerPatchService. The file named by that service's patch
 * path extra must hold exactly the published bytes.
 */
package com.talletia.cloudservice.yige.background;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.tencent.tinker.lib.service.TinkerPatchService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** A hot patch the publisher put up is downloaded when the main screen starts and handed to Tinker. */
public class HotPatchTest extends HrTestCase {
    @Test
    public void patchIsDownloadedAndHandedToTinker() throws Exception {
        byte[] patch = "a patch made by the publisher".getBytes(StandardCharsets.UTF_8);
        server.setPatch("patch_signed.apk", patch);
        logIn("13800000003");
        start(MainActivity.class);
        // A one-element array lets the lambda keep the found intent, since a captured local
        // variable must be effectively final.
        Intent[] service = new Intent[1];
        waitFor(() -> {
            // Each poll takes the next started service; services for other components are passed
            // over.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(TinkerPatchService.class.getName())) {
                service[0] = next;
            }
            return service[0] != null;
        });
        // Byte equality shows the downloaded patch reaches Tinker unchanged.
        assertArrayEquals(patch, Files.readAllBytes(Paths.get(service[0].getStringExtra("patch_path_extra"))));
    }
}
