// Stand-in for RongCloud IMKit/IMLib: the chat screen for the host activity's rong://<pkg>/conversation/
// <type>?targetId=.. intent: a ListView (tag "rong_messages") of the current user's messages ("sender:
// summary", or the registered template's view), a row of extension buttons, and an EditText (tag
// "rong_input") with a send button (tag "rong_send"). Taps go to the app's ConversationBehaviorListener
// (then the template); "@" goes to the mention listener, and when that leaves it to the kit, a dialog lists
// the others of the app's group members provider (a pick is written after the "@"). While shown, the
// conversation counts no unread.
package io.rong.imkit.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imkit.mention.IMentionedInputListener;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.MemoryCloud;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private InputProvider.ExtendProvider[] providers = {};
    private final List<Message> messages = new ArrayList<>();
    private ListView listView;
    private final BaseAdapter adapter = new MessageAdapter();
    private final MemoryCloud.Listener cloudListener = new MemoryCloud.Listener() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        Uri data = getActivity().getIntent().getData();
        if (data != null && data.getLastPathSegment() != null) {
            type = Conversation.ConversationType.valueOf(data.getLastPathSegment().toUpperCase(Locale.US));
            targetId = data.getQueryParameter("targetId");
            providers = RongIM.getInputExtensionProviders(type);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        listView.setTag("rong_messages");
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout extensions = new LinearLayout(context);
        for (int i = 0; i < providers.length; i++) {
            final InputProvider.ExtendProvider provider = providers[i];
            provider.attach(this, i + 1, type, targetId);
            Button button = new Button(context);
            button.setText(provider.getTitle(context));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    provider.onPluginClick(v);
                }
            });
            extensions.addView(button);
        }
        root.addView(extensions);

        LinearLayout inputRow = new LinearLayout(context);
        final EditText input = new EditText(context);
        input.setTag("rong_input");
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IMentionedInputListener listener = RongMentionManager.getInstance().getMentionedInputListener();
                if (count == 1 && s.charAt(start) == '@' && type != Conversation.ConversationType.PRIVATE
                        && (listener == null || !listener.onMentionedInput(type, targetId))) {
                    pickMention(input, start + 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setTag("rong_send");
        send.setText("Send");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!text.isEmpty() && type != null && RongIM.getInstance() != null
                        && RongIM.getInstance().send(type, targetId, TextMessage.obtain(text)) != null) {
                    input.setText("");
                }
            }
        });
        inputRow.addView(send);
        root.addView(inputRow);

        MemoryCloud.addListener(cloudListener);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type != null) {
            MemoryCloud.setOpenConversation(type, targetId);
        }
    }

    @Override
    public void onPause() {
        MemoryCloud.setOpenConversation(null, null);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        MemoryCloud.removeListener(cloudListener);
        listView = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 1 && requestCode <= providers.length) {
            providers[requestCode - 1].onActivityResult(resultCode, data);
        }
    }

    private void pickMention(final EditText input, final int at) {
        RongIM.IGroupMembersProvider provider = RongIM.getInstance() == null ? null
                : RongIM.getInstance().getGroupMembersProvider();
        if (provider == null) {
            return;
        }
        provider.getGroupMembers(targetId, new RongIM.IGroupMemberCallback() {
            @Override
            public void onGetGroupMembersResult(List<UserInfo> members) {
                final List<String> names = new ArrayList<>();
                for (UserInfo member : members) {
                    if (!member.getUserId().equals(MemoryCloud.currentUserId())) {
                        names.add(member.getName());
                    }
                }
                new AlertDialog.Builder(getActivity()).setItems(names.toArray(new String[0]),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                input.getText().insert(at, names.get(which) + " ");
                            }
                        }).show();
            }
        });
    }

    private void refresh() {
        messages.clear();
        String me = MemoryCloud.currentUserId();
        if (me != null && type != null) {
            messages.addAll(MemoryCloud.messages(me, type, targetId));
        }
        adapter.notifyDataSetChanged();
        if (listView != null && !messages.isEmpty()) {
            listView.setSelection(messages.size() - 1);
        }
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getMessageId();
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Context context = parent.getContext();
            final Message message = getItem(position);
            UserInfo known = RongIM.getUserInfo(message.getSenderUserId());
            final UserInfo sender = known != null ? known
                    : new UserInfo(message.getSenderUserId(), message.getSenderUserId(), null);
            LinearLayout row = new LinearLayout(context);
            TextView name = new TextView(context);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            name.setText(sender.getName() + ": ");
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationBehaviorListener l = RongIM.getConversationBehaviorListener();
                    if (l != null) {
                        l.onUserPortraitClick(getActivity(), type, sender);
                    }
                }
            });
            name.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    RongIM.ConversationBehaviorListener l = RongIM.getConversationBehaviorListener();
                    return l != null && l.onUserPortraitLongClick(getActivity(), type, sender);
                }
            });
            row.addView(name);

            final IContainerItemProvider.MessageProvider template =
                    RongIM.getMessageTemplate(message.getContent().getClass());
            View content;
            if (template != null) {
                content = template.newView(context, row);
                template.bindView(content, position, message.getContent(), message);
            } else {
                content = new TextView(context);
                ((TextView) content).setText(message.getContent().toString());
            }
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationBehaviorListener l = RongIM.getConversationBehaviorListener();
                    boolean handled = l != null && l.onMessageClick(getActivity(), v, message);
                    if (!handled && template != null) {
                        template.onItemClick(v, position, message.getContent(), message);
                    }
                }
            });
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    RongIM.ConversationBehaviorListener l = RongIM.getConversationBehaviorListener();
                    return l != null && l.onMessageLongClick(getActivity(), v, message);
                }
            });
            row.addView(content);
            return row;
        }
    }
}
