// Stand-in for the IM UI kit's StartGroupMemberSelectActivity (com.tencent.qcloud.tuikit.tuicontact.classicui.pages):
// only its SelectedAdapter, the row of picked contacts, is rebuilt.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import java.util.ArrayList;
import java.util.List;

public final class StartGroupMemberSelectActivity {
    private StartGroupMemberSelectActivity() {}

    public static class SelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ContactItemBean> members = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = ContactListView.textRow(parent);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(members.get(position).getDisplayName());
        }

        @Override
        public int getItemCount() { return members.size(); }
    }
}
