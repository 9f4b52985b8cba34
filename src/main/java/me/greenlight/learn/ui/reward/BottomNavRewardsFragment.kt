/*
 * Rewards screen for the bottom-navigation flow, reusing the base screen but changing where its
 * side effects lead. Close pops back to the bottom-nav child home destination. The shop and
 * my-rewards tabs load bottom-nav fragment variants. Any other effect, such as the congrats modal,
 * falls through to the base handling.
 */
package me.greenlight.learn.ui.reward

import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.ui.reward.myrewards.BottomNavMyRewardsFragment
import me.greenlight.learn.ui.reward.shop.BottomNavShopCatalogFragment
import me.greenlight.learn.util.router.RouterHelper

class BottomNavRewardsFragment : RewardsFragment() {

    @Inject
    lateinit var routerHelper: RouterHelper

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    /**
     * Shop gets the balance from the effect plus the profile type and child name from arguments.
     * The tags differ from the base so each variant is kept apart in the child fragment manager.
     */
    override fun handleSideEffect(sideEffect: RewardsSideEffect) {
        when (sideEffect) {
            is RewardsSideEffect.Close -> findNavController().popBackStack(
                R.id.bottomNavChildHomeFragment,
                false
            )
            is RewardsSideEffect.ShowShopScreen -> goToTabScreen(
                BottomNavShopCatalogFragment.newInstance(sideEffect.coinBalance, profileType, childName),
                "BottomNavShopCatalogFragment"
            )
            is RewardsSideEffect.ShowMyRewardsScreen -> goToTabScreen(
                BottomNavMyRewardsFragment.newInstance(sideEffect.bundle),
                "BottomNavMyRewardsFragment"
            )
            else -> super.handleSideEffect(sideEffect)
        }
    }
}
