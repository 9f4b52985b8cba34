/*
 * Shows lesson details when the screen is opened with the Serializable arguments from
 * createArgumentBundle. The video effect navigates within this screen's own navigation graph, and
 * reward handling is passed to the SDK.
 */
package me.greenlight.learn.ui.parentvisibility.details

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.ui.model.ChildProfileData
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion

class ParentVisibilityDetailsFragment : BaseParentVisibilityDetailsFragment() {
    override fun populateView() {
        // The as? casts turn a missing or wrongly typed value into null instead of throwing. With
        // no profile, a null gender is passed, and the button gets the other pronoun.
        val lesson = requireArguments().getSerializable(
            ARG_LESSON
        ) as? LessonCatalogWithCompletion
        val childProfileData = requireArguments().getSerializable(
            "arg_child_profile"
        ) as? ChildProfileData
        viewModel.dispatch(ParentVisibilityDetailsUserAction.ViewScreen(lesson, childProfileData?.gender))
    }

    override fun handleSideEffect(sideEffect: ParentVisibilityDetailsSideEffect) {
        when (sideEffect) {
            is ParentVisibilityDetailsSideEffect.OpenVideoScreen -> {
                // The video URL and a fixed profile type go to the video segment screen as bundle
                // entries under literal keys.
                findNavController().navigate(
                    R.id.action_parentVisibilityDetailsFragment_to_videoSegmentFragment,
                    bundleOf(
                        "ARG_VIDEO_SEGMENT_URL" to sideEffect.videoUrl,
                        "ARG_PROFILE_TYPE" to "paid",
                    )
                )
            }
            ParentVisibilityDetailsSideEffect.OpenRewardScreen -> {
                // Reward handling is handed to LearnSDK.parentRewardCallback instead of navigating
                // from here.
                LearnSDK.parentRewardCallback.invoke()
            }
            else -> super.handleSideEffect(sideEffect)
        }
    }
}
