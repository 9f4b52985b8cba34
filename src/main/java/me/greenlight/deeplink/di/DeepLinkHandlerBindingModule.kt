/*
 * Registers deep link handlers with Dagger by adding each implementation to a multibound
 * Set<DeepLinkHandler>. It also binds the contactless card fly-up manager interface to its
 * implementation. Each @Binds @IntoSet method adds one element to the same set, so whatever
 * injects that set gets all listed handlers together and can ask each one whether it can handle a
 * link. Dagger builds each handler through the handler's own injectable constructor, as the
 * @Inject constructors of SpendDeeplinkHandler and UserActivityDeepLinkHandler show.
 */
package me.greenlight.deeplink.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import me.greenlight.contactlesscardupgrade.ContactlessCardFlyUpManager
import me.greenlight.contactlesscardupgrade.ContactlessCardFlyUpManagerImpl
import me.greenlight.deeplink.AccountsDeepLinkHandler
import me.greenlight.deeplink.CampaignDeepLinkHandler
import me.greenlight.deeplink.CardsDeepLinkHandler
import me.greenlight.deeplink.CoPilotDeepLinkHandler
import me.greenlight.deeplink.CommonExternalDeeplinkHandler
import me.greenlight.deeplink.CommonIntentsDeeplinkHandler
import me.greenlight.deeplink.CreditDeepLinkHandler
import me.greenlight.deeplink.DebitDeepLinkHandler
import me.greenlight.deeplink.EarnDeepLinkHandler
import me.greenlight.deeplink.FundingDeepLinkHandler
import me.greenlight.deeplink.GiveDeeplinkHandler
import me.greenlight.deeplink.HomeDeepLinkHandler
import me.greenlight.deeplink.HppDeeplinkHandler
import me.greenlight.deeplink.InvestDeepLinkHandler
import me.greenlight.deeplink.LearnDeeplinkHandler
import me.greenlight.deeplink.MiscellaneousDeepLinkHandler
import me.greenlight.deeplink.MoveMoneyDeeplinkHandler
import me.greenlight.deeplink.MoveMoneyV2DeepLinkHandler
import me.greenlight.deeplink.PartnerDeepLinkHandler
import me.greenlight.deeplink.PayLinkQRDeepLinkHandler
import me.greenlight.deeplink.PlansDeepLinkHandler
import me.greenlight.deeplink.PromoHubDeeplinkHandler
import me.greenlight.deeplink.ReferralsDeepLinkHandler
import me.greenlight.deeplink.SafetyDeepLinkHandler
import me.greenlight.deeplink.SaveDeepLinkHandler
import me.greenlight.deeplink.SaveV2DeeplinkHandler
import me.greenlight.deeplink.SpendDeeplinkHandler
import me.greenlight.deeplink.UserActivityDeepLinkHandler
import me.greenlight.platform.arch.deeplink.DeepLinkHandler

@Module
interface DeepLinkHandlerBindingModule {
    @Binds
    @IntoSet
    fun bindAccountsDeepLinkHandler(accountsDeepLinkHandler: AccountsDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindCampaignDeepLinkHandler(campaignDeepLinkHandler: CampaignDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindCardsDeepLinkHandler(cardsDeepLinkHandler: CardsDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindCoPilotDeepLinkHandler(coPilotDeepLinkHandler: CoPilotDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindCommonIntentsDeeplinkHandler(commonIntentsDeepLinkHandler: CommonIntentsDeeplinkHandler): DeepLinkHandler

    @Binds
    fun bindContactlessCardFlyUpManager(manager: ContactlessCardFlyUpManagerImpl): ContactlessCardFlyUpManager

    @Binds
    @IntoSet
    fun bindCreditDeepLinkHandler(creditDeepLinkHandler: CreditDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindDebitDeepLinkHandler(debitDeepLinkHandler: DebitDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindEarnDeepLinkHandler(earnDeepLinkHandler: EarnDeepLinkHandler): DeepLinkHandler

    /**
     * The method name does not need to match the class. Dagger keys the contribution on the return
     * type and the multibinding annotation, not on the name.
     */
    @Binds
    @IntoSet
    fun bindExternalDeeplinkHandler(commonExternalDeeplinkHandler: CommonExternalDeeplinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindFundingDeepLinkHandler(fundingDeepLinkHandler: FundingDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindGiveDeeplinkHandler(giveDeeplinkHandler: GiveDeeplinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindHomeDeepLinkHandler(homeDeepLinkHandler: HomeDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindHppDeepLinkHandler(hppDeeplinkHandler: HppDeeplinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindInvestDeepLinkHandler(investDeepLinkHandler: InvestDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindLearnDeepLinkHandler(learnDeepLinkHandler: LearnDeeplinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindMiscellaneousDeeplinkHandler(miscellaneousDeepLinkHandler: MiscellaneousDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindMoveMoneyDeeplinkHandler(moveMoneyDeeplinkHandler: MoveMoneyDeeplinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindMoveMoneyV2DeepLinkHandler(moveMoneyV2DeepLinkHandler: MoveMoneyV2DeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindPartnerDeepLinkHandler(partnerDeepLinkHandler: PartnerDeepLinkHandler): DeepLinkHandler

    /**
     * Each contribution is independent. Deleting one takes only that handler out of the set and
     * leaves the others in place.
     */
    @Binds
    @IntoSet
    fun bindPayLinkQRDeeplinkHandler(payLinkQRDeeplinkHandler: PayLinkQRDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindPlansDeepLinkHandler(plansDeepLinkHandler: PlansDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindPromoHubDeeplinkHandler(promoHubDeeplinkHandler: PromoHubDeeplinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindReferralsDeepLinkHandler(referralsDeepLinkHandler: ReferralsDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindSafetyDeepLinkHandler(safetyDeepLinkHandler: SafetyDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindSaveDeepLinkHandler(saveDeepLinkHandler: SaveDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    fun bindSaveV2DeeplinkHandler(saveV2DeeplinkHandler: SaveV2DeeplinkHandler): DeepLinkHandler

    /**
     * Claims every link on the "spend" host, whatever its path.
     */
    @Binds
    @IntoSet
    fun bindSpendDeeplinkHandler(spendDeeplinkHandler: SpendDeeplinkHandler): DeepLinkHandler

    /**
     * Claims the "dtc" and "activity" hosts, which do not overlap with the "spend" host claimed by
     * the spend handler.
     */
    @Binds
    @IntoSet
    fun bindUserActivityDeeplinkHandler(userActivityDeepLinkHandler: UserActivityDeepLinkHandler): DeepLinkHandler
}
