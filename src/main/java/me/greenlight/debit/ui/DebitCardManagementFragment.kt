/*
 * Hosts the debit card screens in Compose inside a Hilt fragment and steers them from deep links
 * and from mobile wallet provisioning results. Incoming links reach route, which either sends a
 * contact-us action to the view model or hands the link to the inner handler. On the first link
 * the handler picks a DebitFeatureFlow; on later links it navigates inside the host already shown.
 * featureFlow is Compose state, so setting it recomposes Ui, which then builds a
 * DestinationsNavHost from that flow's graph. Ui must compose before route is called, because Ui
 * is where deepLinkHandler is assigned. Tokenize activity results become
 * CardProvisionedForMobileWallet events for the view model.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class, com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
package me.greenlight.debit.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.google.accompanist.navigation.animation.AnimatedComposeNavigator
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.greenlight.common.utils.GLLog
import me.greenlight.debit.DebitModuleConfig
import me.greenlight.debit.LocalDeepLinkRouter
import me.greenlight.debit.navigation.DebitFeatureFlow
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.Event.CardProvisionedForMobileWallet
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.UserActionEvent
import me.greenlight.debit.ui.destinations.CardActivationScreenDestination
import me.greenlight.debit.ui.destinations.OrderCardScreenDestination
import me.greenlight.debit.ui.destinations.ReplaceCardScreenDestination
import me.greenlight.debit.ui.destinations.ResetPinScreenDestination
import me.greenlight.deeplinks.DeepLinkHandler
import me.greenlight.deeplinks.handlers.DebitDeepLinkHandler
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.identity.IdentityProvider

/**
 * Hilt fills the three injected lateinit fields, so they can be read from lifecycle and
 * composition code but not from a constructor or field initializer.
 */
@AndroidEntryPoint
class DebitCardManagementFragment : Hilt_DebitCardManagementFragment(), DeepLinkRouter {

    companion object {
        const val TAG = "DebitCardManagement"
    }

    /**
     * Set on every composition of Ui to a handler bound to that composition's NavController; route
     * reads it and throws if Ui has not composed yet.
     */
    private lateinit var deepLinkHandler: DeepLinkHandler
    @Inject
    lateinit var config: DebitModuleConfig

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var identityProvider: IdentityProvider

    /**
     * The view model is scoped to this fragment, so the provisioning events and user actions below
     * go to the same instance the Settings flow receives.
     */
    private val viewModel by viewModels<CardManagementViewModel>()

    /**
     * Null means no flow has been chosen and Ui shows nothing inside its providers; the first
     * assignment makes Ui compose a nav host, and each later assignment recomposes it.
     */
    private val featureFlow = mutableStateOf<DebitFeatureFlow?>(null)

    /**
     * These getters ask the provisioning manager on every read, so the request and result codes
     * matched in onActivityResult are whatever it reports at that moment.
     */
    private val tapAndPayNoActiveWallet: Int
        get() = config.mobileWalletProvisioningManager().resultTapAndPayNoActiveWallet

    private val tapAndPayUnavailable: Int
        get() = config.mobileWalletProvisioningManager().resultTapAndPayUnavailable

    private val tapAndPayAttestationError: Int
        get() = config.mobileWalletProvisioningManager().resultTapAndPayAttestationError

    private val argExtraIssuerTokenId: String
        get() = config.mobileWalletProvisioningManager().argExtraIssuerTokenId

    private val requestCodeTokenize: Int
        get() = config.mobileWalletProvisioningManager().requestCodeTokenize

