/*
 * Top-level compile-time constants: a zero value, a dialog config id, the HTTP 422 status code, a
 * contacts load cap and skeleton placeholder texts.
 */
package me.greenlight.p2p.p2p.util.constants

const val ZERO = 0
const val CONTACTS_ACCESS_DIALOG_CONFIG = 1
const val HTTP_UNPROCESSABLE_ENTITY = 422
const val MAX_CONTACTS_LOAD = 50
const val TYPE_SKELETON_TEXT = "PLACEHOLDER"
const val TITLE_SKELETON_TEXT = "TITLE PLACEHOLDER"
const val DESCRIPTION_SKELETON_TEXT = "SKELETON DESCRIPTION PLACEHOLDER SKELETON DESCRIPTION PLACEHOLDER"
const val BUCKET_DESCRIPTION_SKELETON_TEXT = "To Daniel's Spend Anywhere"
