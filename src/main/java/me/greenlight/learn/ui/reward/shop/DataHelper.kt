/*
 * Maps two GraphQL result shapes, outstanding quests and redeemed rewards, onto CouponData for the
 * shop UI. Null optional strings become empty strings. Each mapper fills only part of the fields
 * and leaves the rest to CouponData defaults.
 */
package me.greenlight.learn.ui.reward.shop

import me.greenlight.learn.data.graphql.OutstandingQuestQuery
import me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroup
import me.greenlight.learn.ui.extensions.formatDate
import me.greenlight.learn.ui.model.CouponData

/**
 * Quests have no redemption, so both dates are empty, and a missing certificate name or thumbnail
 * becomes "".
 */
fun OutstandingQuestQuery.OutstandingQuest.toCouponData() = CouponData(
  redemptionDate = "",
  expirationDate = "",
  couponName = quest.certificate?.name ?: "",
  questName = quest.title,
  image = quest.thumbnail ?: "",
  completedTasks = quest.completedTasks,
  totalTasks = quest.totalTasks
)

/**
 * valueOf matches the raw method string exactly to a constant name; any other value throws
 * IllegalArgumentException.
 */
fun RewardRedemptionGroup.Reward.toCouponData() = CouponData(
  redemptionRequestId = reward.redemptionRequestId,
  redemptionType = reward.type.rawValue,
  redemptionMethod = RedemptionMethod.valueOf(reward.method.rawValue).title,
  redemptionDate = reward.createdAt.formatDate(),
  // Kept as the raw string the API sends; readers parse it when they compare dates.
  expirationDate = reward.expiresAt ?: "",
  couponName = reward.title ?: "",
  questName = "",
  image = reward.thumbnail
)
