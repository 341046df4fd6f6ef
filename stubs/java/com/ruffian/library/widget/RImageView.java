// Stand-in for RWidgetHelper's RImageView (com.ruffian.library.widget): a plain ImageView (the shape and state attributes, drawing only, are not rebuilt).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {
    public RImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
