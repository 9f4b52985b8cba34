/*
 * Binds the safety_fragment_turn_on_sos_alert layout: a ScrollView root with two image views and
 * three text views. Inflation goes through the two inflate overloads into bind, the single place
 * where child views are located, cast and checked. bind either returns a fully populated binding
 * or throws a NullPointerException naming the first missing ID.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

/**
 * A ViewBinding for {@link R.layout#safety_fragment_turn_on_sos_alert}.
 */
public final class SafetyFragmentTurnOnSosAlertBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Shares its ID with the lock icon of the turn-on-FLS binding; each binding finds it only inside
   * its own root.
   */
  @NonNull
  public final AppCompatImageView imageViewLockIcon;

  @NonNull
  public final AppCompatImageView imageViewSetUpPermissions;

  @NonNull
  public final AppCompatTextView textViewPrivacyPolicy;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Takes views already verified by bind and performs no checks itself.
   */
  private SafetyFragmentTurnOnSosAlertBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imageViewLockIcon,
      @NonNull AppCompatImageView imageViewSetUpPermissions,
      @NonNull AppCompatTextView textViewPrivacyPolicy, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewLockIcon = imageViewLockIcon;
    this.imageViewSetUpPermissions = imageViewSetUpPermissions;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentTurnOnSosAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot() to a container
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentTurnOnSosAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the returned value the layout
    // root, which bind needs for its ScrollView cast.
    View root = inflater.inflate(R.layout.safety_fragment_turn_on_sos_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentTurnOnSosAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups stop at the first null, so once one view is missing, the views after it are never
      // searched.
      id = R.id.imageView_lockIcon;
      AppCompatImageView imageViewLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockIcon == null) {
        break missingId;
      }

      id = R.id.imageView_setUpPermissions;
      AppCompatImageView imageViewSetUpPermissions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetUpPermissions == null) {
        break missingId;
      }

      id = R.id.textView_privacyPolicy;
      AppCompatTextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a ScrollView or this cast
      // throws.
      return new SafetyFragmentTurnOnSosAlertBinding((ScrollView) rootView, imageViewLockIcon,
          imageViewSetUpPermissions, textViewPrivacyPolicy, textViewSubtitle, textViewTitle);
    }
    // The message uses the full resource name; for example, it ends with ":id/textView_subtitle"
    // when the subtitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
