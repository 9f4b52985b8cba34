package me.greenlight.learn.ui.reward.shop

import me.greenlight.learn.data.graphql.OutstandingQuestQuery
import me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroup
import me.greenlight.learn.ui.extensions.formatDate
import me.greenlight.learn.ui.model.CouponData

fun OutstandingQuestQuery.OutstandingQuest.toCouponData() = CouponData(
  progress = quest.titleAndProgress,
  method = "",
  metaData = "",
  couponName = quest.certificate?.name ?: "",
  description = quest.title,
  imageUrl = quest.thumbnail ?: "",
  currentIndex = quest.completedTasks,
  total = quest.totalTasks
)

fun RewardRedemptionGroup.Reward.toCouponData() = CouponData(
  couponName = reward.title ?: "",
  description = reward.description ?: "",
  imageUrl = reward.thumbnail,
  method = reward.createdAt.formatDate() ?: "",
  progress = reward.type.rawValue,
  categoryDate = RedemptionMethod.valueOf(reward.method.rawValue).title,
  id = reward.redemptionRequestId,
  metaData = reward.expiresAt?.let {
    // The expiry is formatted twice, first with the default format and then as dd/MM/yy. A null at
    // either step gives an empty string.
    it.formatDate()?.formatDate("dd/MM/yy")
  } ?: ""
)
