/*
 * Root type for data models pushed straight to the onboarding-completed view.
 */
package me.greenlight.domain.invest.invest_onboarding_completed

sealed class ParentFundsChildDataModel
