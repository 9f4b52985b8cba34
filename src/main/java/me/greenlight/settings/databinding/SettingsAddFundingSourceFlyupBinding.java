/*
 * Binds the views of settings_add_funding_source_flyup: a close control, a link-account button, an
 * illustration image, a title and a subtitle inside a ConstraintLayout root. inflate creates the
 * hierarchy and passes it to bind, or callers bind a root they already hold. bind checks the five
 * ids one after another and builds the object only if all are present, then exposes them as final
 * fields. The first missing id is reported through a NullPointerException.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsAddFundingSourceFlyupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView rather than a button class, so callers handle it through the plain View and
   * ImageView API.
   */
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final AppCompatButton buttonLinkAccount;

  @NonNull
  public final ImageView imageViewNoFundingSource;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private SettingsAddFundingSourceFlyupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull AppCompatButton buttonLinkAccount,
      @NonNull ImageView imageViewNoFundingSource, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonLinkAccount = buttonLinkAccount;
    this.imageViewNoFundingSource = imageViewNoFundingSource;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAddFundingSourceFlyupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAddFundingSourceFlyupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but attaching is left to the flag check that
    // follows.
    View root = inflater.inflate(R.layout.settings_add_funding_source_flyup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAddFundingSourceFlyupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup stores its id first, so the failure path can name exactly the view that was
      // not found.
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_linkAccount;
      AppCompatButton buttonLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinkAccount == null) {
        break missingId;
      }

      id = R.id.imageView_noFundingSource;
      ImageView imageViewNoFundingSource = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoFundingSource == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // This is the last of five lookups; a missing title is reported only when the four earlier
      // views were all found.
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new SettingsAddFundingSourceFlyupBinding((ConstraintLayout) rootView, buttonClose,
          buttonLinkAccount, imageViewNoFundingSource, textViewSubtitle, textViewTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
