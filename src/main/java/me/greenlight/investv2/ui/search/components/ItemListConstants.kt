/*
 * Fixed lazy-list item keys; the two values must stay distinct.
 */
package me.greenlight.investv2.ui.search.components

object ItemListConstants {
  const val ETF_CARD_KEY = "etf"

  const val ALL_STOCKS_ITEM_KEY = "AllStocks"
}
