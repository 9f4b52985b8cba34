/*
 * Bundle keys for passing a confirmation response and a pricing plan to plan-change screens.
 */
@file:JvmName("BasePlanChangeFragmentKt")

package me.greenlight.app.refresh.parent.settings.plan.change.base

const val ARG_CONFIRMATION_RESPONSE = "confirmationResponse"

const val ARG_PRICING_PLAN = "pricingPlan"
