/*
 * Fetches welcome-screen content from Contentful and turns it into a DTO.
 * getParentInvestForKidsWelcome builds an equality filter map of content type, variation key and
 * plan type. getContentfulData applies each filter to an entry query and wraps the result as an
 * RxJava Flowable. The first entry of each emitted array goes through InvestContentfulConverter.
 * When nothing matches, a placeholder DTO is emitted instead of an error.
 */
package me.greenlight.domain.invest.repository

import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import io.reactivex.Flowable
import javax.inject.Inject

class InvestContentfulRepositoryImpl @Inject constructor(
    private val contentfulClient: CDAClient,
) : InvestContentfulRepository {

    companion object {
        /**
         * Entry fields are filtered through keys prefixed with "fields.", while content_type
         * selects the entry type.
         */
        const val CONTENT_TYPE_KEY = "content_type"
        const val VARIATION_KEY = "fields.variationKey"
        const val PLAN_TYPE_KEY = "fields.planType"
        const val VERSION_KEY = "fields.version"
        const val CONTENT_TYPE_PARENT_INVEST_FOR_KIDS_WELCOME = "appInvestWelcomeScreen"
    }

    /**
     * Only the first matching entry is converted; any further matches are ignored.
     */
    override suspend fun getParentInvestForKidsWelcome(variationKey: String, planType: String): Flowable<ParentInvestForKidsWelcomeDTO> =
        getContentfulData(
            mapOf(
                CONTENT_TYPE_KEY to CONTENT_TYPE_PARENT_INVEST_FOR_KIDS_WELCOME,
                VARIATION_KEY to variationKey,
                PLAN_TYPE_KEY to planType,
            ),
        ).map {
            // With no match, a fixed placeholder is used: PHONE_KEY animation (unlike the
            // converter's INVEST_PIE fallback), empty strings, an empty but non-null badge and a
            // null modal body.
            it.items().firstOrNull()?.let { item ->
                InvestContentfulConverter.parentInvestForKidsWelcomeConverter(item as CDAEntry)
            } ?: ParentInvestForKidsWelcomeDTO(
                banner = BannerDTO(
                    title = "",
                    subtitle = null,
                    iconUrl = "",
                ),
                animationId = AnimationId.PHONE_KEY,
                badge = BadgeDTO(
                    type = "",
                    text = "",
                ),
                title = "",
                subtitle = "",
                description = "",
                items = emptyList(),
                disclaimer = DisclaimerDTO(
                    text = "",
                    link = "",
                ),
                actionLabel = "",
                modalBody = null,
                titleReplacement = "",
                subtitleReplacement = "",
            )
        }

    /**
     * depthLevel goes to include and sets how deep linked entries are resolved; the default of 1
     * covers the banner, badge, disclaimer and items the converter reads.
     */
    private fun getContentfulData(
        fieldsMap: Map<String, String>,
        depthLevel: Int = 1,
    ): Flowable<CDAArray> {
        val observable = contentfulClient.observe(CDAEntry::class.java).include(depthLevel)
        // Each pair adds one equality filter to the same query object.
        fieldsMap.forEach { (key, value) ->
            observable.where(key, value)
        }
        // all() yields a publisher of the result arrays, which fromPublisher adapts into a
        // Flowable.
        return Flowable.fromPublisher(observable.all())
    }
}
