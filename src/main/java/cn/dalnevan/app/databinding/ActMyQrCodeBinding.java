/*
 * Holds typed references to the views of the act_my_qr_code layout: an RConstraintLayout, an
 * ImageView, two RImageViews, three TextViews, an RTextView and a nested title bar binding.
 * inflate builds the view tree and hands its root to bind, and bind can also be called on a tree
 * that already exists. bind resolves the nine views one by one and either returns a fully filled
 * binding or throws on the first id it cannot find.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ActMyQrCodeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout; bind's cast requires the layout root to
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RConstraintLayout clContent;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RImageView myHeader;

  @NonNull
  public final RImageView myHeaderSmail;

  /**
   * Wraps the view with id titleBar, so the title bar's own children are reached through this
   * nested binding, not found here.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final RTextView tvSava;

  @NonNull
  public final TextView tvTip;

  private ActMyQrCodeBinding(@NonNull LinearLayout rootView, @NonNull RConstraintLayout clContent,
      @NonNull ImageView ivCode, @NonNull RImageView myHeader, @NonNull RImageView myHeaderSmail,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvId, @NonNull TextView tvNickName,
      @NonNull RTextView tvSava, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCode = ivCode;
    this.myHeader = myHeader;
    this.myHeaderSmail = myHeaderSmail;
    this.titleBar = titleBar;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvSava = tvSava;
    this.tvTip = tvTip;
  }

  /**
   * Returns the same LinearLayout instance on every call; it is the view to hand to a window or a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.act_my_qr_code, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return straight to the throw below, with id holding the id whose
    // lookup returned null.
    missingId: {
      id = R.id.clContent;
      RConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.myHeader;
      RImageView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.myHeaderSmail;
      RImageView myHeaderSmail = ViewBindings.findChildViewById(rootView, id);
      if (myHeaderSmail == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // ViewTitleBinding.bind runs only once the titleBar view is known to exist.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSava;
      RTextView tvSava = ViewBindings.findChildViewById(rootView, id);
      if (tvSava == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All nine views were found; the cast of rootView throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActMyQrCodeBinding((LinearLayout) rootView, clContent, ivCode, myHeader,
          myHeaderSmail, binding_titleBar, tvId, tvNickName, tvSava, tvTip);
    }
    // getResourceName turns the numeric id into its resource name, so if myHeaderSmail is absent,
    // for example, the message names that id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
