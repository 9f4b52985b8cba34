/*
 * Sealed set of user inputs for a segment wrapper: payload-free actions are singleton objects, the
 * rest are data classes carrying lesson, end-segment, fly-up or submit-button values, so a `when`
 * over them can be exhaustive.
 */
package me.greenlight.learn.ui.segment.wrapper

import android.view.View
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.learn.ui.model.LessonStartData
import me.greenlight.learn.ui.view.flyup.FlyUpView

/**
 * Input actions a user can take to affect the state of a segment wrapper.
 */
sealed class SegmentWrapperUserAction {

    /**
     * startData is nullable, so handlers must accept a screen view with no lesson start data.
     */
    data class ViewScreen(val startData: LessonStartData?) : SegmentWrapperUserAction()

    /**
     * Each object is a single shared instance, so equal actions are the same reference.
     */
    object FinishSegment : SegmentWrapperUserAction()

    /* Overlays */
    object CloseLessonConfirmed : SegmentWrapperUserAction()
    object ExitRequested : SegmentWrapperUserAction()

    /* FlyUps */
    data class SegmentShowedFlyUp(val customView: FlyUpView, val cancelable: Boolean) : SegmentWrapperUserAction()
    object ClickedContinue : SegmentWrapperUserAction()
    /**
     * Carries the same EndSegmentData type as CurrentSegmentEnded; only the subclass tells the two
     * cases apart.
     */
    data class CurrentSegmentShowedEndFlyUp(val endSegmentData: EndSegmentData) : SegmentWrapperUserAction()
    data class CurrentSegmentEnded(val endSegmentData: EndSegmentData) : SegmentWrapperUserAction()

    /* UI */
    object SegmentDisabledSubmit : SegmentWrapperUserAction()
    object SegmentEnabledSubmit : SegmentWrapperUserAction()
    /**
     * Data-class equality compares the text, so two actions with the same string are equal.
     */
    data class SegmentChangedSubmitText(val text: String) : SegmentWrapperUserAction()
    data class SegmentChangedSubmitListener(val onClickListener: View.OnClickListener) : SegmentWrapperUserAction()
    data class SegmentChangedSubmitVisibility(val isVisible: Boolean) : SegmentWrapperUserAction()
}
