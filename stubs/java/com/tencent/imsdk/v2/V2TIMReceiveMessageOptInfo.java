// Stand-in for the Tencent IM SDK's V2TIMReceiveMessageOptInfo (com.tencent.imsdk.v2): the all-message receive option.
package com.tencent.imsdk.v2;

public class V2TIMReceiveMessageOptInfo {
    int allReceiveMessageOpt, startHour, startMinute, startSecond;
    long duration;

    public int getAllReceiveMessageOpt() { return allReceiveMessageOpt; }
    public int getStartHour() { return startHour; }
    public long getDuration() { return duration; }
}
