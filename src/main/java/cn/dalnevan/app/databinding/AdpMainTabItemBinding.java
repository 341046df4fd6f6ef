/*
 * Binds the adp_main_tab_item layout, holding an ImageView, a TextView and an UnreadCountTextView
 * under a ConstraintLayout root. bind looks them up in that order and builds the binding only if
 * all three exist. If one is missing, it throws NullPointerException naming the first missing id.
 * The inflate overloads differ only in whether a parent is given and whether the root is added to
 * it.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;

public final class AdpMainTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as UnreadCountTextView, so the layout must declare that widget, or a subclass of it,
   * under this id.
   */
  @NonNull
  public final UnreadCountTextView unreadView;

  private AdpMainTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull UnreadCountTextView unreadView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.unreadView = unreadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attachment, when requested, happens on the
    // next step.
    View root = inflater.inflate(R.layout.adp_main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpMainTabItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id still set to
    // the view that failed. For example, an absent unreadView leaves id equal to R.id.unreadView.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unreadView;
      // A view with this id of another class fails with ClassCastException here, not with the
      // missing-view message.
      UnreadCountTextView unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type fails this cast.
      return new AdpMainTabItemBinding((ConstraintLayout) rootView, ivIcon, tvTitle, unreadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
