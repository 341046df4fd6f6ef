// Stand-in for RWidgetHelper's RTextView (com.ruffian.library.widget): a plain TextView (the shape and state attributes, drawing only, are not rebuilt).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {
    public RTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
