package cn.dalnevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

/**
 * The add menu popup; its list gets a layout manager from code.
 */
public final class PopupMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView myMenuRecyclerView;

  private PopupMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView myMenuRecyclerView) {
    this.rootView = rootView;
    this.myMenuRecyclerView = myMenuRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here. bind expects an already inflated view with myMenuRecyclerView under
   * it, and throws NullPointerException naming that id if it is absent.
   */
  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.myMenuRecyclerView;
      RecyclerView myMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myMenuRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new PopupMenuBinding((FrameLayout) rootView, myMenuRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
