/*
 * Binds the safety_fragment_turn_on_fls layout, exposing its ScrollView root, two image views and
 * three text views as final fields. The inflate overloads create the hierarchy and delegate to
 * bind. bind resolves the five child IDs in a fixed order and builds the binding only when all are
 * present, so an instance with a null field is never created.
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
 * A ViewBinding for {@link R.layout#safety_fragment_turn_on_fls}.
 */
public final class SafetyFragmentTurnOnFlsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imageSetUpFls;

  @NonNull
  public final AppCompatImageView imageViewLockIcon;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewPrivacyPolicy;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private SafetyFragmentTurnOnFlsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imageSetUpFls, @NonNull AppCompatImageView imageViewLockIcon,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewPrivacyPolicy, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageSetUpFls = imageSetUpFls;
    this.imageViewLockIcon = imageViewLockIcon;
    this.textViewDescription = textViewDescription;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentTurnOnFlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout parameters and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentTurnOnFlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safety_fragment_turn_on_fls, parent, false);
    // When this is true, parent must be non-null. The view is added after inflation rather than by
    // the inflater, so the root passed to bind is the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentTurnOnFlsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_setUpFls;
      AppCompatImageView imageSetUpFls = ViewBindings.findChildViewById(rootView, id);
      if (imageSetUpFls == null) {
        break missingId;
      }

      id = R.id.imageView_lockIcon;
      AppCompatImageView imageViewLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockIcon == null) {
        break missingId;
      }

      // textView_description is also used by the start-using layout; because the search is
      // confined to rootView's descendants, the shared ID resolves to this layout's view.
      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_privacyPolicy;
      AppCompatTextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; any other root fails here with
      // a ClassCastException.
      return new SafetyFragmentTurnOnFlsBinding((ScrollView) rootView, imageSetUpFls,
          imageViewLockIcon, textViewDescription, textViewPrivacyPolicy, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null; for example, if imageView_lockIcon is absent, the message
    // ends with ":id/imageView_lockIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
