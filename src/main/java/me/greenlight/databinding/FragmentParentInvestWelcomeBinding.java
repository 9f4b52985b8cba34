/*
 * Binds the views of the fragment_parent_invest_welcome layout to typed final fields. inflate
 * creates the tree from that layout and forwards it to bind, which also serves roots inflated by
 * the caller. bind searches six ids in a fixed order and returns a holder only when each is found;
 * otherwise it throws naming the first one missing. getRoot returns the ScrollView at the top.
 */
package me.greenlight.databinding;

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

import me.greenlight.R;

public final class FragmentParentInvestWelcomeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ScrollView, so the layout's top view must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonGetStarted;

  @NonNull
  public final CardView cardViewInvestWelcome;

  /**
   * A ConstraintLayout Guideline is a view too, so bind requires it like the widgets even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewLearnMore;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private FragmentParentInvestWelcomeBinding(@NonNull ScrollView rootView,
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
  public static FragmentParentInvestWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentInvestWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params while attach=false keeps
    // the root as the return value; the addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_parent_invest_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentInvestWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is set before each search so that, after a break, it names the view that failed; only the
    // first missing id in this order is ever reported.
    missingId: {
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

      return new FragmentParentInvestWelcomeBinding((ScrollView) rootView, buttonGetStarted,
          cardViewInvestWelcome, guideline, textViewBody, textViewLearnMore, textViewTitle);
    }
    // Turns the id number into its package:id/name string for the message, e.g. ending
    // ":id/guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
