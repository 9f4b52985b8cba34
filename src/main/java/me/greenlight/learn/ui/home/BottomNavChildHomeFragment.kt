/*
 * Shows the learn home for a child inside a bottom-navigation tab, on top of LearnHomeFragment.
 * Before the base onCreate runs it fills the arguments bundle with fixed child settings and an
 * optional deep-link topic. Dagger injection then supplies the notifier and router used later. A
 * back callback registered on attach and removed on detach sends back presses to the dashboard.
 * View-model side effects are ignored, turned into a ViewScreen action, routed as external deep
 * links, or passed to the base class.
 */
package me.greenlight.learn.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.utils.GLLog
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.data.model.CardChildProfileData
import me.greenlight.learn.data.model.ParentVisibilityChildInfo
import me.greenlight.learn.di.RootViewNotifier
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.learn.util.router.RouterHelper
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class BottomNavChildHomeFragment() : LearnHomeFragment() {

    // region members
    @Inject
    lateinit var rootViewNotifier: RootViewNotifier
    @Inject
    lateinit var routerHelper: RouterHelper

    /**
     * Enabled from construction, so while it is registered it takes every back press the activity
     * dispatches and routes to the dashboard instead of popping this fragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findExternalDeepLinkRouter()
                .route(routerHelper.toDashboard())
        }
    }

//endregion

    //region override methods
    private companion object {
        @Deprecated("Right now we can't pass anything other than child id to open deeplink")
        const val SELECTED_TOPIC = "selected_topic"

        @Deprecated("This constant should be used in test purpose only. In order to open Learn, use LearnSdk.show() path")
        const val TAG = "BottomNavChildHomeFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added without a lifecycle owner, so nothing removes it automatically; onDetach does
        // that, otherwise back presses would keep routing after the fragment is gone.
        activity?.onBackPressedDispatcher?.addCallback(
            onBackPressedCallback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val childName = arguments?.getString("child_name").orEmpty()
        val childId = arguments?.getInt("child_id") ?: 0

        // These keys are written before super.onCreate, so they are already present when the base
        // onCreate runs; requireArguments throws if the fragment was created without a bundle.
        requireArguments().apply {
            putInt("close_button_visible", View.GONE)
            putSerializable("ParentVisibilityData", ParentVisibilityChildInfo())
            putSerializable(
                "FirstTimeExperienceFlow",
                FirstTimeExperienceFlow.Child(
                    childName,
                    cardChildProfileData = CardChildProfileData(isFirstTimeExperience = false, childId = childId),
                ),
            )
        }
        setRequiredArguments()
        super.onCreate(savedInstanceState)
    }

    private fun setRequiredArguments() {
        setSelectedTopic()
    }

    /**
     * Adds DeeplinkData only for a topic that passes isNotNullOrEmpty and is not the literal text
     * null; for example selected_topic 42 gives LearnDeepLinkDTO(subjectId = 42), while null or an
     * absent key leaves the bundle unchanged.
     */
    private fun setSelectedTopic() {
        arguments?.getString(SELECTED_TOPIC)?.let { topic ->
            topic.takeIf { it.isNotNullOrEmpty() && it != "null" }
        }?.let { topic ->
            requireArguments().putSerializable(
                "DeeplinkData",
                LearnDeepLinkDTO(subjectId = topic),
            )
        }
    }

    override fun onStart() {
        super.onStart()
        rootViewNotifier.navigated(true)
    }

    override fun onDetach() {
        onBackPressedCallback.remove()
        super.onDetach()
    }

    override fun initDependencies() {
        // The two lateinit fields are set only by this injection, and reading them before it runs
        // throws.
        LearnSDK.daggerComponent.inject(this)
    }

    override fun handleSideEffect(sideEffect: LearnHomeSideEffect) {
        // Side effects the child home does not act on are only logged; first-time experience is
        // answered with a ViewScreen action; lesson, reward and XP requests become external deep
        // links; anything else goes to the base handler.
        when (sideEffect) {
            // unexpected on learn home
            is LearnHomeSideEffect.CloseHome,
            is LearnHomeSideEffect.StartParentVisibilityHome,
            is LearnHomeSideEffect.OpenSkinConfig,
            -> {
                GLLog.d(TAG, "Side-Effect ignored: $sideEffect")
            }

            is LearnHomeSideEffect.OpenFirstTimeExperience -> {
                viewModel.dispatch(
                    LearnHomeUserAction.ViewScreen(profileType),
                )
            }

            is LearnHomeSideEffect.OpenLessonSegment -> {
                findExternalDeepLinkRouter()
                    .route(
                        routerHelper.toLessonSegmentIntro(
                            profileType = profileType,
                            lessonId = sideEffect.lessonId,
                        ),
                    )
            }

            is LearnHomeSideEffect.OpenRewardCatalog -> {
                val childName = arguments?.getString("child_name").orEmpty()
                val uri = routerHelper.toMyRewards(
                    childName = childName,
                    tabIndex = 0,
                )
                findExternalDeepLinkRouter()
                    .route(uri)
            }
            is LearnHomeSideEffect.OpenXpLevelTracking -> {
                val uri = routerHelper.toXpStatus()
                findExternalDeepLinkRouter()
                    .route(uri)
            }

            else -> {
                super.handleSideEffect(sideEffect)
            }
        }
    }
    // endregion
}
