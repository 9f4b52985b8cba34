/*
 * Declares package-wide constants: an HTTP 422 status code, a contact load limit, and placeholder
 * texts for skeleton views.
 */
package me.greenlight.p2p.utils

const val CONTACTS_ACCESS_DIALOG_CONFIG = 1
const val HTTP_UNPROCESSABLE_ENTITY = 422
const val MAX_CONTACTS_LOAD = 50

internal const val TITLE_SKELETON_TEXT = "TITLE PLACEHOLDER"
internal const val DESCRIPTION_SKELETON_TEXT = "SKELETON DESCRIPTION PLACEHOLDER SKELETON DESCRIPTION PLACEHOLDER"
internal const val TYPE_SKELETON_TEXT = "PLACEHOLDER"
