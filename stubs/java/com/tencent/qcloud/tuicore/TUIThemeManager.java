// Stand-in for the IM UI kit's TUIThemeManager (com.tencent.qcloud.tuicore): resolves theme attributes to resources.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;
import com.tencent.qcloud.tuikit.timcommon.R;

public final class TUIThemeManager {
    private TUIThemeManager() {}

    /** The resource the context's theme gives attrId, else the kit's default for it (0 when it has none). */
    public static int getAttrResId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrId, value, true) && value.resourceId != 0) return value.resourceId;
        return attrId == R.attr.core_default_user_icon ? R.drawable.core_default_user_icon_light : 0;
    }
}
