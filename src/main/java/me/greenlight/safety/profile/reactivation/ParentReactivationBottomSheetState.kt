/*
 * Carries the immutable values that a parent reactivation bottom sheet is built from.
 */
package me.greenlight.safety.profile.reactivation

import me.greenlight.platform.core.data.user.Gender

/**
 * As a data class, equality and copy cover all five fields.
 */
data class ParentReactivationBottomSheetState(
    val parentName: String,
    val childName: String,
    val disabledFeatures: Set<String>,
    val childGender: Gender,
    val isActivationPending:Boolean
)
