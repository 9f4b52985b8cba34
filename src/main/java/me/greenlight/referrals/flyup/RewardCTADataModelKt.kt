/*
 * Converts a CTA response, turning a null action into "".
 */
@file:JvmName("RewardCTADataModelKt")

package me.greenlight.referrals.flyup

import me.greenlight.platform.core.data.referral.RewardCTAResponse

fun RewardCTAResponse.toDataModel() = RewardCTADataModel(text, this.action ?: "")
