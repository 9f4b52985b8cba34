/*
 * Routes navigation events whose identifiers begin with "activity" to transaction details, help,
 * phone support or the move-money screen. canHandleNavigationEvent tests only the prefix, and
 * handleNavigationEvent then matches the full identifier against fixed strings. Screens inside the
 * app go through the inherited openFragment, while the dialer and the browser are started as
 * outside activities from the injected activity context. Help has a fallback chain: the embedded
 * web view when the toggle is on, otherwise a browser, and if no browser exists, the Zendesk help
 * center.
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
import me.greenlight.activity.details.TransactionDetailsFragment
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.util.ZendeskHelper

class ActivityNavigationDelegate @Inject constructor(
  @ActivityContext private val context: Context,
  private val moveMoneyExperienceFactory: MoveMoneyExperienceFactory,
  private val featureToggleProvider: FeatureToggleProvider,
  private val identityProvider: IdentityProvider
) : BasicNavigationDelegate() {

  override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
    // This is a prefix test only. For example, "activityFeed" returns true here, yet it matches no
    // branch below, so handling it does nothing.
    return eventIdentifier.startsWith("activity")
  }

  override fun handleNavigationEvent(
    eventIdentifier: String,
    eventArgs: Bundle,
    fragmentManager: FragmentManager,
    containerId: Int
  ) {
    when (eventIdentifier) {
      "activity:transaction-details" -> {
        openFragment(fragmentManager, containerId, "ParentFamilyMemberFragment") {
          TransactionDetailsFragment().apply { arguments = eventArgs }
        }
      }
      "activity:open-help" -> openHelp(fragmentManager, containerId)
      "activity:contact-support" -> {
        val isTelephonyAvailable =
          context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        // Devices that cannot place calls get the help center instead of the dialer
        if (!isTelephonyAvailable) {
          openHelp(fragmentManager, containerId)
        } else {
          try {
            // The number comes from a string resource. ACTION_DIAL only fills in the dialer and
            // places no call.
            val supportIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${context.getString(R.string.support_phone_number)}"))
            context.startActivity(supportIntent)
          } catch (e: ActivityNotFoundException) {
            // A device with telephony but no dialer app still reaches help instead of failing.
            GLLog.e("ActivityNavigationDelegate", "Cannot open phone dialer: ${e.message}")
            openHelp(fragmentManager, containerId)
          }
        }
      }
      "activity:no-transactions-cta" -> {
        openFragment(fragmentManager, containerId, "ParentFamilyMemberFragment") {
          moveMoneyExperienceFactory.createMoveMoneyScreen(MoveMoneyMode.FUND_PARENT_WALLET_MODE)
        }
      }
    }
  }

  private fun openHelp(fragmentManager: FragmentManager, containerId: Int) {
    // The toggle is read on every call, so a change takes effect the next time help opens.
    if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
      openFragment(fragmentManager, containerId, "ParentFamilyMemberFragment") {
        GreenlightWebViewFragment.newInstance("https://help.example/")
      }
    } else {
      val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/"))
      try {
        context.startActivity(browserIntent)
      } catch (e: ActivityNotFoundException) {
        // This is reached only when no app can show the URL. Parents and children supply an email,
        // and any other identity passes null.
        val identity = identityProvider.provideIdentity()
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
