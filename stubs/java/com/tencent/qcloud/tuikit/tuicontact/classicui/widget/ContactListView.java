// Stand-in for the IM UI kit's ContactListView (com.tencent.qcloud.tuikit.tuicontact.classicui.widget): the IM friends
// (minus the already-selected IDs) as a list of rows; a tap toggles the row's selection and tells the listener.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactListView extends FrameLayout {
    public interface DataSource { int FRIEND_LIST = 1; }

    public interface OnSelectChangedListener { void onSelectChanged(ContactItemBean contact, boolean selected); }

    private final List<ContactItemBean> items = new ArrayList<>();
    private List<String> alreadySelected = Collections.emptyList();
    private ContactPresenter presenter;
    private OnSelectChangedListener listener;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return textRow(parent); }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ContactItemBean bean = items.get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(bean.getDisplayName());
            row.setSelected(bean.isSelected());
            row.setOnClickListener(v -> {
                bean.setSelected(!bean.isSelected());
                row.setSelected(bean.isSelected());
                if (listener != null) listener.onSelectChanged(bean, bean.isSelected());
            });
        }

        @Override
        public int getItemCount() { return items.size(); }
    };

    public ContactListView(Context context) { this(context, null); }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A full-width text row, shared with StartGroupMemberSelectActivity.SelectedAdapter. */
    public static RecyclerView.ViewHolder textRow(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) (14 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {};
    }

    public void setPresenter(ContactPresenter presenter) { this.presenter = presenter; }
    public void setAlreadySelectedList(List<String> ids) { alreadySelected = ids == null ? Collections.emptyList() : ids; }
    public void setOnSelectChangeListener(OnSelectChangedListener listener) { this.listener = listener; }

    /** DataSource.FRIEND_LIST loads the friends through the presenter; other sources are empty. */
    public void loadDataSource(int dataSource) {
        if (dataSource == DataSource.FRIEND_LIST && presenter != null) presenter.loadFriendListDataAsync();
        else onDataSourceChanged(Collections.emptyList());
    }

    public void onDataSourceChanged(List<ContactItemBean> data) {
        items.clear();
        for (ContactItemBean bean : data) if (!alreadySelected.contains(bean.getId())) items.add(bean);
        adapter.notifyDataSetChanged();
    }
}
