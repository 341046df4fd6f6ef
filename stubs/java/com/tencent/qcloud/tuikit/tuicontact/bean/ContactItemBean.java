// Stand-in for the IM UI kit's ContactItemBean (com.tencent.qcloud.tuikit.tuicontact.bean): one contact row.
package com.tencent.qcloud.tuikit.tuicontact.bean;

import android.text.TextUtils;

public class ContactItemBean {
    private final String id, nickName, avatarUrl;
    private boolean selected;

    public ContactItemBean(String id, String nickName, String avatarUrl) {
        this.id = id;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
    }

    public String getId() { return id; }
    public String getNickName() { return nickName; }
    public String getAvatarUrl() { return avatarUrl; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    /** The nickname, or the ID when there is none. */
    public String getDisplayName() { return TextUtils.isEmpty(nickName) ? id : nickName; }
}
