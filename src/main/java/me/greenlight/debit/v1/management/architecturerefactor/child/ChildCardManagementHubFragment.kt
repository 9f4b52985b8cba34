/*
 * Drives the child card management hub screen, following a pattern in which clicks and events go
 * to the view model as user actions, the view model pushes back whole view states, and it also
 * pushes one-off side effects. Setup happens in inflateBinding, which creates the
 * CompositeDisposable, subscribes to the password fly-up and the Glide image-load events, and
 * wires every click listener. onViewCreated then sends Start. render redraws every widget from the
 * current state, and handleSideEffect runs navigation, dialogs, fly-ups and Google Pay
 * provisioning. Every Rx subscription made while the view exists is disposed in onDestroyView, and
 * a single lazily built dialog is reconfigured for each dialog side effect.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.centerBody
import com.drameza.ui.dialog.centerTitleAndBody
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.view.appearEnabledWhen
import com.drameza.ui.view.cancelLoadImage
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.loadImage
import com.drameza.ui.view.showError
import com.drameza.ui.view.updateConstraints
import com.drameza.ui.view.utils.GlideImageLoadingListener
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.activate.ChildActivateCardFragment
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.databinding.DebitFragmentChildCardManagementHubBinding
import me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupFragment
import me.greenlight.debit.v1.lockcard.LockCardFragment
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.LoadDigitalCard
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.NavigateToAutomaticGooglePayProvisioning
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.NavigateToDebitPinForm
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.NavigateToLegacySetUpDirectDeposit
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.NavigateToLockUnlockFragment
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.NavigateToMoveMoney
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.NavigateToMoveMoneyFundingRequest
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.NavigateToRequestTokenAsDefaultPaymentOption
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.NavigateToSetUpDirectDeposit
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.RepositionWidgets
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.ShowBiometricsEnrollmentDialog
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.ShowToastMessage
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickActivateCard
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickAddToGooglePay
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickBiometricsEnrollment
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickCardDeliveryTracker
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickDebitPinSetUp
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickDigitalCardInformationButton
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickDirectDepositSetUp
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickForgotPassword
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickFundingNoticeAddMoney
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickLockUnlockToggle
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickMissingContactNoticeDismiss
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickPasswordAuthentication
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickServiceUnavailableContactSupport
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.ClickVerifyPassword
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.OnDigitalCardImageLoadEvent
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.Start
import me.greenlight.debit.v1.management.architecturerefactor.model.view.CardDeliveryTracker
import me.greenlight.debit.v1.management.architecturerefactor.model.view.CardStatus
import me.greenlight.debit.v1.management.architecturerefactor.model.view.DigitalCard
import me.greenlight.debit.v1.management.architecturerefactor.model.view.DigitalCardButton
import me.greenlight.debit.v1.management.architecturerefactor.model.view.FundingNotice
import me.greenlight.debit.v1.management.architecturerefactor.model.view.GooglePayButton
import me.greenlight.debit.v1.management.architecturerefactor.model.view.Tiles
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager
import me.greenlight.debit.v1.management.managecardhub.view.delivery.CardOrderStatusFragment
import me.greenlight.debit.v1.management.managecardhub.view.flyup.CardSafetyFlyUp
import me.greenlight.debit.v1.management.managecardhub.view.flyup.PasswordAuthenticationFlyUp
import me.greenlight.debit.v1.management.managecardhub.view.flyup.PasswordAuthenticationFlyUpClicks
import me.greenlight.debit.v1.pin.update.DebitPinChangeFragment
import me.greenlight.platform.core.data.card.CardAssetType
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt injects the fields below, and the generic base class supplies binding, render,
 * handleSideEffect and handleError through the binding, action, state and side-effect type
 * parameters.
 */
