/*
 * Binds the unified-activation layout in a ConstraintLayout root: a call-to-action button, success
 * image, sticky bottom container, list of activated features, disclaimer, title and subtitle.
 * inflate creates the tree and passes it to bind, which resolves the seven children in a fixed
 * sequence. The holder is built only if every one is present; otherwise a NullPointerException
 * names the first missing id. The constructor is private and called only from bind, so all public
 * fields are non-null once an instance exists.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyFragmentSafetyUnifiedActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonCta, imageViewSuccess and textViewFeatureTitle reuse the same R.id names as the
   * setup-completed binding. Each name maps to one integer in R, so both bindings look them up
   * with identical ids.
   */
  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final AppCompatImageView imageViewSuccess;

  @NonNull
  public final LinearLayout layoutStickyBottom;

  @NonNull
  public final RecyclerView recyclerViewActivatedFeatures;

  /**
   * Declared as plain TextView, not AppCompatTextView, so any TextView subclass under this id
   * binds. Code using this field can rely only on TextView methods.
   */
  @NonNull
  public final TextView textViewDisclaimer;

  @NonNull
  public final AppCompatTextView textViewFeatureTitle;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  /**
   * Parameters follow the alphabetical field order that bind passes them in. textViewFeatureTitle
   * and textViewSubtitle share a type, so swapping them would still compile.
   */
  private SafetyFragmentSafetyUnifiedActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull AppCompatImageView imageViewSuccess,
      @NonNull LinearLayout layoutStickyBottom,
      @NonNull RecyclerView recyclerViewActivatedFeatures, @NonNull TextView textViewDisclaimer,
      @NonNull AppCompatTextView textViewFeatureTitle,
      @NonNull AppCompatTextView textViewSubtitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageViewSuccess = imageViewSuccess;
    this.layoutStickyBottom = layoutStickyBottom;
    this.recyclerViewActivatedFeatures = recyclerViewActivatedFeatures;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewFeatureTitle = textViewFeatureTitle;
    this.textViewSubtitle = textViewSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentSafetyUnifiedActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentSafetyUnifiedActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the new root, which bind needs;
    // attachment is done by hand below. That requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.safety_fragment_safety_unified_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentSafetyUnifiedActivationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups run in field-name order, which decides which id is reported when several are
      // absent.
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.imageView_success;
      AppCompatImageView imageViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSuccess == null) {
        break missingId;
      }

      id = R.id.layout_stickyBottom;
      LinearLayout layoutStickyBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutStickyBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView_activatedFeatures;
      RecyclerView recyclerViewActivatedFeatures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActivatedFeatures == null) {
        break missingId;
      }

      id = R.id.textView_disclaimer;
      // The assignment casts to TextView, so an AppCompatTextView or other subclass in the layout
      // passes. A non-TextView under this id throws ClassCastException.
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_featureTitle;
      AppCompatTextView textViewFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureTitle == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // The root cast happens last, after all seven lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new SafetyFragmentSafetyUnifiedActivationBinding((ConstraintLayout) rootView,
          buttonCta, imageViewSuccess, layoutStickyBottom, recyclerViewActivatedFeatures,
          textViewDisclaimer, textViewFeatureTitle, textViewSubtitle);
    }
    // Example: if textView_disclaimer is absent, the first four lookups succeed and the fifth
    // returns null. id stays at R.id.textView_disclaimer, and getResourceName reports that entry
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
