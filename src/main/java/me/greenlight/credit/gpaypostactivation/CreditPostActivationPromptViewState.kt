/*
 * The prompt has one fixed state that holds no data, so the view is driven only by side effects.
 */
package me.greenlight.credit.gpaypostactivation

object CreditPostActivationPromptViewState
