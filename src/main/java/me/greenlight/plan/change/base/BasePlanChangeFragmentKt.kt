/*
 * Bundle argument keys for the pricing plan and confirmation response.
 */
package me.greenlight.plan.change.base

const val ARG_PRICING_PLAN = "pricingPlan"
const val ARG_CONFIRMATION_RESPONSE = "confirmationResponse"
