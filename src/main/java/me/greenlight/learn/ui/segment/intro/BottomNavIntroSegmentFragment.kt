/*
 * Intro screen variant for bottom navigation that turns intro side effects into navigation, either
 * popping itself off the back stack or routing to the lesson segment through an external deep
 * link.
 */
package me.greenlight.learn.ui.segment.intro

import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.ui.segment.wrapper.di.LessonBottomNavArgumentWrapper
import me.greenlight.learn.util.router.RouterHelper
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter

class BottomNavIntroSegmentFragment : IntroSegmentFragment() {

    @Inject lateinit var routerHelper: RouterHelper
    @Inject lateinit var lessonBottomNavArgumentWrapper: LessonBottomNavArgumentWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, and both lateinit fields stay unset until here, so
        // handleSideEffect must not run earlier.
        LearnSDK.daggerComponent.inject(this)
    }

    override fun handleSideEffect(sideEffect: IntroSegmentSideEffect) {
        // Home, first-time-parent and close all just pop this fragment; any other unlisted effect
        // is ignored.
        when (sideEffect) {
            is IntroSegmentSideEffect.GoToHome,
            is IntroSegmentSideEffect.GoToParentFirstTime,
            is IntroSegmentSideEffect.CloseLearnSDK -> findNavController().popBackStack()
            is IntroSegmentSideEffect.Start -> {
                // Theme and start data go into the injected wrapper, not the URI, and are set
                // before routing.
                lessonBottomNavArgumentWrapper.setArguments(sideEffect.colorThemeData, sideEffect.startData)
                val uri: Uri = routerHelper.toLessonSegment()
                findExternalDeepLinkRouter().route(uri)
            }
            else -> {}
        }
    }
}
