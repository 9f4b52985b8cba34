/*
 * Pairs each of seven segment kinds with a type-name string, for example VIDEO_SEGMENT with
 * LessonVideoSegment.
 */
package me.greenlight.learn.ui.model

enum class SegmentTypes(val segmentType: String) {
    CONTENT_SEGMENT("LessonContentSegment"),
    BINARY_SEGMENT("LessonBinaryChoiceSegment"),
    MULTIPLE_CHOICE_SEGMENT("LessonMultipleChoiceSegment"),
    VIDEO_SEGMENT("LessonVideoSegment"),
    CATEGORY_SEGMENT("LessonCategorySegment"),
    SCENARIO_SEGMENT("LessonScenarioSegment"),
    GAME_SEGMENT("LessonGameSegment")
}
