/*
 * Adapts the reward redemption screen to the bottom navigation flow. It injects a router helper
 * and copies any redemption data that helper extracts from the arguments under the reward_data
 * key. Back and My Game Modes pop the back stack, Learn Home routes through a deep link, and every
 * other side effect goes to the parent.
 */
package me.greenlight.learn.ui.reward.redemption

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.util.router.RouterHelper
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter

class BottomNavRewardRedemptionFragment : RewardRedemptionFragment() {

    @Inject
    lateinit var routerHelper: RouterHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because reading the lateinit routerHelper before it is set
        // throws.
        initDependencies()
        routerHelper.extractRewardRedemptionDataFrom(arguments)?.let {
            arguments?.putSerializable("reward_data", it)
        }
        // The parent's onCreate runs only after the arguments already hold the extracted data.
        super.onCreate(savedInstanceState)
    }

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    override fun handleSideEffect(sideEffect: RewardRedemptionSideEffect) {
        when(sideEffect) {
            is RewardRedemptionSideEffect.GoBack, is RewardRedemptionSideEffect.GoToMyGameModes -> {
                findNavController().popBackStack()
            }
            is RewardRedemptionSideEffect.GoToLearnHome -> {
                findExternalDeepLinkRouter().route(routerHelper.toChildDashboard())
            }
            else -> super.handleSideEffect(sideEffect)
        }
    }
}
