/*
 * Serializable child profile snapshot: picture URL, name, optional gender, lesson count, level and
 * user id.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable

import me.greenlight.platform.core.data.user.Gender

data class ChildProfileData(
    val profilePictureUrl: String,
    val firstName: String,
    val gender: Gender?,
    val completedLessonCount: Int,
    val level: Int,
    val userId: Int,
) : Serializable
