/*
 * Binds the one-time investment confirmation layout to typed references, so callers reach its
 * views without repeated lookups. Either inflate overload loads the layout and hands the root to
 * bind. bind looks up each of twenty child views by ID and passes them, with the root, to the
 * private constructor only if all are found. Every public field is final and set once, so a
 * binding stays tied to the view tree it was built from. Binding stops at the first absent ID and
 * throws a NullPointerException naming that ID's resource name.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentOneTimeInvestmentConfirmationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the child views, which are public final
   * fields; bind fills it with the very view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOneTimeInvestmentConfirmationConfirm;

  @NonNull
  public final CardView cardViewOneTimeInvestmentConfirmationContainer;

  @NonNull
  public final AppCompatImageView imageViewOneTimeInvestmentConfirmationFirstBullet;

  @NonNull
  public final AppCompatImageView imageViewOneTimeInvestmentConfirmationSecondBullet;

  @NonNull
  public final AppCompatImageView imageViewOneTimeInvestmentConfirmationThirdBullet;

  /**
   * The only editable widget among the bound views; it is found and checked exactly like the
   * read-only ones.
   */
  @NonNull
  public final AppCompatEditText inputOneTimeInvestmentConfirmationInvestValue;

  @NonNull
  public final ScrollView layoutOneTimeInvestmentConfirmationContainer;

  @NonNull
  public final AppCompatTextView textViewOneTimeInvestmentConfirmationErrorMessage;

  @NonNull
  public final AppCompatTextView textViewOneTimeInvestmentConfirmationExecutionInfo;

  @NonNull
  public final AppCompatTextView textViewOneTimeInvestmentConfirmationInvestLabel;

  @NonNull
  public final AppCompatTextView textViewOneTimeInvestmentConfirmationInvestRisksInfo;

  @NonNull
  public final AppCompatTextView textViewOneTimeInvestmentConfirmationInvestValueAvailable;

  @NonNull
  public final AppCompatTextView textViewOneTimeInvestmentConfirmationLogo;

  @NonNull
  public final AppCompatTextView textViewOneTimeInvestmentConfirmationMarketPrice;

  @NonNull
  public final AppCompatTextView textViewOneTimeInvestmentConfirmationMarketPricesInfo;

  @NonNull
  public final AppCompatTextView textViewOneTimeInvestmentConfirmationMoreQuoteInfo;

  @NonNull
  public final AppCompatTextView textViewOneTimeInvestmentConfirmationSubtitle;

  @NonNull
  public final AppCompatTextView textViewOneTimeInvestmentConfirmationTicker;

  @NonNull
  public final AppCompatTextView textViewOneTimeInvestmentConfirmationTimeValue;

  /**
   * A custom view type from an external UI package, looked up and null-checked the same way as the
   * AppCompat widgets.
   */
  @NonNull
  public final WarningBanner warningBannerOneTimeInvestmentConfirmationComponent;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only copies references and validates nothing.
   */
  private CreditFragmentOneTimeInvestmentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOneTimeInvestmentConfirmationConfirm,
      @NonNull CardView cardViewOneTimeInvestmentConfirmationContainer,
      @NonNull AppCompatImageView imageViewOneTimeInvestmentConfirmationFirstBullet,
      @NonNull AppCompatImageView imageViewOneTimeInvestmentConfirmationSecondBullet,
      @NonNull AppCompatImageView imageViewOneTimeInvestmentConfirmationThirdBullet,
      @NonNull AppCompatEditText inputOneTimeInvestmentConfirmationInvestValue,
      @NonNull ScrollView layoutOneTimeInvestmentConfirmationContainer,
      @NonNull AppCompatTextView textViewOneTimeInvestmentConfirmationErrorMessage,
      @NonNull AppCompatTextView textViewOneTimeInvestmentConfirmationExecutionInfo,
      @NonNull AppCompatTextView textViewOneTimeInvestmentConfirmationInvestLabel,
      @NonNull AppCompatTextView textViewOneTimeInvestmentConfirmationInvestRisksInfo,
      @NonNull AppCompatTextView textViewOneTimeInvestmentConfirmationInvestValueAvailable,
      @NonNull AppCompatTextView textViewOneTimeInvestmentConfirmationLogo,
      @NonNull AppCompatTextView textViewOneTimeInvestmentConfirmationMarketPrice,
      @NonNull AppCompatTextView textViewOneTimeInvestmentConfirmationMarketPricesInfo,
      @NonNull AppCompatTextView textViewOneTimeInvestmentConfirmationMoreQuoteInfo,
      @NonNull AppCompatTextView textViewOneTimeInvestmentConfirmationSubtitle,
      @NonNull AppCompatTextView textViewOneTimeInvestmentConfirmationTicker,
      @NonNull AppCompatTextView textViewOneTimeInvestmentConfirmationTimeValue,
      @NonNull WarningBanner warningBannerOneTimeInvestmentConfirmationComponent) {
    this.rootView = rootView;
    this.buttonOneTimeInvestmentConfirmationConfirm = buttonOneTimeInvestmentConfirmationConfirm;
    this.cardViewOneTimeInvestmentConfirmationContainer = cardViewOneTimeInvestmentConfirmationContainer;
    this.imageViewOneTimeInvestmentConfirmationFirstBullet = imageViewOneTimeInvestmentConfirmationFirstBullet;
    this.imageViewOneTimeInvestmentConfirmationSecondBullet = imageViewOneTimeInvestmentConfirmationSecondBullet;
    this.imageViewOneTimeInvestmentConfirmationThirdBullet = imageViewOneTimeInvestmentConfirmationThirdBullet;
    this.inputOneTimeInvestmentConfirmationInvestValue = inputOneTimeInvestmentConfirmationInvestValue;
    this.layoutOneTimeInvestmentConfirmationContainer = layoutOneTimeInvestmentConfirmationContainer;
    this.textViewOneTimeInvestmentConfirmationErrorMessage = textViewOneTimeInvestmentConfirmationErrorMessage;
    this.textViewOneTimeInvestmentConfirmationExecutionInfo = textViewOneTimeInvestmentConfirmationExecutionInfo;
    this.textViewOneTimeInvestmentConfirmationInvestLabel = textViewOneTimeInvestmentConfirmationInvestLabel;
    this.textViewOneTimeInvestmentConfirmationInvestRisksInfo = textViewOneTimeInvestmentConfirmationInvestRisksInfo;
    this.textViewOneTimeInvestmentConfirmationInvestValueAvailable = textViewOneTimeInvestmentConfirmationInvestValueAvailable;
    this.textViewOneTimeInvestmentConfirmationLogo = textViewOneTimeInvestmentConfirmationLogo;
    this.textViewOneTimeInvestmentConfirmationMarketPrice = textViewOneTimeInvestmentConfirmationMarketPrice;
    this.textViewOneTimeInvestmentConfirmationMarketPricesInfo = textViewOneTimeInvestmentConfirmationMarketPricesInfo;
    this.textViewOneTimeInvestmentConfirmationMoreQuoteInfo = textViewOneTimeInvestmentConfirmationMoreQuoteInfo;
    this.textViewOneTimeInvestmentConfirmationSubtitle = textViewOneTimeInvestmentConfirmationSubtitle;
    this.textViewOneTimeInvestmentConfirmationTicker = textViewOneTimeInvestmentConfirmationTicker;
    this.textViewOneTimeInvestmentConfirmationTimeValue = textViewOneTimeInvestmentConfirmationTimeValue;
    this.warningBannerOneTimeInvestmentConfirmationComponent = warningBannerOneTimeInvestmentConfirmationComponent;
  }

  /**
   * Satisfies ViewBinding by returning the exact view passed to bind, so attaching or removing it
   * moves the whole bound tree at once.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is at hand: with a null parent the inflater does not resolve the
   * root's layout attributes against any container, and nothing is attached.
   */
  @NonNull
  public static CreditFragmentOneTimeInvestmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced at the addView call.
   */
  @NonNull
  public static CreditFragmentOneTimeInvestmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout
    // parameters for that parent type without adding it, leaving the attach step below under this
    // method's control.
    View root = inflater.inflate(R.layout.credit_fragment_one_time_investment_confirmation, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if bind then throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentOneTimeInvestmentConfirmationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies which
    // lookup failed.
    int id;
    // Each break out of this labeled block skips the constructor and lands on the error path
    // below; the block cannot fall through, because it ends with a return.
    missingId: {
      id = R.id.button_oneTimeInvestmentConfirmation_confirm;
      // findChildViewById searches beneath rootView for the ID and returns null when it is absent;
      // its generic result is cast to the declared type, so a view with the right ID but an
      // incompatible class throws ClassCastException rather than reaching the null check.
      AppCompatButton buttonOneTimeInvestmentConfirmationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonOneTimeInvestmentConfirmationConfirm == null) {
        break missingId;
      }

      id = R.id.cardView_oneTimeInvestmentConfirmation_container;
      CardView cardViewOneTimeInvestmentConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOneTimeInvestmentConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.imageView_oneTimeInvestmentConfirmation_firstBullet;
      AppCompatImageView imageViewOneTimeInvestmentConfirmationFirstBullet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOneTimeInvestmentConfirmationFirstBullet == null) {
        break missingId;
      }

      id = R.id.imageView_oneTimeInvestmentConfirmation_secondBullet;
      AppCompatImageView imageViewOneTimeInvestmentConfirmationSecondBullet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOneTimeInvestmentConfirmationSecondBullet == null) {
        break missingId;
      }

      id = R.id.imageView_oneTimeInvestmentConfirmation_thirdBullet;
      AppCompatImageView imageViewOneTimeInvestmentConfirmationThirdBullet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOneTimeInvestmentConfirmationThirdBullet == null) {
        break missingId;
      }

      // Checks run in field order: if both this input and the ticker view were missing, the search
      // stops here and the message names only this ID, so later absences surface one at a time.
      id = R.id.input_oneTimeInvestmentConfirmation_investValue;
      AppCompatEditText inputOneTimeInvestmentConfirmationInvestValue = ViewBindings.findChildViewById(rootView, id);
      if (inputOneTimeInvestmentConfirmationInvestValue == null) {
        break missingId;
      }

      id = R.id.layout_oneTimeInvestmentConfirmation_container;
      ScrollView layoutOneTimeInvestmentConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneTimeInvestmentConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.textView_oneTimeInvestmentConfirmation_errorMessage;
      AppCompatTextView textViewOneTimeInvestmentConfirmationErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneTimeInvestmentConfirmationErrorMessage == null) {
        break missingId;
      }

      id = R.id.textView_oneTimeInvestmentConfirmation_executionInfo;
      AppCompatTextView textViewOneTimeInvestmentConfirmationExecutionInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneTimeInvestmentConfirmationExecutionInfo == null) {
        break missingId;
      }

      id = R.id.textView_oneTimeInvestmentConfirmation_investLabel;
      AppCompatTextView textViewOneTimeInvestmentConfirmationInvestLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneTimeInvestmentConfirmationInvestLabel == null) {
        break missingId;
      }

      id = R.id.textView_oneTimeInvestmentConfirmation_investRisksInfo;
      AppCompatTextView textViewOneTimeInvestmentConfirmationInvestRisksInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneTimeInvestmentConfirmationInvestRisksInfo == null) {
        break missingId;
      }

      id = R.id.textView_oneTimeInvestmentConfirmation_investValueAvailable;
      AppCompatTextView textViewOneTimeInvestmentConfirmationInvestValueAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneTimeInvestmentConfirmationInvestValueAvailable == null) {
        break missingId;
      }

      id = R.id.textView_oneTimeInvestmentConfirmation_logo;
      AppCompatTextView textViewOneTimeInvestmentConfirmationLogo = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneTimeInvestmentConfirmationLogo == null) {
        break missingId;
      }

      id = R.id.textView_oneTimeInvestmentConfirmation_marketPrice;
      AppCompatTextView textViewOneTimeInvestmentConfirmationMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneTimeInvestmentConfirmationMarketPrice == null) {
        break missingId;
      }

      id = R.id.textView_oneTimeInvestmentConfirmation_marketPricesInfo;
      AppCompatTextView textViewOneTimeInvestmentConfirmationMarketPricesInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneTimeInvestmentConfirmationMarketPricesInfo == null) {
        break missingId;
      }

      id = R.id.textView_oneTimeInvestmentConfirmation_moreQuoteInfo;
      AppCompatTextView textViewOneTimeInvestmentConfirmationMoreQuoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneTimeInvestmentConfirmationMoreQuoteInfo == null) {
        break missingId;
      }

      id = R.id.textView_oneTimeInvestmentConfirmation_subtitle;
      AppCompatTextView textViewOneTimeInvestmentConfirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneTimeInvestmentConfirmationSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_oneTimeInvestmentConfirmation_ticker;
      AppCompatTextView textViewOneTimeInvestmentConfirmationTicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneTimeInvestmentConfirmationTicker == null) {
        break missingId;
      }

      id = R.id.textView_oneTimeInvestmentConfirmation_timeValue;
      AppCompatTextView textViewOneTimeInvestmentConfirmationTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneTimeInvestmentConfirmationTimeValue == null) {
        break missingId;
      }

      // Last check; reaching the line after it means all twenty lookups returned non-null.
      id = R.id.warningBanner_oneTimeInvestmentConfirmation_component;
      WarningBanner warningBannerOneTimeInvestmentConfirmationComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerOneTimeInvestmentConfirmationComponent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, even after every child lookup has succeeded.
      return new CreditFragmentOneTimeInvestmentConfirmationBinding((ConstraintLayout) rootView,
          buttonOneTimeInvestmentConfirmationConfirm, cardViewOneTimeInvestmentConfirmationContainer,
          imageViewOneTimeInvestmentConfirmationFirstBullet, imageViewOneTimeInvestmentConfirmationSecondBullet,
          imageViewOneTimeInvestmentConfirmationThirdBullet, inputOneTimeInvestmentConfirmationInvestValue,
          layoutOneTimeInvestmentConfirmationContainer, textViewOneTimeInvestmentConfirmationErrorMessage,
          textViewOneTimeInvestmentConfirmationExecutionInfo, textViewOneTimeInvestmentConfirmationInvestLabel,
          textViewOneTimeInvestmentConfirmationInvestRisksInfo, textViewOneTimeInvestmentConfirmationInvestValueAvailable,
          textViewOneTimeInvestmentConfirmationLogo, textViewOneTimeInvestmentConfirmationMarketPrice,
          textViewOneTimeInvestmentConfirmationMarketPricesInfo, textViewOneTimeInvestmentConfirmationMoreQuoteInfo,
          textViewOneTimeInvestmentConfirmationSubtitle, textViewOneTimeInvestmentConfirmationTicker,
          textViewOneTimeInvestmentConfirmationTimeValue, warningBannerOneTimeInvestmentConfirmationComponent);
    }
    // Converts the failing numeric ID back to its package:type/entry resource name, so the message
    // names the XML ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing null was dereferenced, so callers get the
    // same exception type whichever view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
