/*
 * Child version of the store search screen. It keeps the base fragment's behaviour and, once the
 * view exists, shows the activity toolbar and restyles its profile image and background.
 */
package me.greenlight.spend.ui.store

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.spend.R

internal class ChildStoreSearchFragment : StoreSearchFragment() {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    toolbarController.apply {
      showToolbar(requireActivity())
      updateProfileIconImageUrl(requireActivity(), "")
      updateBackgroundColor(requireActivity(), R.color.black_5)
    }
  }

  companion object {
    const val TAG = "ChildStoreSearchFragment"

    fun newInstance(cardId: Int) = ChildStoreSearchFragment().apply {
      // The card id goes under the same argument key that ParentStoreSearchFragment uses.
      arguments = bundleOf("SPEND_NAV_ARG_CARD_ID" to cardId)
    }
  }
}
