/*
 * Gives typed access to the cancel-account confirmation layout through public fields for two
 * buttons, two text views and two included reason layouts. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind finds every child by ID and wraps
 * the two included layouts in their own binding types. Only after all of that succeeds does it
 * call the private constructor, and a missing child instead stops binding with an exception that
 * names that child's resource.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanFragmentCancelAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancelAccountConfirmationFragmentCancelMyAccount;

  @NonNull
  public final AppCompatButton buttonCancelAccountConfirmationFragmentNeverMind;

  /**
   * Holds the binding object for the included credit-card reasons layout, not the raw view, so
   * that layout's children are reached through this field.
   */
  @NonNull
  public final PlanConfirmationCloseAccountReasonsCreditCardActiveBinding layoutCancelReasonsCreditCardActive;

  @NonNull
  public final PlanConfirmationCloseAccountReasonsStayBinding layoutCancelReasonsStay;

  @NonNull
  public final TextView textViewCancelAccountConfirmationFragmentSubtitle;

  @NonNull
  public final TextView textViewCancelAccountConfirmationFragmentTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has succeeded; every field is therefore non-null for the object's whole
   * life.
   */
  private PlanFragmentCancelAccountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancelAccountConfirmationFragmentCancelMyAccount,
      @NonNull AppCompatButton buttonCancelAccountConfirmationFragmentNeverMind,
      @NonNull PlanConfirmationCloseAccountReasonsCreditCardActiveBinding layoutCancelReasonsCreditCardActive,
      @NonNull PlanConfirmationCloseAccountReasonsStayBinding layoutCancelReasonsStay,
      @NonNull TextView textViewCancelAccountConfirmationFragmentSubtitle,
      @NonNull TextView textViewCancelAccountConfirmationFragmentTitle) {
    this.rootView = rootView;
    this.buttonCancelAccountConfirmationFragmentCancelMyAccount = buttonCancelAccountConfirmationFragmentCancelMyAccount;
    this.buttonCancelAccountConfirmationFragmentNeverMind = buttonCancelAccountConfirmationFragmentNeverMind;
    this.layoutCancelReasonsCreditCardActive = layoutCancelReasonsCreditCardActive;
    this.layoutCancelReasonsStay = layoutCancelReasonsStay;
    this.textViewCancelAccountConfirmationFragmentSubtitle = textViewCancelAccountConfirmationFragmentSubtitle;
    this.textViewCancelAccountConfirmationFragmentTitle = textViewCancelAccountConfirmationFragmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already typed as ConstraintLayout by the cast made
    // there.
    return rootView;
  }

  @NonNull
  public static PlanFragmentCancelAccountConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from its own layout_ attributes, so
    // a caller that adds it to a container later may have to set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentCancelAccountConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false lets the parent shape the root's layout params
    // without attaching it, and the root is then attached by hand exactly once. Passing
    // attachToParent true with a null parent fails, because addView is called on parent directly.
    View root = inflater.inflate(R.layout.plan_fragment_cancel_account_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentCancelAccountConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends up in the exception below.
    int id;
    missingId: {
      id = R.id.button_cancelAccountConfirmationFragment_cancelMyAccount;
      // findChildViewById is generic, so the assignment decides the type; a view of another class
      // under this ID fails with ClassCastException here rather than returning null.
      AppCompatButton buttonCancelAccountConfirmationFragmentCancelMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAccountConfirmationFragmentCancelMyAccount == null) {
        break missingId;
      }

      id = R.id.button_cancelAccountConfirmationFragment_never_mind;
      AppCompatButton buttonCancelAccountConfirmationFragmentNeverMind = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAccountConfirmationFragmentNeverMind == null) {
        break missingId;
      }

      id = R.id.layout_cancel_reasons_credit_card_active;
      View layoutCancelReasonsCreditCardActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelReasonsCreditCardActive == null) {
        break missingId;
      }
      // Reached only when the included root exists; the nested bind receives that root, and its
      // result is what the field keeps.
      PlanConfirmationCloseAccountReasonsCreditCardActiveBinding binding_layoutCancelReasonsCreditCardActive = PlanConfirmationCloseAccountReasonsCreditCardActiveBinding.bind(layoutCancelReasonsCreditCardActive);

      id = R.id.layout_cancel_reasons_stay;
      View layoutCancelReasonsStay = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelReasonsStay == null) {
        break missingId;
      }
      PlanConfirmationCloseAccountReasonsStayBinding binding_layoutCancelReasonsStay = PlanConfirmationCloseAccountReasonsStayBinding.bind(layoutCancelReasonsStay);

      id = R.id.textView_cancelAccountConfirmationFragment_subtitle;
      TextView textViewCancelAccountConfirmationFragmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountConfirmationFragmentSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_cancelAccountConfirmationFragment_title;
      TextView textViewCancelAccountConfirmationFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountConfirmationFragmentTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, since nothing
      // above checks the root's type.
      return new PlanFragmentCancelAccountConfirmationBinding((ConstraintLayout) rootView,
          buttonCancelAccountConfirmationFragmentCancelMyAccount,
          buttonCancelAccountConfirmationFragmentNeverMind, binding_layoutCancelReasonsCreditCardActive,
          binding_layoutCancelReasonsStay, textViewCancelAccountConfirmationFragmentSubtitle,
          textViewCancelAccountConfirmationFragmentTitle);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. For example, if
    // both the never-mind button and the title were absent, the break after the never-mind lookup
    // fires first. The message then names that button, in the package:type/entry form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
