/*
 * Binds the dialog_privacy layout: two RTextViews and a TextView under an RConstraintLayout root.
 * bind finds tvAgree, tvContext and tvRefuse in that order. It constructs the binding only when
 * each lookup succeeds, and otherwise throws NullPointerException naming the first missing id.
 * Both inflate overloads inflate without attaching, add the root to the parent only on request,
 * and hand it to bind.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 *  隐私弹窗
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RTextView tvAgree;

  /**
   * A plain TextView, unlike the two RTextView fields, so any TextView subclass is accepted under
   * this id.
   */
  @NonNull
  public final TextView tvContext;

  @NonNull
  public final RTextView tvRefuse;

  private DialogPrivacyBinding(@NonNull RConstraintLayout rootView, @NonNull RTextView tvAgree,
      @NonNull TextView tvContext, @NonNull RTextView tvRefuse) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContext = tvContext;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog's own root rather than the parent; the parent only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // The first null ends the block with id still naming that view. If tvAgree and tvRefuse are
    // both missing, the exception reports tvAgree.
    missingId: {
      id = R.id.tvAgree;
      RTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      RTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // Requires the layout root to be an RConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogPrivacyBinding((RConstraintLayout) rootView, tvAgree, tvContext, tvRefuse);
    }
    // Looks up the "package:id/name" text of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
