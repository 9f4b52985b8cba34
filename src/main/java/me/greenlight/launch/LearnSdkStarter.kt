/*
 * Starts the standalone Level Up flow for a learn deep link by building the LearnSDK intent and
 * launching it through the activity's levelUpFreeFlow launcher.
 */
package me.greenlight.launch

import com.drameza.ui.view.gone

import me.greenlight.common.utils.GLLog
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO

internal class LearnSdkStarter(
  private val learnDeepLinkDTO: LearnDeepLinkDTO,
  private val activity: LaunchActivity,
  private val firstTimeExperienceFlow: FirstTimeExperienceFlow
) : () -> Unit {
  override fun invoke() {

    GLLog.i("LaunchActivity", "learnPath is $learnDeepLinkDTO")
    // The splash animation container is hidden before the learn flow is launched.
    activity.binding.constraintLayoutSplashAnimationContainer.gone()


    activity.levelUpFreeFlow.launch(
      LearnSDK.getIntentForStandaloneLevelUp(
        activity,
        true,
        firstTimeExperienceFlow,
        learnPath = learnDeepLinkDTO
      )
    )
  }
}
