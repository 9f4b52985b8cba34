/*
 * Declares how each kind of content model is loaded, with type, variation, slug or app location
 * selecting the entry. Every call except fetchFaqV2 returns an RxJava Flowable. fetchFaqV2 is a
 * suspend function returning a coroutine Flow, so it can only be called from a coroutine or
 * another suspend function.
 */
package me.greenlight.contentful

import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import me.greenlight.contentful.models.AppParentDashboardConfigModel
import me.greenlight.contentful.models.AppSettingsConfigModel
import me.greenlight.contentful.models.BannerModel
import me.greenlight.contentful.models.CampaignLandingModel
import me.greenlight.contentful.models.ConfirmationScreenModel
import me.greenlight.contentful.models.FAQModel
import me.greenlight.contentful.models.FAQModelV2
import me.greenlight.contentful.models.IncentiveScreenModel
import me.greenlight.contentful.models.PromoteReferralsModel
import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.contentful.models.StoryModel
import me.greenlight.contentful.models.enums.BannerType
import me.greenlight.contentful.models.enums.FAQType
import me.greenlight.platform.core.data.AppLocationType

/**
 * Responsible for fetching content configured in Contentful.
 */
interface ContentfulRepository {
    fun fetchBanner(bannerType: BannerType): Flowable<BannerModel>
    fun fetchIncentiveScreen(type: String): Flowable<IncentiveScreenModel>
    fun fetchFaq(type: FAQType, variation: String): Flowable<FAQModel>
    /**
     * Suspends before handing back the Flow, so the caller must collect it inside a coroutine
     * rather than subscribe as with the Flowable calls.
     */
    suspend fun fetchFaqV2(type: FAQType, variation: String): Flow<FAQModelV2>
    fun fetchStory(slug: String): Flowable<StoryModel>
    /**
     * The empty-string defaults let callers pass only the type, for example
     * fetchConfirmationScreen("x") sends subtype "" and role "".
     */
    fun fetchConfirmationScreen(type: String, subtype: String = "", role: String = ""): Flowable<ConfirmationScreenModel>
    /**
     * Selected by an AppLocationType value rather than a free-form string.
     */
    fun fetchSingleContentModule(appLocation: AppLocationType): Flowable<SingleContentModuleModel>
    fun fetchCampaignLanding(type: String): Flowable<CampaignLandingModel>
    fun fetchPromoteReferralScreen(): Flowable<PromoteReferralsModel>
    fun fetchAppSettingsConfig(): Flowable<AppSettingsConfigModel>
    fun fetchParentDashboardConfig(): Flowable<AppParentDashboardConfigModel>
}
