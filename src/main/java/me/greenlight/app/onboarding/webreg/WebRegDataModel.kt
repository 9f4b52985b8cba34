/*
 * Declares an empty sealed base type that carries no data or behavior.
 */
package me.greenlight.app.onboarding.webreg

sealed class WebRegDataModel
