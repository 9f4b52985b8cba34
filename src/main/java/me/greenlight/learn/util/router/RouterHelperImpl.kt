/*
 * Builds greenlightme deep-link URIs for the learn screens and the home dashboard, and rebuilds
 * models from the Bundle a destination receives. URIs are made in two ways. Uri.Builder encodes
 * each query value itself. String templates passed to Uri.parse encode values through encodeUrl,
 * and some values in them are inserted as given. Every extract function reads with the companion's
 * key constants, so renaming a key breaks its writer and its reader together.
 */
package me.greenlight.learn.util.router

import android.net.Uri
import android.os.Bundle
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.ui.extensions.formatDate
import me.greenlight.learn.ui.model.CompletedLesson
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.learn.ui.model.RewardRedemptionData
import me.greenlight.platform.core.data.user.Gender
// Percent-encodes the string as UTF-8 for use in a query parameter (the navigation library reads the query without
// turning "+" into a space)
private fun String.encodeUrl(): String = Uri.encode(this)

class RouterHelperImpl : RouterHelper {
    /**
     * Return the Child selection dashboard URI
     * Path: greenlightme://learn/child-home
     */
    override fun toChildDashboard(): Uri = Uri.Builder()
        .scheme(SCHEME)
        .authority("learn")
        .path("child-home")
        .build()

    // Extends the bare child-home URI. Uri.Builder encodes the values, e.g. name "Ann Lee" with id
    // 7 gives child-home?child_name=Ann%20Lee&child_id=7.
    override fun toChildDashboard(childName: String, childId: Int): Uri =
        toChildDashboard().buildUpon()
            .appendQueryParameter(KEY_child_name, childName)
            .appendQueryParameter(KEY_child_id, childId.toString())
            .build()

    // Appends selected_topic only when it is non-null, so a null topic gives the same URI as the
    // two-argument overload.
    override fun toChildDashboard(childName: String, childId: Int, selectedTopic: String?): Uri =
        toChildDashboard(childName, childId).buildUpon()
            .apply { if (selectedTopic != null) appendQueryParameter(PARAM_SELECTED_TOPIC, selectedTopic) }
            .build()

    /**
     * Return the uri for going to the Lesson Summary page
     *
     * Example: greenlightme://learn/lesson-summary?lesson_id=abcd&lesson_title=1%20-%20Working%20with%20Numbers&lesson_thumbnail=https%3A%2F%2Fimage.jpg&lesson_video=https%3A%2F%2Fvideo.mp4&lesson_description=Some%20text%20here&lesson_complete_date=August%2017%2C%202022&profile_gender=Girl
     */
    override fun toLessonSummary(
        lessonWithCompletion: LessonWithCompletion,
        gender: Gender?,
        childId: Int,
        childName: String?,
        imageUrl: String?
    ) =
        lessonWithCompletion.let { (lesson, completedDate) ->
            val completeDate = completedDate?.completedDate?.formatDate().orEmpty()

            // Every key is always written, with null fields sent as empty values. Gender is
            // written via toString so extractGenderFrom can match it back. Spaces are percent-encoded,
            // e.g. "Some text" becomes "Some%20text".
            Uri.parse("$HOST/lesson-summary?$KEY_lesson_id=${lesson.id.encodeUrl()}&$KEY_lesson_title=${lesson.title.encodeUrl()}&$KEY_lesson_thumbnail=${lesson.thumbnail.orEmpty().encodeUrl()}&$KEY_lesson_video=${lesson.video.orEmpty().encodeUrl()}&$KEY_lesson_description=${lesson.description.orEmpty().encodeUrl()}&$KEY_lesson_complete_date=${completeDate.encodeUrl()}&$KEY_profile_gender=${gender?.toString().orEmpty().encodeUrl()}&$KEY_child_id=${childId.toString().encodeUrl()}&$KEY_child_name=${childName.orEmpty().encodeUrl()}&$KEY_child_image_url=${imageUrl.orEmpty().encodeUrl()}")
        }

    // The parameter name is a literal, not a companion key. Encoding the whole video URL keeps its
    // own "?" and "&" inside this one value.
    override fun toVideoSegment(videoUrl: String): Uri =
        Uri.parse("$HOST/lesson-video?ARG_VIDEO_SEGMENT_URL=${videoUrl.encodeUrl()}")

    // profileType is inserted without encoding. A fixed parent_sample_lesson=true flag is sent in
    // place of a lesson_id.
    override fun toParentTrialLessonIntro(profileType: String): Uri =
        Uri.parse("$HOST/lesson?profile_type=$profileType&parent_sample_lesson=true")

    // Uses the same lesson path as the trial intro. Here lesson_id is encoded, while profileType
    // still goes in as given.
    override fun toLessonSegmentIntro(profileType: String, lessonId: String): Uri =
        Uri.parse("$HOST/lesson?profile_type=$profileType&lesson_id=${lessonId.encodeUrl()}")

    // tab carries the integer index as plain digits; only the child name needs encoding.
    override fun toMyRewards(childName: String, tabIndex: Int): Uri =
        Uri.parse("$HOST/my-rewards?$KEY_child_name=${childName.encodeUrl()}&tab=$tabIndex")

    // appendQueryParameter encodes every value. The four nullable fields are written as "", so all
    // eight parameters are always present. Value and cost go out through toString, e.g. 2.5
    // becomes "2.5".
    override fun toRedeemReward(reward: RewardRedemptionData): Uri = with(reward) {
        Uri.Builder()
            .scheme(SCHEME)
            .authority("learn")
            .path("redeem")
            .appendQueryParameter("$KEY_reward_value", value.toString())
            .appendQueryParameter("$KEY_reward_cost", cost.toString())
            .appendQueryParameter("$KEY_reward_id", id)
            .appendQueryParameter("$KEY_reward_name", name)
            .appendQueryParameter("$KEY_reward_preRedeemAnimation", preRedeemAnimation ?: "")
            .appendQueryParameter("$KEY_reward_postRedeemAnimation", postRedeemAnimation ?: "")
            .appendQueryParameter("$KEY_reward_type", type ?: "")
            .appendQueryParameter("$KEY_reward_reference", reference ?: "")
            .build()
    }

