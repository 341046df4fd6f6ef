// Stand-in for RWidgetHelper's RFrameLayout (com.ruffian.library.widget): a plain FrameLayout (the shape and state attributes, drawing only, are not rebuilt).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RFrameLayout extends FrameLayout {
    public RFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
