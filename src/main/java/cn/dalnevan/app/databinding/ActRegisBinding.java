/*
 * Holds typed references to the views of the act_regis layout: two CheckBoxes, two REditTexts, a
 * FrameLayout, an ImageView, a LinearLayout, an RTextView and two TextViews. This layout has no
 * nested title bar binding, so every field is a plain view. inflate builds the layout and passes
 * its root to bind, and bind can also wrap an existing tree. bind resolves the ten views in a
 * fixed order and either returns a binding with every field set or throws naming the first id it
 * could not find.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class ActRegisBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields cbPrivacyAgreement and checkBox are both CheckBoxes but come from different ids, so
   * they are separate views.
   */
  @NonNull
  public final CheckBox cbPrivacyAgreement;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final REditText etInputPwd;

  @NonNull
  public final REditText etInputUserAccount;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * A LinearLayout child found by id, distinct from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RTextView tvBtnStatus;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvReadAndAgree;

  private ActRegisBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPrivacyAgreement,
      @NonNull CheckBox checkBox, @NonNull REditText etInputPwd,
      @NonNull REditText etInputUserAccount, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAgreement,
      @NonNull RTextView tvBtnStatus, @NonNull TextView tvCheck,
      @NonNull TextView tvReadAndAgree) {
    this.rootView = rootView;
    this.cbPrivacyAgreement = cbPrivacyAgreement;
    this.checkBox = checkBox;
    this.etInputPwd = etInputPwd;
    this.etInputUserAccount = etInputUserAccount;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llAgreement = llAgreement;
    this.tvBtnStatus = tvBtnStatus;
    this.tvCheck = tvCheck;
    this.tvReadAndAgree = tvReadAndAgree;
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated layout root and not parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.act_regis, parent, false);
    // parent must be non-null when attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRegisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, so after a break id identifies the first
    // missing view, in the order listed below.
    missingId: {
      id = R.id.cbPrivacyAgreement;
      // findChildViewById searches under rootView and yields null when the id is absent.
      CheckBox cbPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etInputPwd;
      REditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.etInputUserAccount;
      REditText etInputUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInputUserAccount == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tvBtnStatus;
      RTextView tvBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnStatus == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvReadAndAgree;
      TextView tvReadAndAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAndAgree == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActRegisBinding((LinearLayout) rootView, cbPrivacyAgreement, checkBox, etInputPwd,
          etInputUserAccount, flTitle, ivBack, llAgreement, tvBtnStatus, tvCheck, tvReadAndAgree);
    }
    // If only tvReadAndAgree is missing, for example, the nine earlier lookups pass, id holds
    // R.id.tvReadAndAgree, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
