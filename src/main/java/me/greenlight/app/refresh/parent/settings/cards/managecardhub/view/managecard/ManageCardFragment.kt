/*
 * Shows one child's card management screen and turns user input into CardsAction values for a
 * presenter. onCreate picks CardsPresenter or SyncCardsPresenter from an argument and registers it
 * as a lifecycle observer; when the presenter subscribes, onSubscribeAction dispatches
 * StartManageCard. events() merges view clicks, password fly-up clicks and biometric timeout
 * events into one CardsAction stream. renderFromDataModel and navigate are the CardsView callbacks
 * that turn presenter output into dialogs, switch and image updates, a loading state, or
 * navigation. Parent and child subclasses share this code; wording and the analytics role switch
 * on whether the instance is a ParentManageCardFragment.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.ReminderView
import com.drameza.ui.view.appearEnabledWhen
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.loadImage
import com.drameza.ui.view.showError
import com.drameza.ui.view.thenEnable
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.auth.BiometricAuthenticationCallback
import me.greenlight.app.auth.DeviceAuthentication
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.Authenticate
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.ClickActivateNewCard
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.ClickAddMoney
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.ClickCardStatusToggle
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.ClickOrderNewCustomCard
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.ClickReplaceCard
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.ClickResetDebitPin
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.ClickSetUpDirectDeposit
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.ClickTurnOffCard
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.ClickTurnOnCard
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.FetchDigitalCard
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.Navigated
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.StartManageCard
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction.VerifyPassword
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsState
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsState.ReplaceCardClicked
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsState.SetUpDirectDepositClicked
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsUiModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsView
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsViewModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.presenter.CardsPresenter
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.presenter.SyncCardsPresenter
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.flyup.PasswordAuthenticationFlyUp
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.flyup.PasswordAuthenticationFlyUpClicks
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.model.AuthTimeout
import me.greenlight.app.refresh.util.model.PermissionDataModel
import me.greenlight.app.ui.dialog.GreenlightDialog
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.ui.ext.centerTitleAndBody
import me.greenlight.app.ui.ext.setDialogConfig
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.util.extensions.cardIdTag
import me.greenlight.util.extensions.isNull
import me.greenlight.util.extensions.isTrueThenValueElseNull
import me.greenlight.util.extensions.roleTag
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Subclasses must be created with ARG_CHILD_ID and ARG_USE_SYNC_PRESENTER in their arguments,
 * because requireArguments() throws when the fragment has no arguments at all.
 */
abstract class ManageCardFragment: RefreshFragment(), CardsView {

    /**
     * This one factory builds both the fragment-scoped CardsViewModel and the activity-scoped
     * RefreshViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deviceAuthentication: DeviceAuthentication

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var activeParent: ActiveParent

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Assigned in onCreate, so any dispatch from a click or dialog callback depends on onCreate
     * having run first; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: CardsPresenter

    private val viewModel by lazy {(ViewModelProvider(this, viewModelFactory).get(CardsViewModel::class.java))}
    /**
     * Scoped to the activity rather than this fragment, so its model is the same instance that
     * other fragments in the activity receive from the factory.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModelFactory).get(RefreshViewModel::class.java)
    }

    // Runs when the presenter subscribes: starts the screen and, if deep linked, opens the PIN reset once.
    private val onSubscribeAction: () -> Unit = { presenter.dispatch(
       StartManageCard(childId, analytics.getAnonymousId(requireContext(), Target.SEGMENT))
    )

        if (shouldDeepLinkToResetPin) {
            // This works only because shouldDeepLinkToResetPin is a plain getter that reads the
            // arguments again each time. Once the key is removed, it reads as false on a later
            // subscription, such as after the view is recreated.
            arguments?.remove(ARG_DEEP_LINK_TO_RESET_PIN)
            presenter.dispatch(ClickResetDebitPin(childId))
        }
    }

    /**
     * Read once and cached. If the key is missing, getBoolean returns false, so CardsPresenter is
     * used.
     */
    private val useSyncPresenter: Boolean by lazy { requireArguments().getBoolean(ARG_USE_SYNC_PRESENTER) }

    /**
     * Both are getters, so every read builds a new presenter; onCreate reads exactly one of them,
     * so one presenter exists per onCreate.
     */
    private val cardsPresenter: CardsPresenter get() = CardsPresenter(schedulers, viewModel.model, mainViewModel.model, this,
        onSubscribeAction)
    private val syncCardsPresenter: SyncCardsPresenter get() = SyncCardsPresenter(schedulers, viewModel.model, mainViewModel.model, this,
        onSubscribeAction)

