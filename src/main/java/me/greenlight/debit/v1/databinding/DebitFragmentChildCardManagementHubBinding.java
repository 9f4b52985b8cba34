package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.drameza.ui.view.BannerErrorView;
import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.ReminderView;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.debit.v1.R;

/**
 * A view binding for {@code R.layout.debit_fragment_child_card_management_hub} layout.
 */
@SuppressWarnings("deprecation")
public final class DebitFragmentChildCardManagementHubBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. All the view fields below are descendants found under
   * it by ID.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.appCompatButton_viewCardInformation}.
   */
  @NonNull
  public final AppCompatButton appCompatButtonViewCardInformation;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.bannerErrorView_serviceUnavailable}.
   */
  @NonNull
  public final BannerErrorView bannerErrorViewServiceUnavailable;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.button_paymentAppLearnMore}.
   */
  @NonNull
  public final AppCompatButton buttonPaymentAppLearnMore;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.cardView_cardDeliveryTracker}.
   */
  @NonNull
  public final CardView cardViewCardDeliveryTracker;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.cardView_lockableCardIconContainer}.
   */
  @NonNull
  public final CardView cardViewLockableCardIconContainer;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.cardView_viewCardStatus}.
   */
  @NonNull
  public final CardView cardViewViewCardStatus;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.constraintLayout_container}.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.constraintLayout_debitDomain_digitalCards}.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutDebitDomainDigitalCards;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.group_paymentApp}.
   */
  @NonNull
  public final Group groupPaymentApp;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.imageButton_addToGPay}.
   */
  @NonNull
  public final ImageButton imageButtonAddToGPay;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.imageView_basicGreenCard}.
   */
  @NonNull
  public final ImageView imageViewBasicGreenCard;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.imageView_lockableCardIcon}.
   */
  @NonNull
  public final ImageView imageViewLockableCardIcon;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.imageView_maskedDigitalCard}.
   */
  @NonNull
  public final ImageView imageViewMaskedDigitalCard;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.imageView_unmaskedDigitalCard}.
   */
  @NonNull
  public final ImageView imageViewUnmaskedDigitalCard;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.listSelectionView_activateCard}.
   */
  @NonNull
  public final ListSelectionView listSelectionViewActivateCard;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.listSelectionView_directDeposit}.
   */
  @NonNull
  public final ListSelectionView listSelectionViewDirectDeposit;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.listSelectionView_setDebitPin}.
   */
  @NonNull
  public final ListSelectionView listSelectionViewSetDebitPin;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.lottieAnimationView_airplane}.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationViewAirplane;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.lottieAnimationView_airplaneCardDeliveryTracker}.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationViewAirplaneCardDeliveryTracker;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.progressBar_loading}.
   */
  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.reminderView_fundingReminder}.
   */
  @NonNull
  public final ReminderView reminderViewFundingReminder;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.textView_cardDeliveryTrackerTitle}.
   */
  @NonNull
  public final AppCompatTextView textViewCardDeliveryTrackerTitle;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.textView_cardStatusDescription}.
   */
  @NonNull
  public final AppCompatTextView textViewCardStatusDescription;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.textView_cardStatusTitle}.
   */
  @NonNull
  public final AppCompatTextView textViewCardStatusTitle;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.textView_paymentAppDescription}.
   */
  @NonNull
  public final AppCompatTextView textViewPaymentAppDescription;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.textView_paymentAppTitle}.
   */
  @NonNull
  public final AppCompatTextView textViewPaymentAppTitle;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.textView_title}.
   */
  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.textView_viewCardInformationText}.
   */
  @NonNull
  public final AppCompatTextView textViewViewCardInformationText;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.textView_viewCardStatusTitle}.
   */
  @NonNull
  public final ListSelectionView textViewViewCardStatusTitle;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.view_cardStatusBottomDivider}.
   */
  @NonNull
  public final View viewCardStatusBottomDivider;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.view_cardStatusTopDivider}.
   */
  @NonNull
  public final View viewCardStatusTopDivider;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.view_lowBalanceBottomDivider}.
   */
  @NonNull
  public final View viewLowBalanceBottomDivider;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.warningBanner_missingContactInformationNotice}.
   */
  @NonNull
  public final WarningBanner warningBannerMissingContactInformationNotice;

  /**
   * A view object referenced from {@code R.layout.debit_fragment_child_card_management_hub} XML tag with ID
   * {@code R.id.warningBanner_zeroSpendingBalanceNotice}.
   */
  @NonNull
  public final WarningBanner warningBannerZeroSpendingBalanceNotice;

  private DebitFragmentChildCardManagementHubBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton appCompatButtonViewCardInformation,
      @NonNull BannerErrorView bannerErrorViewServiceUnavailable,
      @NonNull AppCompatButton buttonPaymentAppLearnMore,
      @NonNull CardView cardViewCardDeliveryTracker,
      @NonNull CardView cardViewLockableCardIconContainer,
      @NonNull CardView cardViewViewCardStatus,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull ConstraintLayout constraintLayoutDebitDomainDigitalCards,
      @NonNull Group groupPaymentApp, @NonNull ImageButton imageButtonAddToGPay,
      @NonNull ImageView imageViewBasicGreenCard, @NonNull ImageView imageViewLockableCardIcon,
      @NonNull ImageView imageViewMaskedDigitalCard, @NonNull ImageView imageViewUnmaskedDigitalCard,
      @NonNull ListSelectionView listSelectionViewActivateCard,
      @NonNull ListSelectionView listSelectionViewDirectDeposit,
      @NonNull ListSelectionView listSelectionViewSetDebitPin,
      @NonNull LottieAnimationView lottieAnimationViewAirplane,
      @NonNull LottieAnimationView lottieAnimationViewAirplaneCardDeliveryTracker,
      @NonNull ProgressBar progressBarLoading,
      @NonNull ReminderView reminderViewFundingReminder,
      @NonNull AppCompatTextView textViewCardDeliveryTrackerTitle,
      @NonNull AppCompatTextView textViewCardStatusDescription,
      @NonNull AppCompatTextView textViewCardStatusTitle,
      @NonNull AppCompatTextView textViewPaymentAppDescription,
      @NonNull AppCompatTextView textViewPaymentAppTitle, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewViewCardInformationText,
      @NonNull ListSelectionView textViewViewCardStatusTitle,
      @NonNull View viewCardStatusBottomDivider, @NonNull View viewCardStatusTopDivider,
      @NonNull View viewLowBalanceBottomDivider,
      @NonNull WarningBanner warningBannerMissingContactInformationNotice,
      @NonNull WarningBanner warningBannerZeroSpendingBalanceNotice) {
    // The constructor is private, so the only route to an instance is bind. Every argument has
    // therefore passed a non-null check, except rootView, which bind casts directly.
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
    this.imageButtonAddToGPay = imageButtonAddToGPay;
    this.imageViewBasicGreenCard = imageViewBasicGreenCard;
    this.imageViewLockableCardIcon = imageViewLockableCardIcon;
    this.imageViewMaskedDigitalCard = imageViewMaskedDigitalCard;
    this.imageViewUnmaskedDigitalCard = imageViewUnmaskedDigitalCard;
    this.listSelectionViewActivateCard = listSelectionViewActivateCard;
    this.listSelectionViewDirectDeposit = listSelectionViewDirectDeposit;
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
    this.viewCardStatusBottomDivider = viewCardStatusBottomDivider;
    this.viewCardStatusTopDivider = viewCardStatusTopDivider;
    this.viewLowBalanceBottomDivider = viewLowBalanceBottomDivider;
    this.warningBannerMissingContactInformationNotice = warningBannerMissingContactInformationNotice;
    this.warningBannerZeroSpendingBalanceNotice = warningBannerZeroSpendingBalanceNotice;
  }

  /**
   * The return type is narrowed to ScrollView, so callers get the scrolling root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // This is the same view that was passed to bind, not a copy or a new wrapper.
    return rootView;
  }

  @NonNull
  public static DebitFragmentChildCardManagementHubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams. The caller
    // must supply them when it adds the view to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentChildCardManagementHubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams from the layout's
    // layout_ attributes. attachToParent is kept false so inflate returns the inflated root, not
    // the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.debit_fragment_child_card_management_hub, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a non-null parent is required.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentChildCardManagementHubBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The label lets any failed lookup jump past the return straight to the throw below. Because
    // id is reassigned just before each lookup, after a break it still holds the ID of the view
    // that was not found, so the error names exactly that view.
    missingId: {
      id = R.id.appCompatButton_viewCardInformation;
      // Class.cast passes null through unchanged, so the null check that follows still catches a
      // missing view. A view found under this ID but of another type throws ClassCastException
      // here instead of reaching the missing-view error.
      AppCompatButton appCompatButtonViewCardInformation = AppCompatButton.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (appCompatButtonViewCardInformation == null) {
        break missingId;
      }

      // Lookups stop at the first missing ID. The order of these blocks therefore decides which ID
      // is reported when several are missing, but has no effect when all are present.
      id = R.id.bannerErrorView_serviceUnavailable;
      BannerErrorView bannerErrorViewServiceUnavailable = BannerErrorView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (bannerErrorViewServiceUnavailable == null) {
        break missingId;
      }

      id = R.id.button_paymentAppLearnMore;
      AppCompatButton buttonPaymentAppLearnMore = AppCompatButton.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (buttonPaymentAppLearnMore == null) {
        break missingId;
      }

      id = R.id.cardView_cardDeliveryTracker;
      CardView cardViewCardDeliveryTracker = CardView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (cardViewCardDeliveryTracker == null) {
        break missingId;
      }

      id = R.id.cardView_lockableCardIconContainer;
      CardView cardViewLockableCardIconContainer = CardView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (cardViewLockableCardIconContainer == null) {
        break missingId;
      }

      id = R.id.cardView_viewCardStatus;
      CardView cardViewViewCardStatus = CardView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (cardViewViewCardStatus == null) {
        break missingId;
      }

      id = R.id.constraintLayout_container;
      ConstraintLayout constraintLayoutContainer = ConstraintLayout.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_debitDomain_digitalCards;
      ConstraintLayout constraintLayoutDebitDomainDigitalCards = ConstraintLayout.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (constraintLayoutDebitDomainDigitalCards == null) {
        break missingId;
      }

      // A constraint-layout Group is still a View under this ID, so it is found and checked like
      // the others.
      id = R.id.group_paymentApp;
      Group groupPaymentApp = Group.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (groupPaymentApp == null) {
        break missingId;
      }

      id = R.id.imageButton_addToGPay;
      ImageButton imageButtonAddToGPay = ImageButton.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (imageButtonAddToGPay == null) {
        break missingId;
      }

      id = R.id.imageView_basicGreenCard;
      ImageView imageViewBasicGreenCard = ImageView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (imageViewBasicGreenCard == null) {
        break missingId;
      }

      id = R.id.imageView_lockableCardIcon;
      ImageView imageViewLockableCardIcon = ImageView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (imageViewLockableCardIcon == null) {
        break missingId;
      }

      id = R.id.imageView_maskedDigitalCard;
      ImageView imageViewMaskedDigitalCard = ImageView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (imageViewMaskedDigitalCard == null) {
        break missingId;
      }

      id = R.id.imageView_unmaskedDigitalCard;
      ImageView imageViewUnmaskedDigitalCard = ImageView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (imageViewUnmaskedDigitalCard == null) {
        break missingId;
      }

      id = R.id.listSelectionView_activateCard;
      ListSelectionView listSelectionViewActivateCard = ListSelectionView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (listSelectionViewActivateCard == null) {
        break missingId;
      }

      id = R.id.listSelectionView_directDeposit;
      ListSelectionView listSelectionViewDirectDeposit = ListSelectionView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (listSelectionViewDirectDeposit == null) {
        break missingId;
      }

      id = R.id.listSelectionView_setDebitPin;
      ListSelectionView listSelectionViewSetDebitPin = ListSelectionView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (listSelectionViewSetDebitPin == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView_airplane;
      LottieAnimationView lottieAnimationViewAirplane = LottieAnimationView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (lottieAnimationViewAirplane == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView_airplaneCardDeliveryTracker;
      LottieAnimationView lottieAnimationViewAirplaneCardDeliveryTracker = LottieAnimationView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (lottieAnimationViewAirplaneCardDeliveryTracker == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ProgressBar.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.reminderView_fundingReminder;
      ReminderView reminderViewFundingReminder = ReminderView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (reminderViewFundingReminder == null) {
        break missingId;
      }

      id = R.id.textView_cardDeliveryTrackerTitle;
      AppCompatTextView textViewCardDeliveryTrackerTitle = AppCompatTextView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (textViewCardDeliveryTrackerTitle == null) {
        break missingId;
      }

      id = R.id.textView_cardStatusDescription;
      AppCompatTextView textViewCardStatusDescription = AppCompatTextView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (textViewCardStatusDescription == null) {
        break missingId;
      }

      id = R.id.textView_cardStatusTitle;
      AppCompatTextView textViewCardStatusTitle = AppCompatTextView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (textViewCardStatusTitle == null) {
        break missingId;
      }

      id = R.id.textView_paymentAppDescription;
      AppCompatTextView textViewPaymentAppDescription = AppCompatTextView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (textViewPaymentAppDescription == null) {
        break missingId;
      }

      id = R.id.textView_paymentAppTitle;
      AppCompatTextView textViewPaymentAppTitle = AppCompatTextView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (textViewPaymentAppTitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = AppCompatTextView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_viewCardInformationText;
      AppCompatTextView textViewViewCardInformationText = AppCompatTextView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (textViewViewCardInformationText == null) {
        break missingId;
      }

      // Despite the textView prefix, this ID is cast to ListSelectionView. The layout tag must be
      // that type or a subclass, or the cast throws.
      id = R.id.textView_viewCardStatusTitle;
      ListSelectionView textViewViewCardStatusTitle = ListSelectionView.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (textViewViewCardStatusTitle == null) {
        break missingId;
      }

      id = R.id.view_cardStatusBottomDivider;
      // A plain View needs no cast, so only the null check guards this entry.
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

      id = R.id.warningBanner_missingContactInformationNotice;
      WarningBanner warningBannerMissingContactInformationNotice = WarningBanner.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (warningBannerMissingContactInformationNotice == null) {
        break missingId;
      }

      id = R.id.warningBanner_zeroSpendingBalanceNotice;
      WarningBanner warningBannerZeroSpendingBalanceNotice = WarningBanner.class.cast(ViewBindings.findChildViewById(rootView, id));
      if (warningBannerZeroSpendingBalanceNotice == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root is then cast to ScrollView, so bind
      // accepts only a ScrollView root and throws ClassCastException for any other, even when all
      // child views are present.
      return new DebitFragmentChildCardManagementHubBinding((ScrollView) rootView,
          appCompatButtonViewCardInformation, bannerErrorViewServiceUnavailable,
          buttonPaymentAppLearnMore, cardViewCardDeliveryTracker,
          cardViewLockableCardIconContainer, cardViewViewCardStatus, constraintLayoutContainer,
          constraintLayoutDebitDomainDigitalCards, groupPaymentApp, imageButtonAddToGPay,
          imageViewBasicGreenCard, imageViewLockableCardIcon, imageViewMaskedDigitalCard,
          imageViewUnmaskedDigitalCard, listSelectionViewActivateCard,
          listSelectionViewDirectDeposit, listSelectionViewSetDebitPin,
          lottieAnimationViewAirplane, lottieAnimationViewAirplaneCardDeliveryTracker,
          progressBarLoading, reminderViewFundingReminder, textViewCardDeliveryTrackerTitle,
          textViewCardStatusDescription, textViewCardStatusTitle, textViewPaymentAppDescription,
          textViewPaymentAppTitle, textViewTitle, textViewViewCardInformationText,
          textViewViewCardStatusTitle, viewCardStatusBottomDivider, viewCardStatusTopDivider,
          viewLowBalanceBottomDivider, warningBannerMissingContactInformationNotice,
          warningBannerZeroSpendingBalanceNotice);
    }
    // getResourceName gives the full "package:type/entry" form of the ID, so the message shows a
    // readable view name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A layout that lacks any required ID fails here with
    // NullPointerException, which keeps the @NonNull contract on bind and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
