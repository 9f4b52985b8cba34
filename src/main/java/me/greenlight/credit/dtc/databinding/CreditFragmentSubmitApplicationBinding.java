/*
 * Gives typed access to the two required views of the credit_fragment_submit_application layout, a
 * progress bar and a title text under a ConstraintLayout root. inflate and bind follow the same
 * path as the other bindings. bind checks the progress bar first and the title second, and throws
 * with the name of the first one that is absent.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentSubmitApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain android.widget.ProgressBar, unlike the custom HorizontalProgressBar in the statement
   * detail binding.
   */
  @NonNull
  public final ProgressBar progressBarSubmittingApplication;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private CreditFragmentSubmitApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarSubmittingApplication,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.progressBarSubmittingApplication = progressBarSubmittingApplication;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentSubmitApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentSubmitApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value passed to bind is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.credit_fragment_submit_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentSubmitApplicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With both views absent, only progressBar_submittingApplication is reported, because it is
    // checked first and id still holds it at the break.
    missingId: {
      id = R.id.progressBar_submittingApplication;
      ProgressBar progressBarSubmittingApplication = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSubmittingApplication == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed.
      return new CreditFragmentSubmitApplicationBinding((ConstraintLayout) rootView,
          progressBarSubmittingApplication, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
