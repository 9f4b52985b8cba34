/*
 * Serializable holder of a child's card profile, where every field except isFirstTimeExperience
 * has a default.
 */
package me.greenlight.learn.data.model

import java.io.Serializable

data class CardChildProfileData(
    val landingPage: String? = "",
    val isFirstTimeExperience: Boolean,
    val completedLessonCount: Int = 0,
    val lastCompletedLessonTitle: String = "",
    val level: Int = 0,
    val childId: Int = 0,
) : Serializable
