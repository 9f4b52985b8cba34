/*
 * Describes one-time effects for the segment wrapper screen: loading a view for one of seven
 * segment kinds, playing answer sounds, showing fly-ups or a close alert, navigating, and ending
 * the lesson or SDK.
 */
package me.greenlight.learn.ui.segment.wrapper

import me.greenlight.learn.data.graphql.fragment.Lesson
import me.greenlight.learn.data.model.EndLessonData
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.learn.ui.view.flyup.FlyUpView

/**
 * Because the class is sealed, an exhaustive `when` over it needs no else branch, and adding a
 * subclass makes every such `when` fail to compile until it is handled.
 */
sealed class SegmentWrapperSideEffect {
    data class LoadContentSegment(val segment: Lesson.Segment) : SegmentWrapperSideEffect()
    data class LoadCategorySegment(val segment: Lesson.Segment) : SegmentWrapperSideEffect()
    data class LoadScenarioSegment(val segment: Lesson.Segment) : SegmentWrapperSideEffect()
    data class LoadMultipleChoiceSegment(val segment: Lesson.Segment) : SegmentWrapperSideEffect()
    data class LoadBinarySegment(val segment: Lesson.Segment) : SegmentWrapperSideEffect()
    data class LoadGameSegment(val segment: Lesson.Segment) : SegmentWrapperSideEffect()
    /**
     * Only the video effect carries a profile type as well as the segment.
     */
    data class LoadVideoSegment(val segment: Lesson.Segment, val profileType: String) : SegmentWrapperSideEffect()
    /**
     * Effects without data are singleton objects, so equality is by identity.
     */
    object SuccessAnswerSound : SegmentWrapperSideEffect()
    object ErrorAnswerSound : SegmentWrapperSideEffect()
    data class ShowEndSegmentFlyUp(val endSegmentData: EndSegmentData, val flyUPImageType: FeedbackImageType) : SegmentWrapperSideEffect()
    data class ShowCustomFlyUp(val customView: FlyUpView, val cancelable: Boolean) : SegmentWrapperSideEffect()
    object ShowCloseLessonAlert : SegmentWrapperSideEffect()
    object GoToHome : SegmentWrapperSideEffect()
    object GoToParentFirstTime : SegmentWrapperSideEffect()
    /**
     * The outro data goes with this effect, while closing the SDK carries none.
     */
    data class EndLesson(val outroData: EndLessonData) : SegmentWrapperSideEffect()
    object CloseLearnSDK : SegmentWrapperSideEffect()
}
