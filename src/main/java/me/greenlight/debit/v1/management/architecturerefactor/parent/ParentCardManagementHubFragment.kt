/*
 * Builds the parent-facing card management screen for one child. It turns user taps into actions
 * for its view model, draws each view state onto the layout and carries out one-off side effects
 * such as dialogs, authentication prompts and navigation. Click and image-load streams are
 * subscribed while the binding is inflated and collected in one composite disposable, which is
 * disposed when the view is destroyed. The child id comes from the fragment arguments that
 * newInstance sets. Most screens are opened through the legacy navigation controller under one
 * tag, while money-movement and verification flows go through the external-module controller by
 * string route.
 */
package me.greenlight.debit.v1.management.architecturerefactor.parent

import android.content.ActivityNotFoundException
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

import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.InfoDialogClicks
import com.drameza.ui.dialog.InfoDialogWrapper
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.centerBody
import com.drameza.ui.dialog.centerTitleAndBody
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.view.appearEnabledWhen
import com.drameza.ui.view.cancelLoadImage
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.loadImage
import com.drameza.ui.view.showError
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.updateConstraints
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.utils.GlideImageLoadingListener

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.isNotNull
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.activate.ParentActivateCardFragment
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.customcard.CustomCardFragment
import me.greenlight.debit.v1.customcard.addphoto.AddPhotoFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.databinding.DebitFragmentParentCardManagementHubBinding
import me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupFragment
import me.greenlight.debit.v1.lockcard.LockCardFragment
import me.greenlight.debit.v1.management.architecturerefactor.model.view.CardDeliveryTracker
import me.greenlight.debit.v1.management.architecturerefactor.model.view.CardStatus
import me.greenlight.debit.v1.management.architecturerefactor.model.view.DigitalCard
import me.greenlight.debit.v1.management.architecturerefactor.model.view.DigitalCardButton
import me.greenlight.debit.v1.management.architecturerefactor.model.view.FundingNotice
import me.greenlight.debit.v1.management.architecturerefactor.model.view.Tiles
import me.greenlight.debit.v1.management.managecardhub.view.delivery.CardOrderStatusFragment
import me.greenlight.debit.v1.management.managecardhub.view.flyup.PasswordAuthenticationFlyUp
import me.greenlight.debit.v1.management.managecardhub.view.flyup.PasswordAuthenticationFlyUpClicks
import me.greenlight.debit.v1.management.replace.view.ReplaceCardFragment
import me.greenlight.debit.v1.pin.update.DebitPinChangeFragment
import me.greenlight.platform.core.data.card.CardAssetType
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.ZendeskHelper

import timber.log.Timber

