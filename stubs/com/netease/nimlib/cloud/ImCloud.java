// Stand-in for the IM cloud (the provider's servers): keeps users, logins and messages in memory,
// and offers the server-side call an app server makes to send a custom message. Plain Java, so the
// back-end stand-in can call it from its own thread.
package com.netease.nimlib.cloud;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImCloud {

    /** Told about every message the cloud stores. */
    public interface MessageObserver {
        void onMessage(IMMessage message);
    }

    private static final Map<String, String> NAMES = new ConcurrentHashMap<>();
    private static final Map<String, String> AVATARS = new ConcurrentHashMap<>();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    private static final List<Message> MESSAGES = new CopyOnWriteArrayList<>();
    private static final List<MessageObserver> OBSERVERS = new CopyOnWriteArrayList<>();
    private static long seq;

    private ImCloud() {
    }

    /** Signs an account in: a non-empty account and token are accepted, anything else is refused. */
    public static boolean login(String account, String token) {
        if (account == null || account.isEmpty() || token == null || token.isEmpty()) {
            return false;
        }
        TOKENS.put(account, token);
        return true;
    }

    /** Server API: sets a user's display name and avatar. */
    public static void updateUser(String account, String name, String avatar) {
        if (name != null) {
            NAMES.put(account, name);
        }
        if (avatar != null) {
            AVATARS.put(account, avatar);
        }
    }

    public static String getName(String account) {
        return account == null ? null : NAMES.get(account);
    }

    public static String getAvatar(String account) {
        return account == null ? null : AVATARS.get(account);
    }

    /** Server API: sends a P2P custom message whose attachment is the given JSON. */
    public static IMMessage sendCustomMessage(String fromAccount, String toAccount, String attachJson) {
        return send(fromAccount, toAccount, SessionTypeEnum.P2P, attachJson);
    }

    public static IMMessage send(String fromAccount, String sessionId, SessionTypeEnum type, String attachJson) {
        Message message;
        synchronized (ImCloud.class) {
            message = new Message(String.valueOf(++seq), fromAccount, sessionId, type, attachJson, System.currentTimeMillis());
        }
        MESSAGES.add(message);
        for (MessageObserver observer : OBSERVERS) {
            observer.onMessage(message);
        }
        return message;
    }

    /**
     * The messages of a session as the given account sees them: for P2P those between the account
     * and the other side, for a team those sent to the team, oldest first. The session id a
     * message carries is the other side's account, as the receiver sees it.
     */
    public static List<IMMessage> query(String account, String sessionId, SessionTypeEnum type) {
        List<IMMessage> result = new ArrayList<>();
        for (Message m : MESSAGES) {
            if (m.type != type) {
                continue;
            }
            if (type == SessionTypeEnum.P2P) {
                if (m.from.equals(account) && m.to.equals(sessionId)) {
                    result.add(m.withSession(sessionId));
                } else if (m.from.equals(sessionId) && m.to.equals(account)) {
                    result.add(m.withSession(sessionId));
                }
            } else if (m.to.equals(sessionId)) {
                result.add(m);
            }
        }
        return result;
    }

    public static void observe(MessageObserver observer, boolean register) {
        if (register) {
            OBSERVERS.add(observer);
        } else {
            OBSERVERS.remove(observer);
        }
    }

    /** A stored message. The attachment JSON is parsed on the client by the parser the app registered. */
    static final class Message implements IMMessage {
        private static final long serialVersionUID = 1L;
        final String uuid;
        final String from;
        final String to;
        final String session;
        final SessionTypeEnum type;
        final String attach;
        final long time;

        Message(String uuid, String from, String to, SessionTypeEnum type, String attach, long time) {
            this(uuid, from, to, to, type, attach, time);
        }

        private Message(String uuid, String from, String to, String session, SessionTypeEnum type, String attach, long time) {
            this.uuid = uuid;
            this.from = from;
            this.to = to;
            this.session = session;
            this.type = type;
            this.attach = attach;
            this.time = time;
        }

        Message withSession(String sessionId) {
            return new Message(uuid, from, to, sessionId, type, attach, time);
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return session;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return type;
        }

        @Override
        public String getFromAccount() {
            return from;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public String getAttachStr() {
            return attach;
        }

        @Override
        public com.netease.nimlib.sdk.msg.attachment.MsgAttachment getAttachment() {
            return com.netease.nimlib.sdk.NIMClient.parseAttachment(attach);
        }
    }
}
