package com.talletia.cloudservice.yige.view.fragment;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseFragment;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.di.activity.MessageComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.UseCaseBindingModule2;
import com.talletia.cloudservice.yige.im.ChatManager;
import com.talletia.cloudservice.yige.im.RongHelper;
import com.talletia.cloudservice.yige.presenter.ImConnectPresenter;
import com.talletia.cloudservice.yige.transform.StatusBarUtils;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.adapter.ConversationAdapter;
import com.talletia.cloudservice.yige.view.contract.RefreshableView;
import com.talletia.cloudservice.yige.view.widget.MoreMenuPopup;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Conversations tab. It hosts a RongIM ConversationListFragment in R.id.conversation. As a
 * RefreshableView it receives onRefresh from the presenter side.
 */
public class MessageFragment extends BaseFragment implements RefreshableView {

    @Bind(R.id.show_more_menu)
    ImageView showMoreMenu;
    @Inject
    ImConnectPresenter presenter;
    /*RongIM unread message count change listener*/
    RongIM.OnReceiveUnreadCountChangedListener unreadCountListener;
    MainActivity activity;
    private ConversationListFragment conversationListFragment;

    /**
     * Created in the constructor so the listener exists before any lifecycle callback. It is not
     * registered with RongIM here.
     */
    public MessageFragment() {
        unreadCountListener = new MessageUnreadCountListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation;
    }


    @Override
    protected void initView(View view) {
        // The status bar height is used as top padding on API 21 and later only, e.g. a 72 px
        // status bar gives 72 px of top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        }
        // presenter stays null until this runs. onDestroyView calls unsubscribe on it.
        injectComponent();
    }

    @Override
    public void initData() {
        connectRongIm();
    }

    @OnClick(R.id.show_more_menu)
    public void showMoreMenu() {
        new MoreMenuPopup(activity).toggle(showMoreMenu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    /**
     * Overrides view creation. The list fragment is added before initView runs, so it exists when
     * onRefresh sets its URI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation, container, false);
        ButterKnife.bind(this, view);
        setUpConversation();
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is unsubscribed before the bound views are released.
        super.onDestroyView();
        presenter.unsubscribe();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity == null)
            activity = (MainActivity) getActivity();
    }

    /**
     * Order: info providers first, then the list URI, then the delayed task, and last the receive
     * listener. Each refresh replaces the receive listener set by an earlier one.
     */
    @Override
    public void onRefresh() {
        setDefaultGroupName();
        updateConversationListUri();
        startDelayedRefresh();
        registerMessageListener();
    }

    /**
     * Injects on demand when called before initView. The second check covers injection leaving
     * presenter unset.
     */
    public void reloadData() {
        if (presenter == null) {
            injectComponent();
        }
        if (presenter != null) {
            presenter.fetchToken();
        }
    }

    private void updateConversationListUri() {
        // Skipped when the list fragment was never added, or when the host is gone or finishing.
        if (conversationListFragment != null && activity != null && !activity.isFinishing()) {
            Uri uri = Uri.parse("rong://" + activity.getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                    .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                    .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")
                    .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
                    .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")
                    .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false").build();

            conversationListFragment.setUri(uri);
        }
    }

    private void connectRongIm() {
        try {
            // Uses the IM token stored on the current user. Any exception, from the lookup or from connect,
            // only posts the invalid-token toast to the main thread.
            ChatManager.connect(DaoManager.getInstance().loadCurrentUser().getRegion(), new MessageConnectCallback(this));
        } catch (Exception e) {
            activity.getWindow().getDecorView().post(new MessageInvalidTokenToast(this));
        }
    }

    /**
     * Requires activity to be set, because its component is the parent dependency. setView must
     * follow inject, since inject is what assigns presenter.
     */
    private void injectComponent() {
        MessageComponent.builder()
                .dependencies(activity.getComponent())
                .activityModule(new ActivityModule(activity))
                .useCaseBindingModule2(new UseCaseBindingModule2())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    private void setDefaultGroupName() {
        RongHelper.initUserInfoProvider(activity);
        // The group info provider is handed the default group name string.
        RongHelper.initGroupInfoProvider(activity.getResources().getString(R.string.default_group_name));
    }

    private void startDelayedRefresh() {
        rx.Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MessageUnreadRegisterTask(this));
    }

    private void registerMessageListener() {
        // Resolved once here and passed into the listener.
        String changeGroupNameText = activity.getResources().getString(R.string.change_group_name_to);
        RongIM.OnReceiveMessageListener listener = new MessageSystemNotifyListener(this, changeGroupNameText);
        RongIM.setOnReceiveMessageListener(listener);

    }

    private void setUpConversation() {
        conversationListFragment = new ConversationListFragment();
        // The adapter takes RongContext.getInstance(), so RongContext must be set up before this
        // view is created.
        conversationListFragment.setAdapter(new ConversationAdapter(RongContext.getInstance()));
        // The transaction goes to the activity's fragment manager, using a container inside this
        // fragment's layout. commitAllowingStateLoss lets it commit after state is saved, at the
        // cost of the transaction not being restored.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.conversation, conversationListFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }


}
