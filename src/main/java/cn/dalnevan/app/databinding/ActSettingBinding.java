/*
 * Holds typed references to the views of the act_setting layout: two FrameLayouts, five
 * RTextViews, two TextViews and a nested title bar binding. inflate builds the layout and passes
 * its root to bind, and bind can also be called directly on an existing view tree. bind finds the
 * ten views by id in a fixed order; the titleBar view is wrapped in its own binding, and the first
 * id that cannot be found ends the method with an exception instead of a partly filled binding.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.ruffian.library.widget.RTextView;

public final class ActSettingBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot; bind casts to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClearCache;

  @NonNull
  public final FrameLayout flVersionCheck;

  /**
   * Nested binding for the view with id titleBar, so that view's children are reached through it
   * rather than listed here.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final RTextView tvCacheSize;

  @NonNull
  public final TextView tvCacheSizeTitle;

  @NonNull
  public final RTextView tvLoginOut;

  @NonNull
  public final RTextView tvPrivacyPolicy;

  @NonNull
  public final RTextView tvUserAgreement;

  @NonNull
  public final RTextView tvVersion;

  @NonNull
  public final TextView tvVersionTitle;

  private ActSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClearCache, @NonNull FrameLayout flVersionCheck,
      @NonNull ViewTitleBinding titleBar, @NonNull RTextView tvCacheSize,
      @NonNull TextView tvCacheSizeTitle, @NonNull RTextView tvLoginOut,
      @NonNull RTextView tvPrivacyPolicy, @NonNull RTextView tvUserAgreement,
      @NonNull RTextView tvVersion, @NonNull TextView tvVersionTitle) {
    this.rootView = rootView;
    this.flClearCache = flClearCache;
    this.flVersionCheck = flVersionCheck;
    this.titleBar = titleBar;
    this.tvCacheSize = tvCacheSize;
    this.tvCacheSizeTitle = tvCacheSizeTitle;
    this.tvLoginOut = tvLoginOut;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.tvVersionTitle = tvVersionTitle;
  }

  /**
   * Gives the root as a LinearLayout rather than the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root instead of parent, which is the view that
    // bind must receive.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run flClearCache through tvVersionTitle, each setting id first, so a break leaves id
    // naming the first view that is absent.
    missingId: {
      id = R.id.flClearCache;
      // findChildViewById searches below rootView and returns null when no view has this id.
      FrameLayout flClearCache = ViewBindings.findChildViewById(rootView, id);
      if (flClearCache == null) {
        break missingId;
      }

      id = R.id.flVersionCheck;
      FrameLayout flVersionCheck = ViewBindings.findChildViewById(rootView, id);
      if (flVersionCheck == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped only after its view was found, so ViewTitleBinding.bind never
      // receives null.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvCacheSize;
      RTextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvCacheSizeTitle;
      TextView tvCacheSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSizeTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      RTextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      RTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      RTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      RTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionTitle;
      TextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActSettingBinding((LinearLayout) rootView, flClearCache, flVersionCheck,
          binding_titleBar, tvCacheSize, tvCacheSizeTitle, tvLoginOut, tvPrivacyPolicy,
          tvUserAgreement, tvVersion, tvVersionTitle);
    }
    // If tvLoginOut is missing, for example, id still holds R.id.tvLoginOut, and getResourceName
    // puts its full resource name in the message in place of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
