/*
 * Empty sealed base for data models that the screen's UI model can publish.
 */
package me.greenlight.domain.invest.parent_lets_get_started

sealed class ParentLetsGetStartedDataModel
