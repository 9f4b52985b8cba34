/*
 * The check-your-email screen has a single state object with no fields, so it carries no data
 * between actions.
 */
package me.greenlight.onboarding.checkemail

object CheckYourEmailState
