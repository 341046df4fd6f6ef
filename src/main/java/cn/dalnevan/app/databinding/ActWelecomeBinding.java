/*
 * Wraps the act_welecome layout's RelativeLayout root; there are no child views to look up, so
 * bind only checks the root and casts it.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dalnevan.app.R;

public final class ActWelecomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActWelecomeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelecomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelecomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind casts.
    View root = inflater.inflate(R.layout.act_welecome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelecomeBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null; without this check a null root would give a
    // binding whose getRoot returns null despite its @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    return new ActWelecomeBinding((RelativeLayout) rootView);
  }
}
