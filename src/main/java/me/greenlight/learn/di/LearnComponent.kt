/*
 * Declares the singleton Dagger graph for the learn feature: it combines twelve modules into one
 * component, and each inject overload performs members injection, filling the @Inject fields of
 * the object passed in with values from that graph. LearnModule takes constructor arguments, so
 * the generated builder cannot create it and the caller must supply an instance; Dagger can create
 * the other modules itself where they can be built without arguments. Every @Singleton binding
 * lives as long as one component instance, so objects injected from two different component
 * instances do not share those singletons.
 */
package me.greenlight.learn.di

import dagger.Component

import javax.inject.Singleton

import me.greenlight.learn.data.UserProfileManager
import me.greenlight.learn.data.di.CertificateRepositoryModule
import me.greenlight.learn.data.di.CoinRedemptionRepositoryModule
import me.greenlight.learn.data.di.LearnRepositoryModule
import me.greenlight.learn.data.di.LearnUserProfileRepositoryModule
import me.greenlight.learn.data.di.RewardRedemptionRepositoryModule
import me.greenlight.learn.data.di.SegmentRepositoryModule
import me.greenlight.learn.data.di.SummaryDashboardRepositoryModule
import me.greenlight.learn.ui.FlyUpRewardsManager
import me.greenlight.learn.ui.LearnDeepLinkHostFragment
import me.greenlight.learn.ui.card.CardManager
import me.greenlight.learn.ui.dashboard.LearnDashboardFragment
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceChildFragment
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceParentFragment
import me.greenlight.learn.ui.firsttimeexp.glui.FirstTimeParentFlyUpFragment
import me.greenlight.learn.ui.home.BottomNavChildHomeFragment
import me.greenlight.learn.ui.home.LearnHomeFragment
import me.greenlight.learn.ui.parentvisibility.ParentVisibilityHostFragment
import me.greenlight.learn.ui.parentvisibility.details.BaseParentVisibilityDetailsFragment
import me.greenlight.learn.ui.parentvisibility.details.BottomNavParentVisibilityDetailsFragment
import me.greenlight.learn.ui.parentvisibility.home.ParentVisibilityHomeFragment
import me.greenlight.learn.ui.reward.BottomNavRewardsFragment
import me.greenlight.learn.ui.reward.RewardsFragment
import me.greenlight.learn.ui.reward.myrewards.MyRewardsFragment
import me.greenlight.learn.ui.reward.myrewards.coupons.CouponsFragment
import me.greenlight.learn.ui.reward.myrewards.gamemodes.GameModesFragment
import me.greenlight.learn.ui.reward.redemption.BottomNavRewardRedemptionFragment
import me.greenlight.learn.ui.reward.redemption.RewardRedemptionFragment
import me.greenlight.learn.ui.reward.shop.BottomNavShopCatalogFragment
import me.greenlight.learn.ui.reward.shop.ShopCatalogFragment
import me.greenlight.learn.ui.segment.binary.BinarySegmentFragment
import me.greenlight.learn.ui.segment.category.CategorySegmentFragment
import me.greenlight.learn.ui.segment.content.ContentSegmentFragment
import me.greenlight.learn.ui.segment.intro.BottomNavIntroSegmentFragment
import me.greenlight.learn.ui.segment.intro.IntroSegmentFragment
import me.greenlight.learn.ui.segment.minigame.MiniGameSegmentFragment
import me.greenlight.learn.ui.segment.multiplechoice.MultipleChoiceSegmentFragment
import me.greenlight.learn.ui.segment.outro.BottomNavOutroSegmentFragment
import me.greenlight.learn.ui.segment.outro.OutroSegmentFragment
import me.greenlight.learn.ui.segment.outro.RedeemFlyUp
import me.greenlight.learn.ui.segment.scenario.ScenarioSegmentFragment
import me.greenlight.learn.ui.segment.video.VideoSegmentFragment
import me.greenlight.learn.ui.segment.wrapper.BottomNavSegmentWrapperFragment
import me.greenlight.learn.ui.segment.wrapper.SegmentWrapperFragment
import me.greenlight.learn.ui.xpstatus.BottomNavXpLevelTrackingFragment
import me.greenlight.learn.ui.xpstatus.XpLevelTrackingFragment
import me.greenlight.learn.ui.xpstatus.collection.XpCollectionFragment
import me.greenlight.learn.ui.xpstatus.level.XpLevelFragment

