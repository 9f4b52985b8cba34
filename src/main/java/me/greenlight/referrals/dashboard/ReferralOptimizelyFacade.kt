/*
 * Builds the referral share text and the order of the dashboard tabs from remote feature toggle
 * values, falling back to string resources when a toggle is off or gives no usable text. Both
 * share methods choose the text the same way: a teen message for child users, otherwise a parent
 * message shaped by the variant name (kid names, tenure or plain), and then the link appended
 * after a space. fetchShareMessage and fetchDefaultTab run inside Single chains, log the bucketed
 * variant to analytics, and turn any error into the default result. fetchShareMessageSimple does
 * the same selection synchronously and also carries a subject.
 */
package me.greenlight.referrals.dashboard

import io.reactivex.Single
import me.greenlight.common.extensions.toLocalDate
import me.greenlight.common.extensions.wrapWithSingle
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.isAboveThirteen
import me.greenlight.referrals.R
import me.greenlight.referrals.ReferralsFeatureToggle
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import javax.inject.Inject

/**
 * The responsibility of this class is to encapsulate the access to the
 * referral feature toggles and build the share messages and tab order from them.
 * @property resourceProvider an interface used to return the correct
 * string message to the user.
 * @see ResourceProvider
 */
class ReferralOptimizelyFacade @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val resourceProvider: ResourceProvider,
    private val settings: Settings,
    private val referralAnalytics: ReferralDashboardAnalytics,
    private val familyManager: FamilyManager
) {
    /**
     * Emits the share text together with the variant key, using "" when the toggle has no variant,
     * so callers can tell which variation produced the text.
     */
    fun fetchShareMessage(shareLink: String): Single<ShareMessage> {
        // A blank link short-circuits to an empty message and an empty variation, without reading
        // the toggle or logging anything.
        if (shareLink.isBlank()) {
            return Single.just(ShareMessage("", ""))
        }
        return featureToggleProvider.provide(ReferralsFeatureToggle.nativeDashboardShareMessage)
            .wrapWithSingle()
            .map { featureToggle ->
                featureToggle.variant?.let {
                    // Logged only when a variant exists, before the text is chosen, so the
                    // bucketing event fires even when the toggle is disabled.
                    referralAnalytics.logFSUserBucketed(
                        featureToggle = ReferralsFeatureToggle.nativeDashboardShareMessage.name,
                        variationKey = it
                    )
                }
                // Generic invite text with no link, used whenever the toggle variable is missing
                // or is not a String.
                val shareMessage = resourceProvider.getString(R.string.referrals_dashboard_invite_message_without_link)
                val message = if (featureToggle.isEnabled) {
                    // Role is checked first, so a child user always gets the teen message even
                    // when the variant names kid names or tenure.
                    val messageText = if (settings.userRole == Role.CHILD) {
                        val variables = featureToggle.variables
                        val message = variables["teenMessage"] as? String
                        message ?: shareMessage
                    } else if (featureToggle.variant?.contains(KID_NAME_VARIATION_KEY) == true) {
                        getShareMessageWithKidsName(featureToggle.variables["parentMessage"] as? String)
                    } else if (featureToggle.variant?.contains(TENURE_VARIATION_KEY) == true) {
                        getShareMessageWithTenure(featureToggle.variables["parentMessage"] as? String)
                    } else {
                        val variables = featureToggle.variables
                        val message = variables["parentMessage"] as? String
                        message ?: shareMessage
                    }
                    "$messageText $shareLink"
                } else {
                    // A disabled toggle uses the resource template with the link passed as its
                    // format argument instead of being appended.
                    resourceProvider.getString(R.string.referrals_dashboard_invite_message, shareLink)
                }

                ShareMessage(message = message, variation = featureToggle.variant ?: "")
            }
            .onErrorReturn {
                ShareMessage(
                    message = resourceProvider.getString(
                        R.string.referrals_dashboard_invite_message,
                        shareLink
                    ),
                    variation = ""
                )
            }
    }

    /**
     * Blocking counterpart of fetchShareMessage with the same text selection, but it logs no
     * bucketing event and has no error fallback.
     */
    fun fetchShareMessageSimple(shareLink: String, shareSubject: String): ShareMessageWithSubject {
        if (shareLink.isBlank()) {
            return ShareMessageWithSubject("", "", "")
        }
        val featureToggle =
            featureToggleProvider.provide(ReferralsFeatureToggle.nativeDashboardShareMessage)
        val shareMessage = resourceProvider.getString(R.string.referrals_dashboard_invite_message_without_link)
        val message = if (featureToggle.isEnabled) {
            val messageText = if (settings.userRole == Role.CHILD) {
                val variables = featureToggle.variables
                val message = variables["teenMessage"] as? String
                message ?: shareMessage
            } else if (featureToggle.variant?.contains(KID_NAME_VARIATION_KEY) == true) {
                getShareMessageWithKidsName(featureToggle.variables["parentMessage"] as? String)
            } else if (featureToggle.variant?.contains(TENURE_VARIATION_KEY) == true) {
                getShareMessageWithTenure(featureToggle.variables["parentMessage"] as? String)
            } else {
                val variables = featureToggle.variables
                val message = variables["parentMessage"] as? String
                message ?: shareMessage
            }
            "$messageText $shareLink"
        } else {
            resourceProvider.getString(R.string.referrals_dashboard_invite_message, shareLink)
        }

        // The subject is passed through unchanged, and the variation is "" when the toggle has no
        // variant.
        return ShareMessageWithSubject(message, shareSubject, featureToggle.variant ?: "")
    }

    /**
     * Emits two tab titles in display order, with history first unless the toggle is enabled and
     * its variant is exactly "invite_friends".
     */
    fun fetchDefaultTab(): Single<List<String>> {
        val referralTabVariationInvite = listOf(
            resourceProvider.getString(R.string.referrals_dashboard_invite_tab),
            resourceProvider.getString(R.string.referrals_dashboard_history)
        )
        val referralTabVariationHistory = listOf(
            resourceProvider.getString(R.string.referrals_dashboard_history),
            resourceProvider.getString(R.string.referrals_dashboard_invite_tab)
        )
        return featureToggleProvider.provide(ReferralsFeatureToggle.grexReferralDefaultTab)
            .wrapWithSingle()
            .map { featureToggle ->
                if (featureToggle.isEnabled) {
                    // Exact equality here, unlike the contains checks used for the share message
                    // variants.
                    val inviteFriendsAreFirst = featureToggle.variant == "invite_friends"
                    featureToggle.variant?.let {
                        referralAnalytics.logExperimentViewed(
                            featureToggle = ReferralsFeatureToggle.grexReferralDefaultTab.name,
                            variationKey = it
                        )
                    }
                    if (inviteFriendsAreFirst) {
                        referralTabVariationInvite
                    } else {
                        referralTabVariationHistory
                    }
                } else {
                    referralTabVariationHistory
                }
            }
            .onErrorReturn {
                // Errors give the same history-first order as a disabled toggle.
                referralTabVariationHistory
            }
    }

    /**
     * Fills the parent template's single format slot with the first names of up to two children,
     * preferring those above thirteen. A null or blank template returns "", so the final share
     * text is just a space and the link.
     */
    private fun getShareMessageWithKidsName(message: String?): String {
        val parentMessage = if (message.isNullOrBlank()) {
            return ""
        } else {
            message
        }

        // Sorted by dob before filtering, so take(2) keeps the first two in that order.
        val allChildren = familyManager
            .activeParent
            .children
            .sortedBy { it.dob }
        val nonTodlerChildList = allChildren
            .filter { it.isAboveThirteen() }
        // If no child passes the age filter, every child is used instead. For example, children
        // aged 15, 9 and 16 become the 15 and 16 year olds, while children aged 9 and 7 are both
        // kept.
        val finalChildList = nonTodlerChildList
            .ifEmpty { allChildren }.take(2)
        // Only reached when the parent has no children at all, and the template is then replaced
        // by the generic text.
        if (finalChildList.isEmpty()) return resourceProvider.getString(R.string.referrals_dashboard_invite_message_without_link)
        // One child gives a bare first name, and two are joined through the names resource with
        // the first and last entries of the list.
        val childNames = if (finalChildList.size == 1) {
            finalChildList.first().firstName
        } else {
            resourceProvider.getString(
                R.string.referrals_dashboard_share_message_child_names,
                finalChildList.first().firstName,
                finalChildList.last().firstName
            )
        }
        return String.format(parentMessage, childNames)
    }

    /**
     * Fills the parent template with how long the parent has been signed up: whole years if at
     * least one, otherwise months.
     */
    private fun getShareMessageWithTenure(message: String?): String {
        val parentMessage = if (message.isNullOrBlank()) {
            return ""
        } else {
            message
        }

        // A missing date becomes today, which gives a zero period and so the under-one-month
        // result.
        val signUpDate = familyManager
            .activeParent
            .lastRegisterStepDate
            ?.toLocalDate() ?: LocalDate.now()
        val currentDate = LocalDate.now()

        // Period.between splits the span into years, months and days. Signing up 2 years and 3
        // months ago yields 2 years, and 5 months and 10 days ago yields 0 years and 5 months.
        val remainingTime = Period.between(signUpDate, currentDate)
        val yearOfTenure = remainingTime.years
        val tenureText = if (yearOfTenure > 0) {
            resourceProvider.getString(R.string.referrals_dashboard_share_message_year, yearOfTenure)
        } else {
            val monthsOfTenure = remainingTime.months
            // Under one whole month the template is dropped and the invite resource with an empty
            // argument is returned, so the caller still appends the link.
            if (monthsOfTenure < 1) {
                return resourceProvider.getString(R.string.referrals_dashboard_invite_message, "")
            }
            // The month count is used both to pick the plural form and as its format argument.
            resourceProvider.getQuantityString(
                R.plurals.referrals_dashboard_share_message_month,
                monthsOfTenure,
                monthsOfTenure
            )
        }
        return String.format(parentMessage, tenureText)
    }

    /**
     * Substrings looked for in the toggle variant to pick the kid name or tenure message.
     */
    companion object {
        const val KID_NAME_VARIATION_KEY = "kidname"
        const val TENURE_VARIATION_KEY = "tenure"
    }
}
