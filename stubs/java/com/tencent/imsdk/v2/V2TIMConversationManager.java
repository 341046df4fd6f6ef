// Stand-in for the Tencent IM SDK's V2TIMConversationManager (com.tencent.imsdk.v2): the signed-in user's total unread count.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {}

    public void addConversationListener(V2TIMConversationListener listener) { listeners.add(listener); }
    public void removeConversationListener(V2TIMConversationListener listener) { listeners.remove(listener); }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String me = V2TIMManager.me(callback);
        if (me != null) V2TIMManager.ok(callback, V2TIMManager.prefs().getLong("unread." + me, 0));
    }

    /** Stand-in for messages arriving or being read: sets the signed-in user's total unread count and tells the listeners. */
    public void setTotalUnreadMessageCount(long count) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) throw new IllegalStateException("not logged in");
        V2TIMManager.prefs().edit().putLong("unread." + me, count).apply();
        for (V2TIMConversationListener l : listeners) V2TIMManager.post(() -> l.onTotalUnreadMessageCountChanged(count));
    }
}
