/*
 * Wires the navigation layer into dependency injection. Two providers expose the current Activity
 * under the Navigation and LegacyNavigation interfaces, and each fails fast if the activity lacks
 * the interface. A nested binding module contributes every feature's navigation delegate to one
 * multibound Set<NavigationDelegate>. Each delegate decides through canHandleNavigationEvent which
 * identifiers it takes, as the withdraw delegate does with its "withdraw" prefix. Adding a
 * feature's delegate takes one more @Binds @IntoSet method, and the delegate's own @Inject
 * constructor supplies the instance.
 */
package me.greenlight.navigation.di

import android.app.Activity
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import me.greenlight.app.refresh.recentactivity.fullscreenimage.navigation.FullScreenImageNavigationDelegate
import me.greenlight.credit.ui.navigation.CreditSDKNavigationDelegate
import me.greenlight.navigation.ActivityNavigationDelegate
import me.greenlight.navigation.CampaignNavigationDelegate
import me.greenlight.navigation.ContactlessUpgradeNavigationDelegate
import me.greenlight.navigation.CreditNavigationDelegate
import me.greenlight.navigation.DebitNavigationDelegate
import me.greenlight.navigation.DowngradePlanWarningNavigationDelegate
import me.greenlight.navigation.EarnNavigationDelegate
import me.greenlight.navigation.FundsInNavigationDelegate
import me.greenlight.navigation.GiveNavigationDelegate
import me.greenlight.navigation.InvestNavigationDelegate
import me.greenlight.navigation.InvestV2NavigationDelegate
import me.greenlight.navigation.MoveMoneyV1NavigationDelegate
import me.greenlight.navigation.NotificationsNavigationDelegate
import me.greenlight.navigation.P2PNavigationDelegate
import me.greenlight.navigation.PlanNavigationDelegate
import me.greenlight.navigation.PlansSDUiNavigationDelegate
import me.greenlight.navigation.RecentActivityNavigationDelegate
import me.greenlight.navigation.ReferralNavigationDelegate
import me.greenlight.navigation.RewardsNavigationDelegate
import me.greenlight.navigation.SafetyNavigationDelegate
import me.greenlight.navigation.SaveNavigationDelegate
import me.greenlight.navigation.SettingsNavigationDelegate
import me.greenlight.navigation.SocialShareNavigationDelegate
import me.greenlight.navigation.SpendNavigationDelegate
import me.greenlight.navigation.SpendV1NavigationDelegate
import me.greenlight.navigation.WithdrawNavigationDelegate
import me.greenlight.navigation.fundingsources.FundingSourcesNavigationDelegate
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.navigation.NavigationDelegate
import me.greenlight.routines.navigation.RoutinesNavigationDelegate

@Module
object NavigationModule {

  /**
   * Needs an Activity binding in the graph; if that activity does not implement LegacyNavigation,
   * resolving this binding throws IllegalStateException naming the activity, so the problem
   * surfaces at injection time.
   */
  @Provides
  fun provideLegacyNavigation(activity: Activity): LegacyNavigation {
    if (activity !is LegacyNavigation) throw IllegalStateException("$activity does not implement LegacyNavigation and is required.")

    // The is-check above smart-casts activity, so it is returned as LegacyNavigation without an
    // explicit cast.
    return activity
  }

  /**
   * Same check for Navigation; an activity that injects both types must implement both interfaces,
   * or the second lookup throws.
   */
  @Provides
  fun provideNavigation(activity: Activity): Navigation {
    if (activity !is Navigation) throw IllegalStateException("$activity does not implement Navigation and is required.")

    return activity
  }

  @Module
  interface NavigationDelegateBindingModule {

    // <editor-fold desc="Single activity navigation delegates">
    @Binds
    @IntoSet
    abstract fun bindActivityNavigationDelegate(delegate: ActivityNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindRecentActivityNavigationDelegate(
      delegate: RecentActivityNavigationDelegate
    ): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindSettingsNavigationDelegate(delegate: SettingsNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindNotificationsNavigationDelegate(delegate: NotificationsNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindDowngradePlanWarningNavigationDelegate(
      delegate: DowngradePlanWarningNavigationDelegate
    ): NavigationDelegate

    /**
     * The withdraw delegate reaches funding-source screens through FundingSourcesMigrationHandler,
     * not through this contributed delegate.
     */
    @Binds
    @IntoSet
    abstract fun bindFundingSourcesNavigationDelegate(delegate: FundingSourcesNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindContactlessUpgradeNavigationDelegate(
      delegate: ContactlessUpgradeNavigationDelegate
    ): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindRewardsNavigationDelegate(delegate: RewardsNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindReferralNavigationDelegate(delegate: ReferralNavigationDelegate): NavigationDelegate

    //<editor-fold desc="Family">
    @Binds
    @IntoSet
    abstract fun bindPlanNavigationDelegate(delegate: PlanNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindSpendNavigationDelegate(delegate: SpendNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindFullScreenNavigationDelegate(delegate: FullScreenImageNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindSDUiPlansNavigationDelegate(delegate: PlansSDUiNavigationDelegate): NavigationDelegate
    //</editor-fold>

    @Binds
    @IntoSet
    abstract fun bindCreditNavigationDelegate(delegate: CreditNavigationDelegate): NavigationDelegate

    /**
     * The app's credit delegate and the credit SDK delegate are distinct types, so the set keeps
     * them as two separate entries.
     */
    @Binds
    @IntoSet
    abstract fun bindCreditSDKNavigationDelegate(delegate: CreditSDKNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindDebitNavigationDelegate(delegate: DebitNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindWithFundsInNavigationDelegate(delegate: FundsInNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindP2PNavigationDelegate(delegate: P2PNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindSafetyNavigationDelegate(delegate: SafetyNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindEarnNavigationDelegate(delegate: EarnNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindSaveNavigationDelegate(delegate: SaveNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindInvestNavigationDelegate(delegate: InvestNavigationDelegate): NavigationDelegate

    /**
     * Versioned delegates such as InvestV2 sit beside their earlier versions; both stay in the set
     * at once, and each filters events through its own canHandleNavigationEvent.
     */
    @Binds
    @IntoSet
    abstract fun bindInvestV2NavigationDelegate(delegate: InvestV2NavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindMoveMoneyV1NavigationDelegate(delegate: MoveMoneyV1NavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindSpendV1NavigationDelegate(delegate: SpendV1NavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindGiveNavigationDelegate(delegate: GiveNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindRoutinesNavigationDelegate(delegate: RoutinesNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindWithdrawNavigationDelegate(delegate: WithdrawNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindSocialShareNavigationDelegate(delegate: SocialShareNavigationDelegate): NavigationDelegate

    @Binds
    @IntoSet
    abstract fun bindCampaignNavigationDelegate(delegate: CampaignNavigationDelegate): NavigationDelegate
    // </editor-fold>
  }
}
