/*
 * Extension helpers over platform identities: role checks, mapping the identity Role onto the core
 * data Role, pulling child and approver lists by subtype, and converting identities into
 * FamilyMember records.
 */
package me.greenlight.safety.core.ext

import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.user.Role as GLRole
import me.greenlight.platform.foundation.identity.Approver
import me.greenlight.platform.foundation.identity.Child
import me.greenlight.platform.foundation.identity.Identity
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.platform.foundation.identity.isApprover
import me.greenlight.platform.foundation.identity.isParent

fun Identity.isActiveUserParentOrApprover(): Boolean {
    return isApprover() || isParent()
}

/**
 * This when has no else branch, so it must cover every Role constant, and a new one fails
 * compilation here until it is mapped.
 */
fun Role.asUserRole(): GLRole {
    return when (this) {
        Role.CHILD -> GLRole.CHILD
        Role.PARENT -> GLRole.PARENT
        Role.APPROVER -> GLRole.APPROVER
        Role.ADMIN -> GLRole.ADMIN
    }
}

/**
 * Parents and approvers both carry children, and any other identity yields an empty list rather
 * than null.
 */
fun Identity.children(): List<Child> {
    return when (this) {
        is Parent -> children
        is Approver -> children
        else -> emptyList()
    }
}

/**
 * Only a Parent exposes approvers; every other identity, an Approver included, gets an empty list.
 */
fun Identity.approvers(): List<Identity> {
    return when (this) {
        is Parent -> approvers
        else -> emptyList()
    }
}

/**
 * imageUrl is always null from this overload, while the Child overload below copies imageUrl
 * across.
 */
fun Identity.asFamilyMember(): FamilyMember {
    return FamilyMember(
        id = this.id,
        role = this.role.asUserRole(),
        phoneNumber = this.phoneNumber,
        firstName = this.firstName,
        lastName = this.lastName,
        imageUrl = null
    )
}

fun Child.asFamilyMember(): FamilyMember {
    return FamilyMember(
        id = this.id,
        role = this.role.asUserRole(),
        phoneNumber = this.phoneNumber,
        firstName = this.firstName,
        lastName = this.lastName,
        imageUrl = this.imageUrl
    )
}
