// Stand-in for the IM UI kit's TUIContactFragment (com.tencent.qcloud.tuikit.tuicontact.classicui.pages): the friend
// list; a tap opens the friend's FriendProfileActivity route.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

public class TUIContactFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContactListView view = new ContactListView(inflater.getContext());
        ContactPresenter presenter = new ContactPresenter();
        presenter.setFriendListListener();
        view.setPresenter(presenter);
        presenter.setContactListView(view);
        view.setOnSelectChangeListener((contact, selected) -> {
            Bundle param = new Bundle();
            param.putString("userID", contact.getId());
            TUICore.startActivity("FriendProfileActivity", param);
        });
        view.loadDataSource(ContactListView.DataSource.FRIEND_LIST);
        return view;
    }
}
