/*
 * Serializable summary of a finished lesson, where the first six fields, lessonId and the scores,
 * are vars that can be reassigned after construction.
 */
package me.greenlight.learn.data.model

import java.io.Serializable

data class EndLessonData(
    var lessonId: String,
    var successRatio: Double,
    var stars: Int,
    var healthDemerit: Int,
    var earnedXps: Int,
    var earnedCoins: Int,
    val isNewHighScore: Boolean,
    val isParentSampleLesson: Boolean,
    val userName: String,
    val profileType: String,
    val isQuestAlreadyCompleted: Boolean,
    val redemptionRequestId: String?
) : Serializable
