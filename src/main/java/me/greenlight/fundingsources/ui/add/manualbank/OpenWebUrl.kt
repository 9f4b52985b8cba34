/*
 * Opens a URL by navigating to the open-web-url route, passing the URL in a bundle.
 */
package me.greenlight.fundingsources.ui.add.manualbank

import androidx.core.os.bundleOf
import me.greenlight.platform.foundation.Navigation

internal class OpenWebUrl(private val navigation: Navigation) : (String) -> Unit by { url ->
  navigation.navigate(
    "fundingsources:open-web-url",
    bundleOf(
      "fundingsources:web-url" to url,
    ),
  )
}
