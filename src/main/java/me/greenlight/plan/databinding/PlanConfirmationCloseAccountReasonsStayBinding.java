/*
 * Binds the views of the plan_confirmation_close_account_reasons_stay layout to typed final
 * fields, so callers need no findViewById calls of their own. Either inflate overload builds the
 * view tree and passes its root to bind. Because the constructor is private, bind is the only
 * place an instance is created. bind looks up three image views and five text views under the root
 * in a fixed order and throws at the first one it cannot find, naming that view's resource. Any
 * binding that is returned therefore holds every view, and getRoot hands back the ConstraintLayout
 * root.
 */
package me.greenlight.plan.databinding;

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

import me.greenlight.plan.R;

public final class PlanConfirmationCloseAccountReasonsStayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight public view fields are final and assigned once, and bind builds a binding only after
   * every lookup has found its view, so none of them is null.
   */
  @NonNull
  public final ImageView imageViewCancelAccountConfirmationFragmentConsequence1;

  @NonNull
  public final ImageView imageViewCancelAccountConfirmationFragmentConsequence2;

  @NonNull
  public final ImageView imageViewCancelAccountConfirmationFragmentConsequence3;

  @NonNull
  public final TextView textViewCancelAccountConfirmationFragmentConsequence1;

  @NonNull
  public final TextView textViewCancelAccountConfirmationFragmentConsequence2;

  @NonNull
  public final TextView textViewCancelAccountConfirmationFragmentConsequence2Subtitle;

  @NonNull
  public final TextView textViewCancelAccountConfirmationFragmentConsequence3;

  @NonNull
  public final TextView textViewPrivacyStatement;

  /**
   * Only stores references; bind has already checked each argument for null before calling it.
   */
  private PlanConfirmationCloseAccountReasonsStayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCancelAccountConfirmationFragmentConsequence1,
      @NonNull ImageView imageViewCancelAccountConfirmationFragmentConsequence2,
      @NonNull ImageView imageViewCancelAccountConfirmationFragmentConsequence3,
      @NonNull TextView textViewCancelAccountConfirmationFragmentConsequence1,
      @NonNull TextView textViewCancelAccountConfirmationFragmentConsequence2,
      @NonNull TextView textViewCancelAccountConfirmationFragmentConsequence2Subtitle,
      @NonNull TextView textViewCancelAccountConfirmationFragmentConsequence3,
      @NonNull TextView textViewPrivacyStatement) {
    this.rootView = rootView;
    this.imageViewCancelAccountConfirmationFragmentConsequence1 = imageViewCancelAccountConfirmationFragmentConsequence1;
    this.imageViewCancelAccountConfirmationFragmentConsequence2 = imageViewCancelAccountConfirmationFragmentConsequence2;
    this.imageViewCancelAccountConfirmationFragmentConsequence3 = imageViewCancelAccountConfirmationFragmentConsequence3;
    this.textViewCancelAccountConfirmationFragmentConsequence1 = textViewCancelAccountConfirmationFragmentConsequence1;
    this.textViewCancelAccountConfirmationFragmentConsequence2 = textViewCancelAccountConfirmationFragmentConsequence2;
    this.textViewCancelAccountConfirmationFragmentConsequence2Subtitle = textViewCancelAccountConfirmationFragmentConsequence2Subtitle;
    this.textViewCancelAccountConfirmationFragmentConsequence3 = textViewCancelAccountConfirmationFragmentConsequence3;
    this.textViewPrivacyStatement = textViewPrivacyStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static PlanConfirmationCloseAccountReasonsStayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanConfirmationCloseAccountReasonsStayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // attributes are resolved against it, and any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.plan_confirmation_close_account_reasons_stay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated; both inflate overloads use it, and callers that
   * inflated the layout another way can call it too. rootView must be a ConstraintLayout, or the
   * cast at the end throws ClassCastException once all lookups pass.
   */
  @NonNull
  public static PlanConfirmationCloseAccountReasonsStayBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing view is reported even if several
      // are absent.
      id = R.id.imageView_cancelAccountConfirmationFragment_consequence_1;
      ImageView imageViewCancelAccountConfirmationFragmentConsequence1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelAccountConfirmationFragmentConsequence1 == null) {
        break missingId;
      }

      id = R.id.imageView_cancelAccountConfirmationFragment_consequence_2;
      ImageView imageViewCancelAccountConfirmationFragmentConsequence2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelAccountConfirmationFragmentConsequence2 == null) {
        break missingId;
      }

      id = R.id.imageView_cancelAccountConfirmationFragment_consequence_3;
      ImageView imageViewCancelAccountConfirmationFragmentConsequence3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelAccountConfirmationFragmentConsequence3 == null) {
        break missingId;
      }

      id = R.id.textView_cancelAccountConfirmationFragment_consequence_1;
      TextView textViewCancelAccountConfirmationFragmentConsequence1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountConfirmationFragmentConsequence1 == null) {
        break missingId;
      }

      id = R.id.textView_cancelAccountConfirmationFragment_consequence_2;
      TextView textViewCancelAccountConfirmationFragmentConsequence2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountConfirmationFragmentConsequence2 == null) {
        break missingId;
      }

      id = R.id.textView_cancelAccountConfirmationFragment_consequence_2_subtitle;
      TextView textViewCancelAccountConfirmationFragmentConsequence2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountConfirmationFragmentConsequence2Subtitle == null) {
        break missingId;
      }

      id = R.id.textView_cancelAccountConfirmationFragment_consequence_3;
      TextView textViewCancelAccountConfirmationFragmentConsequence3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountConfirmationFragmentConsequence3 == null) {
        break missingId;
      }

      id = R.id.textView_privacyStatement;
      TextView textViewPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyStatement == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; rootView is cast here, after the
      // searches, not before them.
      return new PlanConfirmationCloseAccountReasonsStayBinding((ConstraintLayout) rootView,
          imageViewCancelAccountConfirmationFragmentConsequence1,
          imageViewCancelAccountConfirmationFragmentConsequence2,
          imageViewCancelAccountConfirmationFragmentConsequence3,
          textViewCancelAccountConfirmationFragmentConsequence1,
          textViewCancelAccountConfirmationFragmentConsequence2,
          textViewCancelAccountConfirmationFragmentConsequence2Subtitle,
          textViewCancelAccountConfirmationFragmentConsequence3, textViewPrivacyStatement);
    }
    // Worked case: if the layout lacks the consequence 2 subtitle, the first five lookups succeed
    // and the sixth returns null. id still holds the subtitle's ID, so getResourceName yields its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
