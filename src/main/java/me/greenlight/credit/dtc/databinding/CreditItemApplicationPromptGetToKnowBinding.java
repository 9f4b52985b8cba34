/*
 * Binds the credit_item_application_prompt_get_to_know layout: a title, a body and three bullet
 * text views under a ConstraintLayout root. inflate builds the views and hands the root to bind,
 * which looks up the five ids in field order and returns the binding only when every one resolves.
 * Otherwise bind throws a NullPointerException carrying the resource name of the first id that
 * failed. The text views are exposed as final fields for callers to fill or restyle.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditItemApplicationPromptGetToKnowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Body text; the three bullet fields that follow are separate views, and each must be present in
   * the layout for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView textViewGetToKnowBody;

  @NonNull
  public final AppCompatTextView textViewGetToKnowBodyBullet1;

  @NonNull
  public final AppCompatTextView textViewGetToKnowBodyBullet2;

  @NonNull
  public final AppCompatTextView textViewGetToKnowBodyBullet3;

  @NonNull
  public final AppCompatTextView textViewGetToKnowTitle;

  private CreditItemApplicationPromptGetToKnowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewGetToKnowBody,
      @NonNull AppCompatTextView textViewGetToKnowBodyBullet1,
      @NonNull AppCompatTextView textViewGetToKnowBodyBullet2,
      @NonNull AppCompatTextView textViewGetToKnowBodyBullet3,
      @NonNull AppCompatTextView textViewGetToKnowTitle) {
    this.rootView = rootView;
    this.textViewGetToKnowBody = textViewGetToKnowBody;
    this.textViewGetToKnowBodyBullet1 = textViewGetToKnowBodyBullet1;
    this.textViewGetToKnowBodyBullet2 = textViewGetToKnowBodyBullet2;
    this.textViewGetToKnowBodyBullet3 = textViewGetToKnowBodyBullet3;
    this.textViewGetToKnowTitle = textViewGetToKnowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemApplicationPromptGetToKnowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; getRoot() must then be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemApplicationPromptGetToKnowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, since true would make LayoutInflater return parent
    // and bind would then look for the ids under the wrong view.
    View root = inflater.inflate(R.layout.credit_item_application_prompt_get_to_know, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemApplicationPromptGetToKnowBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // The title is checked last because lookups follow the alphabetical field order; with only
    // textView_getToKnowTitle absent, four lookups succeed before the break leaves id at the
    // title's id.
    missingId: {
      id = R.id.textView_getToKnowBody;
      AppCompatTextView textViewGetToKnowBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetToKnowBody == null) {
        break missingId;
      }

      id = R.id.textView_getToKnowBodyBullet1;
      AppCompatTextView textViewGetToKnowBodyBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetToKnowBodyBullet1 == null) {
        break missingId;
      }

      id = R.id.textView_getToKnowBodyBullet2;
      AppCompatTextView textViewGetToKnowBodyBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetToKnowBodyBullet2 == null) {
        break missingId;
      }

      id = R.id.textView_getToKnowBodyBullet3;
      AppCompatTextView textViewGetToKnowBodyBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetToKnowBodyBullet3 == null) {
        break missingId;
      }

      id = R.id.textView_getToKnowTitle;
      AppCompatTextView textViewGetToKnowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetToKnowTitle == null) {
        break missingId;
      }

      // Every reference is non-null here; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new CreditItemApplicationPromptGetToKnowBinding((ConstraintLayout) rootView,
          textViewGetToKnowBody, textViewGetToKnowBodyBullet1, textViewGetToKnowBodyBullet2,
          textViewGetToKnowBodyBullet3, textViewGetToKnowTitle);
    }
    // Turns the failing id into its resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