/**
 * Home to getting Dagger working.
 */
@Suppress("Unused")
@Singleton
@Component(
    modules = [
        LearnModule::class,
        ViewModelModule::class,
        LearnNetworkModule::class,
        DispatcherModule::class,
        LearnRepositoryModule::class,
        LearnUserProfileRepositoryModule::class,
        SegmentRepositoryModule::class,
        CoinRedemptionRepositoryModule::class,
        RewardRedemptionRepositoryModule::class,
        SharedPreferencesModule::class,
        SummaryDashboardRepositoryModule::class,
        CertificateRepositoryModule::class
    ]
)
interface LearnComponent {
    fun inject(userProfileManager: UserProfileManager)
    fun inject(learnSDK: LearnSDKHolder)
    fun inject(flyUpRewardsManager: FlyUpRewardsManager)
    fun inject(fragment: LearnDeepLinkHostFragment)
    fun inject(cardManager: CardManager)

    /**
     * Each fragment overload below must run on the fragment instance before any of its injected
     * fields is first read.
     */
    fun inject(fragment: LearnDashboardFragment)
    fun inject(fragment: FirstTimeExperienceChildFragment)
    fun inject(fragment: FirstTimeExperienceParentFragment)
    fun inject(fragment: FirstTimeParentFlyUpFragment)

    fun inject(fragment: BottomNavChildHomeFragment)
    fun inject(fragment: LearnHomeFragment)

    fun inject(fragment: ParentVisibilityHostFragment)

    fun inject(fragment: BaseParentVisibilityDetailsFragment)
    fun inject(fragment: BottomNavParentVisibilityDetailsFragment)
    fun inject(fragment: ParentVisibilityHomeFragment)

    fun inject(fragment: BottomNavRewardsFragment)
    fun inject(fragment: RewardsFragment)
    fun inject(fragment: MyRewardsFragment)
    fun inject(fragment: CouponsFragment)
    fun inject(fragment: GameModesFragment)

    fun inject(fragment: BottomNavRewardRedemptionFragment)
    fun inject(fragment: RewardRedemptionFragment)
    fun inject(fragment: BottomNavShopCatalogFragment)
    fun inject(fragment: ShopCatalogFragment)

    fun inject(fragment: BinarySegmentFragment)
    fun inject(fragment: CategorySegmentFragment)
    fun inject(fragment: ContentSegmentFragment)

    fun inject(fragment: BottomNavIntroSegmentFragment)
    fun inject(fragment: IntroSegmentFragment)

    fun inject(fragment: MiniGameSegmentFragment)
    fun inject(fragment: MultipleChoiceSegmentFragment)

    fun inject(fragment: BottomNavOutroSegmentFragment)
    fun inject(fragment: OutroSegmentFragment)
    fun inject(fragment: RedeemFlyUp)

    fun inject(fragment: ScenarioSegmentFragment)
    fun inject(fragment: VideoSegmentFragment)

    fun inject(fragment: BottomNavSegmentWrapperFragment)
    fun inject(fragment: SegmentWrapperFragment)

    fun inject(fragment: BottomNavXpLevelTrackingFragment)
    fun inject(fragment: XpLevelTrackingFragment)

    /**
     * A fragment instance created outside Dagger is not reached when its host is injected, so each
     * such fragment type needs its own inject call.
     */
    fun inject(fragment: XpCollectionFragment)
    fun inject(fragment: XpLevelFragment)
}
