/*
 * A sealed root type with no members for the reset-password screen's data models.
 */
package me.greenlight.onboarding.resetpassword

sealed class ResetPasswordDataModel
