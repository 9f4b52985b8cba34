/*
 * Pairs child info with a nullable reward callback that defaults to a no-op.
 */
package me.greenlight.learn.data.model

data class ParentVisibilityData(
    val childInfo: ParentVisibilityChildInfo = ParentVisibilityChildInfo(),
    val rewardCallback: (() -> Unit)? = {},
)
