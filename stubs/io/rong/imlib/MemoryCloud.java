// Stand-in for RongCloud IMKit/IMLib: the process-wide in-memory "cloud" behind RongIM. A token names its
// user id; it keeps the connected (current) user and, per user, conversations, message copies, blacklist
// and notification settings; it keeps group members and delivers sent messages to the other users'
// conversations. Listeners hear of changes on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

public final class MemoryCloud {

    public interface Listener {
        /** Something in the cloud changed (message, unread count, status, current user). */
        default void onChanged() {
        }

        /** A message reached the current user. */
        default void onReceived(Message message) {
        }
    }

    private static final class User {
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
        final Set<String> blacklist = new HashSet<>();
        final Map<String, Conversation.ConversationNotificationStatus> notification = new HashMap<>();
    }

    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, Set<String>> groups = new HashMap<>();
    private static final Set<Class<?>> types = new HashSet<Class<?>>(
            Arrays.asList(TextMessage.class, ImageMessage.class, LocationMessage.class));
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private static String currentUserId;
    private static String openKey;
    private static int lastId;
    private static long lastTime;

    private MemoryCloud() {
    }

    /** Forgets users, groups and the current user (test isolation). */
    public static synchronized void reset() {
        users.clear();
        groups.clear();
        currentUserId = null;
        openKey = null;
    }

    /** The user id a token names (the token itself); null for an empty token. */
    public static String userIdForToken(String token) {
        return TextUtils.isEmpty(token) ? null : token;
    }

    /** Makes userId the current user (null: nobody connected). */
    public static void setCurrentUser(String userId) {
        synchronized (MemoryCloud.class) {
            currentUserId = userId;
            openKey = null;
            if (userId != null) {
                user(userId);
            }
        }
        changed();
    }

    public static synchronized String currentUserId() {
        return currentUserId;
    }

