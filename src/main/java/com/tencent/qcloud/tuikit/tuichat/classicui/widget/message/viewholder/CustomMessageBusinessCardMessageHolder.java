/*
 * Renders a business-card chat message. For card messages, it shows the card's avatar and nickname
 * in a bubble with no background and no padding. Tapping the content opens the friend profile of
 * the card's user through TUICore, with a flag marking that the profile was opened from a card.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixnedor.mylibrary.core.ext.BaseViewExtKt;
import com.ruffian.library.widget.RImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageCardBean;

public class CustomMessageBusinessCardMessageHolder extends MessageContentHolder {

    private RImageView avatar;
    private TextView tvNickName;

    public CustomMessageBusinessCardMessageHolder(View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.avatar);
        tvNickName = itemView.findViewById(R.id.tvNickName);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other message types return early, leaving the avatar and nickname views as they were.
        if (!(msg instanceof CustomMessageCardBean)) {
            return;
        }

        setMessageBubbleBackground(null);
        setMessageBubbleZeroPadding();

        // The default user icon is resolved from a theme attribute using leftUserIcon's context,
        // then passed to loadImage alongside the card avatar.
        BaseViewExtKt.loadImage(avatar, ((CustomMessageCardBean) msg).getCardAvatar(), TUIThemeManager.getAttrResId(leftUserIcon.getContext(), com.tencent.qcloud.tuikit.timcommon.R.attr.core_default_user_icon));
        tvNickName.setText(((CustomMessageCardBean) msg).getCardNickName());

        // The listener is replaced on every bind, so a tap always uses the most recently bound
        // message.
        msgContentFrame.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("userID", ((CustomMessageCardBean) msg).getCardUserid());
            bundle.putBoolean("isCard", true);
            TUICore.startActivity("FriendProfileActivity", bundle);
        });
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_custommessagebusinesscard_layout;
    }
}
