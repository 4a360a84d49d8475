/*
 * Writes a 320×480 PNG into a folder set as the GalleryFinal gallery, logs in, and on the feedback
 * screen taps the first image slot and then the dialog's photo button. Once the adapter holds two
 * items, the picked file must be first in its data. Content and contact are then typed and sent.
 * The server must then hold exactly one feedback for the employee, with that content, one image
 * and a remark that ends with the version line.
 */
package com.talletia.cloudservice.yige.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.FeedBackActivity;
import com.talletia.cloudservice.yige.view.adapter.FeedbackImageAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Feedback with an image from the gallery; the image is uploaded with the signed upload. */
public class FeedbackImageTest extends HrTestCase {
    @Test
    public void feedbackWithAGalleryImageReachesTheServer() throws IOException {
        File gallery = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery");
        gallery.mkdirs();
        // try-with-resources closes the stream, so the PNG is fully written before the gallery
        // reads it.
        try (FileOutputStream out = new FileOutputStream(new File(gallery, "screen.png"))) {
            Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GalleryFinal.setGalleryFolder(gallery);
        logIn("13800000003");
        FeedBackActivity feedback = start(FeedBackActivity.class);
        RecyclerView images = (RecyclerView) feedback.findViewById(R.id.images);
        tap(row(images, 0).findViewById(R.id.image));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.photo));
        // The item count reaching 2 marks the image as added; getDatas then lists the picked file
        // first.
        waitFor(() -> images.getAdapter().getItemCount() == 2);
        assertTrue(((FeedbackImageAdapter) images.getAdapter()).getDatas().get(0).endsWith("screen.png"));
        type(feedback, R.id.content, "打卡页面截图如下");
        type(feedback, R.id.contact_information, "13800000003");
        click(feedback, R.id.right_text);
        waitFor(feedback::isFinishing);
        List<Map<String, Object>> sent = server.feedbacks(server.employeeId("13800000003", server.seedCompanyCode()));
        assertEquals(1, sent.size());
        assertEquals("打卡页面截图如下", sent.get(0).get("content"));
        assertEquals(1, ((List<?>) sent.get(0).get("images")).size());
        // The remark ends with the version name 1.0 and the version code 1 of the test build.
        assertTrue(sent.get(0).get("remark").toString().endsWith("App版本名称： 1.0 App版本号: 1"));
    }
}
