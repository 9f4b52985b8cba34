/*
 * Routes navigation events whose identifiers begin with "fundingsources" to the matching screen,
 * external activity or error toast. handleNavigationEvent reads each event's arguments from the
 * Bundle and shows an error toast when a required one is missing. Otherwise it adds a fragment to
 * the given container or starts an activity through the injected activity Context. Web links go
 * through tryOpenUrl, which uses either an embedded web view fragment or an external browser,
 * depending on a feature toggle. Support requests try the phone dialer first, then the help link,
 * and last a help center screen filled from the current identity.
 */
package me.greenlight.navigation.fundingsources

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
import me.greenlight.common.extensions.requireActivity
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.plaid.FundingSourcesPlaidFragment
import me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityKycFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.util.ZendeskHelper
import me.greenlight.threeds.ThreeDSVerificationFragment

/**
 * The context is activity-scoped, so startActivity can be called on it without a new-task flag,
 * and requireActivity can resolve the activity that shows toasts.
 */
class FundingSourcesNavigationDelegate @Inject constructor(
    private val toaster: Toaster,
    @ActivityContext private val context: Context,
    private val featureToggleProvider: FeatureToggleProvider,
    private val identityProvider: IdentityProvider
) : BasicNavigationDelegate() {
    /**
     * The prefix check only decides whether this delegate claims the event. An identifier with the
     * prefix but no matching branch below is still claimed, yet does nothing, because the when has
     * no else branch.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean =
        eventIdentifier.startsWith("fundingsources")

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        when (eventIdentifier) {
            "fundingsources:open-web-url" -> {
                val url = eventArgs.getString("fundingsources:web-url")
                // Null and blank URLs are treated alike, so "" or "  " shows the error toast and
                // nothing is opened.
                if (url.isNullOrBlank()) {
                    toaster.showToast(
                        context.requireActivity(),
                        Toaster.ToastMessage.error(context.getString(R.string.oops_generic_error))
                    )
                } else {
                    // This fallback runs only when the browser path finds no activity. With the
                    // embedded web view toggle on, it is never called.
                    tryOpenUrl(fragmentManager, containerId, url) {
                        toaster.showToast(
                            context.requireActivity(),
                            Toaster.ToastMessage.error(context.getString(R.string.oops_generic_error))
                        )
                    }
                }
            }

            "fundingsources:contact_support" -> {
                val packageManager = context.packageManager
                val hasTelephone = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                // Devices that cannot dial fall back to the help center
                if (!hasTelephone) {
                    // When no browser can handle the help link, the fallback block shows the help
                    // center activity instead.
                    val link = "https://help.support.example/"
                    tryOpenUrl(fragmentManager, containerId, link) {
                        showZendeskHelpCenterActivity()
                    }
                    // Returning here keeps devices without telephony from reaching the dialer
                    // attempt below.
                    return
                }

                try {
                    // ACTION_DIAL only pre-fills the number in the dialer, and the user still has
                    // to place the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${context.getString(R.string.support_phone_number)}")
                    context.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    // A device that reports telephony but has no dialer app lands here and gets
                    // the same fallback chain as a device without telephony.
                    GLLog.e("FundingSourcesNavigationDelegate", "Cannot open phone dialer: ${ex.message}")
                    val link = "https://help.support.example/"
                    tryOpenUrl(fragmentManager, containerId, link) {
                        showZendeskHelpCenterActivity()
                    }
                }
            }

            "fundingsources:perform-three-ds-verification" -> {
                val request = eventArgs.getString("fundingsources:three-ds-verification:request")
                val token = eventArgs.getString("fundingsources:three-ds-verification:client-token")
                val nonce = eventArgs.getString("fundingsources:three-ds-verification:nonce")
                val amount = eventArgs.getString("fundingsources:three-ds-verification:amount")
                val fundingSourceId = eventArgs.getString("fundingsources:three-ds-funding-source-id")

                // Only these four values are required. fundingSourceId is passed on as read, so it
                // may be null.
                if (request.isNullOrBlank() || token.isNullOrBlank() || nonce.isNullOrBlank() || amount.isNullOrBlank()) {
                    toaster.showToast(
                        context.requireActivity(),
                        Toaster.ToastMessage.error(context.getString(R.string.oops_generic_error))
                    )
                } else {
                    // addToBackStack(null) lets the back button pop the verification fragment. add
                    // leaves the current fragment in place underneath, so it shows again after the
                    // pop.
                    fragmentManager.beginTransaction()
                        .addToBackStack(null)
                        .add(
                            containerId,
                            ThreeDSVerificationFragment.newInstance(
                                requestKey = request,
                                clientToken = token,
                                amount = amount,
                                nonce = nonce,
                                fundingSourceId = fundingSourceId
                            )
                        ).commit()
                }
            }

            "fundingsources:verify-with-plaid" -> {
                val publicToken = eventArgs.getString("fundingsources:verify-with-plaid:public-token")
                val accountId = eventArgs.getString("fundingsources:verify-with-plaid:account-id")

                // Unlike the web URL branch, only null is rejected here, so empty strings reach
                // the Plaid fragment. The toast also uses the Plaid-specific error string.
                if (publicToken == null || accountId == null) {
                    toaster.showToast(
                        context.requireActivity(),
                        Toaster.ToastMessage.error(context.getString(R.string.plaid_error_generic))
                    )
                } else {
                    openFragment(fragmentManager, containerId, FundingSourcesPlaidFragment.getTAG()) {
                        // verifyAccount param will only be true in context of du verify funding sources
                        FundingSourcesPlaidFragment.newInstance(true, linkToken = publicToken, accountId = accountId)
                    }
                }
            }

            "fundingsources:kyc_flow" -> {
                // No tag is passed here, unlike the two Plaid branches.
                openFragment(fragmentManager, containerId) {
                    VerifyIdentityKycFragment.newInstance()
                }
            }

            "fundingsources:add-with-plaid" -> {
                val linkToken = eventArgs.getString("fundingsources:add-funding-source-with-plaid:link-token")

                if (linkToken == null) {
                    toaster.showToast(
                        context.requireActivity(),
                        Toaster.ToastMessage.error(context.getString(R.string.plaid_error_generic))
                    )
                } else {
                    openFragment(fragmentManager, containerId, FundingSourcesPlaidFragment.getTAG()) {
                        // verifyAccount param will only be true in context of du verify funding sources
                        FundingSourcesPlaidFragment.newInstance(false, linkToken)
                    }
                }
            }
        }
    }

    private fun tryOpenUrl(
        fragmentManager: FragmentManager,
        containerId: Int,
        url: String,
        activityNotFoundErrorBlock: () -> Unit = {}
    ) {
        when {
            // The toggle is read on every call, so a change to it applies to the next URL without
            // recreating the delegate.
            featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled() -> {
                openFragment(fragmentManager, containerId, "ParentFamilyMemberFragment") {
                    GreenlightWebViewFragment.newInstance(url)
                }
            }

            else -> {
                try {
                    // When no activity can handle the URL, startActivity throws
                    // ActivityNotFoundException. The catch below runs the caller's fallback, which
                    // does nothing by default.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    activityNotFoundErrorBlock()
                }
            }
        }
    }

    private fun showZendeskHelpCenterActivity() {
        val identity = identityProvider.provideIdentity()
        val firstname = identity.firstName
        val lastname = identity.lastName
        // Only ActiveParent and ActiveChild supply an email, and any other identity type passes
        // null. First and last name are read from every identity.
        val email = if (identity is ActiveParent) {
            identity.email
        } else if (identity is ActiveChild) {
            identity.email
        } else {
            null
        }

        ZendeskHelper.showHelpCenterActivity(context, firstname, lastname, email)
    }
}
