/*
 * Converts children, parents and legacy users into the shared FamilyMember type and picks a
 * display name from it.
 */
package me.greenlight.safety.ext

import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent

/**
 * Children keep their image.
 */
fun ActiveChild.asFamilyMember(): FamilyMember = FamilyMember(
    id = id,
    role = role,
    phoneNumber = phoneNumber,
    firstName = firstName,
    lastName = lastName,
    imageUrl = imageUrl
)

/**
 * Parents are mapped without an image, so imageUrl is always null.
 */
fun ActiveParent.asFamilyMember(): FamilyMember = FamilyMember(
    id = id,
    role = role,
    phoneNumber = phoneNumber,
    firstName = firstName,
    lastName = lastName,
    imageUrl = null
)

/**
 * Null phone and names become empty strings. This is the only mapping that carries
 * parentalUnitName.
 */
fun User.asFamilyMember(): FamilyMember = FamilyMember(
    id = id,
    role = role,
    phoneNumber = phoneNumber.orEmpty(),
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    imageUrl = null,
    parentalUnitName = parentalUnitName
)

/**
 * Prefers parentalUnitName when it is non-null and non-empty; for example, an empty
 * parentalUnitName falls back to firstName, which may itself be null.
 */
fun FamilyMember.parentalOrFirstName(): String? =
    parentalUnitName.takeIf { it.isNotNullOrEmpty() } ?: firstName
