/*
 * Opens a colleague's card by user id and holds until the name is shown. It then checks the phone
 * field and the send-message label, copies the phone through the dialog into the clipboard, and
 * checks that the title's right button starts MoreEmployeeInfoActivity with an employeeUserId
 * extra. An employee added on the server afterwards gets a card whose button reads as an invite
 * instead, and pressing it leads to the invite success message.
 */
package com.talletia.cloudservice.yige.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.EmployeeInfoActivity;
import com.talletia.cloudservice.yige.view.activity.MoreEmployeeInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A colleague's card shows their data; the phone can be copied; "more" opens the IM settings; one not on the app is invited. */
public class EmployeeCardTest extends ContactsCase {
    @Test
    public void cardShowsTheColleagueAndCopiesThePhone() {
        logIn("13800000003");
        // The card is keyed by the server's employee id for that phone number within the seeded
        // company.
        Intent intent = new Intent().putExtra("userId", server.employeeId("13800000002", server.seedCompanyCode()));
        EmployeeInfoActivity card = start(EmployeeInfoActivity.class, intent);
        // The name is waited for because the card fills in only after loading; the other fields
        // are read after it appears.
        waitFor(() -> text(card.getWindow().getDecorView(), R.id.name).equals("李明"));
        assertEquals("13800000002", text(card.getWindow().getDecorView(), R.id.phone));
        assertEquals(card.getString(R.string.send_message), text(card.getWindow().getDecorView(), R.id.send_message));
        click(card, R.id.phone_info_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.copy));
        ClipboardManager clip = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000002", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy success text appears as a LoadingDialog, which is why shows is used to read it.
        waitFor(() -> shows(card, card.getString(R.string.copy_success)));
        click(card, R.id.right_text);
        Intent more = nextStarted(card);
        assertEquals(MoreEmployeeInfoActivity.class.getName(), more.getComponent().getClassName());
        assertTrue(more.hasExtra("employeeUserId"));

        // a colleague the admin just added has no app account yet: the card invites them
        String added = server.addEmployee(server.seedCompanyCode(), "赵六", "13800000008");
        EmployeeInfoActivity newcomer = start(EmployeeInfoActivity.class, new Intent().putExtra("userId", added));
        waitFor(() -> text(newcomer.getWindow().getDecorView(), R.id.name).equals("赵六"));
        assertEquals(newcomer.getString(R.string.invite_open_yigewang), text(newcomer.getWindow().getDecorView(), R.id.send_message));
        click(newcomer, R.id.send_message);
        waitFor(() -> shows(newcomer, newcomer.getString(R.string.invite_success)));
    }
}