@AndroidEntryPoint
class ParentCardManagementHubFragment :
    Hilt_ParentCardManagementHubFragment<
        DebitFragmentParentCardManagementHubBinding,
        ParentCardManagementHubUserAction,
        ParentCardManagementHubViewState,
        ParentCardManagementHubSideEffect,
        >() {

    /**
     * Keys ending in ARG_ and the debit:open-* strings are argument keys and route names passed to
     * other modules; they must match what the receiving side reads, so renaming them breaks
     * navigation silently.
     */
    companion object {
        private const val ARG_CHILD_ID = "ARG_CHILD_ID"
        private const val DEBIT_ARG_CHILD_ID = "debit:ARG_CHILD_ID"
        private const val ARG_FUNDING_ACCOUNT_ITEM = "debit:ARG_FUNDING_ACCOUNT_ITEM"
        private const val ARG_FUNDING_REQUEST_ID = "debit:ARG_FUNDING_REQUEST_ID"
        private const val DEBIT_OPEN_VERIFY_ACH = "debit:open-verify-ach"
        private const val DEBIT_OPEN_VERIFY_DEBIT = "debit:open-verify-debit"
        private const val DEBIT_OPEN_PARENT_MOVE_MONEY = "debit:open-parent-move-money"
        private const val DEBIT_OPEN_PARENT_MOVE_MONEY_FUNDING_REQUEST =
            "debit:open-parent-move-money-funding-request"
        /**
         * Fallback child id read from the arguments when none was stored under ARG_CHILD_ID.
         */
        private const val DEFAULT_FAMILY_MEMBER_ID = -1
        private const val CARD_MANAGEMENT_FRAGMENT_TAG = "CARD_MANAGEMENT_FRAGMENT_TAG"
        private const val GREENLIGHT_HELP_CENTER_URL = "https://help.cardapp.example/"
        private const val REPLACE_CARD_HELP_CENTER_URL =
            "https://help.cardapp.example/hc/en-us/articles/360023639334-What-do-I-do-if-my-child-s-card-doesn-t-arrive-"

        /**
         * Only entry point that stores the child id; a fragment built any other way has no id to
         * forward to move money.
         */
        fun newInstance(childId: Int) = ParentCardManagementHubFragment().apply {
            arguments = bundleOf(ARG_CHILD_ID to childId)
        }
    }

    override val viewModel: ParentCardManagementHubViewModel by viewModels()

    @Inject
    lateinit var deviceAuthentication: DeviceAuthentication

    /**
     * Created anew in each inflateBinding rather than at declaration, because a disposed RxJava
     * CompositeDisposable disposes anything added to it afterwards, so a recreated view would
     * otherwise lose every subscription.
     */
    private lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbar: DebitToolbar

    /**
     * Lazy because requireContext throws before the fragment is attached. The one dialog instance
     * is shared by the biometrics, activation and unlock handlers, each of which reconfigures it
     * before showing.
     */
    private val dialog by lazy { GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog() }
    /**
     * Outlives the view, like the other lazy members, so its click stream is subscribed again on
     * every inflate; the old subscriptions end when the previous disposable is disposed.
     */
    private val passwordAuthenticationFlyUp by lazy { PasswordAuthenticationFlyUp(requireContext()) }
    private val replaceCardIneligibilityDialog by lazy { InfoDialogWrapper(requireContext()) }
    /**
     * Created with the fragment and passed to every unmasked-card image load, so its events reach
     * the view model regardless of which load produced them.
     */
    private val glideImageLoadingListener = GlideImageLoadingListener()

    /**
     * Besides inflating the layout, this wires every input source to the view model. Each
     * subscription is added to the fresh disposable so that onDestroyView can end them together.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DebitFragmentParentCardManagementHubBinding {

        disposable = CompositeDisposable()

        // Maps fly-up clicks one to one onto actions; the typed password travels inside
        // ClickVerifyPassword and is checked by the view model, not here.
        passwordAuthenticationFlyUp
            .clicks
            .subscribeBy(
                onNext = { clicks ->
                    when (clicks) {
                        PasswordAuthenticationFlyUpClicks.ForgotPassword ->
                            viewModel.dispatch(
                                ParentCardManagementHubUserAction.ClickForgotPassword
                            )
                        is PasswordAuthenticationFlyUpClicks.VerifyPassword ->
                            viewModel.dispatch(
                                ParentCardManagementHubUserAction.ClickVerifyPassword(clicks.input)
                            )
                    }
                }
            )
            .addTo(disposable)

        // Only the success flag of each load event is forwarded, so the view model can react to a
        // failed unmasked-card image.
        glideImageLoadingListener
            .events
            .subscribeBy(
                onNext = { imageLoadingEvent ->
                    viewModel.dispatch(
                        ParentCardManagementHubUserAction
                            .OnDigitalCardImageLoadEvent(imageLoadingEvent.isSuccessful)
                    )
                }
            )
            .addTo(disposable)

        // Only the primary button of the ineligibility dialog dispatches the learn-more action;
        // every other click type is dropped by the filter.
        replaceCardIneligibilityDialog
            .clicks
            .filter { infoDialogClicks -> infoDialogClicks is InfoDialogClicks.PrimaryClick }
            .subscribeBy(
                onNext = {
                    viewModel.dispatch(
                        ParentCardManagementHubUserAction.ClickReplaceCardIneligibleLearnMore
                    )
                }
            )
            .addTo(disposable)

        return DebitFragmentParentCardManagementHubBinding
            .inflate(inflater, container, false)
            .apply {
                appCompatButtonViewCardInformation.setOnClickListener {
                    viewModel.dispatch(
                        ParentCardManagementHubUserAction.ClickDigitalCardInformationButton
                    )
                }

                cardViewLockableCardIconContainer.setOnClickListener {
                    viewModel.dispatch(ParentCardManagementHubUserAction.ClickLockUnlockToggle)
                }

                listSelectionViewOrderCustomCard.setOnClickListener {
                    viewModel.dispatch(ParentCardManagementHubUserAction.ClickCustomCard)
                }

                listSelectionViewReplaceCard.setOnClickListener {
                    viewModel.dispatch(ParentCardManagementHubUserAction.ClickReplaceCard)
                }

                listSelectionViewActivateCard.setOnClickListener {
                    viewModel.dispatch(ParentCardManagementHubUserAction.ClickActivateCard)
                }

                listSelectionViewDirectDeposit.setOnClickListener {
                    viewModel.dispatch(ParentCardManagementHubUserAction.ClickDirectDepositSetUp)
                }

                listSelectionViewSetDebitPin.setOnClickListener {
                    viewModel.dispatch(ParentCardManagementHubUserAction.ClickDebitPinSetUp)
                }

                // The card status card and the delivery tracker card dispatch the same action, so
                // both lead to the same side effect.
                cardViewViewCardStatus.setOnClickListener {
                    viewModel.dispatch(
                        ParentCardManagementHubUserAction.ClickCardDeliveryTracker
                    )
                }

                cardViewCardDeliveryTracker.setOnClickListener {
                    viewModel.dispatch(
                        ParentCardManagementHubUserAction.ClickCardDeliveryTracker
                    )
                }

                // The funding reminder button and the zero-balance banner action both dispatch
                // ClickFundingNoticeAddMoney.
                reminderViewFundingReminder.button.setOnClickListener {
                    viewModel.dispatch(
                        ParentCardManagementHubUserAction.ClickFundingNoticeAddMoney
                    )
                }

                warningBannerZeroSpendingBalanceNotice.setOnActionButtonClickListener {
                    viewModel.dispatch(ParentCardManagementHubUserAction.ClickFundingNoticeAddMoney)
                }

                // The banner exposes clicks as a stream rather than a listener, so it has to join
                // the disposable like the other subscriptions.
                bannerErrorViewServiceUnavailable
                    .clicks
                    .subscribeBy(
                        onNext = {
                            viewModel.dispatch(
                                ParentCardManagementHubUserAction
                                    .ClickServiceUnavailableContactSupport
                            )
                        }
                    )
                    .addTo(disposable)
            }
    }

    /**
     * Start is dispatched after super so that the binding already exists when the first state or
     * side effect arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dispatch(ParentCardManagementHubUserAction.Start)
    }

    /**
     * Every call redraws the whole screen from the state alone. Order matters: configureCardAsset
     * and configureDigitalCardImageViews both set the basic card image visibility, and the later
     * call's value is the one that stays.
     */
    override fun render(viewState: ParentCardManagementHubViewState) {
        configureCardAsset(viewState.cardAssetType, viewState.isLoading)
        binding.progressBarLoading.visibleWhen(viewState.isLoading)
        configureNoticeViews(viewState)
        configureFundingNotice(viewState.fundingNotice)
        configureCardDeliveryTracker(viewState.cardDeliveryTracker)
        configureDigitalCardImageViews(viewState.digitalCard, viewState.isLoading)
        configureDigitalCardButton(viewState.digitalCardButton, viewState.isLoading)
        configureCardStatusViews(viewState.cardStatus, viewState.isLoading)
        configureTilesViews(viewState.tiles)
    }

    /**
     * Picks the drawable from the asset type: BLACK_CONTACTLESS_HORIZONTAL_USB gives the
     * horizontal USB artwork, any other value gives the default large card. A null type leaves
     * whatever drawable is already set.
     */
    private fun configureCardAsset(cardAssetType: CardAssetType?, isLoading: Boolean) {
        binding.imageViewBasicGreenCard.visibleWhen(!isLoading)

        if (cardAssetType.isNotNull()) {
            binding.imageViewBasicGreenCard.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (cardAssetType ==
                        CardAssetType.BLACK_CONTACTLESS_HORIZONTAL_USB
                    ) {
                        R.drawable.ic_gl_card_horizontal_usb
                    } else {
                        R.drawable.ic_glcard_lg
                    }
                )
            )
        }
    }

    /**
     * The title is set on every render and the service-unavailable banner appears only when the
     * state asks for it.
     */
    private fun configureNoticeViews(viewState: ParentCardManagementHubViewState) {
        binding.textViewTitle.text = viewState.title
        binding.bannerErrorViewServiceUnavailable.visibleWhen(viewState.shouldShowServiceUnavailableBanner)
    }

    /**
     * Texts are set even when the banner is hidden, so it shows current copy as soon as the flag
     * turns on.
     */
    private fun configureFundingNotice(fundingNotice: FundingNotice) {
        binding.warningBannerZeroSpendingBalanceNotice.apply {
            visibleWhen(fundingNotice.shouldShowFundingNotice)
            showTitleText(fundingNotice.title)
            showDescriptionText(fundingNotice.subtitle)
            showButtonText(fundingNotice.buttonText)
        }
    }

    private fun configureCardDeliveryTracker(cardDeliveryTracker: CardDeliveryTracker) {
        binding.cardViewCardDeliveryTracker.visibleWhen(cardDeliveryTracker.shouldShowCardDeliveryTrackerNotice)
    }

    /**
     * Three card images share one enabled flag; each is shown only when its own flag is true and
     * nothing is loading. For example, shouldShowMaskedDigitalCard true with isLoading true hides
     * the masked card until loading ends.
     */
    private fun configureDigitalCardImageViews(
        digitalCard: DigitalCard,
        isLoading: Boolean,
    ) {
        with(binding.imageViewBasicGreenCard) {
            visibleWhen(digitalCard.shouldShowBasicGreenlightCard && !isLoading)
            enableWhen(digitalCard.shouldShowCardEnabled && !isLoading)
        }

        with(binding.imageViewMaskedDigitalCard) {
            visibleWhen(digitalCard.shouldShowMaskedDigitalCard && !isLoading)
            enableWhen(digitalCard.shouldShowCardEnabled && !isLoading)
        }

        with(binding.imageViewUnmaskedDigitalCard) {
            visibleWhen(digitalCard.shouldShowUnmaskedDigitalCard && !isLoading)
            enableWhen(digitalCard.shouldShowCardEnabled && !isLoading)
        }
    }

    /**
     * Unlike the card images, visibility here ignores loading: while loading the button and its
     * label stay visible but are disabled.
     */
    private fun configureDigitalCardButton(
        digitalCardButtonState: DigitalCardButton,
        isLoading: Boolean,
    ) {
        with(binding.appCompatButtonViewCardInformation) {
            visibleWhen(digitalCardButtonState.shouldShowDigitalCardViewInformationButton)
            enableWhen(
                digitalCardButtonState.shouldEnableDigitalCardViewInformationButton &&
                    !isLoading
            )
        }

        with(binding.textViewViewCardInformationText) {
            visibleWhen(digitalCardButtonState.shouldShowDigitalCardViewInformationButton)
            enableWhen(
                digitalCardButtonState.shouldEnableDigitalCardViewInformationButton &&
                    !isLoading
            )
            text = digitalCardButtonState.text
        }
    }

    /**
     * The title color comes from a color resource id in the state, resolved against the view's
     * context; the lock icon is tappable only when enabled and not loading.
     */
    private fun configureCardStatusViews(cardStatusState: CardStatus, isLoading: Boolean) {
        binding.textViewCardStatusTitle.apply {
            text = cardStatusState.text.title
            setTextColor(ContextCompat.getColor(context, cardStatusState.titleTextColorResId))
        }

        binding.textViewCardStatusDescription.text = cardStatusState.text.subtitle

        binding.imageViewLockableCardIcon.apply {
            setImageResource(cardStatusState.iconResId)
            enableWhen(cardStatusState.isEnabled && !isLoading)
        }
    }

    /**
     * Tiles only change how they look via appearEnabledWhen; their click listeners stay attached,
     * so the view model still receives taps on tiles that appear disabled and must decide what to
     * do with them.
     */
    private fun configureTilesViews(tilesState: Tiles) {
        binding.listSelectionViewOrderCustomCard.apply {
            // showTextOrHide hides the subtitle instead of showing an empty line when there is no
            // text.
            subtitle.showTextOrHide(text = tilesState.customCardTileSubtitle)
            rightIcon.visibleWhen(tilesState.shouldEnableCustomCardTile)
            appearEnabledWhen(tilesState.shouldEnableCustomCardTile)
        }
        binding.listSelectionViewReplaceCard.apply {
            appearEnabledWhen(tilesState.shouldEnableReplaceCardTile)
        }
        binding.listSelectionViewActivateCard.apply {
            appearEnabledWhen(tilesState.shouldEnableActivateCardTile)
        }
        binding.listSelectionViewDirectDeposit.apply {
            appearEnabledWhen(tilesState.shouldEnableDirectDepositTile)
        }
        binding.listSelectionViewSetDebitPin.apply {
            appearEnabledWhen(tilesState.shouldEnableSetDebitPinTile)
        }
    }

    /**
     * Errors passed to this hook produce no UI on this screen.
     */
    override fun handleError(error: Throwable) = Unit

    /**
     * One branch per side effect; most either open a screen through navigateTo or show a dialog
     * whose buttons dispatch further actions back into the view model.
     */
    override fun handleSideEffect(sideEffect: ParentCardManagementHubSideEffect) {
        when (sideEffect) {
            is ParentCardManagementHubSideEffect.ConfigureToolBar -> handleConfigureToolBar(
                sideEffect
            )
            // The prompt is given this fragment; the result is not handled in this method.
            ParentCardManagementHubSideEffect.AuthenticateWithBiometrics ->
                deviceAuthentication.promptBiometricAuthentication(this)
            ParentCardManagementHubSideEffect.AuthenticateWithPassword ->
                passwordAuthenticationFlyUp.present()
            is ParentCardManagementHubSideEffect.ShowBiometricsEnrollmentDialog ->
                handleShowBiometricsEnrollmentDialog(sideEffect)
            ParentCardManagementHubSideEffect.NavigateToBiometricsSettings ->
                refreshInterface.promptBiometricEnrollment()
            ParentCardManagementHubSideEffect.ShowIncorrectPasswordAttemptError ->
                handleShowIncorrectPasswordAttemptError()
            ParentCardManagementHubSideEffect.DismissPasswordVerification ->
                passwordAuthenticationFlyUp.dismiss()
            is ParentCardManagementHubSideEffect.LoadDigitalCard -> handleLoadDigitalCard(
                sideEffect
            )
            is ParentCardManagementHubSideEffect.ShowToastMessage ->
                toaster.showToast(requireActivity(), sideEffect.toastMessage)
            // Each NavigateTo* branch that calls navigateTo pushes the target under the shared
            // card management tag.
            ParentCardManagementHubSideEffect.NavigateToLockUnlockFragment ->
                navigateTo(LockCardFragment.newInstance())
            is ParentCardManagementHubSideEffect.ShowCardActivationRequiredDialog ->
                handleShowCardActivationRequiredDialogSideEffect(sideEffect)

            // The flag passed to ParentActivateCardFragment is always true when opened from this
            // hub.
            ParentCardManagementHubSideEffect.NavigateToActiveCard ->
                navigateTo(ParentActivateCardFragment.newInstance(true))
            is ParentCardManagementHubSideEffect.ShowUnableToUnlockCardDialog ->
                handleShowUnableToUnlockCardDialogSideEffect(sideEffect)
            ParentCardManagementHubSideEffect.NavigateToCustomCardSplash ->
                navigateTo(
                    CustomCardFragment.newInstance(
                        CustomCardMode.SINGLE_CHILD,
                        isNavigatingFromCardManagementHub = true
                    )
                )
            ParentCardManagementHubSideEffect.NavigateToCustomCardAddPhoto ->
                handleNavigateToCustomCardAddPhoto()
            ParentCardManagementHubSideEffect.NavigateToReplaceCard ->
                navigateTo(ReplaceCardFragment.newInstance())
            is ParentCardManagementHubSideEffect.ShowReplaceCardIneligibilityDialog ->
                handleShowReplaceCardIneligibilityDialog(sideEffect)
            ParentCardManagementHubSideEffect.NavigateToReplaceCardHelpForm ->
                handleNavigateToReplaceCardHelpForm()
            // Legacy direct deposit setup opens the URL from string resources in an outside app
            // instead of the in-app setup flow below.
            ParentCardManagementHubSideEffect.NavigateToLegacySetUpDirectDeposit -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.debit_direct_deposit_url)))
            )
            ParentCardManagementHubSideEffect.NavigateToSetUpDirectDeposit ->
                navigateTo(DirectDepositSetupFragment.newInstance())
            ParentCardManagementHubSideEffect.NavigateToDebitPinForm ->
                navigateTo(DebitPinChangeFragment.newInstance())
            // With the embedded web view toggle on, the help center opens inside the app;
            // otherwise it is handed to whatever app handles the view intent.
            ParentCardManagementHubSideEffect.NavigateToContactSupportHelp -> {
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView)
                    .isEnabled
                ) {
                    findLegacyNavigationController().openFragment {
                        GreenlightWebViewFragment.newInstance(GREENLIGHT_HELP_CENTER_URL)
                    }
                } else {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(GREENLIGHT_HELP_CENTER_URL)
                        )
                    )
                }
            }
            ParentCardManagementHubSideEffect.NavigateToCardDeliverTracker ->
                navigateTo(CardOrderStatusFragment.newInstance())
            is ParentCardManagementHubSideEffect.NavigateToVerifyACH ->
                findExternalModuleNavigationController().navigate(
                    DEBIT_OPEN_VERIFY_ACH,
                    bundleOf(
                        ARG_FUNDING_ACCOUNT_ITEM to sideEffect.fundingAccountItem
                    )
                )
            is ParentCardManagementHubSideEffect.NavigateToVerifyDebit ->
                findExternalModuleNavigationController().navigate(
                    DEBIT_OPEN_VERIFY_DEBIT,
                    bundleOf(
                        ARG_FUNDING_ACCOUNT_ITEM to sideEffect.fundingAccountItem
                    )
                )
            // Forwards the child id from this fragment's arguments. If the key is absent the
            // fallback -1 is sent, and if arguments is null the bundle carries null under
            // DEBIT_ARG_CHILD_ID.
            ParentCardManagementHubSideEffect.NavigateToMoveMoney ->
                findExternalModuleNavigationController().navigate(
                    DEBIT_OPEN_PARENT_MOVE_MONEY,
                    bundleOf(
                        DEBIT_ARG_CHILD_ID to arguments?.getInt(
                            ARG_CHILD_ID,
                            DEFAULT_FAMILY_MEMBER_ID
                        )
                    )
                )
            is ParentCardManagementHubSideEffect.NavigateToMoveMoneyFundingRequest ->
                handleNavigateToMoveMoneyFundingRequest(sideEffect)
            is ParentCardManagementHubSideEffect.RepositionWidgets -> handleRepositionWidget(
                sideEffect
            )
        }
    }

    /**
     * Sets title, profile photo and back arrow on the injected toolbar each time the view model
     * asks, since the toolbar belongs to the activity and not to this fragment.
     */
    private fun handleConfigureToolBar(
        sideEffect: ParentCardManagementHubSideEffect.ConfigureToolBar
    ) {
        toolbar.showWith(requireActivity()) { toolbarController, activity ->
            toolbarController.updateTitle(activity, sideEffect.title)
            toolbarController.updateProfileIconImageUrl(activity, sideEffect.photoUrl)
            toolbarController.showNavigationIcon(activity, R.drawable.ic_navigation_back_arrow)
        }
    }

    /**
     * Left button falls back to password authentication, right button goes to biometrics
     * enrollment; both only dispatch actions and leave the next step to the view model.
     */
    private fun handleShowBiometricsEnrollmentDialog(
        sideEffect: ParentCardManagementHubSideEffect.ShowBiometricsEnrollmentDialog
    ) {
        dialog.setDialogConfig(sideEffect.dialogConfig, onLeftActionClicked = {
            viewModel.dispatch(ParentCardManagementHubUserAction.ClickPasswordAuthentication)
        }, onRightActionClicked = {
            viewModel.dispatch(ParentCardManagementHubUserAction.ClickBiometricsEnrollment)
        }).centerTitleAndBody().show()
    }

    /**
     * Shows the error on the fly-up's own password field, so the fly-up must already be presented
     * for it to be seen.
     */
    private fun handleShowIncorrectPasswordAttemptError() {
        passwordAuthenticationFlyUp.passwordInput.showError(
            getString(R.string.debit_app_auth_password_incorrect)
        )
    }

    /**
     * Loads the URL into the unmasked card view with the shared listener, which reports the
     * outcome back as OnDigitalCardImageLoadEvent.
     */
    private fun handleLoadDigitalCard(
        sideEffect: ParentCardManagementHubSideEffect.LoadDigitalCard
    ) {
        binding.imageViewUnmaskedDigitalCard.loadImage(sideEffect.url, glideImageLoadingListener)
    }

    /**
     * Only the right button is wired, and it sends the user to card activation; the left button
     * gets no handler here.
     */
    private fun handleShowCardActivationRequiredDialogSideEffect(
        sideEffect: ParentCardManagementHubSideEffect.ShowCardActivationRequiredDialog
    ) {
        dialog.setDialogConfig(sideEffect.config, onRightActionClicked = {
            viewModel.dispatch(ParentCardManagementHubUserAction.NavigateToActiveCard)
        }).centerBody().show()
    }

    /**
     * Informational only: no button handlers are passed, so dismissing it dispatches nothing.
     */
    private fun handleShowUnableToUnlockCardDialogSideEffect(
        sideEffect: ParentCardManagementHubSideEffect.ShowUnableToUnlockCardDialog
    ) {
        dialog.setDialogConfig(sideEffect.config).centerBody().show()
    }

    /**
     * Builds the order from whichever child familyManager reports as active at tap time, not from
     * the child id in the arguments.
     */
    private fun handleNavigateToCustomCardAddPhoto() {
        navigateTo(
            AddPhotoFragment.newInstance(
                CustomCardOrder.fromChild(familyManager.activeChild),
                CustomCardMode.SINGLE_CHILD,
            )
        )
    }

    /**
     * A new info dialog is built from each config, while the clicks subscription was set up once
     * per view in inflateBinding.
     */
    private fun handleShowReplaceCardIneligibilityDialog(
        sideEffect: ParentCardManagementHubSideEffect.ShowReplaceCardIneligibilityDialog
    ) {
        replaceCardIneligibilityDialog
            .createInfoDialog(sideEffect.infoDialogConfig)
            .show()
    }

    /**
     * Same toggle choice as contact support. In the external-browser path, a device with no app
     * for the view intent throws ActivityNotFoundException; that is logged and the user is sent to
     * the Zendesk help center instead, prefilled with the active parent's first name, last name
     * and email.
     */
    private fun handleNavigateToReplaceCardHelpForm() {
        if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
            findLegacyNavigationController().openFragment {
                GreenlightWebViewFragment.newInstance(REPLACE_CARD_HELP_CENTER_URL)
            }
        } else {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(REPLACE_CARD_HELP_CENTER_URL)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Timber
                    .tag(CARD_MANAGEMENT_FRAGMENT_TAG)
                    .e(e)

                familyManager.activeParent.run {
                    ZendeskHelper.showHelpCenterActivity(
                        requireContext(),
                        firstName,
                        lastName,
                        email
                    )
                }
            }
        }
    }

    /**
     * Only the funding request id is forwarded; the receiving module looks up the rest.
     */
    private fun handleNavigateToMoveMoneyFundingRequest(
        sideEffect: ParentCardManagementHubSideEffect.NavigateToMoveMoneyFundingRequest
    ) {
        findExternalModuleNavigationController().navigate(
            DEBIT_OPEN_PARENT_MOVE_MONEY_FUNDING_REQUEST,
            bundleOf(
                ARG_FUNDING_REQUEST_ID to sideEffect.fundingRequestId
            )
        )
    }

    /**
     * Applies the constraint instructions from the side effect to the root container, letting the
     * view model reorder widgets without a new layout.
     */
    private fun handleRepositionWidget(
        sideEffect: ParentCardManagementHubSideEffect.RepositionWidgets
    ) {
        binding.constraintLayoutContainer.updateConstraints(sideEffect.instructions)
    }

    /**
     * Every screen opened this way is pushed under the same tag, so all of them are identified as
     * coming from card management.
     */
    private fun navigateTo(fragment: Fragment) {
        findLegacyNavigationController().openFragment(CARD_MANAGEMENT_FRAGMENT_TAG) { fragment }
    }

    /**
     * Cancels any pending unmasked card load before the view stops, so a slow request does not
     * finish into a view that is no longer on screen.
     */
    override fun onStop() {
        binding.imageViewUnmaskedDigitalCard.cancelLoadImage()
        super.onStop()
    }

    /**
     * Ends all subscriptions made in inflateBinding; the next inflate creates a new disposable
     * before subscribing again.
     */
    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }
}
