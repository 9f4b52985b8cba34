/*
 * Fills the fragment's argument Bundle with lesson start data and a color theme taken from an
 * injected wrapper, then turns segment side effects into external deep-link routes. onCreate must
 * run injection before those arguments are read.
 */
package me.greenlight.learn.ui.segment.wrapper

import android.os.Bundle
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.ui.segment.outro.di.LessonOutroBottomNavArgumentWrapper
import me.greenlight.learn.ui.segment.wrapper.di.LessonBottomNavArgumentWrapper
import me.greenlight.learn.util.router.RouterHelper
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import timber.log.Timber

class BottomNavSegmentWrapperFragment : SegmentWrapperFragment() {

  @Inject lateinit var lessonArgumentWrapper: LessonBottomNavArgumentWrapper
  @Inject lateinit var outroArgumentWrapper: LessonOutroBottomNavArgumentWrapper
  @Inject lateinit var routerHelper: RouterHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Must come before the reads below, since reading an uninitialized lateinit field throws.
    LearnSDK.daggerComponent.inject(this)

    // Make sure there is a Bundle to put the lesson data into
    if (arguments == null) {
      arguments = Bundle()
    }

    // If either read throws NullPointerException, the flow is sent to the dashboard instead;
    // start_data may already be stored when only the second read fails.
    try {
      arguments?.putSerializable("start_data", lessonArgumentWrapper.lessonStartData)
      arguments?.putSerializable("color_theme_data", lessonArgumentWrapper.colorTheme)
    } catch (e: NullPointerException) {
      Timber.e(e, "Tried to navigate to BottomNavSegmentWrapperFragment with null argument(s). Exit flow")
      // Without the lesson data the flow can't go on, so leave it for the dashboard
      findExternalDeepLinkRouter().route(routerHelper.toDashboard())
    }
  }

  override fun handleSideEffect(sideEffect: SegmentWrapperSideEffect) {
    when (sideEffect) {
      is SegmentWrapperSideEffect.CloseLearnSDK -> findExternalDeepLinkRouter().route(routerHelper.toChildDashboard())
      is SegmentWrapperSideEffect.EndLesson -> {
        // The outro data goes into the outro wrapper before routing.
        outroArgumentWrapper.setArguments(lessonArgumentWrapper.colorTheme, sideEffect.outroData)
        findExternalDeepLinkRouter().route(routerHelper.toLessonSegmentOutro())
      }
      is SegmentWrapperSideEffect.GoToHome -> findExternalDeepLinkRouter().route(routerHelper.toChildDashboard())
      is SegmentWrapperSideEffect.GoToParentFirstTime -> findExternalDeepLinkRouter().route(routerHelper.toChildDashboard())
      else -> super.handleSideEffect(sideEffect)
    }
  }
}
