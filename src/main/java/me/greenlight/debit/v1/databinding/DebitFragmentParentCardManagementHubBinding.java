/*
 * Gives type-safe, non-null handles to the views of the card management hub layout, whose root is
 * a ScrollView. Callers get an instance in one of two ways: from inflate, which inflates the
 * layout resource and then passes its root to bind, or from bind directly on a view tree that is
 * already inflated. bind looks up every child view by resource id in a fixed order and stops at
 * the first one that is absent, turning its id into a resource name for the exception message.
 * Once built, the instance only holds final references; it keeps no other state and adds no
 * behaviour to the views.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drameza.ui.view.BannerErrorView;
import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.ReminderView;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.debit.v1.R;

/**
 * Binding for {@code debit_fragment_parent_card_management_hub.xml}.
 *
 * Holds references to all views in the layout for type-safe access.
 */
public final class DebitFragmentParentCardManagementHubBinding implements ViewBinding {

  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the view it receives to
   * ScrollView, so a root of any other type fails with a ClassCastException before the constructor
   * runs.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final and set once by the constructor from a lookup that bind has
   * already checked for null, so callers may read them without null checks for as long as the
   * binding lives.
   */
  @NonNull
  public final AppCompatButton appCompatButtonViewCardInformation;

  @NonNull
  public final BannerErrorView bannerErrorViewServiceUnavailable;

  @NonNull
  public final AppCompatButton buttonPaymentAppLearnMore;

  @NonNull
  public final CardView cardViewCardDeliveryTracker;

  @NonNull
  public final CardView cardViewLockableCardIconContainer;

  @NonNull
  public final CardView cardViewViewCardStatus;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutDebitDomainDigitalCards;

  /**
   * A ConstraintLayout Group does not draw itself; setting its visibility applies to the views it
   * references in the layout, so this one handle controls all of them together.
   */
  @NonNull
  public final Group groupPaymentApp;

  @NonNull
  public final ImageView imageViewBasicGreenCard;

  @NonNull
  public final ImageView imageViewLockableCardIcon;

  @NonNull
  public final ImageView imageViewMaskedDigitalCard;

  @NonNull
  public final ImageView imageViewUnmaskedDigitalCard;

  @NonNull
  public final ListSelectionView listSelectionViewActivateCard;

  @NonNull
  public final ListSelectionView listSelectionViewDirectDeposit;

  @NonNull
  public final ListSelectionView listSelectionViewOrderCustomCard;

  @NonNull
  public final ListSelectionView listSelectionViewReplaceCard;

  @NonNull
  public final ListSelectionView listSelectionViewSetDebitPin;

  /**
   * Two separate animation views are bound here; each must be driven on its own, since starting or
   * stopping one has no effect on the other.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationViewAirplane;

  @NonNull
  public final LottieAnimationView lottieAnimationViewAirplaneCardDeliveryTracker;

  /**
   * The binding sets no visibility or other state on this or any view; the initial state of every
   * field comes from the inflated layout.
   */
  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final ReminderView reminderViewFundingReminder;

  @NonNull
  public final AppCompatTextView textViewCardDeliveryTrackerTitle;

  @NonNull
  public final AppCompatTextView textViewCardStatusDescription;

  @NonNull
  public final AppCompatTextView textViewCardStatusTitle;

  @NonNull
  public final AppCompatTextView textViewPaymentAppDescription;

  @NonNull
  public final AppCompatTextView textViewPaymentAppTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewViewCardInformationText;

  /**
   * Declared as a ListSelectionView despite its textView prefix, matching the type used for the
   * same id in bind; use the ListSelectionView API on it, not the text view API.
   */
  @NonNull
  public final ListSelectionView textViewViewCardStatusTitle;

  @NonNull
  public final SwitchMaterial togglePaymentApp;

  @NonNull
  public final View viewCardStatusBottomDivider;

  @NonNull
  public final View viewCardStatusTopDivider;

  @NonNull
  public final View viewLowBalanceBottomDivider;

  @NonNull
  public final WarningBanner warningBannerZeroSpendingBalanceNotice;

