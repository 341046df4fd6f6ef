/*
 * Binds the adp_host_switch layout: bind finds tvName and then tvTime under a ConstraintLayout
 * root. It constructs the object only when both are present. A missing view raises
 * NullPointerException naming the first absent id. The inflate overloads create the root without
 * attaching, add it to the parent only on request, and then call bind.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.ruffian.library.widget.RTextView;

public final class AdpHostSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvName;

  @NonNull
  public final TextView tvTime;

  private AdpHostSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpHostSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpHostSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; the parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.adp_host_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpHostSwitchBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Lookups run in field order and a null breaks out early. If tvName is missing, tvTime is
    // never searched and the message names tvName.
    missingId: {
      id = R.id.tvName;
      RTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // Declared as a plain TextView, so any TextView subclass in the layout satisfies this
      // assignment.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AdpHostSwitchBinding((ConstraintLayout) rootView, tvName, tvTime);
    }
    // Converts the integer id into its "package:id/name" form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
