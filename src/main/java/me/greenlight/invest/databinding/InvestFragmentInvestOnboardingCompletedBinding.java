/*
 * Binds the onboarding-completed screen, whose root is a ScrollView. inflate builds the tree from
 * its layout resource and passes the root to bind. bind resolves two buttons, a ConstraintLayout,
 * three text views and a Lottie animation view by id. Only when all seven are found does it
 * construct the binding; the first missing id ends the search and goes into the exception message.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.invest.R;

public final class InvestFragmentInvestOnboardingCompletedBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ScrollView, not one of the looked-up children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonAddMoney;

  @NonNull
  public final AppCompatButton buttonAddMoneyLater;

  @NonNull
  public final ConstraintLayout constraintLayoutSuccessAnimation;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewSubTitleNextSteps;

  @NonNull
  public final LottieAnimationView viewAccountReadyParentFunds;

  private InvestFragmentInvestOnboardingCompletedBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonAddMoney, @NonNull AppCompatButton buttonAddMoneyLater,
      @NonNull ConstraintLayout constraintLayoutSuccessAnimation,
      @NonNull TextView textViewTitle, @NonNull TextView textviewDescription,
      @NonNull TextView textviewSubTitleNextSteps,
      @NonNull LottieAnimationView viewAccountReadyParentFunds) {
    this.rootView = rootView;
    this.buttonAddMoney = buttonAddMoney;
    this.buttonAddMoneyLater = buttonAddMoneyLater;
    this.constraintLayoutSuccessAnimation = constraintLayoutSuccessAnimation;
    this.textViewTitle = textViewTitle;
    this.textviewDescription = textviewDescription;
    this.textviewSubTitleNextSteps = textviewSubTitleNextSteps;
    this.viewAccountReadyParentFunds = viewAccountReadyParentFunds;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestFragmentInvestOnboardingCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentInvestOnboardingCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.invest_fragment_invest_onboarding_completed, parent, false);
    // parent must be non-null when attachToParent is true; the root is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentInvestOnboardingCompletedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Seven lookups run in field order, each recording its id first. E.g. if textview_description
    // is absent, the first four succeed and the fifth breaks out. The message then names
    // textview_description, even if later views are missing too.
    missingId: {
      id = R.id.button_addMoney;
      AppCompatButton buttonAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoney == null) {
        break missingId;
      }

      id = R.id.button_add_money_later;
      AppCompatButton buttonAddMoneyLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoneyLater == null) {
        break missingId;
      }

      id = R.id.constraintLayout_success_animation;
      ConstraintLayout constraintLayoutSuccessAnimation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSuccessAnimation == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_subTitle_nextSteps;
      TextView textviewSubTitleNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubTitleNextSteps == null) {
        break missingId;
      }

      id = R.id.view_account_ready_parent_funds;
      LottieAnimationView viewAccountReadyParentFunds = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountReadyParentFunds == null) {
        break missingId;
      }

      // The ScrollView cast runs last, so a root of another type throws ClassCastException only
      // once all seven children exist.
      return new InvestFragmentInvestOnboardingCompletedBinding((ScrollView) rootView, buttonAddMoney,
          buttonAddMoneyLater, constraintLayoutSuccessAnimation, textViewTitle, textviewDescription,
          textviewSubTitleNextSteps, viewAccountReadyParentFunds);
    }
    // id still holds the failed lookup's id; getResourceName expands it to package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
