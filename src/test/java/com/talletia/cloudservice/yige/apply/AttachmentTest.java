package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.LeaveApplyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;

/** J52: a file from the picker is attached to a form; one over 10 MB is refused. */
public class AttachmentTest extends ApplyTestCase {
    private static void pick(LeaveApplyActivity form, File file) {
        click(form, R.id.add_file_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.file).performClick();
        Intent picker = nextStarted(form);
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result_file_path", file.getPath()));
        waitFor(() -> true);
    }

    @Test
    public void fileOverTenMegabytesIsRefused() throws Exception {
        logIn("13800000003");
        LeaveApplyActivity form = openLeaveForm();
        File dir = form.getExternalFilesDir(null);
        File big = new File(dir, "big.pdf");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(10 * 1024 * 1024 + 1);
        }
        pick(form, big);
        assertEquals("", text(form.getWindow().getDecorView(), R.id.file_name));

        File small = new File(dir, "note.txt");
        java.nio.file.Files.write(small.toPath(), "请假条".getBytes("UTF-8"));
        pick(form, small);
        assertEquals("note.txt", text(form.getWindow().getDecorView(), R.id.file_name));
    }
}