    /**
     * Cached after the first read; if the key is missing, getInt returns 0.
     */
    protected val childId: Int by lazy { requireArguments().getInt(ARG_CHILD_ID) }
    private val shouldDeepLinkToResetPin: Boolean get() = requireArguments().getBoolean(ARG_DEEP_LINK_TO_RESET_PIN)

    /**
     * Created on first use, which must happen while the fragment is attached because
     * requireContext() throws otherwise.
     */
    private val passwordAuthenticationFlyUp: PasswordAuthenticationFlyUp by lazy { PasswordAuthenticationFlyUp(requireContext()) }
    /**
     * One dialog instance is reused: each branch of renderFromDataModel reconfigures it with
     * setDialogConfig before it is shown.
     */
    private val dialog: GreenlightDialog by lazy { GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog() }

    /**
     * Read from the current ui model on each access, so the Authenticate action in events()
     * carries the values current at click time, not at subscription time.
     */
    private val digitalCardImageUrl: String
        get() = viewModel.model.uiModel().let { model: CardsUiModel -> model.digitalCardImageUrl }
    private val isDigitalCardVisible: Boolean
        get() = viewModel.model.uiModel().let { model: CardsUiModel -> model.isDigitalCardInformationVisible }

    /**
     * Exposed for subclasses; like the two getters above, it reads the latest ui model on every
     * access.
     */
    protected val existingFundingRequestId: Int
        get() = viewModel.model.uiModel().let { model -> model.existingFundingRequestId }

    companion object {
        const val TAG = "ManageCardFragment"
        const val ARG_CHILD_ID = "ARG_CHILD_ID"
        const val ARG_USE_SYNC_PRESENTER = "ARG_USE_SYNC_PRESENTER"
        const val ARG_DEEP_LINK_TO_RESET_PIN = "ARG_DEEP_LINK_TO_RESET_PIN"
    }

    /**
     * The presenter must be chosen before addObserver, which reads the lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = if (useSyncPresenter) syncCardsPresenter else cardsPresenter
        lifecycle.addObserver(presenter)
    }

    /**
     * The activate and replace rows are shown or hidden from the feature toggles once, at
     * inflation; a toggle change only takes effect when the view is inflated again.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_manage_card, container, false).apply {
            findViewById<ListSelectionView>(R.id.activate_new_card).visibleWhen(featureToggle.featureEnabled(FeatureToggle.TOGGLE.REACTIVATE_CARD))
            findViewById<ListSelectionView>(R.id.replace_card).visibleWhen(featureToggle.featureEnabled(FeatureToggle.TOGGLE.REISSUE_CARD))
        }
    }

    /**
     * Removes the same presenter instance that onCreate added, before the superclass tears down
     * the lifecycle.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Looks up views through requireView(), so it may only be called while the view exists. Each
     * call builds new click observables bound to the current views.
     */
    override fun events(): Observable<CardsAction> {
        val cardSwitch = requireView().findViewById<SwitchCompat>(R.id.card_state_toggle)
        val switchEvent = cardSwitch.clicks()
                .map { ClickCardStatusToggle(!cardSwitch.isChecked, childId) }
        val viewCardInformation = requireView().findViewById<AppCompatButton>(R.id.view_card_information)
        // The second argument is true while no digital card image URL is held in the ui model, for
        // example before the card has been fetched.
        val viewCardInformationEvent = viewCardInformation.clicks().map { Authenticate(isDigitalCardVisible, digitalCardImageUrl.isEmpty()) }
        val customCardEvent = requireView().findViewById<ListSelectionView>(R.id.order_custom_card)
                .clicks().map { ClickOrderNewCustomCard(childId) }
        val replaceCardClicks = requireView().findViewById<ListSelectionView>(R.id.replace_card).clicks()
            .map { ClickReplaceCard }
        val activateNewCardClicks = requireView().findViewById<ListSelectionView>(R.id.activate_new_card).clicks()
            .map { ClickActivateNewCard }
        val setupDirectDepositClicks = requireView().findViewById<ListSelectionView>(R.id.setup_direct_deposit).clicks()
            .map { ClickSetUpDirectDeposit }
        val resetDebitPinClicks = requireView().findViewById<ListSelectionView>(R.id.reset_debit_pin).clicks()
            .map { ClickResetDebitPin(childId) }
        // Fly-up clicks other than the two known kinds become Noop, so the stream stays typed as
        // CardsAction.
        val passwordAuthenticationFlyClicks = passwordAuthenticationFlyUp.clicks
            .map {
                when (it) {
                    is PasswordAuthenticationFlyUpClicks.VerifyPassword -> VerifyPassword(it.input)
                    is PasswordAuthenticationFlyUpClicks.ForgotPassword -> CardsAction.ForgotPassword
                    else -> CardsAction.Noop
                }
            }
        // Only timeouts registered under the same key used in the biometric branch of
        // renderFromDataModel pass. Any such timeout becomes HideDigitalCard, so the revealed card
        // is hidden when the authentication window ends.
        val onAuthTimeoutAction = deviceAuthentication.authenticationTimeoutCompletionEvents()
            .filter { it.registryKey == "DIGITAL_CARD_AUTH" }
            .map {CardsAction.HideDigitalCard}
        val fundingReminderAction = requireView().findViewById<ReminderView>(R.id.funding_reminder).button.clicks()
            .map { ClickAddMoney }
        // Ten sources are merged; emissions interleave in arrival order, and an error from any
        // source ends the merged stream.
        return Observable.merge(listOf(
            switchEvent, viewCardInformationEvent,
            customCardEvent, replaceCardClicks, activateNewCardClicks, setupDirectDepositClicks,
            resetDebitPinClicks, passwordAuthenticationFlyClicks, onAuthTimeoutAction, fundingReminderAction
        ))
    }

