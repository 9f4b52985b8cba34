/*
 * Looks up Contentful entries of one content type, filtered by field values, and turns the first
 * matching entry into an app model through ContentfulConverter. Every fetch builds a map of query
 * keys and hands it to getContentfulData, which turns each pair into a where filter and returns
 * the response as a Flowable subscribed on the io scheduler. Most methods return a default model
 * when no entry matches; only single content module, story and banner fetches also swallow errors.
 * fetchFaqV2 blocks on the same Rx query inside a Kotlin Flow. The single content module query
 * adds a plan filter only when a feature toggle is enabled.
 */
package me.greenlight.contentful

import android.util.Log

import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry

import io.reactivex.Flowable

import java.io.IOException
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import me.greenlight.common.utils.GLLog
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
import me.greenlight.contentful.models.enums.BackgroundState
import me.greenlight.contentful.models.enums.BannerType
import me.greenlight.contentful.models.enums.FAQType
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.AppLocationType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

import timber.log.Timber

class ContentfulRepositoryImpl @Inject constructor(
    private val contentfulClient: CDAClient,
    private val schedulers: SchedulersProvider,
    internal val settings: Settings,
    private val featureToggleProvider: FeatureToggleProvider
) : ContentfulRepository {

    /**
     * The map is filtered by content type, the current user role and the location. The "[in]"
     * suffix matches entries whose roles list contains the role. The plan filter is appended last.
     */
    override fun fetchSingleContentModule(appLocation: AppLocationType): Flowable<SingleContentModuleModel> {
        // The map is mutable because addOptionalPlanTrackingValue writes the plan type into this
        // same map and returns it.
        val fields = mutableMapOf(
            CONTENT_TYPE_KEY to CONTENT_TYPE_SINGLE_CONTENT_MODULE,
            "fields.roles[in]" to settings.getUserRole().toString(),
            "fields.location" to appLocation.toString()
        )
            .addOptionalPlanTrackingValue()

        // first() throws NoSuchElementException when no entry matches, so an empty result goes
        // through doOnError and onErrorReturn like any query failure.
        return getContentfulData(fields)
            .subscribeOn(schedulers.io())
            .map { items -> ContentfulConverter.singleContentModuleConverter(items.items().first() as CDAEntry) }
            .doOnError {
                // The plan key is absent when the toggle is off or has no usable plan variable, so
                // the message then shows an empty plan.
                val plan = fields["fields.planType[in]"] ?: ""
                Timber.i("fetchSingleContentModule: No single content type found in contentful for ${settings.getUserRole()}s with $plan plans on the $appLocation")
            }
            .onErrorReturn {
                // The fallback model has empty strings and AppLocationType.UNKNOWN, which callers
                // can check to tell "nothing to show" apart from real content.
                SingleContentModuleModel(
                    "",
                    "",
                    "",
                    "",
                    "",
                    AppLocationType.UNKNOWN,
                    "",
                    ""
                )
            }
    }

    /**
     * Include level 2 resolves linked entries two levels deep for the story converter. An unknown
     * slug makes first() throw, which falls back to an empty StoryModel.
     */
    override fun fetchStory(slug: String): Flowable<StoryModel> {
        return getContentfulData(
            mapOf(
                CONTENT_TYPE_KEY to CONTENT_TYPE_STORY,
                "fields.slug" to slug
            ),
            incLvl = 2
        )
            .map { items -> ContentfulConverter.storyConverter(items.items().first() as CDAEntry) }
            .doOnError {
                Timber.i("fetchContentfulStory: No story found in contentful for $slug")
            }
            .onErrorReturn {
                StoryModel(
                    "",
                    "",
                    "",
                    "",
                    listOf(),
                    null,
                    ""
                )
            }
    }

    /**
     * These keys and values go straight into getContentfulData as where clauses, so they must
     * match the Contentful content model's ids exactly.
     */
    companion object {
        const val CONTENT_TYPE_KEY = "content_type"
        const val CONTENT_TYPE_STORY = "story"
        const val CONTENT_TYPE_SINGLE_CONTENT_MODULE = "singleContentModule"
        const val CONTENT_TYPE_IN_APP_BANNER = "inAppBanner"
        const val CONTENT_TYPE_PARENT_DASHBOARD_CONFIG = "appParentDashboardConfig"
        const val CONTENT_TYPE_APP_SETTINGS_CONFIG = "appAppSettingsConfig"
        const val CONTENT_TYPE_APP_FAQ = "appFaq"
        const val CONTENT_TYPE_APP_FAQ_V2 = "appFAQv2"
        const val CONTENT_TYPE_APP_CAMPAIGN_LANDING = "appCampaignLanding"
        const val CONTENT_TYPE_APP_CONFIRMATION_SCREEN = "appConfirmationScreen"
        const val CONTENT_TYPE_INCENTIVE_SCREEN = "appActionIncentiveScreen"
        const val CONTENT_PROMOTE_SCREEN = "promoteReferralsScreen"
        const val FIELDS_TYPE_KEY = "fields.type"
        const val FIELDS_SUBTYPE_KEY = "fields.subtype"
        const val FIELDS_ROLE_KEY = "fields.roles"
        const val FIELDS_VARIATION = "fields.variation"
        const val FEATURE_TOGGLE_VAR_PLAN = "plan"

        /**
         * One shared instance is returned both for an empty result and for any error in
         * fetchBanner.
         */
        private val FALLBACK_BANNER_MODEL = BannerModel("", "", "", BackgroundState.UNKNOWN)
        /**
         * This is read through featureToggleProvider in addOptionalPlanTrackingValue. Its
         * variables are expected to hold a String under "plan".
         */
        val planBasedIncludePlanTypeInContentfulRequest = FeatureToggle(
            "planBased.contentful.includePlanTypeInRequest",
            "when enabled, include the provided plan type in the Contentful request"
        )
    }

    /**
     * Unlike most fetches here, an empty result is handled explicitly, and errors are also
     * replaced by the fallback.
     */
    override fun fetchBanner(bannerType: BannerType): Flowable<BannerModel> {
        return getContentfulData(
            mapOf(
                CONTENT_TYPE_KEY to CONTENT_TYPE_IN_APP_BANNER,
                FIELDS_TYPE_KEY to bannerType.toString()
            )
        )
            .delay(1, TimeUnit.SECONDS, schedulers.computation())
            .map {
                if (it.items().isNotEmpty()) {
                    ContentfulConverter.bannerModuleConverter(it.items().first() as CDAEntry)
                } else {
                    FALLBACK_BANNER_MODEL
                }
            }.doOnError {
                Timber.i("fetchBanner: No banner found in contentful for $bannerType")
            }.onErrorReturn {
                FALLBACK_BANNER_MODEL
            }
    }

    /**
     * Only the content type is filtered. No match yields a default model, but errors reach the
     * subscriber because there is no onErrorReturn.
     */
    override fun fetchParentDashboardConfig(): Flowable<AppParentDashboardConfigModel> {
        return getContentfulData(
            mapOf(
                CONTENT_TYPE_KEY to CONTENT_TYPE_PARENT_DASHBOARD_CONFIG
            )
        ).map {
            // Only the first entry is used. The cast assumes the query returned entries, since it
            // asked for CDAEntry.
            it.items().firstOrNull()?.let { resp ->
                ContentfulConverter.parentDashboardConfigModelConverter(resp as CDAEntry)
            }
                ?: AppParentDashboardConfigModel()
        }
    }

    override fun fetchAppSettingsConfig(): Flowable<AppSettingsConfigModel> {
        return getContentfulData(
            mapOf(
                CONTENT_TYPE_KEY to CONTENT_TYPE_APP_SETTINGS_CONFIG
            )
        ).map {
            it.items().firstOrNull()?.let { resp ->
                ContentfulConverter.appSettingsConfigModelConverter(resp as CDAEntry)
            }
                ?: AppSettingsConfigModel()
        }
    }

    /**
     * Type, current user role and variation all must match. Without a match, an FAQModel with
     * empty fields is emitted.
     */
    override fun fetchFaq(type: FAQType, variation: String): Flowable<FAQModel> {
        return getContentfulData(
            mapOf(
                CONTENT_TYPE_KEY to CONTENT_TYPE_APP_FAQ,
                FIELDS_TYPE_KEY to type.toString(),
                FIELDS_ROLE_KEY to settings.getUserRole().toString(),
                FIELDS_VARIATION to variation
            )
        ).map {
            it.items().firstOrNull()?.let { resp ->
                ContentfulConverter.faqConverter(resp as CDAEntry)
            }
                ?: FAQModel("", "", "", emptyList(), emptyList(), null)
        }
    }

    /**
     * The flow is cold: the Contentful request runs only when it is collected, and each collection
     * repeats it.
     */
    override suspend fun fetchFaqV2(type: FAQType, variation: String): Flow<FAQModelV2> {
        return flow {
            try {
                // blockingFirst blocks the collecting coroutine's thread while the query runs on
                // io. RuntimeExceptions are rethrown as they are, while checked exceptions arrive
                // wrapped in a RuntimeException.
                val cdaArray = getContentfulData(
                    mapOf(
                        CONTENT_TYPE_KEY to CONTENT_TYPE_APP_FAQ_V2,
                        FIELDS_TYPE_KEY to type.toString(),
                        FIELDS_ROLE_KEY to settings.getUserRole().toString(),
                        FIELDS_VARIATION to variation
                    )
                ).blockingFirst()
                emit(
                    cdaArray.items().firstOrNull()?.let { resp ->
                        ContentfulConverter.faqConverterV2(resp as CDAEntry)
                    }
                        ?: FAQModelV2("", emptyList(), emptyList(), "", null, "")
                )
            } catch (e: IOException) {
                GLLog.d("Contentful fetchFaqV2 ", "IOException thrown" + e)
                emit(FAQModelV2("", emptyList(), emptyList(), "", null, ""))
            } catch (e: RuntimeException) {
                // Only a RuntimeException whose cause is an IOException is turned into the empty
                // model. Any other RuntimeException is rethrown and fails the flow.
                val cause = e.cause as? IOException ?: throw e
                GLLog.d("Contentful fetchFaqV2 ", "IOException thrown" + cause)
                emit(FAQModelV2("", emptyList(), emptyList(), "", null, ""))
            }

        }
    }

    /**
     * Include level 6 lets the converter reach deeply nested linked entries of a campaign landing.
     */
    override fun fetchCampaignLanding(type: String): Flowable<CampaignLandingModel> {
        return getContentfulData(
            mapOf(
                CONTENT_TYPE_KEY to CONTENT_TYPE_APP_CAMPAIGN_LANDING,
                FIELDS_TYPE_KEY to type
            ),
            incLvl = 6
        ).map {
            it.items().firstOrNull()?.let { resp ->
                ContentfulConverter.campaignLandingConverter(resp as CDAEntry)
            }
                ?: CampaignLandingModel(null, emptyList(), emptyList(), "", null, null)
        }
    }

    /**
     * The role comes from the caller rather than from settings, unlike fetchFaq.
     */
    override fun fetchConfirmationScreen(
        type: String,
        subtype: String,
        role: String
    ): Flowable<ConfirmationScreenModel> {
        return getContentfulData(
            mapOf(
                CONTENT_TYPE_KEY to CONTENT_TYPE_APP_CONFIRMATION_SCREEN,
                FIELDS_TYPE_KEY to type,
                FIELDS_SUBTYPE_KEY to subtype,
                FIELDS_ROLE_KEY to role
            )
        ).map {
            it.items().firstOrNull()?.let { resp ->
                ContentfulConverter.confirmationScreenConverter(resp as CDAEntry)
            }
                ?: ConfirmationScreenModel("", "", "", "", "", "")
        }
    }

    /**
     * Filters on type only. No match gives an IncentiveScreenModel with empty fields.
     */
    override fun fetchIncentiveScreen(type: String): Flowable<IncentiveScreenModel> {
        return getContentfulData(
            mapOf(
                CONTENT_TYPE_KEY to CONTENT_TYPE_INCENTIVE_SCREEN,
                FIELDS_TYPE_KEY to type
            )
        ).map {
            it.items().firstOrNull()?.let { resp ->
                ContentfulConverter.incentiveScreenConverter(resp as CDAEntry)
            }
                ?: IncentiveScreenModel("", "", "", "", null, "", "", "", "")
        }
    }

    /**
     * Only the content type is queried. The first entry wins, and errors are not caught.
     */
    override fun fetchPromoteReferralScreen(): Flowable<PromoteReferralsModel> {
        return getContentfulData(
            mapOf(
                CONTENT_TYPE_KEY to CONTENT_PROMOTE_SCREEN
            )
        )
            .map {
                it.items().firstOrNull()?.let { resp ->
                    ContentfulConverter.promoteScreenConverter(resp as CDAEntry)
                }
                    ?: PromoteReferralsModel("", "", "", emptyList(), "", null)
            }
    }

    /**
     * incLvl sets how many levels of linked entries Contentful resolves, defaulting to 1. Each map
     * entry becomes one where clause, so a key may carry an operator suffix such as "[in]".
     */
    private fun getContentfulData(
        fieldsMap: Map<String, String>,
        incLvl: Int = 1
    ): Flowable<CDAArray> {
        // apply configures the observable query in place before all() is called on it.
        val query = contentfulClient.observe(CDAEntry::class.java).apply {
            include(incLvl)
            fieldsMap.forEach { where(it.key, it.value) }
        }

        // query.all() yields a publisher of one CDAArray per request. Wrapping it lets callers
        // chain RxJava operators.
        return Flowable.fromPublisher(query.all()).subscribeOn(schedulers.io())
    }

    // Adds the plan type from the feature toggle to the query fields when the toggle is enabled
    private fun MutableMap<String, String>.addOptionalPlanTrackingValue(): MutableMap<String, String> {
        // The toggle's state and variables come from the provider at call time, so each query
        // reflects the current toggle value.
        val toggle = featureToggleProvider.provide(planBasedIncludePlanTypeInContentfulRequest)
        if (toggle.isEnabled) {
            var planTypeVariable: String? = null
            try {
                // getValue throws NoSuchElementException for a missing key, and the cast throws
                // ClassCastException for a non-String value. Both are logged and leave the plan
                // null.
                planTypeVariable = toggle.variables.getValue(FEATURE_TOGGLE_VAR_PLAN) as String
            } catch (e: NoSuchElementException) {
                Log.e(
                    toggle.javaClass.simpleName,
                    "${toggle.name} toggle does not contain $FEATURE_TOGGLE_VAR_PLAN"
                )
            } catch (e: ClassCastException) {
                Log.e(toggle.javaClass.simpleName, "$FEATURE_TOGGLE_VAR_PLAN is not of type String")
            }
            // The plan key is added only when a String plan was read. Otherwise the map goes back
            // unchanged and no plan filter is applied.
            planTypeVariable?.let { plan -> put("fields.planType[in]", plan) }
        }
        return this
    }
}
