/*
 * Hosts the debit card management screen in a child fragment container and routes incoming deep
 * links. Web links open in an external viewer. greenlightme links with the debit authority go to
 * the child fragment tagged "debit" if it is a DeepLinkRouter. Other greenlightme authorities go
 * to the external router. On attach it registers a back callback that pops the child back stack
 * and, once that is empty, passes back handling to the activity.
 */
package me.greenlight.debit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.debit.ui.DebitCardManagementFragment
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.identity.IdentityProvider

@AndroidEntryPoint
class DebitCardsDeepLinkHostFragment : Hilt_DebitCardsDeepLinkHostFragment() {
  @Inject
  lateinit var identityProvider: IdentityProvider

  override fun route(deepLink: Uri) {
    // Schemes other than http, https and greenlightme match no branch and are ignored.
    when (deepLink.scheme) {
      HTTP_SCHEME, HTTPS_SCHEME -> {
        requireContext().startActivity(Intent(Intent.ACTION_VIEW, deepLink))
      }
      "greenlightme" -> {
        when (deepLink.authority) {
          "debit" -> handleDebitDeepLink(deepLink)
          else -> {
            GLLog.d(TAG, "$TAG cannot handle $deepLink. Routing externally...")
            findExternalDeepLinkRouter().route(deepLink)
          }
        }
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Registered with this fragment as lifecycle owner, so the callback is removed when the
    // fragment's lifecycle is destroyed.
    val backPressedCallback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        childFragmentManager.popBackStack()
        // Disable this callback when there are no more fragments in the stack, so that the system
        // back button behavior can happen normally (i.e. finish the containing activity).
        if (childFragmentManager.backStackEntryCount == 0) {
          isEnabled = false
          requireActivity().onBackPressedDispatcher.onBackPressed()
        }
      }
    }

    requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return inflater.inflate(R.layout.fragment_host, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // If there's no saved state, then perform the initial transaction.
    if (savedInstanceState == null) {
      val transaction = childFragmentManager.beginTransaction()
      transaction.add(
        R.id.host_root,
        DebitCardManagementFragment(),
        TAG_DEBIT,
      )
      transaction.commit()
    }
  }

  private fun handleDebitDeepLink(deepLink: Uri) {
    val debitTag = TAG_DEBIT
    // If no fragment has this tag or it is not a DeepLinkRouter, the link is silently dropped.
    val currentFragment = childFragmentManager.findFragmentByTag(debitTag)
    (currentFragment as? DeepLinkRouter)?.route(deepLink)
  }

  companion object {
    private const val TAG_DEBIT = "debit"
    private const val HTTPS_SCHEME = "https"
    private const val HTTP_SCHEME = "http"

    private const val TAG = "DebitCardsDeepLinkHostFragment"
  }
}
