/*
 * Shows RecentChoresScreen in the IDE preview twice, once loaded with sample sections from
 * getRecentSections() and once loading, each with a click handler that does nothing.
 */
package me.greenlight.earn.v2.reusechores.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.earn.v2.reusechores.data.contracts.RecentChoresViewState

@Preview(showBackground = true)
@Composable
private fun RecentChoresScreenPreview1() {
	RecentChoresScreen(
		state = RecentChoresViewState(
			loading = false,
			recentChores = getRecentSections()
		),
		onItemClick = { }
	)
}

@Preview(showBackground = true)
@Composable
private fun RecentChoresScreenPreview2() {
	RecentChoresScreen(
		state = RecentChoresViewState(
			loading = true
		),
		onItemClick = { }
	)
}
