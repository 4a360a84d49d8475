/*
 * Checks the leave form's attachment flow. A file is created on the emulated external storage,
 * chosen in the material file picker and handed back to the form as an activity result. A file one
 * byte over 10 MB leaves the file name empty. A small text file is shown, submitted with the leave
 * and compared byte for byte with what the server stored.
 */
package com.talletia.cloudservice.yige.apply;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.LeaveApplyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Map;

/** A file chosen in the picker is attached to a leave and uploaded with it; one over 10 MB is refused. */
public class AttachmentTest extends ApplyTestCase {
    /** Taps the form's add-file button and the dialog's file entry, then the file's row in the picker. */
    private static void pick(LeaveApplyActivity form, File file) {
        click(form, R.id.add_file_btn);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.file));
        // The picker intent the form launched is kept, because the picker's result must be
        // delivered against it.
        Intent asked = nextStarted(form);
        FilePickerActivity picker = start(FilePickerActivity.class, asked);
        ListView rows = picker.getListView();
        for (int i = 0; i < rows.getCount(); i++) {
            // The picker row is matched by file name, and tapping it must finish the picker, as
            // the next line asserts.
            if (rows.getItemAtPosition(i).equals(file.getName())) tapItem(rows, i);
        }
        assertTrue(picker.isFinishing());
        // The picker's result code and data are passed back to the form explicitly, as if the
        // picker had returned them.
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> true);
    }

    @Test
    public void pickedFileIsUploadedWithTheLeave() throws Exception {
        logIn("13800000003");
        LeaveApplyActivity form = openLeaveForm();
        File dir = Environment.getExternalStorageDirectory();
        File big = new File(dir, "big.pdf");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // Worked: 10 * 1024 * 1024 + 1 = 10485761 bytes, one byte more than 10 MB.
            f.setLength(10 * 1024 * 1024 + 1);
        }
        pick(form, big);
        // The refused file leaves the name field empty.
        assertEquals("", text(form.getWindow().getDecorView(), R.id.file_name));

        File small = new File(dir, "note.txt");
        byte[] note = "请假条".getBytes("UTF-8");
        java.nio.file.Files.write(small.toPath(), note);
        pick(form, small);
        assertEquals("note.txt", text(form.getWindow().getDecorView(), R.id.file_name));
        submitLeave(form, "看牙");
        Map<String, Object> leave = server.applications(server.employeeId("13800000003", server.seedCompanyCode())).get(0);
        // The application's file value is the key under which the server kept the uploaded bytes.
        assertArrayEquals(note, server.uploadedFile((String) leave.get("file")));
    }
}
