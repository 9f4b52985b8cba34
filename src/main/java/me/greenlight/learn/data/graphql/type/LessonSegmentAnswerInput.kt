/*
 * Input pairing a segment id with the chosen item id; both fields are required.
 */
package me.greenlight.learn.data.graphql.type

data class LessonSegmentAnswerInput(
    val segmentId: String,
    val chosenItemId: String,
)
