package me.greenlight.domain.dashboard.parent

import android.net.Uri
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.dashboard.actions.WalletMoreOptions
import me.greenlight.debit.v1.activate.flyup.ActivateCardFlyUpDataModel
import me.greenlight.debit.v1.cardIdTag
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.DashboardDataModel
import me.greenlight.domain.dashboard.DashboardPresenter
import me.greenlight.domain.dashboard.DashboardUiModel
import me.greenlight.domain.dashboard.DashboardView
import me.greenlight.domain.dashboard.tryNavigate
import me.greenlight.domain.dashboard.flyup.ErrorFlyUpDataModel
import me.greenlight.domain.dashboard.flyup.GreenlightPayFlyUpDataModel
import me.greenlight.domain.dashboard.flyup.InstantCardFlyUpDataModel
import me.greenlight.movemoney.v2.withdraw.WithdrawFragment
import me.greenlight.movemoney.v2.withdraw.analytics.WithdrawAnalytics
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.ui.ActionSheet
import androidx.localbroadcastmanager.content.LocalBroadcastManager

@AndroidEntryPoint
class ParentDashboardFragment : BaseDashboardRefreshFragment(strung.R.layout.fragment_dashboard), DashboardView,
    PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Must be assigned before the instant card branch runs, or reading cardId throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activeChild: ActiveChild

    @Inject lateinit var analytics: Analytics

    private lateinit var presenter: DashboardPresenter

    @Inject lateinit var toaster: Toaster

    private val pushNotificationReceiver = PushNotificationReceiver()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The action sheet result arrives through this fragment's child manager under this key.
        childFragmentManager.setFragmentResultListener(
            "glui-action-sheet:result", viewLifecycleOwner
        ) { _, bundle ->
            val item = bundle.getSerializable(
                "glui-action-sheet:result-arg-selected-item"
            ) as ActionSheet.Item

            // A missing item, or a tag that is not a WalletMoreOptions.Target, throws here instead
            // of being ignored.
            when (item.tag as WalletMoreOptions.Target) {
                WalletMoreOptions.Target.Withdrawal -> {
                    val uri = Uri.parse("greenlightme://withdraw?exit_route=home")
                    tryNavigate(uri) {}
                }
                WalletMoreOptions.Target.AddMoney -> {
                    val uri = Uri.parse("greenlightme://parent-wallet?exit_route=home")
                    tryNavigate(uri) {}
                }
                WalletMoreOptions.Target.TransactionHistory -> {
                    val uri = Uri.parse("greenlightme://overdraft")
                    tryNavigate(uri) {}
                }
            }
        }

        // This listener is on the activity's fragment manager, so it receives results set there;
        // viewLifecycleOwner removes it when this view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "movemoney:withdrawal:request-key", viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getSerializable("movemoney:withdrawal:flow-result") as WithdrawFragment.Result
            if (result is WithdrawFragment.Result.Completed) {
                WithdrawAnalytics.impressToastSuccess(analytics, result.status)
                toaster.showToast(
                    requireActivity(), ToastMessage.info(result.message)
                )
            }
        }

        // The bundle holds a boolean stored under the request key itself; false or absent does
        // nothing.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "CHECK_APP_LAUNCH_QUEUE", viewLifecycleOwner
        ) { key, bundle ->
            if (bundle.getBoolean(key)) {
                presenter.dispatch(DashboardAction.CheckAppLaunchNoticesQueue)
            }
        }

        // Same convention as above: the flag is read under the request key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "PROMPT_APP_REVIEW", viewLifecycleOwner
        ) { key, bundle ->
            if (bundle.getBoolean(key)) {
                appReviewProvider.promptAppReview(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // With no attached activity the receiver is neither registered nor given its listener;
        // registration is paired with the unregister in onStop.
        activity?.let {
            LocalBroadcastManager.getInstance(it as android.content.Context)
                .registerReceiver(
                    pushNotificationReceiver, GLFirebaseMessagingService.getNotificationIntentFilter()
                )
            pushNotificationReceiver.setOnNotificationReceivedListener(this)
        }

        analytics.logEvent("view-greenlights")

        if (settings.dashboardErrorMessage.isNotNullOrEmpty()) {
            val dashboardErrorMessage = settings.dashboardErrorMessage
            // The stored message is cleared before the toast is shown, so a later onStart does not
            // show the same error again.
            settings.setErrorMessageOnDashboard("")

            toaster.showToast(
                requireActivity(),
                ToastMessage(
                    text = dashboardErrorMessage,
                    duration = ToastMessage.Duration.SHORT,
                    level = ToastMessage.Level.ERROR
                )
            )
        }

        if (!settings.hasValidFundingSourceFAO()) {
            // The flag is set before presenting, so this fly-up appears once for each time the
            // flag is found false rather than on every onStart.
            settings.setHasValidFundingSourceFAO(true)
            addFundingSourceFlyUp.present()
        }

        presenter.dispatch(DashboardAction.CheckVendorsStatus)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(pushNotificationReceiver)
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy so it gets no further lifecycle
        // callbacks from this fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Each fly-up's clicks become one DashboardAction; the merged stream interleaves them in the
     * order they occur.
     */
    override fun events(): Observable<DashboardAction> = Observable.merge(
        listOf(
            instantCardFlyUp.clicks.map { DashboardAction.CheckCardManagementHubNavigation },
            addFundingSourceFlyUp.clicks.map { DashboardAction.AddFundingSourceFlyUpClicks.ClickLinkAccountButton },
            activateCardFlyUp.clicks.map { DashboardAction.ActivateCardFlyUpClick(it) },
            errorFlyUp.clicks.map { DashboardAction.ClickContactSupport },
            parentReferralPayoutCompletedFlyUp.clicks.map { DashboardAction.ClickReferFriends },
            authorizedUserFlyUp.clicks.map { DashboardAction.NavigateToCreditHome }
        )
    )

    override fun renderFromDataModel(model: DashboardDataModel) {
        if (model is DashboardDataModel.AppLaunchNoticesModel) {
            // Only the first matching branch runs, so one AppLaunchNoticesModel shows at most one
            // fly-up; the branch order is the priority order.
            when {
                model.hasNoExistingOrUnverifiedFundingAccounts -> {
                    addFundingSourceFlyUp.present()
                }
                model.childrenWithDigitalCardsAvailable.isNotEmpty() -> {
                    instantCardFlyUp.setDataModel(
                        InstantCardFlyUpDataModel(model.childrenWithDigitalCardsAvailable)
                    ).present()
                    // Marked as seen only after the fly-up is presented.
                    settings.hasSeenInstantCardNotice = true
                    analytics.logEvent(
                        SegmentEvent.INSTANT_CARD_INTRO_MODAL_VIEWED.event,
                        mapOf(
                            requireContext().cardIdTag() to activeChild.cardId
                        )
                    )
                }
                model.hasSeenGreenlightPayNotice.not() -> {
                    greenlightPayFlyUp.setDataModel(
                        GreenlightPayFlyUpDataModel(displayGreenlightPay = true)
                    ).present()
                    settings.hasSeenGreenlightPayNotice = true
                }
                model.shouldShowErrorFlyUp -> {
                    errorFlyUp.setDataModel(
                        ErrorFlyUpDataModel(shouldShowMaintenance = featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.maintenanceMode))
                    )
                    errorFlyUp.present()
                }
                model.unactivatedCards.isNotEmpty() -> {
                    activateCardFlyUp.setDataModel(
                        ActivateCardFlyUpDataModel(
                            unactivatedCards = model.unactivatedCards,
                            isNagModalActionEnabled = featureToggleProvider.isFeatureToggleEnabled(
                                DebitFeatureToggles.activateCardUserActionDismissal
                            )
                        )
                    ).present()
                }
            }
        } else if (model is DashboardDataModel.PaymentModuleDataModel.PaymentLoadingDataModel) {
            // Any current toast is dismissed first so the indefinite loading toast replaces it
            // instead of stacking behind it.
            toaster.dismissToast()

            toaster.showToast(
                requireActivity(), ToastMessage(
                    text = model.message,
                    duration = ToastMessage.Duration.INDEFINITE,
                    level = ToastMessage.Level.LOADING
                )
            )
        } else if (model is DashboardDataModel.PaymentModuleDataModel.PaymentFailedRequestDataModel) {
            // The indefinite loading toast is removed first; otherwise it would stay on screen
            // above the error.
            toaster.dismissIndefiniteToast()

            toaster.showToast(
                requireActivity(),
                ToastMessage(
                    text = model.message, level = ToastMessage.Level.ERROR
                )
            )
        } else if (model is DashboardDataModel.PaymentModuleDataModel.PaymentSuccessRequestDataModel) {
            // A success toast is shown once per paymentId; recording it in viewedPayments makes a
            // repeated success model for the same payment do nothing.
            if (isPaymentViewed(model.paymentId).not()) {
                updateDataModel(model.paymentId)
                toaster.showToast(
                    requireActivity(), ToastMessage(model.message)
                )
                (viewModel.uiModel() as DashboardUiModel).viewedPayments.add(model.paymentId)
            }
        } else if (model is DashboardDataModel.PaymentModuleDataModel.PaymentDuplicatedRequestDataModel) {
            // Duplicated requests update the data model and show an error every time, with no
            // viewed-payment check.
            updateDataModel(model.paymentId)

            toaster.showToast(
                requireActivity(),
                ToastMessage(
                    text = model.message,
                    level = ToastMessage.Level.ERROR
                )
            )
        } else if (model is DashboardDataModel.ParentReferralPayoutModel) {
            if (!appLaunchFlyUpViewed) {
                parentReferralPayoutCompletedFlyUp.present()
                // The fly-up is reported complete right after presenting it; when
                // appLaunchFlyUpViewed is true neither happens.
                presenter.dispatch(DashboardAction.CompleteFlyUp(model.userActionResourceId))
            }
        } else if (model is DashboardDataModel.AuthorizedUserOnBoardingModel) {
            if (!authUserFlyUpViewed) {
                authorizedUserFlyUp.setDataModel(model.authorizedUserFlyUpModel).present()
                presenter.dispatch(
                    DashboardAction.CompleteAuthUserFlyUp(
                        model.userActionResourceId
                    )
                )
            }
        }
    }

    companion object
}
