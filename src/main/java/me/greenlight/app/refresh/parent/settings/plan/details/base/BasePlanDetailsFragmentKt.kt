/*
 * Bundle argument keys for plan fee and family status.
 */
@file:JvmName("BasePlanDetailsFragmentKt")

package me.greenlight.app.refresh.parent.settings.plan.details.base

const val ARG_PLAN_FEE = "arg_plan_fee"
const val ARG_FAMILY_STATUS = "arg_family_status"