    public static synchronized void registerType(Class<?> type) {
        if (!MessageContent.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type + " is no MessageContent");
        }
        types.add(type);
    }

    public static synchronized void joinGroup(String groupId, String... userIds) {
        Set<String> members = groups.get(groupId);
        if (members == null) {
            members = new LinkedHashSet<>();
            groups.put(groupId, members);
        }
        members.addAll(Arrays.asList(userIds));
    }

    public static synchronized void quitGroup(String groupId, String userId) {
        if (groups.containsKey(groupId)) {
            groups.get(groupId).remove(userId);
        }
    }

    public static synchronized List<String> groupMembers(String groupId) {
        Set<String> members = groups.get(groupId);
        return members == null ? new ArrayList<String>() : new ArrayList<>(members);
    }

    /** The conversation the current user has on screen: its unread count stays 0. Null: none. */
    public static void setOpenConversation(Conversation.ConversationType type, String targetId) {
        synchronized (MemoryCloud.class) {
            openKey = type == null ? null : key(type, targetId);
            Conversation c = currentUserId == null || openKey == null ? null
                    : user(currentUserId).conversations.get(openKey);
            if (c == null || c.getUnreadMessageCount() == 0) {
                return;
            }
            c.setUnreadMessageCount(0);
        }
        changed();
    }

    /**
     * Sends content from senderId (the server side may send as anyone, e.g. group notifications).
     * The sender's copy goes to its own conversation; each receiver (the private target, or every other
     * group/discussion member) gets a copy in its conversation with the sender or the group; a private
     * message does not reach a receiver that has blacklisted the sender.
     * Returns the sender's copy, or null for an unregistered payload type.
     */
    public static Message sendFrom(String senderId, Conversation.ConversationType type, String targetId,
                                   MessageContent content) {
        List<Message> received = new ArrayList<>();
        Message own;
        synchronized (MemoryCloud.class) {
            if (!types.contains(content.getClass())) {
                return null;
            }
            own = store(senderId, type, targetId, senderId, content, false);
            List<String> receivers;
            if (type == Conversation.ConversationType.PRIVATE) {
                receivers = Collections.singletonList(targetId);
            } else {
                joinGroup(targetId, senderId);
                receivers = groupMembers(targetId);
            }
            for (String receiver : receivers) {
                if (receiver.equals(senderId) || type == Conversation.ConversationType.PRIVATE
                        && user(receiver).blacklist.contains(senderId)) {
                    continue;
                }
                String target = type == Conversation.ConversationType.PRIVATE ? senderId : targetId;
                Message copy = store(receiver, type, target, senderId, content, true);
                if (receiver.equals(currentUserId)) {
                    received.add(copy);
                }
            }
        }
        for (final Message m : received) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    for (Listener l : listeners) {
                        l.onReceived(m);
                    }
                }
            });
        }
        changed();
        return own;
    }

    private static Message store(String userId, Conversation.ConversationType type, String targetId,
                                 String senderId, MessageContent content, boolean incoming) {
        User u = user(userId);
        String key = key(type, targetId);
        Conversation c = conversation(u, type, targetId, true);
        Message m = Message.obtain(targetId, type, content);
        m.setMessageId(++lastId);
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        m.setSentTime(lastTime);
        m.setSenderUserId(senderId);
        List<Message> list = u.messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            u.messages.put(key, list);
        }
        list.add(m);
        c.setLatestMessage(content);
        c.setSenderUserId(senderId);
        c.setSentTime(m.getSentTime());
        if (incoming && !(userId.equals(currentUserId) && key.equals(openKey))) {
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
        return m;
    }

    /** userId's conversations, pinned first, then the latest first. */
    public static synchronized List<Conversation> conversations(String userId) {
        List<Conversation> list = new ArrayList<>(user(userId).conversations.values());
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /** userId's copies of the messages of one conversation, oldest first. */
    public static synchronized List<Message> messages(String userId, Conversation.ConversationType type, String targetId) {
        List<Message> list = user(userId).messages.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    /** userId's conversation, created when create is set; else null when it has none. */
    public static Conversation getConversation(String userId, Conversation.ConversationType type, String targetId,
                                               boolean create) {
        Conversation c;
        synchronized (MemoryCloud.class) {
            boolean had = user(userId).conversations.containsKey(key(type, targetId));
            c = conversation(user(userId), type, targetId, create);
            if (had || c == null) {
                return c;
            }
        }
        changed();
        return c;
    }

    public static void removeConversation(String userId, Conversation.ConversationType type, String targetId) {
        synchronized (MemoryCloud.class) {
            user(userId).conversations.remove(key(type, targetId));
        }
        changed();
    }

    public static void clearMessages(String userId, Conversation.ConversationType type, String targetId) {
        synchronized (MemoryCloud.class) {
            User u = user(userId);
            u.messages.remove(key(type, targetId));
            Conversation c = u.conversations.get(key(type, targetId));
            if (c != null) {
                c.setLatestMessage(null);
                c.setUnreadMessageCount(0);
            }
        }
        changed();
    }

    public static void setTop(String userId, Conversation.ConversationType type, String targetId, boolean top) {
        synchronized (MemoryCloud.class) {
            conversation(user(userId), type, targetId, true).setTop(top);
        }
        changed();
    }

    public static synchronized Conversation.ConversationNotificationStatus getNotificationStatus(
            String userId, Conversation.ConversationType type, String targetId) {
        Conversation.ConversationNotificationStatus s = user(userId).notification.get(key(type, targetId));
        return s == null ? Conversation.ConversationNotificationStatus.NOTIFY : s;
    }

    public static void setNotificationStatus(String userId, Conversation.ConversationType type, String targetId,
                                             Conversation.ConversationNotificationStatus status) {
        synchronized (MemoryCloud.class) {
            User u = user(userId);
            u.notification.put(key(type, targetId), status);
            Conversation c = u.conversations.get(key(type, targetId));
            if (c != null) {
                c.setNotificationStatus(status);
            }
        }
        changed();
    }

    public static synchronized boolean isBlacklisted(String userId, String otherId) {
        return user(userId).blacklist.contains(otherId);
    }

    public static synchronized void setBlacklisted(String userId, String otherId, boolean in) {
        if (in) {
            user(userId).blacklist.add(otherId);
        } else {
            user(userId).blacklist.remove(otherId);
        }
    }

    /** Sum of the unread counts of userId's conversations of the given types (all types when none). */
    public static synchronized int unreadCount(String userId, Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        int sum = 0;
        for (Conversation c : user(userId).conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(c.getConversationType())) {
                sum += c.getUnreadMessageCount();
            }
        }
        return sum;
    }

    public static void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Runs r now on the main thread, else posts it there. */
    public static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /** Tells the listeners that something changed (e.g. cached names). */
    public static void notifyChanged() {
        changed();
    }

    private static void changed() {
        onMain(new Runnable() {
            @Override
            public void run() {
                for (Listener l : listeners) {
                    l.onChanged();
                }
            }
        });
    }

    private static User user(String userId) {
        User u = users.get(userId);
        if (u == null) {
            u = new User();
            users.put(userId, u);
        }
        return u;
    }

    private static Conversation conversation(User u, Conversation.ConversationType type, String targetId, boolean create) {
        String key = key(type, targetId);
        Conversation c = u.conversations.get(key);
        if (c == null && create) {
            c = new Conversation(type, targetId);
            Conversation.ConversationNotificationStatus s = u.notification.get(key);
            if (s != null) {
                c.setNotificationStatus(s);
            }
            u.conversations.put(key, c);
        }
        return c;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + ":" + targetId;
    }
}
