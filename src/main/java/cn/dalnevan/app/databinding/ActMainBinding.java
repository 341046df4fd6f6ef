/*
 * Binds the main layout, a ConstraintLayout root, to fields for an ImageView, two FrameLayouts, a
 * RecyclerView and a TextView. bind finds the five required children in order and returns an
 * instance only when all exist; otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

public final class ActMainBinding implements ViewBinding {


    private final ConstraintLayout rootView;

    public final ImageView ivIconRight;

    public final FrameLayout mainFrameLayout;

    public final RecyclerView rvTab;

    /**
     * Unlike titleBar in the account security and host switch bindings, this field is a plain
     * FrameLayout found directly, with no nested binding wrapped around it.
     */
    public final FrameLayout titleBar;

    public final TextView tvTitle;

    private ActMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconRight, @NonNull FrameLayout mainFrameLayout, @NonNull RecyclerView rvTab, @NonNull FrameLayout titleBar, @NonNull TextView tvTitle) {


        this.rootView = rootView;
        this.ivIconRight = ivIconRight;
        this.mainFrameLayout = mainFrameLayout;
        this.rvTab = rvTab;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout parameters; attaching is done separately
        // so that root stays the layout's own root view for bind.
        View root = inflater.inflate(R.layout.act_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMainBinding bind(@NonNull View rootView) {
        // Lookup order is ivIconRight, mainFrameLayout, rvTab, titleBar, tvTitle. A missing rvTab,
        // for instance, leaves id at R.id.rvTab and skips the last two searches.
        int id;
        missingId:
        {
            id = R.id.ivIconRight;
            ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
            if (ivIconRight != null) {
                id = R.id.mainFrameLayout;
                FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
                if (mainFrameLayout != null) {
                    id = R.id.rvTab;
                    RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
                    if (rvTab != null) {
                        id = R.id.titleBar;
                        FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                return new ActMainBinding((ConstraintLayout) rootView, ivIconRight, mainFrameLayout, rvTab, titleBar, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



}
