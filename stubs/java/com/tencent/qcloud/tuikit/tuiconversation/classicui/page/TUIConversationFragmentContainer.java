// Stand-in for the IM UI kit's TUIConversationFragmentContainer (com.tencent.qcloud.tuikit.tuiconversation.classicui.page):
// the conversation list page; the stand-in SDK keeps no conversations, so it shows the empty state.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

public class TUIConversationFragmentContainer extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("暂无会话");
        return view;
    }
}
