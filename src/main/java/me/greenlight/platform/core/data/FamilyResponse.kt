/*
 * Top-level response holding FamilyMembers; the empty companion object can host companion
 * extension functions.
 */
package me.greenlight.platform.core.data

data class FamilyResponse(val family: FamilyMembers) {
    companion object
}
