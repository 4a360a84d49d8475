/*
 * Shows the message center: a vertical RecyclerView filled from MessageCenterPresenter, with a
 * text that appears when there is nothing to show. onCreate binds views and sets the toolbar, then
 * initViews sets the layout manager, injects the presenter, registers this view and asks for
 * messages. The presenter answers through showList and showEmpty, and a click on an item asks the
 * presenter to mark that message read.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.MessageCenterComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.MessageCenterModule;
import com.talletia.cloudservice.yige.modle.TaskInfo;
import com.talletia.cloudservice.yige.presenter.MessageCenterPresenter;
import com.talletia.cloudservice.yige.view.adapter.MessageCenterAdapter;
import com.talletia.cloudservice.yige.view.contract.TaskListView;

import java.util.List;

import javax.inject.Inject;

public class MessageCenterActivity extends BaseActivity implements TaskListView, MessageCenterAdapter.MessageClickCallback {
    @Bind(R.id.messages)
    RecyclerView messages;
    @Inject
    MessageCenterPresenter messagePresenter;
    private MessageCenterAdapter messageAdapter;
    private LinearLayoutManager layoutManager;
    @Bind(R.id.no_notice)
    TextView noMessage;

    private void initViews() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messages.setLayoutManager(layoutManager);
        // Injection happens here, after the layout manager is set, and must precede setView and
        // loadMessages, which use messagePresenter.
        initView();
        messagePresenter.setView(this);
        messagePresenter.loadMessages();
    }

    @Override
    public void onMessageClick(String messageId) {
        messagePresenter.setMessageRead(messageId);
    }

    @Override
    public void showList(List<TaskInfo> items) {
        // The first list creates the adapter and registers this activity as its click callback;
        // later lists only replace the adapter's items.
        if (messageAdapter == null) {
            messageAdapter = new MessageCenterAdapter(this, items);
            messages.setAdapter(messageAdapter);
            messageAdapter.setListener(this);
        } else {
            messageAdapter.setItems(items);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initView() {
        MessageCenterComponent.builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .messageCenterModule(new MessageCenterModule())
                .build()
                .inject(this);
    }

    @Override
    public void showEmpty() {
        // The text shows when no list has arrived yet or the adapter holds zero items, and hides
        // otherwise.
        noMessage.setVisibility(messageAdapter == null || messageAdapter.getItemCount() == 0
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.msg_center))
                .apply();

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is released before the views are unbound.
        if (messagePresenter != null) {
            messagePresenter.release();
        }
        ButterKnife.unbind(this);
    }
}
