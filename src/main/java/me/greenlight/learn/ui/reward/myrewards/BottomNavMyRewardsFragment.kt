/*
 * Shows the rewards screen as the parent does, but with the bottom-navigation game-modes screen.
 * The parent builds that screen through createGameModesFragment whenever its game-modes tab is
 * rendered.
 */
package me.greenlight.learn.ui.reward.myrewards

import android.os.Bundle

import me.greenlight.learn.ui.reward.myrewards.gamemodes.BottomNavGameModesFragment
import me.greenlight.learn.ui.reward.myrewards.gamemodes.GameModesFragment

internal class BottomNavMyRewardsFragment : MyRewardsFragment() {
    companion object {
        internal const val TAG = "BottomNavMyRewardsFragment"

        fun newInstance(bundle: Bundle): BottomNavMyRewardsFragment {
            return BottomNavMyRewardsFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Reads the same optional payload as the parent. A missing payload, or one of another type,
     * gives a null skin reference instead of an error.
     */
    override fun createGameModesFragment(): GameModesFragment {
        val payload =
            requireArguments().getSerializable(MyRewardsBundleFactory.ARG_GAME_MODES_PAYLOAD)
                    as? MyRewardsBundleFactory.GameModesPayload
        return BottomNavGameModesFragment.newInstance(payload?.skinReference) as GameModesFragment
    }
}
