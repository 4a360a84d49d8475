/*
 * Lists the members of a group handed over in the launching intent. onCreate binds the
 * RecyclerView and gives it a vertical layout manager, then reads the "rong_cloud_group" extra as
 * a GroupMemberList and passes its members to the adapter. Nothing is fetched here, so the list
 * holds only what the caller put in the intent.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.modle.GroupMember;
import com.talletia.cloudservice.yige.modle.GroupMemberList;
import com.talletia.cloudservice.yige.view.adapter.DividerItemDecoration;
import com.talletia.cloudservice.yige.view.adapter.RongCloudGroupMemberAdapter;

import java.util.List;

public class AllRongCloudGroupMemberActivity extends BaseActivity {
    private RongCloudGroupMemberAdapter adapter;
    @Bind(R.id.group_list)
    RecyclerView groupList;

    private void setMembers(List<GroupMember> members) {
        // The first call creates the adapter and adds the divider once; later calls reuse the
        // adapter, because adding the decoration again would stack one more divider per call.
        if (adapter == null) {
            adapter = new RongCloudGroupMemberAdapter(members);
            groupList.setAdapter(adapter);
            groupList.addItemDecoration(new DividerItemDecoration.DividerBuilder(this)
                    .setColor(getResources().getColor(R.color.cl_divider_line_light))
                    .setSize(1).build());
        } else {
            adapter.setMembers(members);
        }
    }

    private void setupRecyclerView() {
        groupList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        // The adapter's contents don't change the RecyclerView's own size, so content changes need
        // not relayout its parent.
        groupList.setHasFixedSize(true);
    }

    private void loadGroupMembers() {
        GroupMemberList membersList = (GroupMemberList) getIntent().getSerializableExtra("rong_cloud_group");
        // With a missing extra or a null member list no adapter is ever set, and the list stays
        // empty.
        if (membersList != null && membersList.getMembers() != null)
            setMembers(membersList.getMembers());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_rong_cloud_group_member;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.all_rong_group_member)).apply();
        // Keeps the RecyclerView fully configured before any adapter is attached.
        setupRecyclerView();
        loadGroupMembers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
