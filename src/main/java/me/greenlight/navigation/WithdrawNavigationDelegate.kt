/*
 * Routes navigation events whose identifier begins with "withdraw" to one of three destinations.
 * The first is the add-funding-source flow through the migration handler. The second is an info
 * page whose URL comes in the event arguments. The third is a support path that dials a phone
 * number or opens help. One feature toggle, read on every event, picks between an in-app web view
 * fragment and an external browser intent on both the info and help paths. Every startActivity
 * call here is wrapped in a catch for ActivityNotFoundException, which falls back to a toast, to
 * help, or to a help-center activity.
 */
package me.greenlight.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.Intent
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
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.util.ZendeskHelper

/**
 * Navigation delegate for handling withdraw and funding-related navigation events.
 * Handles the withdraw info page, adding a funding source and contacting support.
 */
class WithdrawNavigationDelegate @Inject constructor(
  @ActivityContext private val context: Context,
  private val featureToggleProvider: FeatureToggleProvider,
  private val toaster: Toaster,
  private val identityProvider: IdentityProvider,
  private val fundingSourcesMigrationHandler: FundingSourcesMigrationHandler
) : BasicNavigationDelegate() {

  /**
   * A prefix match, so an identifier such as "withdraw:unknown" is claimed here even though
   * handleNavigationEvent has no branch for it.
   */
  override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
    return eventIdentifier.startsWith("withdraw")
  }

  override fun handleNavigationEvent(
    eventIdentifier: String,
    eventArgs: Bundle,
    fragmentManager: FragmentManager,
    containerId: Int
  ) {
    // Identifiers that pass the prefix check but match none of the three cases fall through with
    // no effect; fragmentManager and containerId are used only by the web view paths.
    when (eventIdentifier) {
      "withdraw:add-funding-source" -> {
        fundingSourcesMigrationHandler.openFragment(
          context,
          FundingSourcesMigrationHandler.FundingSourcesNavigationType.ADD_FUNDING_SOURCE,
          TAG,
          null
        )
      }
      "withdraw:show-withdraw-info" -> {
        // A missing key gives null, and null, empty or whitespace-only values (for example " ")
        // all take the error branch below.
        val infoUrl = eventArgs.getString(ARG_INFO_URL)
        if (infoUrl.isNullOrBlank()) {
          // No URL: show a generic error and stop
          val activity = context.getActivity()
          // When the context does not resolve to an activity, no toast is shown, but the method
          // still returns without navigating.
          if (activity != null) {
            toaster.showToast(activity, Toaster.ToastMessage.error(context.getString(R.string.oops_generic_error)))
          }
          return
        }

        // The toggle is queried on each event, so a change takes effect on the next navigation
        // without recreating this delegate.
        if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled()) {
          openFragment(
            fragmentManager = fragmentManager, containerId = containerId
          ) { GreenlightWebViewFragment.newInstance(infoUrl) }
        } else {
          // Try to open in browser
          try {
            // The URL is parsed as given, with no scheme check; if no installed app handles
            // ACTION_VIEW for it, the catch shows the same generic error as a blank URL.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(infoUrl))
            context.startActivity(browserIntent)
          } catch (e: ActivityNotFoundException) {
            val activity = context.getActivity()
            if (activity != null) {
              toaster.showToast(activity, Toaster.ToastMessage.error(context.getString(R.string.oops_generic_error)))
            }
          }
        }
      }
      "withdraw:contact_support" -> {
        // Open phone dialer if device has telephony capability, otherwise go to help
        val hasTelephony = context.packageManager.hasSystemFeature(
          android.content.pm.PackageManager.FEATURE_TELEPHONY
        )

        // The telephony check only gates the attempt: a device that reports telephony but has no
        // dialer app still reaches help through the catch below.
        if (hasTelephony) {
          // Try to open phone dialer
          try {
            val intent = Intent(Intent.ACTION_DIAL).apply {
              // The number comes from a string resource appended after the tel: scheme;
              // ACTION_DIAL opens the dialer prefilled but does not place the call.
              data = Uri.parse("tel:${context.getString(R.string.support_phone_number)}")
            }
            context.startActivity(intent)
          } catch (e: ActivityNotFoundException) {
            GLLog.e(TAG, "Cannot open phone dialer: ${e.message}")
            // Fall back to help if phone dialer isn't available
            openHelp(fragmentManager, containerId)
          }
        } else {
          // Device doesn't have telephony capability, go directly to help
          openHelp(fragmentManager, containerId)
        }
      }
    }
  }

  /**
   * Uses the same toggle as the info page to choose between an in-app web view fragment and an
   * external browser; the fragment is opened under the tag "ParentFamilyMemberFragment".
   */
  private fun openHelp(fragmentManager: FragmentManager, containerId: Int) {
    if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled()) {
      openFragment(
        fragmentManager,
        containerId,
        "ParentFamilyMemberFragment"
      ) {
        GreenlightWebViewFragment.newInstance("https://help.moneyapp.example/")
      }
    } else {
      val helpUrl = "https://help.moneyapp.example/"
      val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(helpUrl))
      try {
        context.startActivity(browserIntent)
      } catch (e: ActivityNotFoundException) {
        // Reached only when no app can open the browser intent; it passes the current identity's
        // first and last name, plus an email only for ActiveParent or ActiveChild, with null for
        // any other identity type.
        val identity = identityProvider.provideIdentity()
        ZendeskHelper.showHelpCenterActivity(
          context,
          identity.firstName,
          identity.lastName,
          when (identity) {
            is ActiveParent -> identity.email
            is ActiveChild -> identity.email
            else -> null
          }
        )
      }
    }
  }

  companion object {
    private const val TAG = "WithdrawNavigationDelegate"
    /**
     * The show-withdraw-info event must put its URL under exactly this key, otherwise getString
     * returns null and the error toast is shown.
     */
    private const val ARG_INFO_URL = "withdraw:show-withdraw-info:arg:info-url"
  }
}
