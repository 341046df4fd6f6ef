/*
 * Gives typed, non-null references to twelve views of the fm_profile layout and to its
 * LinearLayout root. inflate builds the layout under an optional parent and hands the new root to
 * bind. bind looks up each view by resource ID in a fixed order, then either builds the binding or
 * throws for the first ID that is absent. The private constructor only copies references, so a
 * binding never changes after bind returns and holds no state beyond these final fields.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.ruffian.library.widget.RImageView;

/**
 * Views of the profile tab: header with avatar, name and ID, then one row per entry.
 */
public final class FmProfileBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which types it as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RImageView, so the assignment in bind casts the found view to that type; a plain
   * ImageView under ivAvatar would fail there with ClassCastException.
   */
  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountSafe;

  @NonNull
  public final LinearLayout llHostSwitch;

  @NonNull
  public final LinearLayout llPrivacySet;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private FmProfileBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivAvatar,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivScan,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llAccountSafe,
      @NonNull LinearLayout llHostSwitch, @NonNull LinearLayout llPrivacySet,
      @NonNull LinearLayout llSet, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvCopy, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.ivScan = ivScan;
    this.llAboutUs = llAboutUs;
    this.llAccountSafe = llAccountSafe;
    this.llHostSwitch = llHostSwitch;
    this.llPrivacySet = llPrivacySet;
    this.llSet = llSet;
    this.llUserInfo = llUserInfo;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. parent still supplies
    // layout params, but inflate then returns the layout's own root instead of parent, and bind
    // needs that root to search.
    View root = inflater.inflate(R.layout.fm_profile, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet attachToParent true with a null parent ends in a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmProfileBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Each break leaves this block and falls through to the error path below; the return inside
    // ends the method only when all twelve lookups succeed.
    missingId: {
      id = R.id.ivAvatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llAccountSafe;
      LinearLayout llAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSafe == null) {
        break missingId;
      }

      id = R.id.llHostSwitch;
      LinearLayout llHostSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llHostSwitch == null) {
        break missingId;
      }

      id = R.id.llPrivacySet;
      LinearLayout llPrivacySet = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacySet == null) {
        break missingId;
      }

      id = R.id.llSet;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException, and only after every child has been found.
      return new FmProfileBinding((LinearLayout) rootView, ivAvatar, ivQrcode, ivScan,
          llAboutUs, llAccountSafe, llHostSwitch, llPrivacySet, llSet, llUserInfo,
          tvCopy, tvName, tvNumber);
    }
    // Turns the int ID still held in id into its full resource name, in package:type/entry form,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
