/*
 * Serializable deep-link target; every field has a default, with path defaulting to HOME.
 */
package me.greenlight.learn.util.deeplink

import java.io.Serializable

data class LearnDeepLinkDTO(
    val path: LearnDeeplinkPath = LearnDeeplinkPath.HOME,
    val subjectId: String = "",
    val lessonId: String = ""
) : Serializable
