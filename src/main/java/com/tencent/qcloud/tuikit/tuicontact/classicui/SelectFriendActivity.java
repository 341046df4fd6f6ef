/*
 * Shows a friend list in which picking a contact closes the screen and returns that contact as a
 * business card. On create, it inflates the group-chat member layout and links a ContactPresenter
 * with the list view in both directions. It then marks the logged-in user as already selected and
 * loads the list. The first selection change packs the contact's ID, avatar and nickname into a
 * CardBean and stores it as JSON under "cardBean". It copies the launching intent's extras and
 * returns result code 1.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.CardBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.StartGroupMemberSelectActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.util.ArrayList;

public class SelectFriendActivity extends BaseLightActivity {

    private TitleBarLayout mTitleBar;
    private ContactListView mContactListView;
    private RecyclerView selectedList;
    private StartGroupMemberSelectActivity.SelectedAdapter selectedListAdapter;
    private ContactPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_popup_start_group_chat_activity);
        init();
    }

    private void init() {
        mTitleBar = findViewById(R.id.group_create_title_bar);
        // Only the left back action stays; it finishes without setting a result, so the caller
        // sees the default cancelled result.
        mTitleBar.getRightIcon().setVisibility(View.GONE);
        mTitleBar.setOnLeftClickListener(v -> finish());

        mContactListView = findViewById(R.id.group_create_member_list);

        selectedList = findViewById(R.id.selected_list);
        selectedListAdapter = new StartGroupMemberSelectActivity.SelectedAdapter();
        selectedList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectedList.setAdapter(selectedListAdapter);

        presenter = new ContactPresenter();
        // The presenter registers its friend listener and is attached to the list view before
        // loading, so loaded friends can reach the view.
        presenter.setFriendListListener();
        mContactListView.setPresenter(presenter);
        presenter.setContactListView(mContactListView);

        ArrayList<String> alreadySelectedList = new ArrayList<>();
        alreadySelectedList.add(TUILogin.getLoginUser());
        mContactListView.setAlreadySelectedList(alreadySelectedList);
        mContactListView.loadDataSource(1);
        // isSelect is not checked, so the first change on any contact ends the screen with that
        // contact.
        mContactListView.setOnSelectChangeListener((contact, isSelect) -> {
            CardBean cardBean = new CardBean();
            cardBean.setBusinessID("custom_message_BusinessCard");
            cardBean.setUserId(contact.getId());
            cardBean.setAvatar(contact.getAvatarUrl());
            cardBean.setNickName(contact.getNickName());

            Intent data = new Intent();
            data.putExtra("cardBean", GsonUtils.toJson(cardBean));
            // Extras copied here are added after "cardBean", so a caller extra with the same key
            // would replace the card JSON.
            data.putExtras(getIntent());
            // Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller must
            // test for 1 itself.
            setResult(1, data);
            finish();
        });

        mTitleBar.setTitle("选择好友", ITitleBarLayout.Position.MIDDLE);
    }
}
