// Stand-in for RongCloud IMKit/IMLib: input providers of the conversation screen. An ExtendProvider is one
// extension button (title, click); the screen attaches it to its conversation and hands it the result of
// the activity it starts.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public abstract class InputProvider {
    private final RongContext context;

    public InputProvider(RongContext context) {
        this.context = context;
    }

    public RongContext getContext() {
        return context;
    }

    public static abstract class ExtendProvider extends InputProvider {
        private Fragment fragment;
        private int requestCode;
        private Conversation.ConversationType conversationType;
        private String targetId;

        public ExtendProvider(RongContext context) {
            super(context);
        }

        public abstract CharSequence getTitle(Context context);

        public abstract void onPluginClick(View view);

        /** Result of the activity started by startActivityForResult. */
        public void onActivityResult(int resultCode, Intent data) {
        }

        /** Called by the conversation screen; requestCode is what it expects back for this provider. */
        public void attach(Fragment fragment, int requestCode, Conversation.ConversationType type, String targetId) {
            this.fragment = fragment;
            this.requestCode = requestCode;
            this.conversationType = type;
            this.targetId = targetId;
        }

        public Fragment getCurrentFragment() {
            return fragment;
        }

        public void startActivityForResult(Intent intent) {
            fragment.startActivityForResult(intent, requestCode);
        }

        /** Sends content from the current user into the attached conversation. */
        protected void send(MessageContent content) {
            if (RongIM.getInstance() != null && targetId != null) {
                RongIM.getInstance().send(conversationType, targetId, content);
            }
        }
    }
}
