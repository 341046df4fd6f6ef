// Stand-in for the IM UI kit's ITitleBarLayout (com.tencent.qcloud.tuikit.timcommon.component.interfaces): the title bar contract.
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

import android.view.View;

public interface ITitleBarLayout {
    enum Position { LEFT, MIDDLE, RIGHT }

    void setTitle(String title, Position position);
    void setOnLeftClickListener(View.OnClickListener listener);
}
