/*
 * Holds typed references to the views of the act_qr_code_decoder layout: an RImageView, a
 * LinearLayout, a CameraX PreviewView and two TextViews. Unlike the other bindings in this
 * package, its root is a ConstraintLayout, and it has no nested title bar binding. inflate builds
 * the layout and passes its root to bind, which resolves the five views by id and throws on the
 * first one that is missing.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.ruffian.library.widget.RImageView;

public final class ActQrCodeDecoderBinding implements ViewBinding {
  /**
   * Private root, typed as ConstraintLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivBack;

  /**
   * A child LinearLayout found by id, separate from the root, which here is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * The CameraX PreviewView from the layout; this binding only finds it and does not start or stop
   * any camera.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCode;

  private ActQrCodeDecoderBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull PreviewView preview, @NonNull TextView tvAlbum,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.preview = preview;
    this.tvAlbum = tvAlbum;
    this.tvCode = tvCode;
  }

  /**
   * Narrows the ViewBinding root type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQrCodeDecoderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQrCodeDecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; when a parent is given, it still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.act_qr_code_decoder, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQrCodeDecoderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivBack, llBottom, preview, tvAlbum, tvCode, and id always holds the
    // one being tried, so a break reports the first view that is absent.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches below rootView and returns null when no view has this id.
      RImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActQrCodeDecoderBinding((ConstraintLayout) rootView, ivBack, llBottom, preview,
          tvAlbum, tvCode);
    }
    // If preview is missing, for example, id still equals R.id.preview, and its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
