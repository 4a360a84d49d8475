/*
 * Shows a company list as a focusable drop-down under an anchor view, centred horizontally. The
 * popup, its RecyclerView and its adapter are built on the first show() from the internal copy of
 * the companies. Later shows reuse them and only push the current copy into the adapter. The
 * dismiss and item-click listeners are read only while the popup is being built, so values set
 * after the first show are not applied.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.view.adapter.CompanyAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanySelectPopup {

    private PopupWindow popup;

    private PopupWindow.OnDismissListener dismissListener;

    private CompanyAdapter.OnCompanySelectedListener itemClickListener;

    private CompanyAdapter adapter;

    private Context context;

    /**
     * Private copy of the list, filled by the constructor and setCompanies, so later changes to
     * the caller's list are not seen.
     */
    private List<ListItem> companies;

    public CompanySelectPopup(Context context, List<ListItem> companies) {
        this.context = context;
        this.companies = new ArrayList<ListItem>();
        if (companies != null) {
            this.companies.addAll(companies);
        }
    }

    private void showPopup(Context context) {
        if (popup == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_company, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.company_list);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            if (adapter == null) {
                adapter = new CompanyAdapter(companies);
            } else {
                adapter.setItems(companies);
            }
            adapter.setListener(itemClickListener);
            recyclerView.setAdapter(adapter);

            int width = context.getResources().getDimensionPixelSize(R.dimen.main_change_company_dialog_width);
            popup = new PopupWindow(view, width, WindowManager.LayoutParams.WRAP_CONTENT);
            // A non-null background is what lets outside touches close a PopupWindow on older
            // platform releases.
            popup.setBackgroundDrawable(new BitmapDrawable());
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            if (dismissListener != null) {
                popup.setOnDismissListener(dismissListener);
            }
        } else {
            adapter.setItems(companies);
        }
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public void show(View anchorView) {
        showPopup(context);
        // Centres the popup on the anchor: an anchor of 600 px and a popup of 400 px give (600 -
        // 400) / 2 = 100. A popup wider than its anchor gets a negative offset and shifts left.
        int offset = (anchorView.getWidth() - popup.getWidth()) / 2;
        popup.showAsDropDown(anchorView, offset, 0);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {

        this.dismissListener = dismissListener;
    }

    public void setItemClickListener(CompanyAdapter.OnCompanySelectedListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces the copy's contents; the adapter shows the new items on the next show(). A null
     * list makes addAll throw.
     */
    public void setCompanies(List<ListItem> items) {
        if (companies == null) {
            companies = new ArrayList<ListItem>();
        }
        companies.clear();
        companies.addAll(items);
    }

    /**
     * True only when both listeners have been set.
     */
    public boolean hasListeners() {
        return itemClickListener != null && dismissListener != null;
    }
}
