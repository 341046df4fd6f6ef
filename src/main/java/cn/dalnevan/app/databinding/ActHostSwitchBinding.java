/*
 * Binds the host switching layout: a LinearLayout root holding a RecyclerView, an included title
 * bar and an RTextView. Inflation ends in bind, which either returns an instance with all three
 * children set or throws a NullPointerException naming the first one it could not find.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.ruffian.library.widget.RTextView;

public final class ActHostSwitchBinding implements ViewBinding {


    private final LinearLayout rootView;

    public final RecyclerView rv;

    /**
     * Exposed as ViewTitleBinding rather than a View. bind finds the include's root by the
     * titleBar id and passes it to ViewTitleBinding.bind, so the title bar's own children are
     * reached through this field.
     */
    public final ViewTitleBinding titleBar;

    public final RTextView tvGetNewHosts;

    private ActHostSwitchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull ViewTitleBinding titleBar, @NonNull RTextView tvGetNewHosts) {


        this.rootView = rootView;
        this.rv = rv;
        this.titleBar = titleBar;
        this.tvGetNewHosts = tvGetNewHosts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActHostSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActHostSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_host_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActHostSwitchBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv != null) {
                id = R.id.titleBar;
                View titleBar = ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);
                    id = R.id.tvGetNewHosts;
                    RTextView tvGetNewHosts = ViewBindings.findChildViewById(rootView, id);
                    if (tvGetNewHosts != null) {
                        return new ActHostSwitchBinding((LinearLayout) rootView, rv, binding_titleBar, tvGetNewHosts);
                    }
                }
            }
        }
        // Lookups run rv, titleBar, then tvGetNewHosts. If rv is missing, id is still R.id.rv
        // here, and neither later view was searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



}