    /**
     * Each CardsDataModel subtype maps to one UI effect. Subtypes not listed fall into the empty
     * else and change nothing.
     */
    override fun renderFromDataModel(dataModel: CardsDataModel) {
        when (dataModel) {
            is CardsDataModel.UpdateCardActionDataModel -> {
                // Only 1 means "turn on"; any other value is treated as "turn off". For example,
                // with first == 1 the buttons read keep-off and turn-on.
                val turnCardOn = dataModel.updateAction.first == 1
                // The left button rejects the change by putting the switch back in the opposite of
                // the requested state: when turnCardOn is true, it calls updateToggleState(false).
                // The right button sends the matching turn-on or turn-off action.
                refreshActivity.showDialog(
                    dialog.setDialogConfig(
                        body = dataModel.updateAction.second,
                        leftActionText = getString(if (turnCardOn) R.string.keep_off_dialog else R.string.keep_on_dialog),
                        rightActionText = getString(if (turnCardOn) R.string.turn_on_dialog else R.string.turn_off_dialog),
                        onLeftActionClicked = { updateToggleState(!turnCardOn) },
                        onRightActionClicked = { presenter.dispatch(
                            if (turnCardOn) ClickTurnOnCard(childId) else ClickTurnOffCard(childId)
                        ) }
                    )
                )
            }
            is CardsDataModel.MessagePromptDataModel -> {
                // The toggle is read when the prompt is rendered, not when its button is pressed.
                val isReissueCardEnabled = featureToggle.featureEnabled(FeatureToggle.TOGGLE.REISSUE_CARD)
                refreshActivity.showDialog(
                    dialog.setDialogConfig(dialogConfig = dataModel.messageConfig) {
                        if (isReissueCardEnabled) {
                            presenter.dispatch(ClickReplaceCard)
                        } else {
                            // Without card reissue enabled, the button starts a phone call
                            // instead. It needs CALL_PHONE: if granted, it starts the call and
                            // logs SUPPORT_CALLED; if denied, it shows a short error toast.
                            refreshActivity.checkAndRequestPermission(
                                PermissionDataModel(
                                    requestCode = 5000,
                                    permission = Manifest.permission.CALL_PHONE,
                                    grantedAction = {
                                        startActivity(
                                            Intent(Intent.ACTION_CALL).apply {
                                                // The number is substituted into the
                                                // customer_service_tel format string, and the result
                                                // is parsed as the call Uri.
                                                data = Uri.parse(
                                                    getString(
                                                        R.string.customer_service_tel,
                                                        "+15555550123"
                                                    )
                                                )
                                            }
                                        )
                                        analytics.logEvent(
                                            requireContext(),
                                            SegmentReporter.SegmentEvent.SUPPORT_CALLED.event,
                                            targets = listOf(Target.SEGMENT)
                                        )
                                    },
                                    deniedAction = {
                                        refreshActivity.showToast(
                                            ToastMessage.shortError(
                                                getString(R.string.permission_needed_dialer)
                                            )
                                        )
                                    }
                                )
                            )
                        }
                    }.centerTitleAndBody()
                )
            }
            is CardsDataModel.AuthenticationDataModel -> {
                // With biometrics, a successful prompt dispatches FetchDigitalCard; no password
                // fly-up is shown on this path.
                if (dataModel.useBiometric) {
                    val biometricAuth = BiometricAuthenticationCallback(
                        onAuthenticationSucceeded = {
                            presenter.dispatch(FetchDigitalCard)
                        }
                    )

                    // emitTimeoutCompletionEvents = true is what feeds the timeout stream in
                    // events(). The key here must stay equal to the filter there, or the card is
                    // never auto-hidden after the five-minute window.
                    deviceAuthentication.promptBiometricAuthenticationWithTimeout(
                        this, biometricAuth, AuthTimeout("DIGITAL_CARD_AUTH", 5L, TimeUnit.MINUTES, emitTimeoutCompletionEvents = true)
                    )
                } else {
                    // Password flow: while verifying, "forgot password" dismisses the fly-up, a
                    // pass fetches the card and then dismisses, and a failure shows an error on
                    // the input. When not yet verifying, the fly-up is presented and the modal
                    // view is logged.
                    if (dataModel.verifyingPassword) {
                        if (dataModel.selectedForgetPassword) {
                            passwordAuthenticationFlyUp.dismiss()
                        } else if (dataModel.passwordVerificationPassed) {
                            presenter.dispatch(FetchDigitalCard)
                            passwordAuthenticationFlyUp.dismiss()
                        } else {
                            passwordAuthenticationFlyUp.view
                                .findViewById<TextInputLayout>(R.id.password_input_layout)
                                .showError(getString(R.string.app_auth_password_incorrect))
                        }
                    } else {
                        passwordAuthenticationFlyUp.present()
                        analytics.logEvent(
                            requireContext(),
                            SegmentReporter.SegmentEvent.ICP_PASSWORD_MODAL_VIEWED.event,
                            mapOf(requireContext().cardIdTag() to activeChild.cardId)
                        )
                    }
                }
            }
            is CardsDataModel.DigitalCardDataModel -> {
                // The label toggles between "hide details" and "view card information" to match
                // whether the card is currently revealed.
                requireView()
                    .findViewById<AppCompatTextView>(R.id.view_card_information_text)
                    .text = getString(
                        if (dataModel.showDigitalCard)
                            R.string.hide_details else R.string.view_card_information
                    )

                if (dataModel.showDigitalCard) {
                    // The image is loaded only while the ImageView has no drawable, so revealing
                    // the card again does not reload it. ic_gl_card_no_info is passed as the image
                    // resource for this load.
                    if (requireView().findViewById<ImageView>(R.id.detailed_card_image).drawable.isNull()) {
                        requireView().findViewById<ImageView>(R.id.detailed_card_image).loadImage(
                                dataModel.digitalCardImageUrl, R.drawable.ic_gl_card_no_info)
                    }
                }

                // The detailed and blank images are driven by the same flag with opposite signs,
                // so exactly one of them is hidden for each value of showDigitalCard.
                requireView().findViewById<ImageView>(R.id.detailed_card_image).invisibleWhen(
                        !dataModel.showDigitalCard
                    )
                // The visible image is dimmed or undimmed to match the switch, as read now, so a
                // card that is off also looks off.
                if (dataModel.showDigitalCard) {
                    requireView().findViewById<ImageView>(R.id.detailed_card_image)
                        .appearEnabledWhen(requireView().findViewById<SwitchCompat>(R.id.card_state_toggle).isChecked)
                }


                requireView().findViewById<ImageView>(R.id.blank_card_image).invisibleWhen(
                        dataModel.showDigitalCard
                    )
                if (!dataModel.showDigitalCard) {
                    requireView().findViewById<ImageView>(R.id.blank_card_image)
                        .appearEnabledWhen(requireView().findViewById<SwitchCompat>(R.id.card_state_toggle).isChecked)
                }

                // Ends the loading state that CardsDataModel.Loading started, re-enabling the
                // controls and hiding the spinner.
                enableViewsWhen(true)
            }
            is CardsDataModel.ErrorDataModel -> {
                refreshActivity.showDialog(
                    dialog.setDialogConfig(
                        body = dataModel.message,
                        rightActionText = getString(R.string.ok),
                        onRightActionClicked = dataModel.isActivateCardError.isTrueThenValueElseNull {
                            presenter.dispatch(ClickActivateNewCard)
                        }
                    ).centerTitleAndBody()
                )

                // A failed status update flips the switch back to the opposite of what it shows,
                // and updates the labels and images with it. For example, if the switch reads on,
                // everything is set to off.
                if (dataModel.isUpdateCardStatusError) {
                    updateToggleState(!requireView().findViewById<SwitchCompat>(R.id.card_state_toggle).isChecked)
                }

                enableViewsWhen(true)
            }
            is CardsDataModel.Loading -> enableViewsWhen(false)
            is CardsDataModel.ToastDataModel -> refreshActivity.showToast(dataModel.toast)
            is CardsDataModel.BiometricsEnrollment -> refreshActivity.showDialog(
                dialog.setDialogConfig(
                    dataModel.dialogConfig,
                    onLeftActionClicked = {
                        presenter.dispatch(CardsAction.ShowPasswordAuthentication)
                        logAuthenticationSelectedEvent(isBiometric = false)
                    },
                    onRightActionClicked = {
                        refreshActivity.promptBiometricEnrollment()
                        logAuthenticationSelectedEvent(isBiometric = true)
                    }
                ).centerTitleAndBody().apply {
                    // The notice is marked as seen whenever the dialog is dismissed, whichever
                    // button was used or none at all.
                    setOnDismissListener {
                        settings.setHasSeenBiometricEnableNotice(true)
                    }
                }
            )
            else -> {}
        }
    }

