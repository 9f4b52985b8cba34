package me.greenlight.platform.foundation.identity

import org.threeten.bp.LocalDate

/**
 * Declares Parent's members except approvers but does not extend Parent, so isParent() is false
 * for an identity that is only an Approver.
 */
interface Approver : Identity {
    /**
     * The first and last name of the parent
     */
    val parentalUnitName: String?

    /**
     * The first name of the parent
     */
    val preferredName: String

    /**
     * The name the parent prefers to be called by. ie: "Mama", "Dad", "Mami" etc
     */
    val nameForKids: String

    val walletId: Int

    /**
     * The parent's date of birth
     */
    val dob: LocalDate?

    /**
     * List of children associated with this identity
     */
    val children: List<Child>
    val email: String
}
