/*
 * Binds the settings_fly_up_verify_email_info layout, a ConstraintLayout root, to eight required
 * child views: one button, two image views and five text views. A caller either inflates the
 * layout through one of the inflate overloads or passes an already inflated view to bind directly.
 * bind resolves all eight ids in a fixed sequence and only constructs the binding once every
 * lookup has returned a view. If any lookup returns null, bind throws a NullPointerException
 * naming that id and no binding is created. The public fields are final, so each binding keeps
 * pointing at the same views for its whole life.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

/**
 * A view binding for [R.layout.settings_fly_up_verify_email_info]
 */
public final class SettingsFlyUpVerifyEmailInfoBinding implements ViewBinding {
  /**
   * This root is the same view that was passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Close
   */
  @NonNull
  public final AppCompatButton buttonVerifyEmailAddressFlyUpClose;

  /**
   * Both image views, like every field below, come from a successful non-null lookup in bind.
   */
  @NonNull
  public final AppCompatImageView imageViewVerifyEmailAddressFlyUpCheck;

  @NonNull
  public final AppCompatImageView imageViewVerifyEmailAddressFlyUpSecondCheck;

  @NonNull
  public final AppCompatTextView textViewVerifyEmailAddressFlyUpAccountsAndSecurityDescription;

  @NonNull
  public final AppCompatTextView textViewVerifyEmailAddressFlyUpAccountsAndSecurityTitle;

  @NonNull
  public final AppCompatTextView textViewVerifyEmailAddressFlyUpTitle;

  @NonNull
  public final AppCompatTextView textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsDescription;

  @NonNull
  public final AppCompatTextView textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsTitle;

  /**
   * The constructor is private, so instances come only from bind. That guarantees all eight
   * arguments are non-null.
   */
  private SettingsFlyUpVerifyEmailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonVerifyEmailAddressFlyUpClose,
      @NonNull AppCompatImageView imageViewVerifyEmailAddressFlyUpCheck,
      @NonNull AppCompatImageView imageViewVerifyEmailAddressFlyUpSecondCheck,
      @NonNull AppCompatTextView textViewVerifyEmailAddressFlyUpAccountsAndSecurityDescription,
      @NonNull AppCompatTextView textViewVerifyEmailAddressFlyUpAccountsAndSecurityTitle,
      @NonNull AppCompatTextView textViewVerifyEmailAddressFlyUpTitle,
      @NonNull AppCompatTextView textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsDescription,
      @NonNull AppCompatTextView textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsTitle) {
    this.rootView = rootView;
    this.buttonVerifyEmailAddressFlyUpClose = buttonVerifyEmailAddressFlyUpClose;
    this.imageViewVerifyEmailAddressFlyUpCheck = imageViewVerifyEmailAddressFlyUpCheck;
    this.imageViewVerifyEmailAddressFlyUpSecondCheck = imageViewVerifyEmailAddressFlyUpSecondCheck;
    this.textViewVerifyEmailAddressFlyUpAccountsAndSecurityDescription = textViewVerifyEmailAddressFlyUpAccountsAndSecurityDescription;
    this.textViewVerifyEmailAddressFlyUpAccountsAndSecurityTitle = textViewVerifyEmailAddressFlyUpAccountsAndSecurityTitle;
    this.textViewVerifyEmailAddressFlyUpTitle = textViewVerifyEmailAddressFlyUpTitle;
    this.textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsDescription = textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsDescription;
    this.textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsTitle = textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFlyUpVerifyEmailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFlyUpVerifyEmailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call, so inflate returns the layout root. That root is
    // what bind needs, because it searches for ids beneath it.
    View root = inflater.inflate(R.layout.settings_fly_up_verify_email_info, parent, false);
    // A true flag with a null parent would fail on addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingsFlyUpVerifyEmailInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup overwrites id before it runs. When a break happens, id names exactly the view
    // that was not found.
    missingId: {
      // The close button is looked up first. If it is missing, none of the other seven ids are
      // checked.
      id = R.id.button_verifyEmailAddressFlyUp_close;
      AppCompatButton buttonVerifyEmailAddressFlyUpClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyEmailAddressFlyUpClose == null) {
        break missingId;
      }

      id = R.id.imageView_verifyEmailAddressFlyUp_check;
      AppCompatImageView imageViewVerifyEmailAddressFlyUpCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerifyEmailAddressFlyUpCheck == null) {
        break missingId;
      }

      // The second check image is looked up by its own id, separate from the first check image
      // above.
      id = R.id.imageView_verifyEmailAddressFlyUp_secondCheck;
      AppCompatImageView imageViewVerifyEmailAddressFlyUpSecondCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerifyEmailAddressFlyUpSecondCheck == null) {
        break missingId;
      }

      id = R.id.textView_verifyEmailAddressFlyUp_accountsAndSecurityDescription;
      AppCompatTextView textViewVerifyEmailAddressFlyUpAccountsAndSecurityDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyEmailAddressFlyUpAccountsAndSecurityDescription == null) {
        break missingId;
      }

      id = R.id.textView_verifyEmailAddressFlyUp_accountsAndSecurityTitle;
      AppCompatTextView textViewVerifyEmailAddressFlyUpAccountsAndSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyEmailAddressFlyUpAccountsAndSecurityTitle == null) {
        break missingId;
      }

      // The title text view is resolved after the accounts-and-security views. Reordering these
      // steps would change which id is reported when several are missing, and nothing else.
      id = R.id.textView_verifyEmailAddressFlyUp_title;
      AppCompatTextView textViewVerifyEmailAddressFlyUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyEmailAddressFlyUpTitle == null) {
        break missingId;
      }

      id = R.id.textView_verifyEmailAddressFlyUp_updatesAndNotificationsDescription;
      AppCompatTextView textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsDescription == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all eight views exist under rootView.
      id = R.id.textView_verifyEmailAddressFlyUp_updatesAndNotificationsTitle;
      AppCompatTextView textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // here rather than NullPointerException.
      return new SettingsFlyUpVerifyEmailInfoBinding((ConstraintLayout) rootView,
          buttonVerifyEmailAddressFlyUpClose, imageViewVerifyEmailAddressFlyUpCheck,
          imageViewVerifyEmailAddressFlyUpSecondCheck,
          textViewVerifyEmailAddressFlyUpAccountsAndSecurityDescription,
          textViewVerifyEmailAddressFlyUpAccountsAndSecurityTitle,
          textViewVerifyEmailAddressFlyUpTitle,
          textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsDescription,
          textViewVerifyEmailAddressFlyUpUpdatesAndNotificationsTitle);
    }
    // Example: a layout that lacks imageView_verifyEmailAddressFlyUp_secondCheck gets past the
    // first two lookups and breaks on the third. The message is then "Missing required view with
    // ID: <package>:id/imageView_verifyEmailAddressFlyUp_secondCheck".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