@AndroidEntryPoint
class ChildCardManagementHubFragment :
  Hilt_ChildCardManagementHubFragment<DebitFragmentChildCardManagementHubBinding, ChildCardManagementHubUserAction, ChildCardManagementHubViewState, ChildCardManagementHubSideEffect>() {

  /**
   * Scoped to this fragment by viewModels(), so it survives view recreation while the
   * subscriptions made in inflateBinding do not.
   */
  override val viewModel: ChildCardManagementHubViewModel by viewModels()

  /**
   * Starts both automatic and manual Google Pay provisioning and sets the default Google Wallet
   * card. It also keeps the most recent token reference id returned in onActivityResult.
   */
  @Inject
  lateinit var pushProvisionManager: PushProvisionManager

  @Inject
  lateinit var toaster: Toaster

  /**
   * Read only when contact-support help is opened, to choose between the embedded web view and an
   * external browser.
   */
  @Inject
  lateinit var featureToggleProvider: FeatureToggleProvider

  @Inject
  lateinit var toolbar: DebitToolbar

  /**
   * Prompts biometric authentication with this fragment as the host when the view model asks for
   * it.
   */
  @Inject
  lateinit var deviceAuthentication: DeviceAuthentication

  /**
   * Opens the system biometric enrollment flow for the NavigateToBiometricsSettings side effect.
   */
  @Inject
  lateinit var refreshInterface: RefreshActivityInterface

  /**
   * One dialog instance is shared by the biometrics-enrollment, activation-required and
   * unable-to-unlock flows. Each handler calls setDialogConfig on it again before showing it, so
   * only one of these dialogs can be on screen at a time.
   */
  private val dialog: GreenlightDialog by lazy {
    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog()
  }

  /**
   * Created on first use, which is in inflateBinding when the clicks stream is subscribed, so
   * requireContext runs while the fragment is attached.
   */
  private val passwordAuthenticationFlyUp: PasswordAuthenticationFlyUp by lazy {
    PasswordAuthenticationFlyUp(requireContext())
  }

  /**
   * Shown only through the ShowCardSafetyFlyUp side effect. It emits nothing back to the view
   * model.
   */
  private val cardSafetyFlyUp: CardSafetyFlyUp by lazy {
    CardSafetyFlyUp(requireContext())
  }

  /**
   * Belongs to the fragment instance rather than the view. It is passed to every unmasked-card
   * image load, and its events are turned into OnDigitalCardImageLoadEvent actions.
   */
  private val glideImageLoadingListener = GlideImageLoadingListener()
  /**
   * Assigned in inflateBinding and disposed in onDestroyView. A new instance is made for each
   * view, so subscriptions from a destroyed view never carry over.
   */
  private lateinit var disposable: CompositeDisposable

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): DebitFragmentChildCardManagementHubBinding {
    // Must be created before any addTo call below, because every subscription in this method is
    // added to it.
    disposable = CompositeDisposable()

    // The toolbar is shown each time the view is inflated, before the layout exists.
    toolbar.show(requireActivity())

    // Forgot-password clicks map to ClickForgotPassword, and verify clicks carry the typed input
    // into ClickVerifyPassword. The view model decides what follows, for example the
    // incorrect-password error or dismissing the fly-up.
    passwordAuthenticationFlyUp.clicks.subscribeBy(
      onNext = { flyUpClick ->
        when (flyUpClick) {
          PasswordAuthenticationFlyUpClicks.ForgotPassword -> viewModel.dispatch(ClickForgotPassword)
          is PasswordAuthenticationFlyUpClicks.VerifyPassword -> viewModel.dispatch(ClickVerifyPassword(flyUpClick.input))
        }
      }
    ).addTo(disposable)

    // Only the success flag of each image-load event reaches the view model, which uses it to
    // choose between the masked and unmasked card views.
    glideImageLoadingListener.events.subscribeBy(
      onNext = { viewModel.dispatch(OnDigitalCardImageLoadEvent(it.isSuccessful)) }
    ).addTo(disposable)

    // The listeners are attached while the binding is built, so every view dispatches a fixed
    // action and holds no logic of its own.
    return DebitFragmentChildCardManagementHubBinding.inflate(inflater, container, false)
      .apply {
        imageButtonAddToGPay.setOnClickListener {
          viewModel.dispatch(ClickAddToGooglePay)
        }

        appCompatButtonViewCardInformation.setOnClickListener {
          viewModel.dispatch(ClickDigitalCardInformationButton)
        }

        cardViewLockableCardIconContainer.setOnClickListener {
          viewModel.dispatch(ClickLockUnlockToggle)
        }

        listSelectionViewActivateCard.setOnClickListener {
          viewModel.dispatch(ClickActivateCard)
        }

        listSelectionViewDirectDeposit.setOnClickListener {
          viewModel.dispatch(ClickDirectDepositSetUp)
        }

        listSelectionViewSetDebitPin.setOnClickListener {
          viewModel.dispatch(ClickDebitPinSetUp)
        }

        // The card status view and the delivery tracker card both send the same action, so both
        // open the delivery flow the view model chooses.
        cardViewViewCardStatus.setOnClickListener {
          viewModel.dispatch(ClickCardDeliveryTracker)
        }

        cardViewCardDeliveryTracker.setOnClickListener {
          viewModel.dispatch(ClickCardDeliveryTracker)
        }

        // The funding reminder button and the zero-balance banner action share
        // ClickFundingNoticeAddMoney.
        reminderViewFundingReminder.button.setOnClickListener {
          viewModel.dispatch(ClickFundingNoticeAddMoney)
        }

        warningBannerZeroSpendingBalanceNotice.setOnActionButtonClickListener {
          viewModel.dispatch(ClickFundingNoticeAddMoney)
        }

        // This banner exposes an Rx stream rather than a listener, so its subscription is added to
        // the same disposable and ends in onDestroyView.
        bannerErrorViewServiceUnavailable.clicks.subscribeBy(
          onNext = { viewModel.dispatch(ClickServiceUnavailableContactSupport) }
        ).addTo(disposable)

        warningBannerMissingContactInformationNotice.setOnDismissButtonClickListener {
          viewModel.dispatch(ClickMissingContactNoticeDismiss)
        }
      }
  }

  /**
   * Start is sent only after the base class has set up the view, so any state or side effect it
   * triggers finds the binding ready.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.dispatch(Start)
  }

  /**
   * Every state sets each widget's visibility, enabled look and text again, so the screen depends
   * only on the latest state. While isLoading is true, the card images, the card information
   * button, the Google Pay button and the lock icon are all disabled, whatever their own flags
   * say.
   */
  override fun render(viewState: ChildCardManagementHubViewState) {
    with(binding) {
      // The order here matters. configureCardAsset shows the basic card whenever loading is off,
      // but configureDigitalCardImageViews runs later and sets that same image's visibility again
      // from the digital card state, so the later call wins.
      configureCardAsset(viewState.cardAssetType, viewState.isLoading)

      progressBarLoading.visibleWhen(viewState.isLoading)

      configureNoticeViews(viewState)
      configureFundingNotice(viewState.fundingNotice)
      configureCardDeliveryTracker(viewState.cardDeliveryTracker)

      configureDigitalCardImageViews(viewState.digitalCard, viewState.isLoading)

      configureDigitalCardButton(viewState.digitalCardButton, viewState.isLoading)

      configureGooglePayButton(viewState.googlePayButton, viewState.isLoading)

      configureCardStatusViews(viewState.cardStatus, viewState.isLoading)

      configureTilesViews(viewState.tiles)
    }
  }

  /**
   * Chooses the drawable from the card asset type. BLACK_CONTACTLESS_HORIZONTAL_USB gets the
   * horizontal USB art, and null or any other type falls back to the default large card drawable.
   */
  private fun DebitFragmentChildCardManagementHubBinding.configureCardAsset(
    cardAssetType: CardAssetType?,
    isLoading: Boolean
  ) {
    imageViewBasicGreenCard.visibleWhen(!isLoading)
    imageViewBasicGreenCard.setImageDrawable(
      ContextCompat.getDrawable(
        requireContext(),
        when (cardAssetType) {
          CardAssetType.BLACK_CONTACTLESS_HORIZONTAL_USB -> R.drawable.ic_gl_card_horizontal_usb
          else -> R.drawable.ic_glcard_lg
        }
      )
    )
  }

  /**
   * Sets the title and shows or hides the service-unavailable and missing-contact banners straight
   * from state flags.
   */
  private fun DebitFragmentChildCardManagementHubBinding.configureNoticeViews(viewState: ChildCardManagementHubViewState) {
    textViewTitle.text = viewState.title
    bannerErrorViewServiceUnavailable.visibleWhen(viewState.shouldShowServiceUnavailableBanner)
    warningBannerMissingContactInformationNotice.visibleWhen(viewState.shouldShowMissingContactNotice)
  }

  /**
   * The zero-balance banner follows the funding notice flag alone. The reminder view's button is
   * wired in inflateBinding, but its visibility is not set here.
   */
  private fun DebitFragmentChildCardManagementHubBinding.configureFundingNotice(fundingNotice: FundingNotice) {
    warningBannerZeroSpendingBalanceNotice.visibleWhen(fundingNotice.shouldShowFundingNotice)
  }

  private fun DebitFragmentChildCardManagementHubBinding.configureCardDeliveryTracker(cardDeliveryTracker: CardDeliveryTracker) {
    cardViewCardDeliveryTracker.visibleWhen(cardDeliveryTracker.shouldShowCardDeliveryTrackerNotice)
  }

  /**
   * The basic, masked and unmasked images each follow their own visibility flag and share one
   * enabled look: shouldShowCardEnabled and not loading.
   */
  private fun DebitFragmentChildCardManagementHubBinding.configureDigitalCardImageViews(
    digitalCard: DigitalCard,
    isLoading: Boolean
  ): Unit = with(digitalCard) {
    imageViewBasicGreenCard.visibleWhen(shouldShowBasicGreenlightCard)
    imageViewBasicGreenCard.appearEnabledWhen(shouldShowCardEnabled && !isLoading)

    imageViewMaskedDigitalCard.visibleWhen(shouldShowMaskedDigitalCard)
    imageViewMaskedDigitalCard.appearEnabledWhen(shouldShowCardEnabled && !isLoading)

    imageViewUnmaskedDigitalCard.visibleWhen(shouldShowUnmaskedDigitalCard)
    imageViewUnmaskedDigitalCard.appearEnabledWhen(shouldShowCardEnabled && !isLoading)

    // Written as an expression body with with, the function returns this last value. The trailing
    // Unit keeps that value Unit whatever the previous call returns.
    Unit
  }

  /**
   * The button and its text label share the same visibility and enabled rules. For example, if the
   * enable flag is true but isLoading is true, both appear disabled.
   */
  private fun DebitFragmentChildCardManagementHubBinding.configureDigitalCardButton(digitalCardButtonState: DigitalCardButton, isLoading: Boolean) {
    appCompatButtonViewCardInformation.visibleWhen(digitalCardButtonState.shouldShowDigitalCardViewInformationButton)
    appCompatButtonViewCardInformation.enableWhen(digitalCardButtonState.shouldEnableDigitalCardViewInformationButton && !isLoading)

    textViewViewCardInformationText.visibleWhen(digitalCardButtonState.shouldShowDigitalCardViewInformationButton)
    textViewViewCardInformationText.enableWhen(digitalCardButtonState.shouldEnableDigitalCardViewInformationButton && !isLoading)
    textViewViewCardInformationText.text = digitalCardButtonState.text
  }

  /**
   * The Google Pay button can be visible but disabled, for example when shouldShowGooglePayButton
   * is true and the screen is loading.
   */
  private fun DebitFragmentChildCardManagementHubBinding.configureGooglePayButton(
    googlePayButton: GooglePayButton,
    isLoading: Boolean
  ) {
    imageButtonAddToGPay.visibleWhen(googlePayButton.shouldShowGooglePayButton)
    imageButtonAddToGPay.enableWhen(googlePayButton.shouldEnableGooglePayButton && !isLoading)
  }

  /**
   * Title, subtitle, title colour and icon all come from the state as text and resource ids. The
   * colour is resolved through the title view's own context.
   */
  private fun DebitFragmentChildCardManagementHubBinding.configureCardStatusViews(
    cardStatusState: CardStatus,
    isLoading: Boolean
  ) {
    textViewCardStatusTitle.text = cardStatusState.text.title
    // The colour resource has to be resolved to a colour int before setTextColor, since
    // setTextColor takes a colour value, not a resource id.
    textViewCardStatusTitle.setTextColor(
      ContextCompat.getColor(textViewCardStatusTitle.context, cardStatusState.titleTextColorResId)
    )
    textViewCardStatusDescription.text = cardStatusState.text.subtitle
    imageViewLockableCardIcon.setImageResource(cardStatusState.iconResId)
    imageViewLockableCardIcon.enableWhen(cardStatusState.isEnabled && !isLoading)
  }

  /**
   * Unlike the other sections, the tiles ignore isLoading and follow only their three enable
   * flags. Their clicks are still wired in inflateBinding.
   */
  private fun DebitFragmentChildCardManagementHubBinding.configureTilesViews(tilesState: Tiles) {
    listSelectionViewActivateCard.appearEnabledWhen(tilesState.shouldEnableActivateCardTile)
    listSelectionViewDirectDeposit.appearEnabledWhen(tilesState.shouldEnableDirectDepositTile)
    listSelectionViewSetDebitPin.appearEnabledWhen(tilesState.shouldEnableSetDebitPinTile)
  }

  /**
   * Each side effect maps to exactly one UI operation. Results that need the view model again,
   * such as dialog buttons or password entry, come back as dispatched user actions rather than
   * return values.
   */
  override fun handleSideEffect(sideEffect: ChildCardManagementHubSideEffect) {
    when (sideEffect) {
      ChildCardManagementHubSideEffect.AuthenticateWithBiometrics -> deviceAuthentication.promptBiometricAuthentication(
        this
      )
      ChildCardManagementHubSideEffect.AuthenticateWithPassword -> passwordAuthenticationFlyUp.present()
      is ShowBiometricsEnrollmentDialog -> handleShowBiometricsEnrollmentDialog(sideEffect)
      ChildCardManagementHubSideEffect.NavigateToBiometricsSettings -> refreshInterface.promptBiometricEnrollment()
      is NavigateToAutomaticGooglePayProvisioning -> handleNavigateToAutomaticGooglePayProvisioning(sideEffect)
      // Manual provisioning takes the activity plus a null second argument. Automatic provisioning
      // instead passes the card details from the side effect's request.
      ChildCardManagementHubSideEffect.NavigateToManualGooglePayProvisioning -> pushProvisionManager.startManualProvision(
        requireActivity(),
        null
      )
      is NavigateToRequestTokenAsDefaultPaymentOption -> pushProvisionManager.setDefaultCardForGoogleWallet(
        requireActivity(),
        sideEffect.tokenReferenceId
      )
      ChildCardManagementHubSideEffect.ShowCardSafetyFlyUp -> cardSafetyFlyUp.present()
      // The error is drawn on the fly-up's password input, so the fly-up stays open until
      // DismissPasswordVerification arrives.
      ChildCardManagementHubSideEffect.ShowIncorrectPasswordAttemptError -> handleShowIncorrectPasswordAttemptError()
      ChildCardManagementHubSideEffect.DismissPasswordVerification -> passwordAuthenticationFlyUp.dismiss()
      is LoadDigitalCard -> handleLoadDigitalCard(sideEffect)
      is ShowToastMessage -> toaster.showToast(requireActivity(), sideEffect.toastMessage)
      NavigateToLockUnlockFragment -> navigateTo(LockCardFragment.newInstance())
      is ChildCardManagementHubSideEffect.ShowCardActivationRequiredDialog -> handleShowCardActivationRequiredDialogSideEffect(
        sideEffect
      )
      // The true flag passed to newInstance comes from this screen. Its meaning lies inside
      // ChildActivateCardFragment.
      ChildCardManagementHubSideEffect.NavigateToActiveCard -> {
        navigateTo(ChildActivateCardFragment.newInstance(true))
      }
      is ChildCardManagementHubSideEffect.ShowUnableToUnlockCardDialog -> handleShowUnableToUnlockCardDialogSideEffect(
        sideEffect
      )
      ChildCardManagementHubSideEffect.NavigateToCardDeliverTracker -> {
        navigateTo(CardOrderStatusFragment.newInstance())
      }
      // When the embedded web view toggle is on, help opens in-app through the legacy navigation
      // controller. Otherwise an ACTION_VIEW intent hands the same address to whatever app handles
      // it.
      ChildCardManagementHubSideEffect.NavigateToContactSupportHelp -> {
        if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
          findLegacyNavigationController().openFragment(
            fragment = {
              GreenlightWebViewFragment.newInstance(
                "https://help.kidcard.example/"
              )
            }
          )
        } else {
          startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.kidcard.example/")))
        }
      }
      NavigateToDebitPinForm -> navigateTo(DebitPinChangeFragment.newInstance())
      NavigateToSetUpDirectDeposit -> navigateTo(DirectDepositSetupFragment.newInstance())
      // The legacy direct deposit flow leaves the app through an ACTION_VIEW intent on an address
      // read from string resources. The other direct deposit path stays in-app.
      NavigateToLegacySetUpDirectDeposit -> startActivity(
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse(
            getString(R.string.debit_direct_deposit_url)
          )
        )
      )
      // Move money lives in another module and is reached by a route string with an empty bundle.
      // The funding request variant below adds its id under a fixed key.
      NavigateToMoveMoney -> findExternalModuleNavigationController().navigate(
        "debit:open-child-move-money",
        Bundle.EMPTY
      )
      is NavigateToMoveMoneyFundingRequest -> handleNavigateToMoveMoneyFundingRequest(sideEffect)
      is RepositionWidgets -> handleRepositionWidgets(sideEffect)
      is ChildCardManagementHubSideEffect.NavigateToAppsComponentLearnMore -> {
        navigateTo(GreenlightWebViewFragment.newInstance(sideEffect.url))
      }
    }
  }

  /**
   * The left action asks for password authentication and the right action starts biometrics
   * enrollment. Title and body are centred after configuring.
   */
  private fun handleShowBiometricsEnrollmentDialog(sideEffect: ShowBiometricsEnrollmentDialog) {
    dialog.setDialogConfig(
      dialogConfig = sideEffect.dialogConfig,
      onLeftActionClicked = {
        viewModel.dispatch(ClickPasswordAuthentication)
      },
      onRightActionClicked = {
        viewModel.dispatch(ClickBiometricsEnrollment)
      }
    ).centerTitleAndBody().show()
  }

  /**
   * Passes the last four digits, the holder's name and address, and the encrypted card bytes from
   * the request. The outcome comes back through onActivityResult.
   */
  private fun handleNavigateToAutomaticGooglePayProvisioning(sideEffect: NavigateToAutomaticGooglePayProvisioning) {
    val request = sideEffect.request
    pushProvisionManager.startPushProvision(
      requireActivity(),
      request.cardNumberLastFour,
      request.cardHolderFullName,
      request.cardHolderAddress,
      request.encryptedCardByteArray()
    )
  }

  /**
   * The message comes from this module's string resources, not from the side effect.
   */
  private fun handleShowIncorrectPasswordAttemptError() {
    passwordAuthenticationFlyUp.passwordInput.showError(
      getString(R.string.debit_app_auth_password_incorrect)
    )
  }

  /**
   * Loads into the unmasked image view with the shared listener. Success or failure is reported
   * back to the view model as OnDigitalCardImageLoadEvent.
   */
  private fun handleLoadDigitalCard(sideEffect: LoadDigitalCard) {
    binding.imageViewUnmaskedDigitalCard.loadImage(sideEffect.url, glideImageLoadingListener)
  }

  /**
   * Only the right action is wired, and it sends NavigateToActiveCard back to the view model
   * instead of navigating directly.
   */
  private fun handleShowCardActivationRequiredDialogSideEffect(sideEffect: ChildCardManagementHubSideEffect.ShowCardActivationRequiredDialog) {
    dialog.setDialogConfig(
      dialogConfig = sideEffect.config,
      onRightActionClicked = {
        viewModel.dispatch(ChildCardManagementHubUserAction.NavigateToActiveCard)
      }
    ).centerBody().show()
  }

  /**
   * No action callbacks are given, so this dialog dispatches nothing to the view model.
   */
  private fun handleShowUnableToUnlockCardDialogSideEffect(sideEffect: ChildCardManagementHubSideEffect.ShowUnableToUnlockCardDialog) {
    dialog.setDialogConfig(sideEffect.config).centerBody().show()
  }

  /**
   * The funding request id is handed to the other module under the debit:ARG_FUNDING_REQUEST_ID
   * key of the bundle.
   */
  private fun handleNavigateToMoveMoneyFundingRequest(sideEffect: NavigateToMoveMoneyFundingRequest) {
    findExternalModuleNavigationController().navigate(
      "debit:open-child-move-money-funding-request",
      bundleOf("debit:ARG_FUNDING_REQUEST_ID" to sideEffect.fundingRequestId)
    )
  }

  /**
   * The view model sends constraint instructions, and they are applied to the root
   * ConstraintLayout to reorder the widgets.
   */
  private fun handleRepositionWidgets(sideEffect: RepositionWidgets) {
    binding.constraintLayoutContainer.updateConstraints(sideEffect.instructions)
  }

  /**
   * Every in-module screen opens under the same fixed tag. The factory lambda returns the instance
   * already built by the caller.
   */
  private fun navigateTo(fragment: Fragment) {
    findLegacyNavigationController().openFragment(
      tag = "CARD_MANAGEMENT_FRAGMENT_TAG",
      fragment = { fragment }
    )
  }

  /**
   * Only request codes 1 and 3 are handled. On RESULT_OK a success toast is shown, and the issuer
   * token id extra is stored on the manager; it becomes null when data or the extra is missing.
   * Canceled and the three listed codes are only logged, and any other code is ignored. super runs
   * in every case.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Results of the Google Pay provisioning requests
    if (requestCode == 1 || requestCode == 3) {
      when (resultCode) {
        Activity.RESULT_OK -> {
          toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.success(getString(R.string.debit_manage_card_successful_message))
          )
          pushProvisionManager.recentTokenReferenceId = data?.getStringExtra("extra_issuer_token_id")
        }
        Activity.RESULT_CANCELED -> Timber.i("User Cancelled Provision process")
        15002 -> Timber.v("TAP_AND_PAY_NO_ACTIVE_WALLET")
        15005 -> Timber.w("TAP_AND_PAY_ATTESTATION_ERROR")
        15009 -> Timber.w("TAP_AND_PAY_UNAVAILABLE")
      }
    }

    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun handleError(error: Throwable) {}

  /**
   * Any unmasked-card image load still in progress is cancelled when the fragment stops. Only a
   * new LoadDigitalCard side effect loads the image again.
   */
  override fun onStop() {
    binding.imageViewUnmaskedDigitalCard.cancelLoadImage()

    super.onStop()
  }

  /**
   * Ends every subscription made in inflateBinding before the view is torn down. This relies on
   * inflateBinding having assigned the disposable first.
   */
  override fun onDestroyView() {
    disposable.dispose()

    super.onDestroyView()
  }

  companion object {
    fun newInstance(): ChildCardManagementHubFragment {
      return ChildCardManagementHubFragment()
    }
  }
}
