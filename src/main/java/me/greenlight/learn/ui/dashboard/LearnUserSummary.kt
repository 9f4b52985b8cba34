package me.greenlight.learn.ui.dashboard

import java.io.Serializable

import me.greenlight.platform.core.data.user.Gender

/**
 * a summary of the user on the learn app.
 */
data class LearnUserSummary(
    val id: Int,
    val firstName: String,
    val imageUrl: String? = null,
    val gender: Gender? = null
) : Serializable