  /**
   * Private so that instances come only from bind, which ensures each argument is non-null and
   * found under the given root. The parameters follow the same order as the fields and as the
   * lookups in bind.
   */
  private DebitFragmentParentCardManagementHubBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton appCompatButtonViewCardInformation,
      @NonNull BannerErrorView bannerErrorViewServiceUnavailable,
      @NonNull AppCompatButton buttonPaymentAppLearnMore,
      @NonNull CardView cardViewCardDeliveryTracker,
      @NonNull CardView cardViewLockableCardIconContainer,
      @NonNull CardView cardViewViewCardStatus,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull ConstraintLayout constraintLayoutDebitDomainDigitalCards,
      @NonNull Group groupPaymentApp, @NonNull ImageView imageViewBasicGreenCard,
      @NonNull ImageView imageViewLockableCardIcon, @NonNull ImageView imageViewMaskedDigitalCard,
      @NonNull ImageView imageViewUnmaskedDigitalCard,
      @NonNull ListSelectionView listSelectionViewActivateCard,
      @NonNull ListSelectionView listSelectionViewDirectDeposit,
      @NonNull ListSelectionView listSelectionViewOrderCustomCard,
      @NonNull ListSelectionView listSelectionViewReplaceCard,
      @NonNull ListSelectionView listSelectionViewSetDebitPin,
      @NonNull LottieAnimationView lottieAnimationViewAirplane,
      @NonNull LottieAnimationView lottieAnimationViewAirplaneCardDeliveryTracker,
      @NonNull ProgressBar progressBarLoading, @NonNull ReminderView reminderViewFundingReminder,
      @NonNull AppCompatTextView textViewCardDeliveryTrackerTitle,
      @NonNull AppCompatTextView textViewCardStatusDescription,
      @NonNull AppCompatTextView textViewCardStatusTitle,
      @NonNull AppCompatTextView textViewPaymentAppDescription,
      @NonNull AppCompatTextView textViewPaymentAppTitle, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewViewCardInformationText,
      @NonNull ListSelectionView textViewViewCardStatusTitle,
      @NonNull SwitchMaterial togglePaymentApp, @NonNull View viewCardStatusBottomDivider,
      @NonNull View viewCardStatusTopDivider, @NonNull View viewLowBalanceBottomDivider,
      @NonNull WarningBanner warningBannerZeroSpendingBalanceNotice) {
    // Plain field assignment; the constructor does no lookup or validation of its own and relies
    // on bind for both.
    this.rootView = rootView;
    this.appCompatButtonViewCardInformation = appCompatButtonViewCardInformation;
    this.bannerErrorViewServiceUnavailable = bannerErrorViewServiceUnavailable;
    this.buttonPaymentAppLearnMore = buttonPaymentAppLearnMore;
    this.cardViewCardDeliveryTracker = cardViewCardDeliveryTracker;
    this.cardViewLockableCardIconContainer = cardViewLockableCardIconContainer;
    this.cardViewViewCardStatus = cardViewViewCardStatus;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.constraintLayoutDebitDomainDigitalCards = constraintLayoutDebitDomainDigitalCards;
    this.groupPaymentApp = groupPaymentApp;
    this.imageViewBasicGreenCard = imageViewBasicGreenCard;
    this.imageViewLockableCardIcon = imageViewLockableCardIcon;
    this.imageViewMaskedDigitalCard = imageViewMaskedDigitalCard;
    this.imageViewUnmaskedDigitalCard = imageViewUnmaskedDigitalCard;
    this.listSelectionViewActivateCard = listSelectionViewActivateCard;
    this.listSelectionViewDirectDeposit = listSelectionViewDirectDeposit;
    this.listSelectionViewOrderCustomCard = listSelectionViewOrderCustomCard;
    this.listSelectionViewReplaceCard = listSelectionViewReplaceCard;
    this.listSelectionViewSetDebitPin = listSelectionViewSetDebitPin;
    this.lottieAnimationViewAirplane = lottieAnimationViewAirplane;
    this.lottieAnimationViewAirplaneCardDeliveryTracker = lottieAnimationViewAirplaneCardDeliveryTracker;
    this.progressBarLoading = progressBarLoading;
    this.reminderViewFundingReminder = reminderViewFundingReminder;
    this.textViewCardDeliveryTrackerTitle = textViewCardDeliveryTrackerTitle;
    this.textViewCardStatusDescription = textViewCardStatusDescription;
    this.textViewCardStatusTitle = textViewCardStatusTitle;
    this.textViewPaymentAppDescription = textViewPaymentAppDescription;
    this.textViewPaymentAppTitle = textViewPaymentAppTitle;
    this.textViewTitle = textViewTitle;
    this.textViewViewCardInformationText = textViewViewCardInformationText;
    this.textViewViewCardStatusTitle = textViewViewCardStatusTitle;
    this.togglePaymentApp = togglePaymentApp;
    this.viewCardStatusBottomDivider = viewCardStatusBottomDivider;
    this.viewCardStatusTopDivider = viewCardStatusTopDivider;
    this.viewLowBalanceBottomDivider = viewLowBalanceBottomDivider;
    this.warningBannerZeroSpendingBalanceNotice = warningBannerZeroSpendingBalanceNotice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView reference that bind received, so changes made through it, such as
    // adding or removing children, act on the live hierarchy that the other fields point into.
    return rootView;
  }

  @NonNull
  public static DebitFragmentParentCardManagementHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentParentCardManagementHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on because LayoutInflater.inflate returns the parent rather
    // than the inflated root when it attaches, and bind needs the root. A non-null parent still
    // lets the inflater build layout parameters for the root from that parent.
    View root = inflater.inflate(R.layout.debit_fragment_parent_card_management_hub, parent, false);
    // Attaching is done by hand after inflation. The parent must be non-null whenever
    // attachToParent is true; otherwise addView is called on null and a NullPointerException is
    // thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the root already sits in the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Binds an existing tree whose root must be a ScrollView containing every id listed below. For
   * example, if the first two ids resolve but button_paymentAppLearnMore does not, id still holds
   * that resource when control leaves the block, and the thrown message names it; the ids after it
   * are never looked up.
   */
  @NonNull
  public static DebitFragmentParentCardManagementHubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block replaces nested ifs. Any break lands just after its closing brace, where
    // id holds the resource that failed; reaching the end of the block instead returns the binding
    // and skips the error path.
    missingId: {
      id = R.id.appCompatButton_viewCardInformation;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id. The result is cast to the declared variable type, so a view of another class under
      // the same id throws a ClassCastException here rather than taking the null path.
      AppCompatButton appCompatButtonViewCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonViewCardInformation == null) {
        break missingId;
      }

      id = R.id.bannerErrorView_serviceUnavailable;
      BannerErrorView bannerErrorViewServiceUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (bannerErrorViewServiceUnavailable == null) {
        break missingId;
      }

      id = R.id.button_paymentAppLearnMore;
      AppCompatButton buttonPaymentAppLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentAppLearnMore == null) {
        break missingId;
      }

      id = R.id.cardView_cardDeliveryTracker;
      CardView cardViewCardDeliveryTracker = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCardDeliveryTracker == null) {
        break missingId;
      }

      id = R.id.cardView_lockableCardIconContainer;
      CardView cardViewLockableCardIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLockableCardIconContainer == null) {
        break missingId;
      }

      id = R.id.cardView_viewCardStatus;
      CardView cardViewViewCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewViewCardStatus == null) {
        break missingId;
      }

      id = R.id.constraintLayout_container;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_debitDomain_digitalCards;
      ConstraintLayout constraintLayoutDebitDomainDigitalCards = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDebitDomainDigitalCards == null) {
        break missingId;
      }

      id = R.id.group_paymentApp;
      // A Group is found by id like any other view, so a layout that drops it fails binding even
      // though it draws nothing on screen.
      Group groupPaymentApp = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentApp == null) {
        break missingId;
      }

      id = R.id.imageView_basicGreenCard;
      ImageView imageViewBasicGreenCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBasicGreenCard == null) {
        break missingId;
      }

      id = R.id.imageView_lockableCardIcon;
      ImageView imageViewLockableCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockableCardIcon == null) {
        break missingId;
      }

      id = R.id.imageView_maskedDigitalCard;
      ImageView imageViewMaskedDigitalCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaskedDigitalCard == null) {
        break missingId;
      }

      id = R.id.imageView_unmaskedDigitalCard;
      ImageView imageViewUnmaskedDigitalCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnmaskedDigitalCard == null) {
        break missingId;
      }

      id = R.id.listSelectionView_activateCard;
      ListSelectionView listSelectionViewActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewActivateCard == null) {
        break missingId;
      }

      id = R.id.listSelectionView_directDeposit;
      ListSelectionView listSelectionViewDirectDeposit = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewDirectDeposit == null) {
        break missingId;
      }

      id = R.id.listSelectionView_orderCustomCard;
      ListSelectionView listSelectionViewOrderCustomCard = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewOrderCustomCard == null) {
        break missingId;
      }

      id = R.id.listSelectionView_replaceCard;
      ListSelectionView listSelectionViewReplaceCard = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewReplaceCard == null) {
        break missingId;
      }

      id = R.id.listSelectionView_setDebitPin;
      ListSelectionView listSelectionViewSetDebitPin = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewSetDebitPin == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView_airplane;
      LottieAnimationView lottieAnimationViewAirplane = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewAirplane == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView_airplaneCardDeliveryTracker;
      // Both animation ids are required; a layout variant that keeps only one of them fails
      // binding at whichever lookup comes first in this order.
      LottieAnimationView lottieAnimationViewAirplaneCardDeliveryTracker = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewAirplaneCardDeliveryTracker == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.reminderView_fundingReminder;
      ReminderView reminderViewFundingReminder = ViewBindings.findChildViewById(rootView, id);
      if (reminderViewFundingReminder == null) {
        break missingId;
      }

      id = R.id.textView_cardDeliveryTrackerTitle;
      AppCompatTextView textViewCardDeliveryTrackerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardDeliveryTrackerTitle == null) {
        break missingId;
      }

      id = R.id.textView_cardStatusDescription;
      AppCompatTextView textViewCardStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardStatusDescription == null) {
        break missingId;
      }

      id = R.id.textView_cardStatusTitle;
      AppCompatTextView textViewCardStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardStatusTitle == null) {
        break missingId;
      }

      id = R.id.textView_paymentAppDescription;
      AppCompatTextView textViewPaymentAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentAppDescription == null) {
        break missingId;
      }

      id = R.id.textView_paymentAppTitle;
      AppCompatTextView textViewPaymentAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentAppTitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_viewCardInformationText;
      AppCompatTextView textViewViewCardInformationText = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewCardInformationText == null) {
        break missingId;
      }

      id = R.id.textView_viewCardStatusTitle;
      // Looked up as a ListSelectionView; if the layout gives this id another view class, the
      // assignment fails with a ClassCastException, not the missing-view error below.
      ListSelectionView textViewViewCardStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewCardStatusTitle == null) {
        break missingId;
      }

      id = R.id.toggle_paymentApp;
      SwitchMaterial togglePaymentApp = ViewBindings.findChildViewById(rootView, id);
      if (togglePaymentApp == null) {
        break missingId;
      }

      id = R.id.view_cardStatusBottomDivider;
      View viewCardStatusBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCardStatusBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_cardStatusTopDivider;
      View viewCardStatusTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCardStatusTopDivider == null) {
        break missingId;
      }

      id = R.id.view_lowBalanceBottomDivider;
      View viewLowBalanceBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLowBalanceBottomDivider == null) {
        break missingId;
      }

      // Last lookup; once it passes, every reference the constructor needs is known to be
      // non-null.
      id = R.id.warningBanner_zeroSpendingBalanceNotice;
      WarningBanner warningBannerZeroSpendingBalanceNotice = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerZeroSpendingBalanceNotice == null) {
        break missingId;
      }

      // The cast to ScrollView is checked only here, after all lookups succeed. Arguments are
      // positional, so adding or reordering a field means changing the constructor parameters and
      // this call in the same order, or values of the same type land in the wrong field without
      // any compile error.
      return new DebitFragmentParentCardManagementHubBinding((ScrollView) rootView,
          appCompatButtonViewCardInformation, bannerErrorViewServiceUnavailable,
          buttonPaymentAppLearnMore, cardViewCardDeliveryTracker, cardViewLockableCardIconContainer,
          cardViewViewCardStatus, constraintLayoutContainer, constraintLayoutDebitDomainDigitalCards,
          groupPaymentApp, imageViewBasicGreenCard, imageViewLockableCardIcon,
          imageViewMaskedDigitalCard, imageViewUnmaskedDigitalCard, listSelectionViewActivateCard,
          listSelectionViewDirectDeposit, listSelectionViewOrderCustomCard,
          listSelectionViewReplaceCard, listSelectionViewSetDebitPin,
          lottieAnimationViewAirplane, lottieAnimationViewAirplaneCardDeliveryTracker,
          progressBarLoading, reminderViewFundingReminder, textViewCardDeliveryTrackerTitle,
          textViewCardStatusDescription, textViewCardStatusTitle, textViewPaymentAppDescription,
          textViewPaymentAppTitle, textViewTitle, textViewViewCardInformationText,
          textViewViewCardStatusTitle, togglePaymentApp, viewCardStatusBottomDivider,
          viewCardStatusTopDivider, viewLowBalanceBottomDivider,
          warningBannerZeroSpendingBalanceNotice);
    }
    // getResourceName turns the numeric id into its full package:type/name form. It throws
    // Resources.NotFoundException if these resources do not know the id, and that exception would
    // then replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, so after that view is restored, the next run
    // may stop at a later lookup with a different name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
