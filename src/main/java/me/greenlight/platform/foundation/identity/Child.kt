/*
 * Declares the child kind of Identity, adding contact, pronoun, login, card and timestamp fields.
 */
package me.greenlight.platform.foundation.identity

import java.util.Date
import org.threeten.bp.LocalDate

interface Child : Identity {
    val email: String?
    val address: String

    val gender: Gender?
    val sheHeThey: String
    val hisHerTheir: String

    /**
     * The child's date of birth
     */
    val dob: LocalDate?
    val hasLoggedIn: Boolean?
    val hasPassword: Boolean?
    val userName: String?
    val cardId: Int
    /**
     * createdAt and updatedAt use java.util.Date, while dob above uses threeten LocalDate.
     */
    val createdAt: Date?
    val updatedAt: Date?
    var imageUrl: String?
}
