// Stand-in for RongCloud IMKit/IMLib: the conversation list: a ListView (tag "rong_conversation_list") of
// the current user's conversations whose types the uri names as query keys (rong://<pkg>/conversationlist
// ?private=false&group=false...), pinned first, then latest first; redrawn on every cloud change. A tap
// opens the conversation through RongIM.startConversation.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.MemoryCloud;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    private Uri uri;
    private ConversationListAdapter adapter;
    private ListView listView;
    private final MemoryCloud.Listener cloudListener = new MemoryCloud.Listener() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
        refresh();
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
            refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getContext());
        listView.setTag("rong_conversation_list");
        if (adapter == null) {
            adapter = new ConversationListAdapter(getContext());
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIConversation c = adapter.getItem(position);
                if (RongIM.getInstance() != null) {
                    RongIM.getInstance().startConversation(getActivity(), c.getConversationType(),
                            c.getConversationTargetId(), c.getUIConversationTitle());
                }
            }
        });
        MemoryCloud.addListener(cloudListener);
        refresh();
        return listView;
    }

    @Override
    public void onDestroyView() {
        MemoryCloud.removeListener(cloudListener);
        listView = null;
        super.onDestroyView();
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        List<UIConversation> rows = new ArrayList<>();
        String me = MemoryCloud.currentUserId();
        if (me != null && uri != null) {
            for (Conversation c : MemoryCloud.conversations(me)) {
                if (uri.getQueryParameter(c.getConversationType().getName()) != null) {
                    rows.add(new UIConversation(c));
                }
            }
        }
        adapter.clear();
        adapter.addCollection(rows);
        adapter.notifyDataSetChanged();
    }
}
