// Stand-in for the IM UI kit's MessageContentHolder (com.tencent.qcloud.tuikit.timcommon.classicui.widget.message):
// a message row (layout message_adapter_item_content) whose bubble msgContentFrame holds getVariableLayout().
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    public final FrameLayout msgContentFrame;
    public final ImageView leftUserIcon;

    /** itemView is a message_adapter_item_content row; the variable layout is inflated before the subclass body runs. */
    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        if (getVariableLayout() != 0) LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void setMessageBubbleBackground(Drawable drawable) { msgContentFrame.setBackground(drawable); }

    public void setMessageBubbleZeroPadding() { msgContentFrame.setPadding(0, 0, 0, 0); }
}
