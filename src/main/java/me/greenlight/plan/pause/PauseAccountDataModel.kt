/*
 * Sealed base type for pause account data models, with no members of its own.
 */
package me.greenlight.plan.pause

sealed class PauseAccountDataModel
