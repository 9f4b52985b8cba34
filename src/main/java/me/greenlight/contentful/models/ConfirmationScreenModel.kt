/*
 * Text and image fields for a confirmation screen; tertiaryText and shareSubject are nullable and
 * default to empty strings.
 */
package me.greenlight.contentful.models

data class ConfirmationScreenModel(
    val image: String,
    val title: String,
    val subtitle: String,
    val tertiaryText: String? = "",
    val buttonText: String,
    val shareSubject: String? = ""
)
