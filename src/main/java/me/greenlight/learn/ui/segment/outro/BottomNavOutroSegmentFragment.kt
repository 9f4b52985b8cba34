/*
 * Shows the lesson outro inside the bottom-navigation graph by reusing OutroSegmentFragment, with
 * arguments taken from an injected wrapper rather than passed in. onCreate injects dependencies,
 * then writes the end-lesson data and color theme into the arguments bundle, routing to the
 * dashboard when that fails. Navigation side effects become deep-link routes for this graph; the
 * rest go to the parent handler.
 */
package me.greenlight.learn.ui.segment.outro

import android.os.Bundle
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.ui.segment.outro.di.LessonOutroBottomNavArgumentWrapper
import me.greenlight.learn.util.router.RouterHelper
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import timber.log.Timber

class BottomNavOutroSegmentFragment : OutroSegmentFragment() {

    @Inject
    lateinit var argumentWrapper: LessonOutroBottomNavArgumentWrapper

    @Inject
    lateinit var routerHelper: RouterHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LearnSDK.daggerComponent.inject(this)

        if (arguments == null) {
            arguments = Bundle()
        }

        // Injection has to happen first because the wrapper is read here; a NullPointerException
        // from a missing value is logged and sends the user to the dashboard instead of crashing.
        try {
            arguments?.putSerializable("outro_data", argumentWrapper.endLessonData)
            arguments?.putSerializable("color_theme_data", argumentWrapper.colorTheme)
        } catch (e: NullPointerException) {
            // If we arrive in this fragment without the required arguments, redirect to dashboard as fallback
            Timber.e(e, "Tried to navigate to BottomNavOutroSegmentFragment with null argument(s).")
            findExternalDeepLinkRouter().route(routerHelper.toDashboard())
        }
    }

    override fun handleSideEffect(sideEffect: OutroSegmentSideEffect) {
        when (sideEffect) {
            is OutroSegmentSideEffect.GoToHome,
            is OutroSegmentSideEffect.GoToParentFirstTime -> findExternalDeepLinkRouter().route(routerHelper.toChildDashboard())
            // The bottom-nav graph opens a lesson's intro through its link.
            is OutroSegmentSideEffect.GoToNextLessonInQuest -> findExternalDeepLinkRouter()
                .route(routerHelper.toLessonSegmentIntro(argumentWrapper.endLessonData.profileType, sideEffect.lessonId))

            else -> super.handleSideEffect(sideEffect)
        }
    }

}