    private val requestCodePushTokenize: Int
        get() = config.mobileWalletProvisioningManager().requestCodePushTokenize

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the two tokenize request codes are handled here; any other code skips straight to
        // the super call.
        when (requestCode) {
            requestCodeTokenize, requestCodePushTokenize -> {
                // Branches are tried in order, so a wallet result code equal to Activity.RESULT_OK
                // (-1) or RESULT_CANCELED (0) would be taken by those earlier branches.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The token reference id is read from the result extras; it is null if
                        // data is null or the extra is absent, while the event still reports
                        // success.
                        viewModel.handleCardEvent(
                            CardProvisionedForMobileWallet(
                                recentTokenReferenceId = data?.getStringExtra(argExtraIssuerTokenId),
                                wasProvisionSuccessful = true
                            )
                        )
                    }

                    // The cancel branch, the three wallet error branches and the unknown-code
                    // branch send the same failure event with no token id; only the log message
                    // differs.
                    Activity.RESULT_CANCELED -> {
                        GLLog.w(TAG, "User Cancelled Provision process")
                        viewModel.handleCardEvent(
                            CardProvisionedForMobileWallet(
                                recentTokenReferenceId = null,
                                wasProvisionSuccessful = false
                            )
                        )
                    }

                    tapAndPayNoActiveWallet -> {
                        GLLog.w(TAG, "TAP_AND_PAY_NO_ACTIVE_WALLET")
                        viewModel.handleCardEvent(
                            CardProvisionedForMobileWallet(
                                recentTokenReferenceId = null,
                                wasProvisionSuccessful = false
                            )
                        )
                    }

                    tapAndPayUnavailable -> {
                        GLLog.w(TAG, "TAP_AND_PAY_UNAVAILABLE")
                        viewModel.handleCardEvent(
                            CardProvisionedForMobileWallet(
                                recentTokenReferenceId = null,
                                wasProvisionSuccessful = false
                            )
                        )
                    }

                    tapAndPayAttestationError -> {
                        GLLog.w(TAG, "TAP_AND_PAY_ATTESTATION_ERROR")
                        viewModel.handleCardEvent(
                            CardProvisionedForMobileWallet(
                                recentTokenReferenceId = null,
                                wasProvisionSuccessful = false
                            )
                        )
                    }

                    else -> {
                        GLLog.w(TAG, "Unknown error code on card provisioning: $resultCode")
                        viewModel.handleCardEvent(
                            CardProvisionedForMobileWallet(
                                recentTokenReferenceId = null,
                                wasProvisionSuccessful = false
                            )
                        )
                    }
                }
            }
        }
        // super runs after the provisioning branch too, so base handling still sees every result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Composable
    override fun Ui() {
        // The router comes from the fragment's surroundings and is exposed to the debit
        // composables through LocalDeepLinkRouter.
        val externalDeepLinkRouter = this.findExternalDeepLinkRouter()
        WithFoundation(toaster) {
            CompositionLocalProvider(LocalDeepLinkRouter provides externalDeepLinkRouter) {
                val animatedNavHostEngine = rememberAnimatedNavHostEngine()
                val navController = rememberNavController(AnimatedComposeNavigator())
                // Reassigned on each recomposition, so navigate calls from route always target the
                // controller currently in use.
                deepLinkHandler = DebitDeepLinkHandlerImpl(navController)
                featureFlow.value?.let { flow ->
                    try {
                        // When a new flow arrives, the old back stack is cleared first. On the
                        // first composition the controller has no graph yet, reading graph throws
                        // IllegalStateException, and the exception is only logged at debug level.
                        navController.clearBackStack(navController.graph.startDestinationRoute!!)
                    } catch (ex: IllegalStateException) {
                        GLLog.d(TAG, ex.message ?: "graph not set")
                    } finally {
                        // Placed in finally so the host for the current flow is composed whether
                        // or not the back stack was cleared.
                        DestinationsNavHost(
                            navGraph = flow.navGraph,
                            dependenciesContainerBuilder = flow.dependenciesContainerBuilder,
                            navController = navController,
                            engine = animatedNavHostEngine
                        )
                    }
                }
            }
        }
    }

    /**
     * Debit contact links are handled by the view model; every other link goes to the deep link
     * handler as a string.
     */
    override fun route(deepLink: Uri) {
        if (isDebitContact(deepLink)) {
            // A missing query parameter becomes an empty string, so ContactUsClicked always gets
            // four non-null values.
            val title = deepLink.getQueryParameter("title") ?: ""
            val subtitle = deepLink.getQueryParameter("subtitle") ?: ""
            val cta = deepLink.getQueryParameter("cta") ?: ""
            val ctaDestination = deepLink.getQueryParameter("ctaDestination") ?: ""
            viewModel.handleUserAction(
                UserActionEvent.ContactUsClicked(
                    title,
                    subtitle,
                    cta,
                    ctaDestination
                )
            )
        } else {
            if (deepLinkHandler.canHandleDeepLink(deepLink.toString())) {
                deepLinkHandler.handleDeepLink(deepLink.toString())
            } else {
                // An unhandled link is only logged; nothing navigates and no flow is set.
                GLLog.e(TAG, "unknown deep link received: $deepLink")
            }
        }
    }

    private fun isDebitContact(uri: Uri): Boolean {
        return ("greenlightme" == uri.scheme
                && "debit" == uri.authority
                && "contact" == uri.lastPathSegment)
    }

    /**
     * Inner, so it can read and write featureFlow and reach viewModel and config from the
     * enclosing fragment.
     */
    inner class DebitDeepLinkHandlerImpl(private val navController: NavController) :
        DebitDeepLinkHandler() {

        /**
         * If no flow exists yet, activation becomes the flow; otherwise the activation screen is
         * pushed onto the current host.
         */
        override fun handleCardActivationDeepLink(cardId: String) {
            if (featureFlow.value == null) {
                featureFlow.value = DebitFeatureFlow.Activation(cardId = cardId)
            } else {
                navController.navigate(
                    route = CardActivationScreenDestination(cardId, null).route
                )
            }
        }

        override fun handleCardOrderDeepLink(
            childId: String,
            orderReason: String,
            cardId: String?,
            newCardType: String?
        ) {
            // We check again the feature flow here to see if we have it set and if not set it,
            // otherwise navigate to the card order page with those params.
            if (featureFlow.value == null) {
                featureFlow.value = DebitFeatureFlow.CardOrder(
                    childId = childId,
                    orderReason = orderReason,
                    cardId = cardId,
                    newCardType = newCardType
                )
            } else {
                // Goes on top of the current back stack; the back stack is cleared only when
                // featureFlow itself changes.
                navController.navigate(
                    route = OrderCardScreenDestination(
                        childId = childId,
                        null,
                        orderReason = orderReason,
                        cardId = cardId,
                        newCardType = newCardType
                    ).route
                )
            }
        }

        override fun handleCardPinResetDeepLink(
            cardId: String,
            activationResult: String?,
            pinSetMode: String?,
            fromActivation: Boolean?
        ) {
            // If we don't have the flow set, we get it ready and pass it the necessary deep link
            // data for it to navigate locally instead.
            // Reset plays default if the param is null as that is the default value.
            if (featureFlow.value == null) {
                // A fresh flow gets only the card id and the mode; activationResult is passed only
                // in the navigate branch below.
                featureFlow.value =
                    DebitFeatureFlow.ResetPin(cardId, pinSetMode = pinSetMode ?: "reset")
            } else {
                // Here pinSetMode is passed as given, possibly null, without the "reset" fallback
                // that the flow branch applies.
                navController.navigate(
                    route = ResetPinScreenDestination(
                        cardId = cardId,
                        activationResult = activationResult,
                        null,
                        pinSetMode = pinSetMode
                    ).route
                )
            }
        }

        override fun handleCardReplaceDeepLink(cardId: String) {
            // We check again the feature flow here to see if we have it set and if not set it,
            // otherwise navigate to the replace card page with those params.
            if (featureFlow.value == null) {
                featureFlow.value = DebitFeatureFlow.ReplaceCard(cardId = cardId)
            } else {
                navController.navigate(
                    route = ReplaceCardScreenDestination(
                        cardId,
                        null
                    ).route
                )
            }
        }

        /**
         * Unlike the other handlers, this always replaces the flow, even when one is already set.
         * The new value makes Ui recompose, clear the back stack and show the Settings graph.
         * childId.toInt() throws NumberFormatException for a non-numeric id such as "abc".
         */
        override fun handleCardSettingsDeepLink(childId: String) {
            featureFlow.value =
                DebitFeatureFlow.Settings(childId.toInt(), viewModel, config.mobileWalletProvisioningManager())
        }
    }
}