    // Returns null only when the bundle is null; otherwise any missing lesson key becomes "". The
    // completion date is read twice. isCompleted is true only when that date is non-blank, so the
    // empty date toLessonSummary writes for an unfinished lesson gives false.
    override fun extractLessonCatalogWithCompletionFrom(bundle: Bundle?): LessonCatalogWithCompletion? = bundle?.let {
        LessonCatalogWithCompletion(
            CompletedLesson.fromLessonWithCompletion(
                LessonWithCompletion.Lesson(
                    id = bundle.getString(KEY_lesson_id, ""),
                    title = bundle.getString(KEY_lesson_title, ""),
                    thumbnail = bundle.getString(KEY_lesson_thumbnail, ""),
                    video = bundle.getString(KEY_lesson_video, ""),
                    description = bundle.getString(KEY_lesson_description, ""),
                ),
            ),
            completedDate = bundle.getString(KEY_lesson_complete_date).orEmpty(),
            isCompleted = bundle.getString(KEY_lesson_complete_date).orEmpty().isNotBlank(),
        )
    }

    // Compares the stored text with each Gender's toString, which is how toLessonSummary writes
    // it. A null bundle, a missing key, unknown text, or the empty value written for a null gender
    // all give null.
    override fun extractGenderFrom(bundle: Bundle?): Gender? = bundle?.getString(KEY_profile_gender, "").orEmpty()
        .run {
            Gender.values().find {
                it.toString() == this
            }
        }

    // Returns "" when the bundle is null, the key is absent, or the stored value is null.
    override fun extractChildName(bundle: Bundle?): String = bundle?.getString(KEY_child_name, "").orEmpty()

    // Reads the image URL that toLessonSummary writes under child_image_url, with "" as the
    // fallback.
    override fun extractChildProfileUrl(bundle: Bundle?): String = bundle?.getString(KEY_child_image_url, "").orEmpty()

    // Only value, cost, id and name are required. The four animation, type and reference fields
    // come back null when absent.
    override fun extractRewardRedemptionDataFrom(bundle: Bundle?): RewardRedemptionData? = with(
        listOf(
            KEY_reward_value,
            KEY_reward_cost,
            KEY_reward_id,
            KEY_reward_name,
        )
    ) {
        // A null bundle becomes an empty key set, so this check fails and the function returns
        // null.
        if (bundle?.keySet().orEmpty().containsAll(this)) {
            // The bundle!! is reached only after the key check, so it always has a bundle here.
            // getFloat needs float-typed extras; a key holding another type reads as 0.
            RewardRedemptionData(
                bundle!!.getFloat(KEY_reward_value).toDouble(),
                bundle.getFloat(KEY_reward_cost).toDouble(),
                bundle.getString(KEY_reward_id).orEmpty(),
                bundle.getString(KEY_reward_name).orEmpty(),
                bundle.getString(KEY_reward_preRedeemAnimation),
                bundle.getString(KEY_reward_postRedeemAnimation),
                bundle.getString(KEY_reward_type),
                bundle.getString(KEY_reward_reference)
            )
        } else null
    }

    // The only destination outside the learn authority.
    override fun toDashboard(): Uri = Uri.parse("greenlightme://home/dashboard")

    // These three destinations are fixed paths under HOST and carry no arguments.
    override fun toLessonSegment(): Uri = Uri.parse("$HOST/segment")

    override fun toLessonSegmentOutro(): Uri = Uri.parse("$HOST/segment-outro")

    override fun toXpStatus(): Uri = Uri.parse("$HOST/xpstatus")

    companion object {
        private const val SCHEME = "greenlightme"
        // Repeats the scheme and the "learn" authority that the builder-based methods set
        // separately, so the two must be changed together.
        private const val HOST = "$SCHEME://learn"

        // Extras to extract on arrival
        const val KEY_lesson_id = "lesson_id" // Lesson id
        const val KEY_lesson_title = "lesson_title" // Lesson title
        const val KEY_lesson_thumbnail = "lesson_thumbnail" // Lesson thumbnail
        const val KEY_lesson_description = "lesson_description" // Lesson description
        const val KEY_lesson_video = "lesson_video" // Lesson video
        const val KEY_lesson_complete_date = "lesson_complete_date" // Lesson complete date
        const val KEY_profile_gender = "profile_gender" // Profile Gender

        // Written by toChildDashboard, toMyRewards and toLessonSummary, and read by
        // extractChildName.
        const val KEY_child_name = "child_name"
        const val KEY_child_id = "child_id"
        // Written by toLessonSummary and read by extractChildProfileUrl.
        const val KEY_child_image_url = "child_image_url"

        // extractRewardRedemptionDataFrom requires these first four reward keys. The four after
        // them are optional.
        const val KEY_reward_value = "reward_value"
        const val KEY_reward_cost = "reward_cost"
        const val KEY_reward_id = "reward_id"
        const val KEY_reward_name = "reward_name"
        const val KEY_reward_preRedeemAnimation = "reward_preRedeemAnimation"
        const val KEY_reward_postRedeemAnimation = "reward_postRedeemAnimation"
        const val KEY_reward_type = "reward_type"
        const val KEY_reward_reference = "reward_reference"

        // Appended only by the three-argument toChildDashboard.
        const val PARAM_SELECTED_TOPIC = "selected_topic"
    }
}
