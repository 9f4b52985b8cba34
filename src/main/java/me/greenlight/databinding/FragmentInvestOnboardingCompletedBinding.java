/*
 * Binds the fragment_invest_onboarding_completed layout to one holder object. The layout has a
 * ScrollView root with two buttons, a container for the success animation, three text views and a
 * Lottie animation view. The inflate overloads produce the tree and delegate to bind. bind checks
 * all seven ids in order and either returns a fully populated instance or throws for the first
 * absent one. The fields are final and are set once by the private constructor, which in this
 * final class is called only from bind.
 */
package me.greenlight.databinding;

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

import me.greenlight.R;

public final class FragmentInvestOnboardingCompletedBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), unlike the public child fields.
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

  /**
   * Typed as LottieAnimationView, so the view with id view_account_ready_parent_funds must be of
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView viewAccountReadyParentFunds;

  private FragmentInvestOnboardingCompletedBinding(@NonNull ScrollView rootView,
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
  public static FragmentInvestOnboardingCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: there is no parent, so no container supplies layout params and
    // the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestOnboardingCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the ScrollView root instead of parent; attaching is done
    // separately so the result can go straight to bind, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invest_onboarding_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestOnboardingCompletedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.button_addMoney;
      AppCompatButton buttonAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoney == null) {
        break missingId;
      }

      // An absent button_addMoney ends the bind before this lookup, so the error would name
      // button_addMoney even if this button were missing too.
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

      // Last of the seven lookups; only when it succeeds are all fields known to be non-null.
      id = R.id.view_account_ready_parent_funds;
      LottieAnimationView viewAccountReadyParentFunds = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountReadyParentFunds == null) {
        break missingId;
      }

      // The cast needs a ScrollView root; a layout whose root is another type passes every lookup
      // but fails here with ClassCastException.
      return new FragmentInvestOnboardingCompletedBinding((ScrollView) rootView, buttonAddMoney,
          buttonAddMoneyLater, constraintLayoutSuccessAnimation, textViewTitle, textviewDescription,
          textviewSubTitleNextSteps, viewAccountReadyParentFunds);
    }
    // getResourceName turns the int id into its full resource name for a readable message; an id
    // these resources do not know would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
