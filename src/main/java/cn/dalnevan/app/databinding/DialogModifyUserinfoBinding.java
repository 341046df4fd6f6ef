/*
 * Binds the dialog_modify_userinfo layout, holding an REditText and two TextViews under an
 * RLinearLayout root. bind finds etInput, tvCancel and tvDetermine in that order. It creates the
 * binding only if all three exist, and otherwise throws naming the first missing id. The inflate
 * overloads differ only in whether the root is given a parent and added to it.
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

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;

/**
 * 个人信息页面修改弹窗
 */
public final class DialogModifyUserinfoBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final REditText etInput;

  /**
   * Both action fields are plain TextViews here, so any TextView subclass under these ids is
   * accepted.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  private DialogModifyUserinfoBinding(@NonNull RLinearLayout rootView, @NonNull REditText etInput,
      @NonNull TextView tvCancel, @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog root rather than the parent, and that root is what bind
    // casts.
    View root = inflater.inflate(R.layout.dialog_modify_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyUserinfoBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // A null from any lookup jumps past the constructor to the throw. For example, with etInput
    // present but tvCancel missing, id ends as R.id.tvCancel.
    missingId: {
      id = R.id.etInput;
      // Must resolve to an REditText (or a subclass); any other widget with this id throws
      // ClassCastException.
      REditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an RLinearLayout.
      return new DialogModifyUserinfoBinding((RLinearLayout) rootView, etInput, tvCancel,
          tvDetermine);
    }
    // Converts the failing integer id into readable "package:id/name" text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
