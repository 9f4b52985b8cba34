/*
 * Builds the deep link host fragment and adds the link, as a string, and the activity's user, when
 * it has one, to the fragment's arguments.
 */
package me.greenlight.launch

import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider

internal class DeepLinkFragmentSupplier(
  private val provider: DeepLinkHostFragmentProvider,
  private val uri: Uri,
  private val activity: LaunchActivity
) : () -> Fragment by {
  provider.provideDeepLinkHostFragment().apply {
    // Reuses any existing arguments so keys the provider already set are kept.
    val bundle = arguments ?: Bundle()
    bundle.putString("deeplinkData", uri.toString())
    val user = activity.user
    if (user != null) {
      bundle.putParcelable("user", user)
    }
    arguments = bundle
  }
}
