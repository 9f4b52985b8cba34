/*
 * Fetches the parent invest-for-kids welcome screen from Contentful and maps it to
 * ParentInvestForKidsWelcomeDTO as a Flowable. The public method builds a map of query fields,
 * getContentfulData adds each pair as a where filter on an entry query, and the first returned
 * item goes to InvestContentfulConverter.
 */
package me.greenlight.invest.repository

import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import io.reactivex.Flowable
import javax.inject.Inject

class InvestContentfulRepositoryImpl @Inject constructor(
    private val contentfulClient: CDAClient
) : InvestContentfulRepository {

    companion object {
        /**
         * These are query parameter names: content_type limits results to one content type, and
         * the fields. prefix filters on a field of the entry.
         */
        const val CONTENT_TYPE_KEY = "content_type"
        const val VARIATION_KEY = "fields.variationKey"
        const val VERSION_KEY = "fields.version"
        const val PLAN_TYPE_KEY = "fields.planType"
        const val CONTENT_TYPE_PARENT_INVEST_FOR_KIDS_WELCOME = "appInvestWelcomeScreen"
    }

    override suspend fun getParentInvestForKidsWelcome(
        variationKey: String,
        planType: String
    ): Flowable<ParentInvestForKidsWelcomeDTO> {
        return this.getContentfulData(
            mapOf(
                CONTENT_TYPE_KEY to CONTENT_TYPE_PARENT_INVEST_FOR_KIDS_WELCOME,
                VARIATION_KEY to variationKey,
                PLAN_TYPE_KEY to planType
            )
        ).map {
            // Only the first matching item is used, and any further matches are ignored.
            val entry = it.items().firstOrNull()
            // Fall back to an empty screen when there is no entry or it can't be converted
            entry?.let { resource ->
                InvestContentfulConverter.parentInvestForKidsWelcomeConverter(resource as CDAEntry)
            } ?: ParentInvestForKidsWelcomeDTO(
                BannerDTO("", null, ""),
                AnimationId.PHONE_KEY,
                BadgeDTO("", ""),
                "",
                "",
                "",
                listOf(),
                DisclaimerDTO("", ""),
                "",
                null,
                "",
                ""
            )
        }
    }

    private fun getContentfulData(
        fieldsMap: Map<String, String>,
        depthLevel: Int = 1
    ): Flowable<CDAArray> {
        return Flowable.fromPublisher(contentfulClient.observe(CDAEntry::class.java).apply {
            // This sets how many levels of linked entries and assets are resolved in the response,
            // and the default of 1 resolves direct links only.
            include(depthLevel)
            fieldsMap.forEach { where(it.key, it.value) }
        }.all())
    }
}
