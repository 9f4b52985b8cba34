/*
 * Sealed root type for welcome data models; no subclasses are declared here.
 */
package me.greenlight.invest.childinvest.welcome

sealed class ChildInvestWelcomeDataModel
