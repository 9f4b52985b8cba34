/*
 * Declares a sealed base type with no members, so a `when` over its subtypes can be exhaustive.
 */
package me.greenlight.onboarding.kyc.verifyidentity

sealed class VerifyIdentityDataModel
