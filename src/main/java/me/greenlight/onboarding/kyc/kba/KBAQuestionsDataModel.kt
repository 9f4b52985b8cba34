/*
 * Declares an empty sealed data-model root with no subclasses here.
 */
package me.greenlight.onboarding.kyc.kba

sealed class KBAQuestionsDataModel
