/*
 * Declares a sealed base type with no state or members of its own.
 */
package me.greenlight.invest.parentinvestwelcome

sealed class ParentInvestWelcomeDataModel