    /**
     * Keeps the switch, both card images, the title and the description consistent with a single
     * on/off value; the description text and color depend on that value.
     */
    protected fun updateToggleState(cardIsOn: Boolean) {
        requireView().findViewById<ImageView>(R.id.blank_card_image).appearEnabledWhen(cardIsOn)
        requireView().findViewById<ImageView>(R.id.detailed_card_image).appearEnabledWhen(cardIsOn)
        requireView().findViewById<SwitchCompat>(R.id.card_state_toggle).isChecked = cardIsOn
        requireView().findViewById<AppCompatTextView>(R.id.card_state_title).text = getString(
            R.string.card_is_state,
            getString(if (cardIsOn) R.string.card_state_on else R.string.card_state_off)
        )

        requireView().findViewById<AppCompatTextView>(R.id.card_state_description).text = getString(
            if (cardIsOn) {
                // Parent screens get the parent wording; every other subclass gets the child
                // wording.
                if (this is ParentManageCardFragment) R.string.card_on_description
                else R.string.card_on_description_child
            }
            else {
                if (this is ParentManageCardFragment) R.string.card_off_description
                else R.string.card_off_description_child
            }
        )

        requireView().apply {
            // The description turns red when the card is off and black when it is on.
            findViewById<AppCompatTextView>(R.id.card_state_description)
                .setTextColor(ContextCompat.getColor(requireContext(), if (cardIsOn) R.color.refresh_black_color else R.color.notification_red))
        }
    }

