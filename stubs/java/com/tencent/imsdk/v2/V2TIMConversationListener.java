// Stand-in for the Tencent IM SDK's V2TIMConversationListener (com.tencent.imsdk.v2): conversation events.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {}
}
