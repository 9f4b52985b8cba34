package me.greenlight.platform.foundation.identity

import org.threeten.bp.LocalDate

interface Parent : Identity {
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

    /**
     * Typed as Identity, not Approver, so entries can be any identity kind.
     */
    val approvers: List<Identity>
    val email: String
}
