// Stand-in for the IM UI kit's TUIMessageBean (com.tencent.qcloud.tuikit.timcommon.bean): base of the message beans.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIMessageBean {
}
