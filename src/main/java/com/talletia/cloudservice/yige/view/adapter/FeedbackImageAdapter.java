/*
 * Backs a feedback image picker grid: the list holds image strings loaded with Glide plus one
 * trailing empty string that renders as the add-image button. The constructor and setImages append
 * that placeholder, and addImages inserts before it, so it stays last. The package-private list
 * and listener are read by AddImageClickListener and RemoveImageClickListener, which bindHolder
 * attaches to each row.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackImageAdapter extends RecyclerView.Adapter {

    List<String> images;
    private Context context;

    ItemClickListener itemClickListener;

    public FeedbackImageAdapter(final Context context, final List<String> images) {
        this.context = context;
        this.images = new ArrayList<>();
        if (images != null) {
            this.images.addAll(images);
        }
        addPlaceholder();
    }

    // The trailing empty entry is the "add image" button
    private void addPlaceholder() {
        images.add("");
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public ImageViewHolder createHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_feedback_select_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((ImageViewHolder) holder, position);
    }

    public void bindHolder(final ImageViewHolder holder, final int position) {
        // The last row is the placeholder: it gets the add drawable and no remove button, whatever
        // its string.
        if (position == images.size() - 1) {
            holder.image.setImageResource(R.drawable.selector_btn_feedback_add_image);
            // With three images at positions 0 to 2 the placeholder is at position 3 and is
            // hidden, so no more can be added through the button; addImages does not check this.
            holder.image.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
            holder.removeButton.setVisibility(View.GONE);
        } else {
            holder.removeButton.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(images.get(position))
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .dontAnimate()
                    .into(holder.image);
        }
        // Listeners are rebuilt on each bind and look up the holder's position at click time, so
        // they stay correct after rows shift.
        holder.removeButton.setOnClickListener(new RemoveImageClickListener(this, holder));
        holder.image.setOnClickListener(new AddImageClickListener(this, holder));
    }

    public void setItemClickListener(final ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void addImages(final List<String> newImages) {
        if (newImages != null) {
            // Inserts before the placeholder: ["a", ""] plus ["b", "c"] becomes ["a", "b", "c",
            // ""]. A null list changes nothing and skips the refresh.
            int index = images.size() - 1;
            images.addAll(index, newImages);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createHolder(parent, viewType);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView removeButton;

        public ImageViewHolder(final View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            removeButton = (ImageView) itemView.findViewById(R.id.remove);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Returns the live list, including the trailing empty entry.
     */
    public List<String> getDatas() {
        return images;
    }

    /**
     * Null clears all images; the placeholder is re-added either way.
     */
    public void setImages(final List<String> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        addPlaceholder();
        notifyDataSetChanged();
    }


}
