/*
 * Wraps the plan_fragment_financial_goals layout, exposing its two buttons, card, two images and
 * four text views as typed fields. Inflating goes through bind, which looks each child up by id in
 * a fixed order and builds the binding only when all nine are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root view must be a NestedScrollView,
 * because bind casts to that type.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

/**
 * Fields are final and set once, so a binding always refers to the views of the single tree it was
 * bound to.
 */
public final class PlanFragmentFinancialGoalsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonContinueWithCancellation;

  @NonNull
  public final AppCompatButton buttonKeepMyPlan;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final AppCompatImageView imageViewFinancialGoals;

  @NonNull
  public final AppCompatImageView imageViewMaxInvest;

  @NonNull
  public final AppCompatTextView textViewDidYouKnowText;

  @NonNull
  public final AppCompatTextView textViewSubText;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only way in; it passes only values it has already checked against
   * null.
   */
  private PlanFragmentFinancialGoalsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonContinueWithCancellation,
      @NonNull AppCompatButton buttonKeepMyPlan, @NonNull CardView cardViewContainer,
      @NonNull AppCompatImageView imageViewFinancialGoals,
      @NonNull AppCompatImageView imageViewMaxInvest,
      @NonNull AppCompatTextView textViewDidYouKnowText, @NonNull AppCompatTextView textViewSubText,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContinueWithCancellation = buttonContinueWithCancellation;
    this.buttonKeepMyPlan = buttonKeepMyPlan;
    this.cardViewContainer = cardViewContainer;
    this.imageViewFinancialGoals = imageViewFinancialGoals;
    this.imageViewMaxInvest = imageViewMaxInvest;
    this.textViewDidYouKnowText = textViewDidYouKnowText;
    this.textViewSubText = textViewSubText;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentFinancialGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentFinancialGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: if it were true, the inflater would return parent rather
    // than the new root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.plan_fragment_financial_goals, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PlanFragmentFinancialGoalsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Order decides which id is reported: if both button_keepMyPlan and textView_title were
    // missing, the message names button_keepMyPlan, the earlier check, and textView_title is never
    // looked up.
    missingId: {
      id = R.id.button_continueWithCancellation;
      AppCompatButton buttonContinueWithCancellation = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueWithCancellation == null) {
        break missingId;
      }

      id = R.id.button_keepMyPlan;
      AppCompatButton buttonKeepMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeepMyPlan == null) {
        break missingId;
      }

      id = R.id.cardView_container;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.imageView_financialGoals;
      AppCompatImageView imageViewFinancialGoals = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFinancialGoals == null) {
        break missingId;
      }

      id = R.id.imageView_maxInvest;
      AppCompatImageView imageViewMaxInvest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxInvest == null) {
        break missingId;
      }

      id = R.id.textView_didYouKnowText;
      AppCompatTextView textViewDidYouKnowText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDidYouKnowText == null) {
        break missingId;
      }

      id = R.id.textView_subText;
      AppCompatTextView textViewSubText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubText == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // given root is not a NestedScrollView.
      return new PlanFragmentFinancialGoalsBinding((NestedScrollView) rootView,
          buttonContinueWithCancellation, buttonKeepMyPlan, cardViewContainer,
          imageViewFinancialGoals, imageViewMaxInvest, textViewDidYouKnowText, textViewSubText,
          textViewSubtitle, textViewTitle);
    }
    // Resolves the int id of the first failed lookup to its resource name so the message shows
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
