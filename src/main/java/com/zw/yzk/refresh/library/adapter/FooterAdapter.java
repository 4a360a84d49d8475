/*
 * The default footer binder. It inflates a row holding a progress bar, a "load failed" text and a
 * "no more" text, and shows one of them per load state. LoadMoreAdapter calls createViewHolder for
 * the footer view type and one of the bind methods based on its load state. Each bind method
 * delegates to a public show or inflate method, so a subclass can override either level.
 */
package com.zw.yzk.refresh.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zw.yzk.refresh.library.R;

public class FooterAdapter implements FooterBinder<FooterAdapter.FooterViewHolder> {
    public FooterViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return inflateFooter(parent, viewType);
    }

    public void bindLoading(FooterViewHolder vh, int position) {
       showLoading(vh, position);
    }

    public void bindLoadFail(FooterViewHolder vh, int position) {
        showLoadFail(vh, position);
    }

    public void bindNoMore(FooterViewHolder vh, int position) {
        showNoMore(vh, position);
    }

    public FooterViewHolder inflateFooter(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.loading_row, parent, false);
        return new FooterViewHolder(view);
    }

    /**
     * Each show method makes exactly one of the three views visible and sets the other two to
     * GONE.
     */
    public void showLoading(FooterViewHolder vh, int position) {
        vh.progressBar.setVisibility(View.VISIBLE);
        vh.noMoreView.setVisibility(View.GONE);
        vh.loadFailView.setVisibility(View.GONE);
    }

    public void showLoadFail(FooterViewHolder vh, int position) {
        vh.progressBar.setVisibility(View.GONE);
        vh.noMoreView.setVisibility(View.GONE);
        vh.loadFailView.setVisibility(View.VISIBLE);
    }

    public void showNoMore(FooterViewHolder vh, int position) {
        vh.progressBar.setVisibility(View.GONE);
        vh.noMoreView.setVisibility(View.VISIBLE);
        vh.loadFailView.setVisibility(View.GONE);
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView loadFailView;
        public TextView noMoreView;
        public ProgressBar progressBar;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // The loading_row layout must contain these three ids with these view types, or the
            // casts or later visibility calls fail.
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
            loadFailView = (TextView) itemView.findViewById(R.id.loading_fail);
            noMoreView = (TextView) itemView.findViewById(R.id.no_more);
        }
    }
}
