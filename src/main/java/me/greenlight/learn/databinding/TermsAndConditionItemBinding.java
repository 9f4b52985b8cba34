/*
 * Binds one terms and conditions entry: a LinearLayout root with a description text view and a
 * title text view. inflate builds it from R.layout.terms_and_condition_item and hands the root to
 * bind, which finds both children and throws naming the first absent ID.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class TermsAndConditionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termsAndConditionsDescription;

  @NonNull
  public final TextView textViewTitle;

  private TermsAndConditionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView termsAndConditionsDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.termsAndConditionsDescription = termsAndConditionsDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so its layout attributes become
    // params; attaching is done below and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.terms_and_condition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.termsAndConditionsDescription;
      TextView termsAndConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsDescription == null) {
        break missingId;
      }

      // The resource ID is textView_title, with an underscore, so a child lacking that exact ID
      // leads to the exception naming it.
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after both lookups
      // succeed.
      return new TermsAndConditionItemBinding((LinearLayout) rootView,
          termsAndConditionsDescription, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
