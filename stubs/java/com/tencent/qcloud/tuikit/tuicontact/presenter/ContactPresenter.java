// Stand-in for the IM UI kit's ContactPresenter (com.tencent.qcloud.tuikit.tuicontact.presenter): loads the IM friend list into a ContactListView.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import java.util.ArrayList;
import java.util.List;

public class ContactPresenter {
    private ContactListView view;
    private V2TIMFriendshipListener friendListener;

    public void setContactListView(ContactListView view) { this.view = view; }

    /** Reloads the list whenever friends are added. */
    public void setFriendListListener() {
        if (friendListener != null) return;
        friendListener = new V2TIMFriendshipListener() {
            @Override
            public void onFriendListAdded(List<V2TIMFriendInfo> users) { loadFriendListDataAsync(); }
        };
        V2TIMManager.getFriendshipManager().addFriendListener(friendListener);
    }

    public void loadFriendListDataAsync() {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                List<ContactItemBean> beans = new ArrayList<>();
                for (V2TIMFriendInfo f : friends) {
                    beans.add(new ContactItemBean(f.getUserID(), f.getUserProfile().getNickName(), f.getUserProfile().getFaceUrl()));
                }
                if (view != null) view.onDataSourceChanged(beans);
            }

            @Override
            public void onError(int code, String desc) {
                if (view != null) view.onDataSourceChanged(new ArrayList<>());
            }
        });
    }
}
