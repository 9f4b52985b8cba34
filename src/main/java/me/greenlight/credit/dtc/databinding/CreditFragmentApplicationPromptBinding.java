/*
 * Connects the credit application prompt layout to typed references for its button, card, scroll
 * area, disclaimer text, divider, loading placeholder, warning banner and three included sections.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up all ten required children
 * by id and wraps each included section in its own binding. Only then does it construct the
 * object, so a returned instance never has a null field.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

/**
 * The constructor is private, so instances come only from bind; every field is final and set once,
 * so the exposed views never change for the life of the object.
 */
public final class CreditFragmentApplicationPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApplyNow;

  @NonNull
  public final CardView cardViewButtonContainer;

  /**
   * Unlike the plain view fields, this field and the next two hold nested bindings built from the
   * included layouts' root views, so the views inside each section are reached through that nested
   * object rather than through this class.
   */
  @NonNull
  public final CreditItemApplicationPromptGetToKnowBinding includeGetToKnow;

  @NonNull
  public final CreditItemApplicationPromptWhatsInItForYouBinding includeWhatsInItForYou;

  @NonNull
  public final CreditItemApplicationPromptRatesBinding layoutRatesAndFees;

  @NonNull
  public final ScrollView scrollViewContent;

  @NonNull
  public final AppCompatTextView textViewCreditApplicationPromptDisclaimerDescription;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLoadingPlaceholder;

  @NonNull
  public final WarningBanner warningBannerComponent;

  /**
   * Parameter order must match the call in bind; several parameters share the type View, so
   * swapping viewDivider and viewLoadingPlaceholder there would still compile and silently mix
   * them up.
   */
  private CreditFragmentApplicationPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApplyNow, @NonNull CardView cardViewButtonContainer,
      @NonNull CreditItemApplicationPromptGetToKnowBinding includeGetToKnow,
      @NonNull CreditItemApplicationPromptWhatsInItForYouBinding includeWhatsInItForYou,
      @NonNull CreditItemApplicationPromptRatesBinding layoutRatesAndFees,
      @NonNull ScrollView scrollViewContent,
      @NonNull AppCompatTextView textViewCreditApplicationPromptDisclaimerDescription,
      @NonNull View viewDivider, @NonNull View viewLoadingPlaceholder,
      @NonNull WarningBanner warningBannerComponent) {
    this.rootView = rootView;
    this.buttonApplyNow = buttonApplyNow;
    this.cardViewButtonContainer = cardViewButtonContainer;
    this.includeGetToKnow = includeGetToKnow;
    this.includeWhatsInItForYou = includeWhatsInItForYou;
    this.layoutRatesAndFees = layoutRatesAndFees;
    this.scrollViewContent = scrollViewContent;
    this.textViewCreditApplicationPromptDisclaimerDescription = textViewCreditApplicationPromptDisclaimerDescription;
    this.viewDivider = viewDivider;
    this.viewLoadingPlaceholder = viewLoadingPlaceholder;
    this.warningBannerComponent = warningBannerComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CreditFragmentApplicationPromptBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentApplicationPromptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here, because with attachment on it returns the parent
    // instead of the inflated root, and bind needs that root.
    View root = inflater.inflate(R.layout.credit_fragment_application_prompt, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentApplicationPromptBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_applyNow;
      AppCompatButton buttonApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyNow == null) {
        break missingId;
      }

      id = R.id.cardView_buttonContainer;
      CardView cardViewButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonContainer == null) {
        break missingId;
      }

      id = R.id.include_getToKnow;
      // Included layouts are found as plain View because only their root is needed here; the
      // nested bind call right after resolves their inner views and runs before the remaining
      // lookups, so anything it rejects surfaces before later ids are checked.
      View includeGetToKnow = ViewBindings.findChildViewById(rootView, id);
      if (includeGetToKnow == null) {
        break missingId;
      }
      CreditItemApplicationPromptGetToKnowBinding binding_includeGetToKnow = CreditItemApplicationPromptGetToKnowBinding.bind(includeGetToKnow);

      id = R.id.include_whatsInItForYou;
      View includeWhatsInItForYou = ViewBindings.findChildViewById(rootView, id);
      if (includeWhatsInItForYou == null) {
        break missingId;
      }
      CreditItemApplicationPromptWhatsInItForYouBinding binding_includeWhatsInItForYou = CreditItemApplicationPromptWhatsInItForYouBinding.bind(includeWhatsInItForYou);

      id = R.id.layout_ratesAndFees;
      View layoutRatesAndFees = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatesAndFees == null) {
        break missingId;
      }
      CreditItemApplicationPromptRatesBinding binding_layoutRatesAndFees = CreditItemApplicationPromptRatesBinding.bind(layoutRatesAndFees);

      id = R.id.scrollView_content;
      ScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.textView_creditApplicationPrompt_disclaimerDescription;
      AppCompatTextView textViewCreditApplicationPromptDisclaimerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditApplicationPromptDisclaimerDescription == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_loadingPlaceholder;
      View viewLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.warningBanner_component;
      WarningBanner warningBannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerComponent == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with a missing-id message.
      return new CreditFragmentApplicationPromptBinding((ConstraintLayout) rootView, buttonApplyNow,
          cardViewButtonContainer, binding_includeGetToKnow, binding_includeWhatsInItForYou,
          binding_layoutRatesAndFees, scrollViewContent,
          textViewCreditApplicationPromptDisclaimerDescription, viewDivider, viewLoadingPlaceholder,
          warningBannerComponent);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing divider,
    // for example, is reported with a name ending in id/view_divider rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
