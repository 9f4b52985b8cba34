/*
 * Binds the five required children of the onboarding_fragment_kidfirstreg_under13complete layout,
 * whose root must be a ConstraintLayout, into final fields. inflate builds the tree from that
 * layout and passes it to bind. bind can also take an existing tree; it looks each child up in a
 * fixed order and only then calls the private constructor, so a returned instance always has every
 * field set. The binding holds only references and has no state of its own.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentKidfirstregUnder13completeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewKidfirstregGreenlight;

  @NonNull
  public final ImageView imageViewKidfirstregSsl;

  @NonNull
  public final ImageView imageViewUnder13completeHerobanner;

  @NonNull
  public final TextView textViewUnder13completeInstructions;

  @NonNull
  public final TextView textViewUnder13completeTitle;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private OnboardingFragmentKidfirstregUnder13completeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewKidfirstregGreenlight, @NonNull ImageView imageViewKidfirstregSsl,
      @NonNull ImageView imageViewUnder13completeHerobanner,
      @NonNull TextView textViewUnder13completeInstructions,
      @NonNull TextView textViewUnder13completeTitle) {
    this.rootView = rootView;
    this.imageViewKidfirstregGreenlight = imageViewKidfirstregGreenlight;
    this.imageViewKidfirstregSsl = imageViewKidfirstregSsl;
    this.imageViewUnder13completeHerobanner = imageViewUnder13completeHerobanner;
    this.textViewUnder13completeInstructions = textViewUnder13completeInstructions;
    this.textViewUnder13completeTitle = textViewUnder13completeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentKidfirstregUnder13completeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentKidfirstregUnder13completeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params for parent
    // without adding it; the add, if any, is the next step, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.onboarding_fragment_kidfirstreg_under13complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentKidfirstregUnder13completeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break leaves this block with id naming the failed lookup; only a full run of lookups
    // reaches the return inside it.
    missingId: {
      id = R.id.imageView_kidfirstreg_greenlight;
      ImageView imageViewKidfirstregGreenlight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregGreenlight == null) {
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_ssl;
      ImageView imageViewKidfirstregSsl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregSsl == null) {
        break missingId;
      }

      // Looked up third: if the two images above exist but this banner does not, the error names
      // imageView_under13complete_herobanner even when the two text views are missing too.
      id = R.id.imageView_under13complete_herobanner;
      ImageView imageViewUnder13completeHerobanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnder13completeHerobanner == null) {
        break missingId;
      }

      id = R.id.textView_under13complete_instructions;
      TextView textViewUnder13completeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnder13completeInstructions == null) {
        break missingId;
      }

      id = R.id.textView_under13complete_title;
      TextView textViewUnder13completeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnder13completeTitle == null) {
        break missingId;
      }

      // rootView must actually be a ConstraintLayout; otherwise this cast throws
      // ClassCastException even though all five children were found.
      return new OnboardingFragmentKidfirstregUnder13completeBinding((ConstraintLayout) rootView,
          imageViewKidfirstregGreenlight, imageViewKidfirstregSsl, imageViewUnder13completeHerobanner,
          textViewUnder13completeInstructions, textViewUnder13completeTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
