/*
 * Builds the arguments bundle that the rewards fragments read. It stores the selected tab and an
 * optional game-modes payload as Serializable values under the keys shared with those fragments.
 */
package me.greenlight.learn.ui.reward.myrewards

import android.os.Bundle

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyRewardsBundleFactory @Inject constructor() {
    internal companion object {
        const val ARG_SELECTED_TAB = "ARG_SELECTED_TAB"
        const val ARG_GAME_MODES_PAYLOAD = "ARG_GAME_MODES_PAYLOAD"
    }

    fun createBundle(
        selectedTab: MyRewardsTab = MyRewardsViewModel.DEFAULT_TAB,
        gameModesPayload: GameModesPayload? = null,
    ): Bundle {
        return Bundle().apply {
            putSerializable(ARG_SELECTED_TAB, selectedTab)
            // The key is written even when gameModesPayload is null, so readers get null back and
            // the safe cast still passes.
            putSerializable(ARG_GAME_MODES_PAYLOAD, gameModesPayload)
        }
    }

    data class GameModesPayload(
        val skinReference: String?
    ) : Serializable
}
