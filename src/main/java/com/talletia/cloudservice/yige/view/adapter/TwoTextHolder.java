/*
 * Builds in code the two-column row the list adapters share: a title filling the left and a value
 * at the right end. The private constructor makes create the only way to get a holder.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of the list adapters that have no item layout: a title on the left, a value on the right.
 */
class TwoTextHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView value;

    private TwoTextHolder(LinearLayout row, TextView title, TextView value) {
        super(row);
        this.title = title;
        this.value = value;
    }

    static TwoTextHolder create(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 12dp converted to pixels and truncated, used on all four sides: at density 3.0 that is
        // 36px.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        TextView value = new TextView(parent.getContext());
        value.setGravity(Gravity.END);
        // Width 0 with weight 1 lets the title take whatever width the value leaves, so a long
        // title wraps rather than pushing the value off the row.
        row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(value, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TwoTextHolder(row, title, value);
    }
}
