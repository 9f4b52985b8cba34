/*
 * Action with an id, a childId that may be null, and four non-null fields: landing page,
 * first-time flag, completed lesson count and last lesson title.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

/**
 * landingPage is mapped to the JSON key landingScreen, not landingPage, so renaming either side
 * breaks the mapping.
 */
data class OpenLevelUp(
    @SerializedName("id")
    override val id: String,
    @SerializedName("childId")
    val childId: Int?,
    @SerializedName("landingScreen")
    val landingPage: String,
    @SerializedName("isFirstTimeExperience")
    val isFirstTimeExperience: Boolean,
    @SerializedName("completedLessonCount")
    val completedLessonCount: Int,
    @SerializedName("lastCompletedLessonTitle")
    val lastCompletedLessonTitle: String,
) : SDUiAction
