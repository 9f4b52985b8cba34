/*
 * XP tracking screen variant that injects itself through the SDK component and exits by popping
 * one back-stack entry, not returning home; other side effects go to the parent.
 */
package me.greenlight.learn.ui.xpstatus

import androidx.navigation.fragment.findNavController
import me.greenlight.learn.LearnSDK

class BottomNavXpLevelTrackingFragment : XpLevelTrackingFragment() {

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    override fun handleSideEffect(sideEffect: XpLevelTrackingSideEffect) {
        when (sideEffect) {
            is XpLevelTrackingSideEffect.ExitXpLevelTracking -> findNavController().popBackStack()
            else -> super.handleSideEffect(sideEffect)
        }
    }
}
