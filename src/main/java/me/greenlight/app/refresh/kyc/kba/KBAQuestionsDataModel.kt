/*
 * Sealed base type that declares no members.
 */
package me.greenlight.app.refresh.kyc.kba

sealed class KBAQuestionsDataModel
