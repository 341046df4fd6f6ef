/*
 * Binds the dialog_currency layout's four child views under an RConstraintLayout root. bind checks
 * tvContent, tvLeftBtn, tvRightBtn and tvTitle in that order. It constructs the binding only when
 * none is missing, and otherwise throws NullPointerException naming the first missing resource.
 * Both inflate paths inflate without attaching, optionally add the root to the given parent, and
 * finish in bind.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogCurrencyBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvLeftBtn;

  @NonNull
  public final RTextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, after each of the four lookups has returned non-null.
   */
  private DialogCurrencyBinding(@NonNull RConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull RTextView tvLeftBtn, @NonNull RTextView tvRightBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog root itself; the parent argument only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencyBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Order matters only for the error: with tvLeftBtn and tvTitle both absent, the loop stops at
    // tvLeftBtn and reports it.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      // The two button fields are RTextView, so the layout must use that widget type under these
      // ids.
      RTextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      RTextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an RConstraintLayout.
      return new DialogCurrencyBinding((RConstraintLayout) rootView, tvContent, tvLeftBtn,
          tvRightBtn, tvTitle);
    }
    // Resolves the failing id to its "package:id/name" text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
