/*
 * Adds type checks telling which Identity subtype an instance implements.
 */
package me.greenlight.platform.foundation.identity

fun Identity.isParent(): Boolean = this is Parent
fun Identity.isChild(): Boolean = this is Child
fun Identity.isApprover(): Boolean = this is Approver
