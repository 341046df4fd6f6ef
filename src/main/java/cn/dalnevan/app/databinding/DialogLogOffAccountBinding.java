/*
 * Binds the dialog_log_off_account layout: six child views under an RLinearLayout root. These are
 * an REditText, a LinearLayout, two RTextViews and two TextViews. bind looks them up in
 * declaration order and constructs the binding only when every one is present. Otherwise it throws
 * NullPointerException, naming the first id it could not find. The inflate overloads create the
 * root without attaching and add it to the parent only when asked.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * 注销账号弹窗
 */
public final class DialogLogOffAccountBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Typed as REditText, so the layout must declare that widget, or a subclass of it, under
   * etInputPwd.
   */
  @NonNull
  public final REditText etInputPwd;

  /**
   * Held as the container itself, unlike the other fields, which are text widgets.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvDetermine;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, so all six arguments have already passed their null checks.
   */
  private DialogLogOffAccountBinding(@NonNull RLinearLayout rootView,
      @NonNull REditText etInputPwd, @NonNull LinearLayout llBottom, @NonNull RTextView tvCancel,
      @NonNull RTextView tvDetermine, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputPwd = etInputPwd;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogOffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog root itself, so bind receives the RLinearLayout rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_log_off_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOffAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Six lookups run in sequence; the first that returns null ends the block. If etInputPwd is
    // absent, none of the others are searched and the exception names etInputPwd.
    missingId: {
      id = R.id.etInputPwd;
      REditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // A plain LinearLayout field accepts an RLinearLayout or any other LinearLayout subclass
      // under this id.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      RTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires an RLinearLayout root; another root type fails with ClassCastException.
      return new DialogLogOffAccountBinding((RLinearLayout) rootView, etInputPwd, llBottom,
          tvCancel, tvDetermine, tvTips, tvTitle);
    }
    // Turns the numeric id into its "package:id/name" string so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
