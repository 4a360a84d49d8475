/*
 * Covers two flows on the bonus screens. The first reads the balance, finds the first transaction
 * row among the list's children and opens its details, which must list sections. The second
 * withdraws money. An amount over the balance is refused by a dialog, and 100 within the balance
 * is confirmed, after which the hint shows 2400.0 as the maximum. In per-year mode a further
 * withdrawal shows the server's refusal message. After the server expires the session, the next
 * withdrawal opens the login screen and clears the stored user.
 */
package com.talletia.cloudservice.yige.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.view.activity.BonusDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.BonusListActivity;
import com.talletia.cloudservice.yige.view.activity.ExtractBonusActivity;
import com.talletia.cloudservice.yige.view.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Bonus balance, transactions and a transaction's detail; withdrawal up to the balance; a refusal shows
 * the server's message, an ended session returns to login.
 */
public class BonusTest extends HrTestCase {
    @Test
    public void balanceTransactionsAndDetail() {
        logIn("13800000003");
        BonusListActivity list = start(BonusListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.bonus_list);
        // The balance is shown with a thousands separator and two decimals.
        waitFor(() -> text(list.getWindow().getDecorView(), R.id.bonus_left).contains("2,500.00"));
        // Lays out rows up to index 1 so that the loop below can find a transaction among the
        // children.
        row(rows, 1);
        View transaction = null;
        // Stops at the first child that holds the transaction layout; children without it are
        // skipped.
        for (int i = 0; transaction == null; i++) {
            transaction = rows.getChildAt(i).findViewById(R.id.bonus_item_layout);
        }
        tap(transaction);
        // The next started intent must be for the details screen.
        Intent detail = nextStarted(list);
        assertEquals(BonusDetailsActivity.class.getName(), detail.getComponent().getClassName());
        BonusDetailsActivity details = start(BonusDetailsActivity.class, detail);
        RecyclerView sections = (RecyclerView) details.findViewById(R.id.bonus_details);
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
    }

    @Test
    public void withdrawalOverTheBalanceIsRefusedAndWithinItIsPaid() {
        logIn("13800000002");
        BonusListActivity list = start(BonusListActivity.class);
        waitFor(() -> list.findViewById(R.id.extract).getVisibility() == View.VISIBLE);
        click(list, R.id.extract);
        ExtractBonusActivity extract = start(ExtractBonusActivity.class, nextStarted(list));
        // 99999 is more than the balance, so the dialog's title is the over-total message.
        type(extract, R.id.extract_count, "99999");
        click(extract, R.id.extract);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(extract.getString(R.string.extract_num_is_bigger_than_total), text(refused.getWindow().getDecorView(), R.id.title));

        type(extract, R.id.extract_count, "100");
        click(extract, R.id.extract);
        // Confirming in the dialog sends the withdrawal.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive));
        // The hint template marks the amount with *; after 100 is paid, the maximum shown is
        // 2400.0.
        waitFor(() -> extract.getString(R.string.extract_most_count).replace("*", "2400.0")
                .equals(((android.widget.EditText) extract.findViewById(R.id.extract_count)).getHint().toString()));

        // Once a year in per-year mode; the server's ok:false message is shown
        click(extract, R.id.extract_manual_per_year_layout);
        // The selected drawable on the per-year icon confirms the mode has switched before the
        // next withdrawal.
        waitFor(() -> shadowOf(((ImageView) extract.findViewById(R.id.im_extract_manual_per_year)).getDrawable()).getCreatedFromResId()
                == R.drawable.im_extract_type_select);
        type(extract, R.id.extract_count, "50");
        click(extract, R.id.extract);
        // The server refuses this withdrawal, and its message becomes the dialog title.
        waitFor(() -> "每年只能提取一次".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title)));

        // A session the server ended (errorCode 1) logs the user out to the login screen
        server.expireSessions(server.employeeId("13800000002", server.seedCompanyCode()));
        click(extract, R.id.extract);
        waitForStart(extract, LoginActivity.class);
        // No stored user remains after the forced logout.
        assertNull(DaoManager.getInstance().loadCurrentUser());
    }
}
