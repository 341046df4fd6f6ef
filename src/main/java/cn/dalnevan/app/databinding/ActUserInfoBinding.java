/*
 * Binds the views of the act_user_info layout to typed fields, so callers use them without
 * repeated lookups. Both inflate overloads end in bind, which looks up eleven child ids in a fixed
 * order. It builds an instance only when every lookup succeeds; otherwise it throws, naming the
 * first missing id. The title bar is held as a nested ViewTitleBinding rather than as a raw view.
 * Every field is final, so an instance always refers to the same views.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * 用户信息
 */
public final class ActUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RFrameLayout flAvatar;

  @NonNull
  public final RConstraintLayout flSignature;

  @NonNull
  public final RFrameLayout flUserName;

  @NonNull
  public final RImageView ivAvatar;

  /**
   * Nested binding over the included title view; its inner widgets are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final RTextView tvName;

  @NonNull
  public final RTextView tvSave;

  @NonNull
  public final RTextView tvSignature;

  @NonNull
  public final TextView tvSignatureTitle;

  @NonNull
  public final TextView tvUserNameTitle;

  /**
   * Private: only bind calls this, so every argument comes from a lookup that returned non-null.
   */
  private ActUserInfoBinding(@NonNull LinearLayout rootView, @NonNull RFrameLayout flAvatar,
      @NonNull RConstraintLayout flSignature, @NonNull RFrameLayout flUserName,
      @NonNull RImageView ivAvatar, @NonNull ViewTitleBinding titleBar,
      @NonNull TextView tvAvatarTitle, @NonNull RTextView tvName, @NonNull RTextView tvSave,
      @NonNull RTextView tvSignature, @NonNull TextView tvSignatureTitle,
      @NonNull TextView tvUserNameTitle) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.flSignature = flSignature;
    this.flUserName = flUserName;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSignature = tvSignature;
    this.tvSignatureTitle = tvSignatureTitle;
    this.tvUserNameTitle = tvUserNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.act_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Any null lookup breaks out of this block to the throw below, so the id reported is the first
    // missing one in this order. For example, if both tvName and tvSave are absent, the message
    // names tvName.
    missingId: {
      id = R.id.flAvatar;
      RFrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flSignature;
      RConstraintLayout flSignature = ViewBindings.findChildViewById(rootView, id);
      if (flSignature == null) {
        break missingId;
      }

      id = R.id.flUserName;
      RFrameLayout flUserName = ViewBindings.findChildViewById(rootView, id);
      if (flUserName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it is wrapped in its own binding on the next step rather
      // than stored directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Sits outside any null check, so an exception from ViewTitleBinding.bind propagates as is
      // instead of through the missingId path.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvAvatarTitle;
      TextView tvAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      RTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      RTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvSignatureTitle;
      TextView tvSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureTitle == null) {
        break missingId;
      }

      id = R.id.tvUserNameTitle;
      TextView tvUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActUserInfoBinding((LinearLayout) rootView, flAvatar, flSignature, flUserName,
          ivAvatar, binding_titleBar, tvAvatarTitle, tvName, tvSave, tvSignature, tvSignatureTitle,
          tvUserNameTitle);
    }
    // getResourceName returns the "package:id/name" form, so the message shows the readable id
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
