/*
 * Wraps the invest_fragment_parent_invest_welcome layout in an object that holds its six named
 * child views. inflate creates the view tree and delegates to bind. bind checks each child ID in
 * turn and either builds the object or throws, naming the first ID it could not find. The layout
 * root must be a ScrollView.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestFragmentParentInvestWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonGetStarted;

  @NonNull
  public final CardView cardViewInvestWelcome;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewLearnMore;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private InvestFragmentParentInvestWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonGetStarted, @NonNull CardView cardViewInvestWelcome,
      @NonNull Guideline guideline, @NonNull AppCompatTextView textViewBody,
      @NonNull AppCompatTextView textViewLearnMore, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.cardViewInvestWelcome = cardViewInvestWelcome;
    this.guideline = guideline;
    this.textViewBody = textViewBody;
    this.textViewLearnMore = textViewLearnMore;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestFragmentParentInvestWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentParentInvestWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own top view; when attachToParent
    // is true, the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.invest_fragment_parent_invest_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentParentInvestWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and lands on the error path, with id
    // holding the ID that failed.
    missingId: {
      // Order matters only for which ID is reported: if both the button and the card are missing,
      // the message names button_getStarted because it is checked first.
      id = R.id.button_getStarted;
      AppCompatButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.cardView_investWelcome;
      CardView cardViewInvestWelcome = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInvestWelcome == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_learnMore;
      AppCompatTextView textViewLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnMore == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated or passed view is not a ScrollView.
      return new InvestFragmentParentInvestWelcomeBinding((ScrollView) rootView, buttonGetStarted,
          cardViewInvestWelcome, guideline, textViewBody, textViewLearnMore, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no throws clause and it
    // surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
