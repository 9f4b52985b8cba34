/*
 * Serializable child details: a picture URL and a nullable gender that defaults to NON_BINARY.
 */
package me.greenlight.learn.data.model

import java.io.Serializable

import me.greenlight.platform.core.data.user.Gender

data class ParentVisibilityChildInfo(
    val profilePictureUrl: String = "",
    val gender: Gender? = Gender.NON_BINARY,
) : Serializable
