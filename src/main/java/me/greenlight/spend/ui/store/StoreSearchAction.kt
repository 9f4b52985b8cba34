/*
 * Inputs to the store search flow: starting for a card, editing the query, or picking a result.
 */
package me.greenlight.spend.ui.store

sealed class StoreSearchAction {
  data class Start(val cardId: Int) : StoreSearchAction()
  data class SearchFieldChanged(val newText: String) : StoreSearchAction()
  data class StoreSelected(val storeSearchResult: StoreSearchResult) : StoreSearchAction()
}
