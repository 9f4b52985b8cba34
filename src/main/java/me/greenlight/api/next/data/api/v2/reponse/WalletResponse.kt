/*
 * Declares two top-level string constants for autofunding values.
 */
package me.greenlight.api.next.data.api.v2.reponse

const val AUTOFUNDING_ADD = "add"
const val AUTOFUNDING_TRIGGER = "trigger"
