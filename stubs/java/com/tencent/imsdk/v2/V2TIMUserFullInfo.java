// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (com.tencent.imsdk.v2): a user profile; unset fields stay null.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID, nickName, faceUrl, selfSignature;
    Integer allowType;

    public String getUserID() { return userID; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public String getSelfSignature() { return selfSignature; }
    public void setSelfSignature(String selfSignature) { this.selfSignature = selfSignature; }
    public int getAllowType() { return allowType == null ? 0 : allowType; }
    public void setAllowType(int allowType) { this.allowType = allowType; }

    /** Stand-in helper: the user ID of a profile to add as a friend (V2TIMFriendshipManager.addFriend). */
    public void setUserID(String userID) { this.userID = userID; }

    /** Copies the fields that were set in other onto this profile. */
    V2TIMUserFullInfo merge(V2TIMUserFullInfo o) {
        if (o.nickName != null) nickName = o.nickName;
        if (o.faceUrl != null) faceUrl = o.faceUrl;
        if (o.selfSignature != null) selfSignature = o.selfSignature;
        if (o.allowType != null) allowType = o.allowType;
        return this;
    }
}
