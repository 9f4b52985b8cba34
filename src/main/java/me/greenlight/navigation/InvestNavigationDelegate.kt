/*
 * Routes navigation events whose identifiers start with INVEST_ to invest-setup, learning and
 * terms screens, or to a contact-support path. handleNavigationEvent matches exact identifiers,
 * and most branches open a fragment through openFragment with a tag; one branch also reads its
 * arguments from the event Bundle. The support path prefers the system dialer and falls back to
 * help content, which opens in an embedded web view or an external browser depending on a feature
 * toggle. If no browser can handle the link, a help-center activity is launched with the user's
 * identity details.
 */
package me.greenlight.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.invest.dashboard.NuggetWebFragment
import me.greenlight.domain.invest.investprofilesetup.InvestPropIntroScreenFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.util.ZendeskHelper
import javax.inject.Inject

/**
 * The activity context injected here is used for every startActivity call and for the telephony
 * check.
 */
class InvestNavigationDelegate @Inject constructor(
    @ActivityContext private val context: Context,
    private val featureToggleProvider: FeatureToggleProvider,
    private val identityProvider: IdentityProvider
) : BasicNavigationDelegate() {
    /**
     * This is a prefix test only, so INVEST_ identifiers that match no branch below are accepted
     * and then ignored.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean =
        eventIdentifier.startsWith("INVEST_")

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        when (eventIdentifier) {
            "INVEST_INVEST_PROP_INTRO_SCREEN" -> {
                navigateToNoArgs(
                    InvestPropIntroScreenFragment.newInstance(),
                    fragmentManager,
                    containerId,
                    "InvestPropIntroScreenFragment"
                )
            }
            "INVEST_INVEST_FOR_CHILD_RISK_QUESTIONS" -> {
                navigateToInvestForChildRiskQuestions(eventArgs, fragmentManager, containerId)
            }
            "INVEST_CONTACT_SUPPORT_DIALER}" -> {
                // Devices without telephony skip the dialer and go straight to help. With
                // telephony, a failed dialer launch is logged and then also falls back to help.
                if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        // ACTION_DIAL only pre-fills the dialer, so no call permission is needed
                        // and the user still places the call.
                        intent.data = Uri.parse("tel:+15555550100")
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        GLLog.e("InvestNavigationDelegate", "Cannot open phone dialer: ${e.message}")
                        openHelp(fragmentManager, containerId)
                    }
                } else {
                    openHelp(fragmentManager, containerId)
                }
            }
            "INVEST_INVEST_FOR_CHILD_ACCOUNT_MULTI_SELECT" -> {
                navigateToNoArgs(
                    InvestForChildAccountMultiSelectFragment.newInstance(),
                    fragmentManager,
                    containerId,
                    InvestForChildAccountMultiSelectFragment.TAG
                )
            }
            "INVEST_NUGGET_WEB_FRAGMENT" -> {
                navigateToNoArgs(
                    NuggetWebFragment.newInstance(),
                    fragmentManager,
                    containerId,
                    NuggetWebFragment.TAG
                )
            }
            "INVEST_TERMS_AND_CONDITIONS" -> {
                navigateToNoArgs(
                    TermsAndConditionsFragment.newInstance(),
                    fragmentManager,
                    containerId,
                    TermsAndConditionsFragment.TAG
                )
            }
        }
    }

    private fun navigateToNoArgs(
        fragment: Fragment,
        fragmentManager: FragmentManager,
        containerId: Int,
        tag: String,
    ) {
        openFragment(fragmentManager, containerId, tag) {
            // The caller built the fragment before this method ran, so the lambda just returns
            // that same instance.
            fragment
        }
    }

    private fun navigateToInvestForChildRiskQuestions(
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        openFragment(fragmentManager, containerId, InvestForChildRiskQuestionsFragment.TAG) {
            // Both arguments are optional in the Bundle. An absent flag reads as false and an
            // absent flow reads as null, and both are passed to newInstance as they are.
            InvestForChildRiskQuestionsFragment.newInstance(
                eventArgs.getBoolean("INVEST_NAV_ARG_COMBINED_QUESTIONS"),
                eventArgs.getParcelable<RiskProfileQuestionFlows>("INVEST_NAV_ARG_RISK_PROFILE_QUESTIONS_FLOW")
            )
        }
    }

    private fun openHelp(fragmentManager: FragmentManager, containerId: Int) {
        // When the toggle is enabled, help opens in an in-app web view fragment; when it is
        // disabled, help opens through an external browser intent.
        val useEmbeddedWebView = featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled
        if (useEmbeddedWebView) {
            openFragment(fragmentManager, containerId, "ParentFamilyMemberFragment") {
                GreenlightWebViewFragment.newInstance("https://help.sample-app.example/")
            }
        } else {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.sample-app.example/"))
            try {
                // If no installed app can handle the VIEW intent, the catch opens the help-center
                // activity.
                context.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                // No browser available: fall back to the Zendesk help center
                val identity = identityProvider.provideIdentity()
                // Only parent and child identities supply an email, and any other identity passes
                // null. First and last name are read from whatever identity was provided.
                val email = when (identity) {
                    is ActiveParent -> identity.email
                    is ActiveChild -> identity.email
                    else -> null
                }
                ZendeskHelper.showHelpCenterActivity(
                    context,
                    identity.firstName,
                    identity.lastName,
                    email
                )
            }
        }
    }
}
