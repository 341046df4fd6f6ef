/*
 * Holds typed references to the views of the act_privacy_set layout: two SwitchButtons and a
 * nested title bar binding. inflate builds the layout and passes its root to bind; bind finds the
 * three views by id and throws on the first one that is absent.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.suke.widget.SwitchButton;

public final class ActPrivacySetBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton sbCheck;

  @NonNull
  public final SwitchButton sbMsg;

  /**
   * Nested binding over the view with id titleBar, which gives access to that view's children.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  private ActPrivacySetBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton sbCheck,
      @NonNull SwitchButton sbMsg, @NonNull ViewTitleBinding titleBar) {
    this.rootView = rootView;
    this.sbCheck = sbCheck;
    this.sbMsg = sbMsg;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.act_privacy_set, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPrivacySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so a break leaves it on the first missing view, checked
    // in the order sbCheck, sbMsg, titleBar.
    missingId: {
      id = R.id.sbCheck;
      SwitchButton sbCheck = ViewBindings.findChildViewById(rootView, id);
      if (sbCheck == null) {
        break missingId;
      }

      id = R.id.sbMsg;
      SwitchButton sbMsg = ViewBindings.findChildViewById(rootView, id);
      if (sbMsg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only a view that was actually found is wrapped in ViewTitleBinding.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      // Reached when all three views exist; a root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new ActPrivacySetBinding((LinearLayout) rootView, sbCheck, sbMsg, binding_titleBar);
    }
    // The numeric id is resolved to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
