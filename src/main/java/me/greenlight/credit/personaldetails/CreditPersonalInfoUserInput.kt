/*
 * Holds the personal details a user entered for the credit application: email, phone and a postal
 * address split into fields, all as plain strings.
 */
package me.greenlight.credit.personaldetails

data class CreditPersonalInfoUserInput(
    val emailAddress: String,
    val telephoneNumber: String,
    val streetAddress: String,
    val apt: String,
    val city: String,
    val state: String,
    val zipCode: String
)
