/*
 * Wraps the RongIM chat SDK behind static calls: init starts the SDK and then registers input
 * extensions and message types, connect signs in with a token, and the other methods open chats,
 * remove conversations or log out. The methods that take the instance from RongIM.getInstance() do
 * nothing at all when it returns null, so init is expected to run before them.
 */
package com.talletia.cloudservice.yige.im;

import android.app.Activity;
import android.content.Context;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.FileInputProvider;
import io.rong.imkit.widget.provider.FileMessageItemProvider;
import io.rong.imkit.widget.provider.ImageInputProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imkit.widget.provider.LocationInputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.FileMessage;
import io.rong.message.GroupNotificationMessage;

public class ChatManager {

    /**
     * Like the other methods ending in 2, this silently does nothing when no RongIM instance
     * exists, so the caller gets no error.
     */
    public static void logout2() {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().logout();
        }
    }

    public static void startGroupChat2(Activity context, String groupId, String title) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startGroupChat(context, groupId, title);
        }
    }

    public static void init(Context context) {
        RongIM.init(context);
        // Runs after RongIM.init so the SDK is started before its input panel and message types
        // are changed.
        registerProviders();
    }

    public static void startPrivateChat2(Context context, String targetUserId, String title) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startPrivateChat(context, targetUserId, title);
        }
    }

    public static void removeConversation2(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().removeConversation(type, targetId, callback);
        }
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIM.connect(token, callback);
    }

    private static void registerProviders() {
        final InputProvider.ExtendProvider[] providers = {
                new ImageInputProvider(RongContext.getInstance()),
                new LocationInputProvider(RongContext.getInstance()),
                new FileInputProvider(RongContext.getInstance()),
        };

        // Only private conversations get the image, location and file buttons here; other
        // conversation types keep what the SDK gives them.
        RongIM.resetInputExtensionProvider(Conversation.ConversationType.PRIVATE, providers);

        // A failure is only printed, and any registration after the failing one is skipped, so
        // this order decides which types still get registered.
        try {
            RongIM.registerMessageType(FileMessage.class);
            RongIM.registerMessageTemplate(new FileMessageItemProvider());
            RongIM.registerMessageType(GroupNotificationMessage.class);
            RongIM.registerMessageTemplate(new GroupNotificationItemProvider());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
