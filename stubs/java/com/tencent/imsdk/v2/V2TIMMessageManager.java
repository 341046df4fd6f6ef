// Stand-in for the Tencent IM SDK's V2TIMMessageManager (com.tencent.imsdk.v2): the signed-in user's all-message receive option.
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {
    V2TIMMessageManager() {}

    public void getAllReceiveMessageOpt(V2TIMValueCallback<V2TIMReceiveMessageOptInfo> callback) {
        String me = V2TIMManager.me(callback);
        if (me != null) V2TIMManager.ok(callback, V2TIMManager.load("recvopt." + me, V2TIMReceiveMessageOptInfo.class, new V2TIMReceiveMessageOptInfo()));
    }

    /** opt: 0 receive, 1 do not receive, 2 receive without notification; from the start time for duration seconds. */
    public void setAllReceiveMessageOpt(int opt, int startHour, int startMinute, int startSecond, long duration, V2TIMCallback callback) {
        String me = V2TIMManager.me(callback);
        if (me == null) return;
        if (opt < 0 || opt > 2 || startHour < 0 || startHour > 23 || startMinute < 0 || startMinute > 59
                || startSecond < 0 || startSecond > 59 || duration < 0) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid parameters");
            return;
        }
        V2TIMReceiveMessageOptInfo info = new V2TIMReceiveMessageOptInfo();
        info.allReceiveMessageOpt = opt;
        info.startHour = startHour;
        info.startMinute = startMinute;
        info.startSecond = startSecond;
        info.duration = duration;
        V2TIMManager.store("recvopt." + me, info);
        V2TIMManager.ok(callback);
    }
}
