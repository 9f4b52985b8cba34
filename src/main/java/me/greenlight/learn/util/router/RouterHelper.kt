/*
 * Declares how learning screens are reached and how their arguments are read back. Each to-builder
 * returns a deep-link Uri for one destination. Each extract function takes a nullable Bundle and
 * turns the values a builder wrote back into a string, Gender or model. Builders and extractors
 * must agree on key names.
 */
package me.greenlight.learn.util.router

import android.net.Uri
import android.os.Bundle
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.learn.ui.model.RewardRedemptionData
import me.greenlight.platform.core.data.user.Gender

interface RouterHelper {
    fun toDashboard(): Uri

    fun toChildDashboard(): Uri
    fun toChildDashboard(childName: String, childId: Int): Uri
    /**
     * selectedTopic is nullable; the shown implementation adds it to the URI only when it is
     * non-null.
     */
    fun toChildDashboard(childName: String, childId: Int, selectedTopic: String?): Uri

    fun toLessonSegment(): Uri
    fun toVideoSegment(videoUrl: String): Uri
    fun toLessonSegmentOutro(): Uri
    fun toLessonSegmentIntro(profileType: String, lessonId: String): Uri
    fun toParentTrialLessonIntro(profileType: String): Uri
    fun toLessonSummary(
        lessonWithCompletion: LessonWithCompletion,
        gender: Gender?,
        childId: Int,
        childName: String?,
        imageUrl: String?
    ): Uri

    fun toXpStatus(): Uri

    fun toMyRewards(childName: String, tabIndex: Int): Uri
    fun toRedeemReward(reward: RewardRedemptionData): Uri

    /**
     * Extractors take a nullable Bundle; the shown implementation returns "" or null for a missing
     * bundle and never throws.
     */
    fun extractGenderFrom(bundle: Bundle?): Gender?
    fun extractChildName(bundle: Bundle?): String
    fun extractChildProfileUrl(bundle: Bundle?): String
    fun extractLessonCatalogWithCompletionFrom(bundle: Bundle?): LessonCatalogWithCompletion?
    fun extractRewardRedemptionDataFrom(bundle: Bundle?): RewardRedemptionData?
}
