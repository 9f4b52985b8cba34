/*
 * Binds the answer-row layout to typed fields for its root, its answer text view and its selection
 * image. Both inflate overloads finish in bind. bind either returns a binding that holds all three
 * views or throws an exception that names the first required view it could not find beneath the
 * root.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingKbaAnswerViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView selected;

  private OnboardingKbaAnswerViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerText, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingKbaAnswerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingKbaAnswerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params suited to
    // that parent. Adding the view is left to the check below. An attached root and a detached
    // root then go through bind in the same way.
    View root = inflater.inflate(R.layout.onboarding_kba_answer_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingKbaAnswerViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id keeps the last one tried, so a break leaves the missing
    // view's id behind. For example, if answer_text is found but selected is not, id equals
    // R.id.selected when the block is left.
    missingId: {
      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      return new OnboardingKbaAnswerViewHolderBinding((LinearLayout) rootView, answerText,
          selected);
    }
    // getResourceName turns the int id back into its full resource name, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
