// Stand-in for the IM UI kit's UnreadCountTextView (com.tencent.qcloud.tuikit.timcommon.component): a red rounded badge text.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class UnreadCountTextView extends TextView {
    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
