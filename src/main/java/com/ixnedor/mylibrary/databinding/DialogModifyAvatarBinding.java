/*
 * Binds the three TextViews of a LinearLayout-rooted dialog layout. There is no inflate here, so
 * bind receives a tree that is already inflated. It looks up tvAlbumSelection, tvCameraShooting
 * and tvCancel in that order, and throws naming the first one missing.
 */
package com.ixnedor.mylibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnedor.mylibrary.R;

public final class DialogModifyAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbumSelection;

  @NonNull
  public final TextView tvCameraShooting;

  @NonNull
  public final TextView tvCancel;

  private DialogModifyAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlbumSelection, @NonNull TextView tvCameraShooting,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAlbumSelection = tvAlbumSelection;
    this.tvCameraShooting = tvCameraShooting;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Every field is non-null afterwards, since a missing view ends in an exception and never in a
   * null field.
   */
  @NonNull
  public static DialogModifyAvatarBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tvAlbumSelection;
      TextView tvAlbumSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSelection == null) {
        break missingId;
      }

      id = R.id.tvCameraShooting;
      TextView tvCameraShooting = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraShooting == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new DialogModifyAvatarBinding((LinearLayout) rootView, tvAlbumSelection,
          tvCameraShooting, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
