/*
 * A shop catalog fragment that handles two navigation side effects itself by sending routes
 * through an external deep-link router. GoToRedemption and OpenLesson are turned into routes by
 * the injected RouterHelper. Every other side effect goes to the parent class. Dependencies come
 * from the LearnSDK Dagger component, so routerHelper is usable only once that injection has run.
 */
package me.greenlight.learn.ui.reward.shop

import android.os.Bundle
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.util.router.RouterHelper
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter

class BottomNavShopCatalogFragment : ShopCatalogFragment() {

    @Inject
    lateinit var routerHelper: RouterHelper

    companion object {
        const val TAG = "BottomNavShopCatalogFragment"
        /**
         * Puts the three values in the fragment arguments under fixed keys, so they are still
         * there when the system recreates the fragment.
         */
        fun newInstance(coinBalance: String, profileType: String, childName: String): BottomNavShopCatalogFragment {
            val bundle = Bundle().apply {
                putString("coin_balance", coinBalance)
                putString("profile_type", profileType)
                putString("child_name", childName)
            }
            return BottomNavShopCatalogFragment().apply { arguments = bundle }
        }
    }

    /**
     * A `when` over the side effect: two cases are routed here, and anything else falls to the
     * parent handler so its behaviour is kept.
     */
    override fun handleSideEffect(sideEffect: ShopCatalogSideEffect) {
        when (sideEffect) {
            is ShopCatalogSideEffect.GoToRedemption -> {
                findExternalDeepLinkRouter().route(routerHelper.toRedeemReward(sideEffect.rewardRedemptionData))
            }
            is ShopCatalogSideEffect.OpenLesson -> {
                // profileType is not declared in this class, so it comes from ShopCatalogFragment;
                // it is sent with the lesson id.
                findExternalDeepLinkRouter().route(routerHelper.toLessonSegmentIntro(profileType, sideEffect.lessonId))
            }
            else -> {
                super.handleSideEffect(sideEffect)
            }
        }
    }

    /**
     * This inject call is what sets the lateinit routerHelper; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }
}
