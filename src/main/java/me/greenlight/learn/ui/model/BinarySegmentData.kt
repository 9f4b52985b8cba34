/*
 * A serializable true/false question with its correct answer and feedback.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable

data class BinarySegmentData(
    val questionText: String,
    val correctAnswer: Boolean,
    val feedback: SegmentFeedback
) : Serializable
