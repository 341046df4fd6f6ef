package com.tencent.qcloud.tuikit.timcommon.bean;

/**
 * A business card as it travels in a custom message's data (JSON): businessID tells receivers it is a card,
 * userId, avatar and nickName describe the user on the card.
 */
public class CardBean {
    /**
     * The field names are the JSON keys, because Gson maps them by name. Renaming one breaks
     * reading and writing cards.
     */
    private String businessID;
    private String userId;
    private String avatar;
    private String nickName;

    public String getBusinessID() { return businessID; }
    public void setBusinessID(String businessID) { this.businessID = businessID; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
}
