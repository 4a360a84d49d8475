/*
 * Shows a group's member avatars followed by one or two marker entries for adding and removing
 * members. populateMembers builds the list: it takes the group id and name from the first member,
 * collects the user ids, copies the members and appends the markers. onBindViewHolder draws
 * markers as icons and real members as round avatars with names. getRealMembers strips the markers
 * again, using the same creator check.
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

public class ImGroupHeadAdapter extends RecyclerView.Adapter<ImGroupHeadAdapter.Holder> {

    List<GroupMember> members = new ArrayList<>();
    /**
     * Ids of the real members only, without markers; it is cleared and refilled together with
     * members.
     */
    ArrayList<String> memberIds = new ArrayList<>();
    String groupId;
    String groupName;
    Context context;

    public ImGroupHeadAdapter(List<GroupMember> people) {
        populateMembers(people);
    }

    private void populateMembers(List<GroupMember> people) {
        // With no people nothing is added, not even a marker. The list stays empty, and groupId
        // and groupName keep their earlier values.
        if (people == null || people.isEmpty()) {
            return;
        }
        groupId = people.get(0).getGroupId();
        groupName = people.get(0).getGroupName();
        for (GroupMember man : people) {
            memberIds.add(man.getUserId());
        }
        members.addAll(people);
        // If the first member is the creator, both markers are appended, so 5 people give 7
        // entries; otherwise only the add marker is appended, giving 6.
        if (members.get(0).isCreator()) {//双向添加和删除
            GroupMember addSymbol = new GroupMember();
            addSymbol.setUserId("add_member");
            members.add(addSymbol);
            GroupMember removeSymbol = new GroupMember();
            removeSymbol.setUserId("remove_member");
            members.add(removeSymbol);
        } else {
            GroupMember addSymbol = new GroupMember();
            addSymbol.setUserId("add_member");
            members.add(addSymbol);
        }
    }

    @Override
    public int getItemCount() {
        // Capped at 38 rows. A creator's group of 37 people has 39 entries, so the remove marker,
        // which is last, is not shown.
        return members.size() <= 38 ? members.size() : 38;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View v = LayoutInflater.from(context).inflate(R.layout.recycler_item_im_group_head, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GroupMember member = members.get(position);
        // Markers are recognised by the user ids set in populateMembers; every other entry is
        // drawn as a real member.
        switch (member.getUserId()) {
            case "add_member":
                holder.head.setImageResource(R.drawable.selector_im_add_conversation_person);
                // Name visibility is set in every branch because a holder can move between marker
                // and member rows.
                holder.name.setVisibility(View.GONE);
                break;
            case "remove_member":
                holder.head.setImageResource(R.drawable.selector_im_remove_conversation_person);
                holder.name.setVisibility(View.GONE);
                break;
            default:
                Glide
                        .with(context)
                        .load(member.getHeadUrl())
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .dontAnimate()
                        .transform(new CircleCropTransformation(context))
                        .into(holder.head);
                holder.name.setVisibility(View.VISIBLE);
                holder.name.setText(member.getName());
                break;
        }
        // Every row, markers included, gets a listener holding the adapter and that row's entry.
        holder.head.setOnClickListener(new GroupHeadClickListener(this, member));
    }

    public void replaceMembers(List<GroupMember> people) {
        members.clear();
        memberIds.clear();
        populateMembers(people);
        notifyDataSetChanged();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @Bind(R.id.user_name)
        public TextView name;
        @Bind(R.id.user_head)
        public ImageView head;

        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Requires at least one entry, since get(0) is called. The result is a new list, so changing
     * it leaves the adapter untouched.
     */
    public ArrayList<GroupMember> getRealMembers() {
        ArrayList<GroupMember> list = new ArrayList<>();
        // Strips the trailing markers. Whether 2 or 1 are removed follows the same
        // isCreator check made in populateMembers.
        if (members.get(0).isCreator()) {//双向添加和删除
            list.addAll(members.subList(0, members.size() - 2));
        } else {
            list.addAll(members.subList(0, members.size() - 1));
        }
        return list;
    }
}
