package me.greenlight.platform.core.data.user

/**
 * A null role matches none of these checks, so each returns false.
 */
fun Role?.isParent(): Boolean = this == Role.PARENT

fun Role?.isApprover(): Boolean = this == Role.APPROVER

fun Role?.isChild(): Boolean = this == Role.CHILD
