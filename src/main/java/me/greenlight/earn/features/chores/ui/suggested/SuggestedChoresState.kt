/*
 * Screen state holding the string resource ids of the suggested chores to list.
 */
package me.greenlight.earn.features.chores.ui.suggested

data class SuggestedChoresState(
    val suggestionsResIds: List<Int>
)
