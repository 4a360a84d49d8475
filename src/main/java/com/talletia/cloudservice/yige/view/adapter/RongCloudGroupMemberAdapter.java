/*
 * Shows GroupMember entries as rows with a round avatar and a name. The adapter keeps its own copy
 * of the members, which setMembers replaces. The Context is taken from the first parent in
 * createHolder and reused by bindHolder for Glide, so bindHolder needs createHolder to have run
 * first. Each row gets a MemberClickListener built from this adapter and the row's member.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.GroupMember;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;

import java.util.ArrayList;
import java.util.List;

public class RongCloudGroupMemberAdapter extends RecyclerView.Adapter {
    private List<GroupMember> members = new ArrayList<>();
    /**
     * Set once by createHolder from the first parent. It is package-visible, so other classes in
     * this package can read it.
     */
    Context context;

    public RongCloudGroupMemberAdapter(List<GroupMember> members) {
        if (members != null) {
            this.members.addAll(members);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept; later calls reuse it.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.recycler_item_rong_cloud_member, parent, false);
        return new Holder(view);
    }

    public void bindHolder(Holder holder, int position) {
        GroupMember member = members.get(position);

        // The default head drawable shows while the avatar loads and again on failure. dontAnimate
        // shows the result without a transition, and the image is cut to a circle by
        // CircleCropTransformation.
        Glide
                .with(context)
                .load(member.getHeadUrl())
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .dontAnimate()
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleCropTransformation(context)})
                .into(holder.userHead);

        holder.userName.setText(member.getName());
        // Binds the member object itself, not the position, and a new listener replaces the old
        // one on each bind.
        holder.itemView.setOnClickListener(new MemberClickListener(this, member));
    }

    /**
     * Replaces all members and redraws every row; null input empties the list.
     */
    public void setMembers(List<GroupMember> members) {
        this.members.clear();
        if (members != null) {
            this.members.addAll(members);
        }
        notifyDataSetChanged();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @Bind(R.id.user_head)
        ImageView userHead;
        @Bind(R.id.user_name)
        TextView userName;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
