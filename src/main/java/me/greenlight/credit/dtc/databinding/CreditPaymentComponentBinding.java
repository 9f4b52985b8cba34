/*
 * Holds direct references to the thirteen named child views of the credit payment component
 * layout, so callers avoid repeated lookups. inflate adds the layout to a given parent and then
 * binds against that parent. bind can also be used on its own for a view that already contains the
 * layout. bind looks up each required view by id under the root and either builds an instance
 * holding all of them or throws, naming the first id it could not find. Every public field is
 * final and non-null once an instance exists.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import me.greenlight.credit.dtc.R;

public final class CreditPaymentComponentBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate this is the parent container itself, not a separately
   * inflated root, so getRoot returns the caller's container.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier places itself at the outer edge of the views it references, so
   * other views can constrain to whichever of them extends furthest.
   */
  @NonNull
  public final Barrier barrierCreditPayment;

  @NonNull
  public final AppCompatButton buttonCreditPaymentPrimary;

  @NonNull
  public final AppCompatButton buttonCreditPaymentSecondaryButton;

  @NonNull
  public final CardView cardViewCreditPaymentDisclaimer;

  @NonNull
  public final Chip chipCreditPaymentCounter;

  @NonNull
  public final ConstraintLayout constrainLayoutCreditPaymentContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutCreditPaymentSecondaryButtonContainer;

  /**
   * Changing the visibility of a ConstraintLayout Group applies that visibility to every view it
   * references, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group groupCreditPaymentSecondaryButtonGroup;

  @NonNull
  public final AppCompatImageView imageViewCreditPaymentChevron;

  @NonNull
  public final AppCompatTextView textViewCreditPaymentDisclaimer;

  @NonNull
  public final AppCompatTextView textViewCreditPaymentSubtitle;

  @NonNull
  public final AppCompatTextView textViewCreditPaymentTitle;

  @NonNull
  public final View viewCreditPaymentDivider;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked each
   * argument for null.
   */
  private CreditPaymentComponentBinding(@NonNull View rootView,
      @NonNull Barrier barrierCreditPayment, @NonNull AppCompatButton buttonCreditPaymentPrimary,
      @NonNull AppCompatButton buttonCreditPaymentSecondaryButton,
      @NonNull CardView cardViewCreditPaymentDisclaimer, @NonNull Chip chipCreditPaymentCounter,
      @NonNull ConstraintLayout constrainLayoutCreditPaymentContainer,
      @NonNull ConstraintLayout constraintLayoutCreditPaymentSecondaryButtonContainer,
      @NonNull Group groupCreditPaymentSecondaryButtonGroup,
      @NonNull AppCompatImageView imageViewCreditPaymentChevron,
      @NonNull AppCompatTextView textViewCreditPaymentDisclaimer,
      @NonNull AppCompatTextView textViewCreditPaymentSubtitle,
      @NonNull AppCompatTextView textViewCreditPaymentTitle, @NonNull View viewCreditPaymentDivider) {
    this.rootView = rootView;
    this.barrierCreditPayment = barrierCreditPayment;
    this.buttonCreditPaymentPrimary = buttonCreditPaymentPrimary;
    this.buttonCreditPaymentSecondaryButton = buttonCreditPaymentSecondaryButton;
    this.cardViewCreditPaymentDisclaimer = cardViewCreditPaymentDisclaimer;
    this.chipCreditPaymentCounter = chipCreditPaymentCounter;
    this.constrainLayoutCreditPaymentContainer = constrainLayoutCreditPaymentContainer;
    this.constraintLayoutCreditPaymentSecondaryButtonContainer = constraintLayoutCreditPaymentSecondaryButtonContainer;
    this.groupCreditPaymentSecondaryButtonGroup = groupCreditPaymentSecondaryButtonGroup;
    this.imageViewCreditPaymentChevron = imageViewCreditPaymentChevron;
    this.textViewCreditPaymentDisclaimer = textViewCreditPaymentDisclaimer;
    this.textViewCreditPaymentSubtitle = textViewCreditPaymentSubtitle;
    this.textViewCreditPaymentTitle = textViewCreditPaymentTitle;
    this.viewCreditPaymentDivider = viewCreditPaymentDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This overload always attaches the layout: it has no attachToParent flag and requires a parent.
   */
  @NonNull
  public static CreditPaymentComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so the null check is done here. A null parent fails at this
    // point with a short message rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the layout's views to parent and returns
    // parent itself. The result is therefore ignored and parent is bound directly.
    inflater.inflate(R.layout.credit_payment_component, parent);
    return bind(parent);
  }

  @NonNull
  public static CreditPaymentComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: every break jumps past the return to the error path below. At that point id
    // still holds the id that just failed to resolve.
    missingId: {
      // id is assigned before each lookup for that reason; assigning it after the find would
      // report the previous id. For example, if the chip is absent but the four views checked
      // before it are present, id equals R.id.chip_creditPayment_counter when the break happens.
      id = R.id.barrier_creditPayment;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own id is never matched. If rootView is not a ViewGroup, this first lookup already fails.
      Barrier barrierCreditPayment = ViewBindings.findChildViewById(rootView, id);
      if (barrierCreditPayment == null) {
        break missingId;
      }

      id = R.id.button_creditPayment_primary;
      AppCompatButton buttonCreditPaymentPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditPaymentPrimary == null) {
        break missingId;
      }

      id = R.id.button_creditPayment_secondaryButton;
      AppCompatButton buttonCreditPaymentSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditPaymentSecondaryButton == null) {
        break missingId;
      }

      id = R.id.cardView_creditPayment_disclaimer;
      CardView cardViewCreditPaymentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreditPaymentDisclaimer == null) {
        break missingId;
      }

      id = R.id.chip_creditPayment_counter;
      Chip chipCreditPaymentCounter = ViewBindings.findChildViewById(rootView, id);
      if (chipCreditPaymentCounter == null) {
        break missingId;
      }

      id = R.id.constrainLayout_creditPayment_container;
      ConstraintLayout constrainLayoutCreditPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutCreditPaymentContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_creditPayment_secondaryButtonContainer;
      ConstraintLayout constraintLayoutCreditPaymentSecondaryButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCreditPaymentSecondaryButtonContainer == null) {
        break missingId;
      }

      id = R.id.group_creditPayment_secondaryButtonGroup;
      Group groupCreditPaymentSecondaryButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupCreditPaymentSecondaryButtonGroup == null) {
        break missingId;
      }

      id = R.id.imageView_creditPayment_chevron;
      AppCompatImageView imageViewCreditPaymentChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditPaymentChevron == null) {
        break missingId;
      }

      id = R.id.textView_creditPayment_disclaimer;
      AppCompatTextView textViewCreditPaymentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditPaymentDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_creditPayment_subtitle;
      AppCompatTextView textViewCreditPaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditPaymentSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_creditPayment_title;
      AppCompatTextView textViewCreditPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditPaymentTitle == null) {
        break missingId;
      }

      id = R.id.view_creditPayment_divider;
      View viewCreditPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditPaymentDivider == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, in the fixed order above.
      return new CreditPaymentComponentBinding(rootView, barrierCreditPayment,
          buttonCreditPaymentPrimary, buttonCreditPaymentSecondaryButton,
          cardViewCreditPaymentDisclaimer, chipCreditPaymentCounter,
          constrainLayoutCreditPaymentContainer, constraintLayoutCreditPaymentSecondaryButtonContainer,
          groupCreditPaymentSecondaryButtonGroup, imageViewCreditPaymentChevron,
          textViewCreditPaymentDisclaimer, textViewCreditPaymentSubtitle,
          textViewCreditPaymentTitle, viewCreditPaymentDivider);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // exception points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException even though nothing was dereferenced.
    // Callers that want to handle it must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
