package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.qcloud.tuikit.timcommon.bean.CardBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * A business-card message, read from the message's custom data: the JSON of a {@link CardBean}. Missing
 * fields, or data that is not such JSON, read as empty strings.
 */
public class CustomMessageCardBean extends TUIMessageBean {
    private CardBean card = new CardBean();

    /**
     * Parsing happens in the constructor, so the getters never see a null card.
     */
    public CustomMessageCardBean(String customData) { onProcessMessage(customData); }

    public void onProcessMessage(String customData) {
        CardBean parsed = null;
        try {
            // Null or empty data gives null rather than an exception. JSON of another shape throws
            // JsonSyntaxException, which is a JsonParseException.
            parsed = new Gson().fromJson(customData, CardBean.class);
        } catch (JsonParseException ignored) {
            // not card JSON: the card stays empty
        }
        card = parsed != null ? parsed : new CardBean();
    }

    /**
     * The getters return "" instead of null, so callers need no null check.
     */
    public String getCardUserid() { return orEmpty(card.getUserId()); }
    public String getCardAvatar() { return orEmpty(card.getAvatar()); }
    public String getCardNickName() { return orEmpty(card.getNickName()); }

    private static String orEmpty(String s) { return s == null ? "" : s; }
}
