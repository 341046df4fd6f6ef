// Stand-in for the IM UI kit's TitleBarLayout (com.tencent.qcloud.tuikit.timcommon.component): back arrow and left,
// middle and right titles, plus a right icon.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends FrameLayout implements ITitleBarLayout {
    private final LinearLayout leftGroup, rightGroup;
    private final TextView leftTitle, middleTitle, rightTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        leftGroup = group(Gravity.START);
        TextView back = new TextView(context);
        back.setText("‹");
        back.setTextSize(24);
        leftGroup.addView(back);
        leftTitle = new TextView(context);
        leftGroup.addView(leftTitle);
        middleTitle = new TextView(context);
        middleTitle.setTextSize(17);
        addView(middleTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightGroup = group(Gravity.END);
        rightTitle = new TextView(context);
        rightGroup.addView(rightTitle);
        rightIcon = new ImageView(context);
        rightGroup.addView(rightIcon);
    }

    private LinearLayout group(int gravity) {
        LinearLayout g = new LinearLayout(getContext());
        g.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        g.setPadding(pad, 0, pad, 0);
        addView(g, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity | Gravity.CENTER_VERTICAL));
        return g;
    }

    @Override
    public void setTitle(String title, Position position) {
        (position == Position.LEFT ? leftTitle : position == Position.MIDDLE ? middleTitle : rightTitle).setText(title);
    }

    @Override
    public void setOnLeftClickListener(View.OnClickListener listener) { leftGroup.setOnClickListener(listener); }

    public ImageView getRightIcon() { return rightIcon; }
}
