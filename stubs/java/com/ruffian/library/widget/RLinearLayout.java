// Stand-in for RWidgetHelper's RLinearLayout (com.ruffian.library.widget): a plain LinearLayout (the shape and state attributes, drawing only, are not rebuilt).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {
    public RLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
