/*
 * Empty sealed base type for verify-identity data models, declaring no members.
 */
package me.greenlight.app.refresh.kyc.verifyidentity

sealed class VerifyIdentityDataModel
