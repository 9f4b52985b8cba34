/*
 * Gives typed access to a feature card layout: a CardView root holding an icon plus title,
 * description and activation text views. The parameterless inflate defers to the three-argument
 * one, which inflates, optionally attaches and then hands the view to bind. bind resolves the four
 * children in a fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent child. The root must be a
 * CardView, or the cast in bind fails.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyViewHolderSafetyFeatureCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewFeatureIcon;

  @NonNull
  public final AppCompatTextView textViewFeatureActivation;

  @NonNull
  public final AppCompatTextView textViewFeatureDescription;

  @NonNull
  public final AppCompatTextView textViewFeatureTitle;

  private SafetyViewHolderSafetyFeatureCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewFeatureIcon,
      @NonNull AppCompatTextView textViewFeatureActivation,
      @NonNull AppCompatTextView textViewFeatureDescription,
      @NonNull AppCompatTextView textViewFeatureTitle) {
    this.rootView = rootView;
    this.imageViewFeatureIcon = imageViewFeatureIcon;
    this.textViewFeatureActivation = textViewFeatureActivation;
    this.textViewFeatureDescription = textViewFeatureDescription;
    this.textViewFeatureTitle = textViewFeatureTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewHolderSafetyFeatureCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the card comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewHolderSafetyFeatureCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to addView so the parent's layout params
    // still apply. A null parent is only allowed when attachToParent is false, since addView would
    // otherwise throw.
    View root = inflater.inflate(R.layout.safety_view_holder_safety_feature_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewHolderSafetyFeatureCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Before each lookup the current id is recorded. A failed lookup then breaks out of the
      // labeled block with id naming exactly the child that was missing.
      id = R.id.imageView_featureIcon;
      AppCompatImageView imageViewFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeatureIcon == null) {
        break missingId;
      }

      id = R.id.textView_featureActivation;
      AppCompatTextView textViewFeatureActivation = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureActivation == null) {
        break missingId;
      }

      id = R.id.textView_featureDescription;
      AppCompatTextView textViewFeatureDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureDescription == null) {
        break missingId;
      }

      id = R.id.textView_featureTitle;
      AppCompatTextView textViewFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureTitle == null) {
        break missingId;
      }

      // This point is reached only when all four lookups succeeded, so every public field is
      // non-null. Only the root is cast, and a non-CardView root throws a ClassCastException.
      return new SafetyViewHolderSafetyFeatureCardBinding((CardView) rootView, imageViewFeatureIcon,
          textViewFeatureActivation, textViewFeatureDescription, textViewFeatureTitle);
    }
    // Resolves the recorded id to its resource name for the message. An id with no matching
    // resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
