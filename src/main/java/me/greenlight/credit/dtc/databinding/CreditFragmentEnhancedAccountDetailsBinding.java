/*
 * Binds the views of the credit account details layout to typed fields, so a fragment can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up twenty-four child views by id in a fixed order and builds the binding only when every one is
 * found, so each public field of an instance is non-null. The first absent view stops binding with
 * an exception naming its resource id. getRoot hands back the root as a ScrollView.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentEnhancedAccountDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it is given to ScrollView,
   * so the layout's top element must be a ScrollView or binding fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the content it
   * covers can be shown or hidden with one call instead of one call per view.
   */
  @NonNull
  public final Group groupCreditAccountDetailsContent;

  @NonNull
  public final AppCompatImageView imageViewCreditAccountDetailsCreditReflectDisclaimerIcon;

  /**
   * The binding only locates this RecyclerView and sets no adapter on it, so the terms list
   * content must be supplied by code outside this class.
   */
  @NonNull
  public final RecyclerView recyclerViewAccountDetailsTermsAndConditions;

  @NonNull
  public final AppCompatTextView textViewAccountDetailsBody;

  @NonNull
  public final AppCompatTextView textViewAccountDetailsHeader;

  /**
   * Label and value text views come in pairs for APR, available credit, credit limit, late payment
   * and returned payment. The binding writes no text, so what they show comes from the layout or
   * from the code that uses the binding.
   */
  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsAprLabel;

  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsAprValue;

  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsAvailableCreditLabel;

  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsAvailableCreditValue;

  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsCreditLimitLabel;

  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsCreditLimitValue;

  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsCreditReflectDisclaimer;

  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsFeesTitle;

  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsLatePaymentLabel;

  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsLatePaymentValue;

  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsReturnedPaymentLabel;

  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsReturnedPaymentValue;

  @NonNull
  public final AppCompatTextView textViewCreditAccountDetailsTermsAndConditionsTitle;

  /**
   * Separators are typed as plain View, so only View methods such as setVisibility are available
   * on them without a cast.
   */
  @NonNull
  public final View viewCreditAccountDetailsAprSeparator;

  @NonNull
  public final View viewCreditAccountDetailsAvailableLimitSeparator;

  @NonNull
  public final View viewCreditAccountDetailsCreditLimitSeparator;

  @NonNull
  public final View viewCreditAccountDetailsLatePaymentSeparator;

  @NonNull
  public final View viewCreditAccountDetailsReturnedPaymentSeparator;

  /**
   * Typed as the banner's own view class. The assignment in bind checks that the view with this id
   * really has that type.
   */
  @NonNull
  public final WarningBanner warningBannerError;

  /**
   * Private, so bind is the only way to build an instance, which keeps the guarantee that no field
   * is null. The argument order must match the call in bind exactly: many neighbouring parameters
   * share the type AppCompatTextView or View, so a swap would still compile but would wire the
   * wrong views.
   */
  private CreditFragmentEnhancedAccountDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Group groupCreditAccountDetailsContent,
      @NonNull AppCompatImageView imageViewCreditAccountDetailsCreditReflectDisclaimerIcon,
      @NonNull RecyclerView recyclerViewAccountDetailsTermsAndConditions,
      @NonNull AppCompatTextView textViewAccountDetailsBody,
      @NonNull AppCompatTextView textViewAccountDetailsHeader,
      @NonNull AppCompatTextView textViewCreditAccountDetailsAprLabel,
      @NonNull AppCompatTextView textViewCreditAccountDetailsAprValue,
      @NonNull AppCompatTextView textViewCreditAccountDetailsAvailableCreditLabel,
      @NonNull AppCompatTextView textViewCreditAccountDetailsAvailableCreditValue,
      @NonNull AppCompatTextView textViewCreditAccountDetailsCreditLimitLabel,
      @NonNull AppCompatTextView textViewCreditAccountDetailsCreditLimitValue,
      @NonNull AppCompatTextView textViewCreditAccountDetailsCreditReflectDisclaimer,
      @NonNull AppCompatTextView textViewCreditAccountDetailsFeesTitle,
      @NonNull AppCompatTextView textViewCreditAccountDetailsLatePaymentLabel,
      @NonNull AppCompatTextView textViewCreditAccountDetailsLatePaymentValue,
      @NonNull AppCompatTextView textViewCreditAccountDetailsReturnedPaymentLabel,
      @NonNull AppCompatTextView textViewCreditAccountDetailsReturnedPaymentValue,
      @NonNull AppCompatTextView textViewCreditAccountDetailsTermsAndConditionsTitle,
      @NonNull View viewCreditAccountDetailsAprSeparator,
      @NonNull View viewCreditAccountDetailsAvailableLimitSeparator,
      @NonNull View viewCreditAccountDetailsCreditLimitSeparator,
      @NonNull View viewCreditAccountDetailsLatePaymentSeparator,
      @NonNull View viewCreditAccountDetailsReturnedPaymentSeparator,
      @NonNull WarningBanner warningBannerError) {
    // Plain reference assignments with no checks. The views stay part of the inflated hierarchy,
    // and holding the binding keeps that whole view tree reachable.
    this.rootView = rootView;
    this.groupCreditAccountDetailsContent = groupCreditAccountDetailsContent;
    this.imageViewCreditAccountDetailsCreditReflectDisclaimerIcon = imageViewCreditAccountDetailsCreditReflectDisclaimerIcon;
    this.recyclerViewAccountDetailsTermsAndConditions = recyclerViewAccountDetailsTermsAndConditions;
    this.textViewAccountDetailsBody = textViewAccountDetailsBody;
    this.textViewAccountDetailsHeader = textViewAccountDetailsHeader;
    this.textViewCreditAccountDetailsAprLabel = textViewCreditAccountDetailsAprLabel;
    this.textViewCreditAccountDetailsAprValue = textViewCreditAccountDetailsAprValue;
    this.textViewCreditAccountDetailsAvailableCreditLabel = textViewCreditAccountDetailsAvailableCreditLabel;
    this.textViewCreditAccountDetailsAvailableCreditValue = textViewCreditAccountDetailsAvailableCreditValue;
    this.textViewCreditAccountDetailsCreditLimitLabel = textViewCreditAccountDetailsCreditLimitLabel;
    this.textViewCreditAccountDetailsCreditLimitValue = textViewCreditAccountDetailsCreditLimitValue;
    this.textViewCreditAccountDetailsCreditReflectDisclaimer = textViewCreditAccountDetailsCreditReflectDisclaimer;
    this.textViewCreditAccountDetailsFeesTitle = textViewCreditAccountDetailsFeesTitle;
    this.textViewCreditAccountDetailsLatePaymentLabel = textViewCreditAccountDetailsLatePaymentLabel;
    this.textViewCreditAccountDetailsLatePaymentValue = textViewCreditAccountDetailsLatePaymentValue;
    this.textViewCreditAccountDetailsReturnedPaymentLabel = textViewCreditAccountDetailsReturnedPaymentLabel;
    this.textViewCreditAccountDetailsReturnedPaymentValue = textViewCreditAccountDetailsReturnedPaymentValue;
    this.textViewCreditAccountDetailsTermsAndConditionsTitle = textViewCreditAccountDetailsTermsAndConditionsTitle;
    this.viewCreditAccountDetailsAprSeparator = viewCreditAccountDetailsAprSeparator;
    this.viewCreditAccountDetailsAvailableLimitSeparator = viewCreditAccountDetailsAvailableLimitSeparator;
    this.viewCreditAccountDetailsCreditLimitSeparator = viewCreditAccountDetailsCreditLimitSeparator;
    this.viewCreditAccountDetailsLatePaymentSeparator = viewCreditAccountDetailsLatePaymentSeparator;
    this.viewCreditAccountDetailsReturnedPaymentSeparator = viewCreditAccountDetailsReturnedPaymentSeparator;
    this.warningBannerError = warningBannerError;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ScrollView, so callers can use
   * scrolling methods without a cast. It returns the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * root element's layout_ attributes, so the three-argument form is the one to use when the
   * parent is known.
   */
  @NonNull
  public static CreditFragmentEnhancedAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentEnhancedAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing true would make
    // LayoutInflater return the parent instead of the layout root, and bind needs the root. The
    // parent is still passed so the root gets layout params generated for it.
    View root = inflater.inflate(R.layout.credit_fragment_enhanced_account_details, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException. The view is added before bind runs, so if bind then throws, the view
    // stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout and returns a new binding on each call
   * rather than caching one. It reads rootView's Resources only on the failure path.
   */
  @NonNull
  public static CreditFragmentEnhancedAccountDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The block ends in a return, so execution reaches the code after it only through a break,
    // with id still holding the id of the lookup that failed. Example: if the group and the
    // disclaimer icon are found but the terms RecyclerView is not, id equals
    // R.id.recyclerView_accountDetails_termsAndConditions and the message names that resource.
    // Later views are not checked, so only the first missing one is reported.
    missingId: {
      id = R.id.group_creditAccountDetails_content;
      // findChildViewById returns null when no view with this id exists under rootView. Its
      // generic result is cast to the variable's type, so a view with this id but of another type
      // throws ClassCastException instead of breaking out.
      Group groupCreditAccountDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (groupCreditAccountDetailsContent == null) {
        break missingId;
      }

      id = R.id.imageView_creditAccountDetails_creditReflectDisclaimerIcon;
      AppCompatImageView imageViewCreditAccountDetailsCreditReflectDisclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditAccountDetailsCreditReflectDisclaimerIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView_accountDetails_termsAndConditions;
      RecyclerView recyclerViewAccountDetailsTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAccountDetailsTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.textView_accountDetailsBody;
      AppCompatTextView textViewAccountDetailsBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountDetailsBody == null) {
        break missingId;
      }

      id = R.id.textView_accountDetailsHeader;
      AppCompatTextView textViewAccountDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountDetailsHeader == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_aprLabel;
      AppCompatTextView textViewCreditAccountDetailsAprLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsAprLabel == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_aprValue;
      AppCompatTextView textViewCreditAccountDetailsAprValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsAprValue == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_availableCreditLabel;
      AppCompatTextView textViewCreditAccountDetailsAvailableCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsAvailableCreditLabel == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_availableCreditValue;
      AppCompatTextView textViewCreditAccountDetailsAvailableCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsAvailableCreditValue == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_creditLimitLabel;
      AppCompatTextView textViewCreditAccountDetailsCreditLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsCreditLimitLabel == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_creditLimitValue;
      AppCompatTextView textViewCreditAccountDetailsCreditLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsCreditLimitValue == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_creditReflectDisclaimer;
      AppCompatTextView textViewCreditAccountDetailsCreditReflectDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsCreditReflectDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_feesTitle;
      AppCompatTextView textViewCreditAccountDetailsFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsFeesTitle == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_latePaymentLabel;
      AppCompatTextView textViewCreditAccountDetailsLatePaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsLatePaymentLabel == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_latePaymentValue;
      AppCompatTextView textViewCreditAccountDetailsLatePaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsLatePaymentValue == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_returnedPaymentLabel;
      AppCompatTextView textViewCreditAccountDetailsReturnedPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsReturnedPaymentLabel == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_returnedPaymentValue;
      AppCompatTextView textViewCreditAccountDetailsReturnedPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsReturnedPaymentValue == null) {
        break missingId;
      }

      id = R.id.textView_creditAccountDetails_termsAndConditionsTitle;
      AppCompatTextView textViewCreditAccountDetailsTermsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAccountDetailsTermsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.view_creditAccountDetails_aprSeparator;
      View viewCreditAccountDetailsAprSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditAccountDetailsAprSeparator == null) {
        break missingId;
      }

      id = R.id.view_creditAccountDetails_availableLimitSeparator;
      View viewCreditAccountDetailsAvailableLimitSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditAccountDetailsAvailableLimitSeparator == null) {
        break missingId;
      }

      id = R.id.view_creditAccountDetails_creditLimitSeparator;
      View viewCreditAccountDetailsCreditLimitSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditAccountDetailsCreditLimitSeparator == null) {
        break missingId;
      }

      id = R.id.view_creditAccountDetails_latePaymentSeparator;
      View viewCreditAccountDetailsLatePaymentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditAccountDetailsLatePaymentSeparator == null) {
        break missingId;
      }

      id = R.id.view_creditAccountDetails_returnedPaymentSeparator;
      View viewCreditAccountDetailsReturnedPaymentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditAccountDetailsReturnedPaymentSeparator == null) {
        break missingId;
      }

      // This is the last lookup. Reordering these checks changes which id is reported when several
      // views are missing, but not the result when all of them are present.
      id = R.id.warningBanner_Error;
      WarningBanner warningBannerError = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerError == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast of rootView happens here, so
      // a root that holds every id but is not a ScrollView still fails at this point with
      // ClassCastException.
      return new CreditFragmentEnhancedAccountDetailsBinding((ScrollView) rootView,
          groupCreditAccountDetailsContent, imageViewCreditAccountDetailsCreditReflectDisclaimerIcon,
          recyclerViewAccountDetailsTermsAndConditions, textViewAccountDetailsBody,
          textViewAccountDetailsHeader, textViewCreditAccountDetailsAprLabel,
          textViewCreditAccountDetailsAprValue, textViewCreditAccountDetailsAvailableCreditLabel,
          textViewCreditAccountDetailsAvailableCreditValue, textViewCreditAccountDetailsCreditLimitLabel,
          textViewCreditAccountDetailsCreditLimitValue, textViewCreditAccountDetailsCreditReflectDisclaimer,
          textViewCreditAccountDetailsFeesTitle, textViewCreditAccountDetailsLatePaymentLabel,
          textViewCreditAccountDetailsLatePaymentValue, textViewCreditAccountDetailsReturnedPaymentLabel,
          textViewCreditAccountDetailsReturnedPaymentValue, textViewCreditAccountDetailsTermsAndConditionsTitle,
          viewCreditAccountDetailsAprSeparator, viewCreditAccountDetailsAvailableLimitSeparator,
          viewCreditAccountDetailsCreditLimitSeparator, viewCreditAccountDetailsLatePaymentSeparator,
          viewCreditAccountDetailsReturnedPaymentSeparator, warningBannerError);
    }
    // getResourceName gives the full resource name in package:type/entry form, which identifies
    // the missing view more readably than the raw integer. An id unknown to these resources would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers of bind and inflate never
    // receive a partly bound object. The message is the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
