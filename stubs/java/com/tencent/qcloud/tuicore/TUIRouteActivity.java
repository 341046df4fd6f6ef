// Stand-in for the IM UI kit's screens (AddMoreActivity, FriendProfileActivity, StartGroupChatActivity, ...):
// one plain screen that shows the route name and the extras it was opened with.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import java.util.TreeSet;

public class TUIRouteActivity extends Activity {
    public static final String ROUTE = "route";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String route = extras.getString(ROUTE);
        setTitle(route);
        StringBuilder text = new StringBuilder(String.valueOf(route));
        for (String key : new TreeSet<>(extras.keySet())) {
            if (!key.equals(ROUTE)) text.append('\n').append(key).append(" = ").append(extras.get(key));
        }
        TextView view = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        setContentView(view);
    }
}
