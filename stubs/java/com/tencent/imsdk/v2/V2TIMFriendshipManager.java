// Stand-in for the Tencent IM SDK's V2TIMFriendshipManager (com.tencent.imsdk.v2): the signed-in user's friend list.
package com.tencent.imsdk.v2;

import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMFriendshipManager {
    final List<V2TIMFriendshipListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMFriendshipManager() {}

    public void addFriendListener(V2TIMFriendshipListener listener) { listeners.add(listener); }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String me = V2TIMManager.me(callback);
        if (me == null) return;
        List<V2TIMFriendInfo> out = new ArrayList<>();
        for (V2TIMUserFullInfo f : friends(me)) out.add(new V2TIMFriendInfo(f));
        V2TIMManager.ok(callback, out);
    }

    /**
     * Stand-in form of addFriend: makes the signed-in user and friend.getUserID() friends of each other. The
     * profile fields given in friend fill in what that user's own profile does not set.
     */
    public void addFriend(V2TIMUserFullInfo friend, V2TIMCallback callback) {
        String me = V2TIMManager.me(callback);
        if (me == null) return;
        String id = friend == null ? null : friend.userID;
        if (TextUtils.isEmpty(id) || id.equals(me)) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid userID");
            return;
        }
        // There is no request or approval step: both sides are linked at once, whatever the other
        // user's add-friend setting. In the IM SDK that setting can turn the call into a pending
        // request.
        link(me, friend);
        link(id, V2TIMManager.profile(me));
        List<V2TIMFriendInfo> added = Collections.singletonList(new V2TIMFriendInfo(current(friend)));
        for (V2TIMFriendshipListener l : listeners) V2TIMManager.post(() -> l.onFriendListAdded(added));
        V2TIMManager.ok(callback);
    }

    private static void link(String owner, V2TIMUserFullInfo friend) {
        List<V2TIMUserFullInfo> list = new ArrayList<>(Arrays.asList(stored(owner)));
        list.removeIf(f -> f.userID.equals(friend.userID));
        V2TIMUserFullInfo snapshot = new V2TIMUserFullInfo().merge(friend);
        snapshot.userID = friend.userID;
        list.add(snapshot);
        V2TIMManager.store("friends." + owner, list);
    }

    private static V2TIMUserFullInfo[] stored(String owner) {
        return V2TIMManager.load("friends." + owner, V2TIMUserFullInfo[].class, new V2TIMUserFullInfo[0]);
    }

    /** The friend's snapshot overlaid with what the friend's own profile sets. */
    private static V2TIMUserFullInfo current(V2TIMUserFullInfo snapshot) {
        V2TIMUserFullInfo p = new V2TIMUserFullInfo().merge(snapshot).merge(V2TIMManager.profile(snapshot.userID));
        p.userID = snapshot.userID;
        return p;
    }

    private static List<V2TIMUserFullInfo> friends(String owner) {
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        for (V2TIMUserFullInfo f : stored(owner)) out.add(current(f));
        return out;
    }
}
