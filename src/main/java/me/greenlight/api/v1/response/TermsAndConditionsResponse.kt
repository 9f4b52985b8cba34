/*
 * Declares a response type with no properties, so its instances carry no data.
 */
package me.greenlight.api.v1.response

class TermsAndConditionsResponse (
)
