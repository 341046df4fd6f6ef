// Stand-in for RWidgetHelper's REditText (com.ruffian.library.widget): a plain EditText (the shape and state attributes, drawing only, are not rebuilt).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class REditText extends EditText {
    public REditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
