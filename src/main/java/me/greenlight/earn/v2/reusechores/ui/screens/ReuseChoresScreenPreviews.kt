/*
 * Shows ReuseChoresScreen in the IDE preview twice, once loaded with the same sample sections from
 * getRecentSections() and once loading, each with a click handler that does nothing.
 */
package me.greenlight.earn.v2.reusechores.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.earn.v2.reusechores.data.contracts.ReuseChoreViewState

@Preview(showBackground = true)
@Composable
private fun ReuseChoresScreenPreview2() {
	ReuseChoresScreen(
		state = ReuseChoreViewState(
			loading = false,
			recentChores = getRecentSections()
		),
		onItemClick = { }
	)
}

@Preview(showBackground = true)
@Composable
private fun ReuseChoresScreenPreview3() {
	ReuseChoresScreen(
		state = ReuseChoreViewState(
			loading = true
		),
		onItemClick = { }
	)
}
