// Stand-in for RongCloud IMKit/IMLib: the kit's entry point over MemoryCloud. connect(token) makes the
// token's user the current one; the instance methods act for that user (conversations, pin, mute,
// blacklist, clearing). It keeps the app's providers and listeners and calls them: user/group info for
// names (cached by refresh*Cache), receive-message and unread-count listeners on delivery, the
// behaviour and location hooks from the conversation screen. start*Chat sends the implicit intent
// rong://<package>/conversation/<type>?targetId=..&title=.. . getInstance() is null before init.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.ImageInputProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imkit.widget.provider.LocationInputProvider;
import io.rong.imlib.MemoryCloud;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.LocationMessage;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    /** Return true when the app handled the event. */
    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface LocationProvider {
        void onStartLocation(Context context, LocationCallback callback);

        interface LocationCallback {
            void onSuccess(LocationMessage message);

            void onFailure(String msg);
        }
    }

    public interface OnReceiveMessageListener {
        /** left: messages still to come in this batch (always 0 here). */
        boolean onReceived(Message message, int left);
    }

    public interface OnReceiveUnreadCountChangedListener {
        void onMessageIncreased(int count);
    }

    private static RongIM instance;
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;
    private static GroupInfoProvider groupInfoProvider;
    private static boolean cacheGroupInfo;
    private static LocationProvider locationProvider;
    private static ConversationBehaviorListener behaviorListener;
    private static OnReceiveMessageListener receiveMessageListener;
    private static final Map<String, UserInfo> userCache = new HashMap<>();
    private static final Map<String, Group> groupCache = new HashMap<>();
    private static final Map<Conversation.ConversationType, InputProvider.ExtendProvider[]> extendProviders = new HashMap<>();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> templates = new HashMap<>();

    private OnReceiveUnreadCountChangedListener unreadListener;
    private Conversation.ConversationType[] unreadTypes = {};
    private int lastUnread = -1;
    private IGroupMembersProvider groupMembersProvider;

    private final MemoryCloud.Listener cloudListener = new MemoryCloud.Listener() {
        @Override
        public void onReceived(Message message) {
            if (receiveMessageListener != null) {
                receiveMessageListener.onReceived(message, 0);
            }
        }

        @Override
        public void onChanged() {
            reportUnread(false);
        }
    };

    public static void init(Context context) {
        RongContext.init(context);
        if (instance != null) {
            MemoryCloud.removeListener(instance.cloudListener);
        }
        instance = new RongIM();
        MemoryCloud.addListener(instance.cloudListener);
    }

    public static RongIM getInstance() {
        return instance;
    }

    /** An empty token is incorrect; otherwise its user (MemoryCloud.userIdForToken) becomes current. */
    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        final String userId = MemoryCloud.userIdForToken(token);
        if (userId != null) {
            MemoryCloud.setCurrentUser(userId);
        }
        MemoryCloud.onMain(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (userId == null) {
                    callback.onTokenIncorrect();
                } else {
                    callback.onSuccess(userId);
                }
            }
        });
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
        cacheGroupInfo = isCacheGroupInfo;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        behaviorListener = listener;
    }

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return behaviorListener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /** The extension buttons the conversation screen shows for conversations of this type. */
    public static void resetInputExtensionProvider(Conversation.ConversationType type, InputProvider.ExtendProvider[] providers) {
        extendProviders.put(type, providers);
    }

    /** Providers set for the type, else image and location. */
    public static InputProvider.ExtendProvider[] getInputExtensionProviders(Conversation.ConversationType type) {
        InputProvider.ExtendProvider[] providers = extendProviders.get(type);
        if (providers == null) {
            providers = new InputProvider.ExtendProvider[]{
                    new ImageInputProvider(RongContext.getInstance()), new LocationInputProvider(RongContext.getInstance())};
            extendProviders.put(type, providers);
        }
        return providers;
    }

    /** Payloads beyond text, image and location must be registered before they can be sent. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MemoryCloud.registerType(type);
    }

    /** The template renders the payload type named by its MessageProvider type argument. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        Type type = provider.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType
                && ((ParameterizedType) type).getActualTypeArguments()[0] instanceof Class) {
            templates.put((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0], provider);
        }
    }

    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<?> contentType) {
        return templates.get(contentType);
    }

    /** Cache first, then the app's provider (its answer is cached when asked to); null when unknown. */
    public static UserInfo getUserInfo(String userId) {
        UserInfo info = userCache.get(userId);
        if (info == null && userInfoProvider != null && userId != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUserInfo) {
                userCache.put(userId, info);
            }
        }
        return info;
    }

    public static Group getGroupInfo(String groupId) {
        Group group = groupCache.get(groupId);
        if (group == null && groupInfoProvider != null && groupId != null) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null && cacheGroupInfo) {
                groupCache.put(groupId, group);
            }
        }
        return group;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        UserInfo old = userCache.put(userInfo.getUserId(), userInfo);
        if (old == null || !same(old.getName(), userInfo.getName()) || !same(old.getPortraitUri(), userInfo.getPortraitUri())) {
            namesChanged();
        }
    }

    public void refreshGroupInfoCache(Group group) {
        Group old = groupCache.put(group.getId(), group);
        if (old == null || !same(old.getName(), group.getName()) || !same(old.getPortraitUri(), group.getPortraitUri())) {
            namesChanged();
        }
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    public IGroupMembersProvider getGroupMembersProvider() {
        return groupMembersProvider;
    }

    public void logout() {
        MemoryCloud.setCurrentUser(null);
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri.Builder uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            uri.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Sends content from the current user (the conversation screen's input and extensions use it); for a
     * group the members provider's list joins the group first. Null when nobody is connected or the type
     * is unregistered.
     */
    public Message send(final Conversation.ConversationType type, final String targetId, MessageContent content) {
        String me = MemoryCloud.currentUserId();
        if (me == null) {
            return null;
        }
        if (type != Conversation.ConversationType.PRIVATE && groupMembersProvider != null) {
            groupMembersProvider.getGroupMembers(targetId, new IGroupMemberCallback() {
                @Override
                public void onGetGroupMembersResult(List<UserInfo> members) {
                    for (UserInfo member : members) {
                        MemoryCloud.joinGroup(targetId, member.getUserId());
                    }
                }
            });
        }
        return MemoryCloud.sendFrom(me, type, targetId, content);
    }

    public void setOnReceiveUnreadCountChangedListener(OnReceiveUnreadCountChangedListener listener,
                                                       Conversation.ConversationType... types) {
        unreadListener = listener;
        unreadTypes = types;
        reportUnread(true);
    }

    public void removeConversation(final Conversation.ConversationType type, final String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        final String me = MemoryCloud.currentUserId();
        run(callback, new Op<Boolean>() {
            @Override
            public Boolean run() {
                MemoryCloud.removeConversation(me, type, targetId);
                return true;
            }
        }, me);
    }

    public void getConversation(final Conversation.ConversationType type, final String targetId,
                                RongIMClient.ResultCallback<Conversation> callback) {
        final String me = MemoryCloud.currentUserId();
        run(callback, new Op<Conversation>() {
            @Override
            public Conversation run() {
                return MemoryCloud.getConversation(me, type, targetId, false);
            }
        }, me);
    }

    public void getConversationNotificationStatus(final Conversation.ConversationType type, final String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        final String me = MemoryCloud.currentUserId();
        run(callback, new Op<Conversation.ConversationNotificationStatus>() {
            @Override
            public Conversation.ConversationNotificationStatus run() {
                return MemoryCloud.getNotificationStatus(me, type, targetId);
            }
        }, me);
    }

    public void setConversationNotificationStatus(final Conversation.ConversationType type, final String targetId,
                                                  final Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        final String me = MemoryCloud.currentUserId();
        run(callback, new Op<Conversation.ConversationNotificationStatus>() {
            @Override
            public Conversation.ConversationNotificationStatus run() {
                MemoryCloud.setNotificationStatus(me, type, targetId, status);
                return status;
            }
        }, me);
    }

    public void setConversationToTop(final Conversation.ConversationType type, final String targetId, final boolean isTop,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        final String me = MemoryCloud.currentUserId();
        run(callback, new Op<Boolean>() {
            @Override
            public Boolean run() {
                MemoryCloud.setTop(me, type, targetId, isTop);
                return true;
            }
        }, me);
    }

    public void clearMessages(final Conversation.ConversationType type, final String targetId,
                              RongIMClient.ResultCallback<Boolean> callback) {
        final String me = MemoryCloud.currentUserId();
        run(callback, new Op<Boolean>() {
            @Override
            public Boolean run() {
                MemoryCloud.clearMessages(me, type, targetId);
                return true;
            }
        }, me);
    }

    public void getBlacklistStatus(final String userId, RongIMClient.ResultCallback<RongIMClient.BlacklistStatus> callback) {
        final String me = MemoryCloud.currentUserId();
        run(callback, new Op<RongIMClient.BlacklistStatus>() {
            @Override
            public RongIMClient.BlacklistStatus run() {
                return MemoryCloud.isBlacklisted(me, userId)
                        ? RongIMClient.BlacklistStatus.IN_BLACK_LIST : RongIMClient.BlacklistStatus.NOT_IN_BLACK_LIST;
            }
        }, me);
    }

    public void addToBlacklist(String userId, RongIMClient.OperationCallback callback) {
        setBlacklisted(userId, true, callback);
    }

    public void removeFromBlacklist(String userId, RongIMClient.OperationCallback callback) {
        setBlacklisted(userId, false, callback);
    }

    private void setBlacklisted(final String userId, final boolean in, final RongIMClient.OperationCallback callback) {
        final String me = MemoryCloud.currentUserId();
        if (me != null && userId != null) {
            MemoryCloud.setBlacklisted(me, userId, in);
        }
        MemoryCloud.onMain(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (me == null) {
                    callback.onError(RongIMClient.ErrorCode.IPC_DISCONNECT);
                } else if (userId == null) {
                    callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR);
                } else {
                    callback.onSuccess();
                }
            }
        });
    }

    private interface Op<T> {
        T run();
    }

    /** Runs op for the connected user me and reports on the main thread; not connected: IPC_DISCONNECT. */
    private static <T> void run(final RongIMClient.ResultCallback<T> callback, Op<T> op, String me) {
        final boolean connected = me != null;
        final T result = connected ? op.run() : null;
        MemoryCloud.onMain(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (connected) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(RongIMClient.ErrorCode.IPC_DISCONNECT);
                }
            }
        });
    }

    private void reportUnread(boolean always) {
        String me = MemoryCloud.currentUserId();
        int count = me == null ? 0 : MemoryCloud.unreadCount(me, unreadTypes);
        if (unreadListener != null && (always || count != lastUnread)) {
            lastUnread = count;
            unreadListener.onMessageIncreased(count);
        }
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Posted, as providers refresh the cache while a screen is drawing names. */
    private static void namesChanged() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MemoryCloud.notifyChanged();
            }
        });
    }
}
