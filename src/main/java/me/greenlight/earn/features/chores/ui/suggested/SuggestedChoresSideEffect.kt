/*
 * One-off event to open chore creation, optionally seeded with a suggestion.
 */
package me.greenlight.earn.features.chores.ui.suggested

sealed class SuggestedChoresSideEffect {
    data class OpenCreateChore(val suggestion: Int? = null) : SuggestedChoresSideEffect()
}
