/*
 * Holds an optional card id for the replace-card flow, null by default.
 */
package me.greenlight.debit.ui.replacecard

data class ReplaceCardRootArgs(
  val cardId: String? = null,
)
