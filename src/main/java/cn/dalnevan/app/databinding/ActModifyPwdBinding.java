/*
 * Holds typed references to the views of the act_modify_pwd layout: three EditText inputs, their
 * three title TextViews, an error TextView, an RTextView and a nested title bar binding. A binding
 * is created only by bind, either on an existing view tree or through inflate, which inflates the
 * layout and passes its root to bind. bind looks up each view by id and throws at the first one it
 * cannot find, so any binding it returns has every field set. The fields are final and are filled
 * once by the private constructor.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.ruffian.library.widget.RTextView;

public final class ActModifyPwdBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed through getRoot; bind casts the view it is
   * given to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputNewPwd;

  @NonNull
  public final EditText etInputNewPwdAgain;

  @NonNull
  public final EditText etInputOriginalPwd;

  /**
   * This is not a raw view: the view with id titleBar is wrapped in its own ViewTitleBinding, so
   * its children are reached through this object.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvAgainNewPwdTitle;

  @NonNull
  public final RTextView tvDetermine;

  @NonNull
  public final TextView tvErrorPwdTips;

  @NonNull
  public final TextView tvNewPwdTitle;

  @NonNull
  public final TextView tvOriginalPwdTitle;

  private ActModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputNewPwd,
      @NonNull EditText etInputNewPwdAgain, @NonNull EditText etInputOriginalPwd,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvAgainNewPwdTitle,
      @NonNull RTextView tvDetermine, @NonNull TextView tvErrorPwdTips,
      @NonNull TextView tvNewPwdTitle, @NonNull TextView tvOriginalPwdTitle) {
    this.rootView = rootView;
    this.etInputNewPwd = etInputNewPwd;
    this.etInputNewPwdAgain = etInputNewPwdAgain;
    this.etInputOriginalPwd = etInputOriginalPwd;
    this.titleBar = titleBar;
    this.tvAgainNewPwdTitle = tvAgainNewPwdTitle;
    this.tvDetermine = tvDetermine;
    this.tvErrorPwdTips = tvErrorPwdTips;
    this.tvNewPwdTitle = tvNewPwdTitle;
    this.tvOriginalPwdTitle = tvOriginalPwdTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is not attached, so
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind needs; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.act_modify_pwd, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view, in this order, that was not found.
    missingId: {
      id = R.id.etInputNewPwd;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id.
      EditText etInputNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewPwd == null) {
        break missingId;
      }

      id = R.id.etInputNewPwdAgain;
      EditText etInputNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.etInputOriginalPwd;
      EditText etInputOriginalPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputOriginalPwd == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so ViewTitleBinding.bind always
      // receives a real view.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvAgainNewPwdTitle;
      TextView tvAgainNewPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainNewPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      RTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvErrorPwdTips;
      TextView tvErrorPwdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPwdTips == null) {
        break missingId;
      }

      id = R.id.tvNewPwdTitle;
      TextView tvNewPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvOriginalPwdTitle;
      TextView tvOriginalPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPwdTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActModifyPwdBinding((LinearLayout) rootView, etInputNewPwd, etInputNewPwdAgain,
          etInputOriginalPwd, binding_titleBar, tvAgainNewPwdTitle, tvDetermine, tvErrorPwdTips,
          tvNewPwdTitle, tvOriginalPwdTitle);
    }
    // Reached only through a break: if tvDetermine is missing, for example, id still holds
    // R.id.tvDetermine and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