    /**
     * The spinner is shown exactly when the controls are disabled; passing false both disables all
     * seven controls and shows it.
     */
    protected fun enableViewsWhen(condition: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.loading_spinner).visibleWhen(!condition)
        requireView().apply {
            condition.thenEnable(
                *arrayOf(
                    findViewById<AppCompatButton>(R.id.view_card_information),
                    findViewById<SwitchCompat>(R.id.card_state_toggle),
                    findViewById<ListSelectionView>(R.id.order_custom_card),
                    findViewById<ListSelectionView>(R.id.replace_card),
                    findViewById<ListSelectionView>(R.id.activate_new_card),
                    findViewById<ListSelectionView>(R.id.setup_direct_deposit),
                    findViewById<ListSelectionView>(R.id.reset_debit_pin)
                )
            )
        }
    }

    /**
     * Logs which authentication method was chosen with three properties: card id, method
     * (biometric or password), and role (parent or child, taken from the runtime type).
     */
    private fun logAuthenticationSelectedEvent(isBiometric: Boolean) {
        analytics.logEvent(
            requireContext(),
            SegmentReporter.SegmentEvent.ICP_AUTHENTICATION_SELECTED.event,
            mapOf(
                requireContext().cardIdTag() to activeChild.cardId,
                getString(R.string.analytics_property_key_authentication) to getString(
                    if (isBiometric) R.string.analytics_property_value_biometric else R.string.analytics_property_value_password
                ),
                requireContext().roleTag() to getString(
                    if (this is ParentManageCardFragment) R.string.analytics_property_value_parent else R.string.analytics_property_value_child
                )
            )
        )
    }

    /**
     * Only the direct deposit and replace card states navigate; any other state is ignored.
     */
    override fun navigate(state: CardsState) {
        if (state is SetUpDirectDepositClicked) {
            // Navigated is dispatched before leaving the screen, in both branches.
            presenter.dispatch(Navigated)
            analytics.logEvent(context, AnalyticEvent.VIEW_DIRECT_DEPOSIT.value())
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.direct_deposit_url))))
        } else if (state is ReplaceCardClicked) {
            presenter.dispatch(Navigated)
            // The replace card screen opens in R.id.container, tagged with this fragment's TAG.
            refreshActivity.openFragment(
                tag = TAG,
                container = R.id.container,
                f = { ReplaceCardFragment.newInstance() }
            )
        }
    }
}
