/*
 * Publishes a generated PNG as the welcome image. A splash shown before login displays the
 * register layout without a Glide bitmap. After login, when the image comes with the home index, a
 * new splash loads it through Glide.
 */
package com.talletia.cloudservice.yige.background;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.SplashActivity;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/** The welcome image the publisher put up comes with the home index at login and the next splash shows it. */
public class WelcomeImageTest extends HrTestCase {
    @Test
    public void welcomeImageIsCachedThenShownByTheSplash() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 72 by 40 all-black RGB image encoded to PNG in memory; it only has to be a valid
        // image.
        ImageIO.write(new BufferedImage(72, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        server.setWelcomeImage("welcome.png", png.toByteArray());

        SplashActivity first = start(SplashActivity.class);
        // Waiting for the register layout means the first splash has settled before its image is
        // checked.
        waitFor(() -> first.findViewById(R.id.register_layout).getVisibility() == View.VISIBLE);
        // Before login the image has not come with the home index, so the splash holds no Glide
        // bitmap.
        assertFalse(((ImageView) first.findViewById(R.id.splash)).getDrawable() instanceof GlideBitmapDrawable);

        logIn("13800000003");
        SplashActivity splash = start(SplashActivity.class);
        ImageView image = (ImageView) splash.findViewById(R.id.splash);
        // The cached image is set through Glide later, so it is waited for.
        waitFor(() -> image.getDrawable() instanceof GlideBitmapDrawable);
    }
}
