/*
 * Parent version of the store search screen: the base fragment unchanged, plus a tag and a factory
 * that puts the card id into arguments.
 */
package me.greenlight.spend.ui.store

import androidx.core.os.bundleOf

internal class ParentStoreSearchFragment : StoreSearchFragment() {

  companion object {
    const val TAG = "ParentStoreSearchFragment"

    fun newInstance(cardId: Int) = ParentStoreSearchFragment().apply {
      arguments = bundleOf("SPEND_NAV_ARG_CARD_ID" to cardId)
    }
  }
}
