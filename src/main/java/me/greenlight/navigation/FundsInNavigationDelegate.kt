/*
 * Handles navigation events whose identifiers start with "fundsin", checking each event's bundle
 * before acting. Depending on the event, it opens a fragment in the caller's container, starts an
 * external activity from the injected activity context, hands off to the funding-sources migration
 * handler, or shows an error toast. Contact support degrades in steps: phone dialer, then the help
 * page in an embedded web view or a browser, then the Zendesk help center. The web-view feature
 * toggle is read on each call, so the embedded-or-external choice follows its current state.
 */
package me.greenlight.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.getActivity
import me.greenlight.common.utils.GLLog
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler.FundingSourcesNavigationType
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.util.ZendeskHelper
import me.greenlight.settings.parent.funding.sources.edit.EditPlaidRefreshAccountFragment
import me.greenlight.threeds.ThreeDSVerificationFragment

class FundsInNavigationDelegate @Inject constructor(
    private val toaster: Toaster,
    @ActivityContext private val context: Context,
    private val featureToggleProvider: FeatureToggleProvider,
    private val identityProvider: IdentityProvider,
    private val fundingSourcesMigrationHandler: FundingSourcesMigrationHandler,
) : BasicNavigationDelegate() {
    companion object {
        /**
         * Used as the log tag and also passed to the migration handler as a caller label.
         */
        private const val TAG = "FundsInNavigationDelegate"
        /**
         * Sentinel default for reading the account id, so an absent key fails the Plaid check.
         */
        private const val INVALID_ACCOUNT_ID = -1
    }
    /**
     * The prefix has no separator, so any identifier beginning with "fundsin" is claimed,
     * including ones the when below ignores.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean = eventIdentifier.startsWith("fundsin")

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        when (eventIdentifier) {
            "fundsin:contact_support" -> {
                // Devices that cannot place calls fall back to the help center
                val hasPhoneSupport = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                // Without telephony, the dialer is skipped and help opens directly.
                if (!hasPhoneSupport) {
                    openHelp(fragmentManager, containerId)
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            // ACTION_DIAL only fills in the support number from resources; the
                            // user still has to place the call.
                            data = Uri.parse("tel:${context.getString(R.string.support_phone_number)}")
                        }
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can handle ACTION_DIAL, so the failure is logged and help opens
                        // instead, as on devices without telephony.
                        GLLog.e(TAG, "Cannot open phone dialer: ${e.message}")
                        openHelp(fragmentManager, containerId)
                    }
                }
            }
            "fundsin:open-web-url" -> {
                val weburl = eventArgs.getString("fundsin:web-url")
                // A null or blank URL shows an error toast, but only when getActivity() resolves
                // an activity from the context; otherwise the event ends silently.
                if (weburl.isNullOrBlank()) {
                    context.getActivity()?.let { activity ->
                        toaster.showToast(
                            activity, Toaster.ToastMessage.error(context.getString(R.string.oops_generic_error))
                        )
                    }
                    // Leaves handleNavigationEvent at once, so neither the web view nor the
                    // browser is tried.
                    return
                }
                // When the toggle is on, the page loads inside the app; when off, it goes to
                // whatever app handles ACTION_VIEW.
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                    openFragment(
                        fragmentManager = fragmentManager,
                        containerId = containerId,
                        fragment = {
                            GreenlightWebViewFragment.newInstance(weburl)
                        }
                    )
                } else {
                    try {
                        // Uri.parse does not check the URL, so a URL no installed app can open
                        // only shows up as ActivityNotFoundException, which turns into the generic
                        // error toast.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(weburl)))
                    } catch (ex: ActivityNotFoundException) {
                        context.getActivity()?.let { activity ->
                            toaster.showToast(
                                activity, Toaster.ToastMessage.error(context.getString(R.string.oops_generic_error))
                            )
                        }
                    }
                }
            }
            "fundsin:verify-with-plaid" -> {
                val publicToken = eventArgs.getString("fundsin:verify-funding-source-with-plaid:public-token")
                val accountId = eventArgs.getInt(
                    "fundsin:verify-funding-source-with-plaid:arg-account-id",
                    INVALID_ACCOUNT_ID
                )
                // Both values are required. Because -1 is the sentinel, a real account id of -1
                // would also be rejected.
                if (publicToken != null && accountId != INVALID_ACCOUNT_ID) {
                    openFragment(
                        fragmentManager = fragmentManager,
                        containerId = containerId,
                        fragment = {
                            EditPlaidRefreshAccountFragment.newInstance(
                                publicToken = publicToken,
                                accountId = accountId,
                            )
                        }
                    )
                } else {
                    // Uses the Plaid-specific error text rather than the generic one used by the
                    // other branches.
                    context.getActivity()?.let { activity ->
                        toaster.showToast(
                            activity, Toaster.ToastMessage.error(context.getString(R.string.plaid_error_generic))
                        )
                    }
                }
            }
            "fundsin:add-debit-card" -> {
                // Only the context and TAG are passed, not fragmentManager or containerId, so the
                // handler chooses where the screen appears.
                fundingSourcesMigrationHandler.openFragment(
                    context,
                    FundingSourcesNavigationType.ADD_DEBIT_CARD,
                    TAG
                )
            }
            "fundsin:perform-three-ds-verification" -> {
                // The request key uses the "fundsin:three-ds-verification:" prefix, while the
                // other three use "fundsin:perform-three-ds-verification:"; senders must match
                // each key exactly.
                val requestKey = eventArgs.getString("fundsin:three-ds-verification:request_key")
                val clientToken = eventArgs.getString("fundsin:perform-three-ds-verification:client-token")
                val nonce = eventArgs.getString("fundsin:perform-three-ds-verification:nonce")
                val amount = eventArgs.getString("fundsin:perform-three-ds-verification:amount")
                // All four strings must be non-blank. Passing this check smart-casts them to
                // non-null String for the call below.
                if (requestKey.isNullOrBlank() ||
                    clientToken.isNullOrBlank() ||
                    nonce.isNullOrBlank() ||
                    amount.isNullOrBlank()
                ) {
                    context.getActivity()?.let { activity ->
                        toaster.showToast(
                            activity, Toaster.ToastMessage.error(context.getString(R.string.oops_generic_error))
                        )
                    }
                } else {
                    // Goes through the dedicated helper instead of openFragment, so this screen is
                    // added on top of the container rather than handled by the base class.
                    openThreeDSVerificationFragment(
                        fragmentManager = fragmentManager,
                        containerId = containerId,
                        requestKey = requestKey,
                        clientToken = clientToken,
                        amount = amount,
                        nonce = nonce,
                    )
                }
            }
            "fundsin:add-funding-source" -> {
                fundingSourcesMigrationHandler.openFragment(
                    context,
                    FundingSourcesNavigationType.ADD_FUNDING_SOURCE,
                    TAG
                )
            }
        }
    }

    /**
     * Reached from the no-telephony path and from the dialer failure. It picks the embedded web
     * view or an external browser with the same toggle as open-web-url.
     */
    private fun openHelp(fragmentManager: FragmentManager, containerId: Int) {
        if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
            openFragment(
                fragmentManager = fragmentManager,
                containerId = containerId,
                tag = "ParentFamilyMemberFragment",
                fragment = {
                    GreenlightWebViewFragment.newInstance("https://help.example/")
                }
            )
        } else {
            // The help URL is hard-coded in two places, here and in the embedded branch above;
            // both must change together.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/"))
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                // Used only when no browser can take the help URL. It is read at that moment, and
                // the identity provides the name for Zendesk.
                val identity = identityProvider.provideIdentity()
                // Email is taken only for ActiveParent and ActiveChild; for any other identity
                // type Zendesk gets null, while first and last name are still read from the
                // identity.
                val email = when (identity) {
                    is ActiveParent -> identity.email
                    is ActiveChild -> identity.email
                    else -> null
                }
                ZendeskHelper.showHelpCenterActivity(
                    context = context,
                    firstName = identity.firstName,
                    lastName = identity.lastName,
                    email = email,
                )
            }
        }
    }

    /**
     * Builds its own transaction instead of calling openFragment.
     */
    private fun openThreeDSVerificationFragment(
        fragmentManager: FragmentManager,
        containerId: Int,
        requestKey: String,
        clientToken: String,
        amount: String,
        nonce: String
    ) {
        // commit() schedules the transaction asynchronously. As with any FragmentManager commit,
        // calling it after the host has saved its state throws IllegalStateException.
        fragmentManager.beginTransaction()
            .apply {
                // Recording the transaction with a null name lets Back pop this screen and show
                // what was under it in the container.
                addToBackStack(null)
                // add places the fragment over whatever is in the container without removing it.
                add(
                    containerId,
                    ThreeDSVerificationFragment.newInstance(
                        requestKey = requestKey,
                        clientToken = clientToken,
                        amount = amount,
                        nonce = nonce
                    )
                )
            }
            .commit()
    }
}
