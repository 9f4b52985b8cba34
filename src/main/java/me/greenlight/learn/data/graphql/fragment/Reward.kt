/*
 * Holds one reward record's fields as fragment data, with equality and hashing defined over all
 * ten of them.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import java.util.Date
import me.greenlight.learn.data.graphql.type.RedemptionMethod
import me.greenlight.learn.data.graphql.type.RedemptionType

/**
 * Four fields may be null (expiresAt, title, description, category); createdAt is a
 * java.util.Date, so two rewards match on it only at the same millisecond.
 */
data class Reward(val redemptionRequestId: String, val expiresAt: String?, val image: String, val thumbnail: String, val title: String?, val description: String?, val category: String?, val method: RedemptionMethod, val type: RedemptionType, val createdAt: java.util.Date) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as Reward

    if (redemptionRequestId != other.redemptionRequestId) return false
    if (expiresAt != other.expiresAt) return false
    if (image != other.image) return false
    if (thumbnail != other.thumbnail) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (category != other.category) return false
    if (method != other.method) return false
    if (type != other.type) return false
    if (createdAt != other.createdAt) return false

    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31, a null adding 0: with a
   * redemptionRequestId hash of 5 and a null expiresAt, the running value goes 5, then 31*5+0=155.
   * It uses the same ten fields as equals, so equal rewards hash alike.
   */
  override fun hashCode(): kotlin.Int {
    var __result = redemptionRequestId.hashCode()
    __result = 31 * __result + (expiresAt?.hashCode() ?: 0)
    __result = 31 * __result + image.hashCode()
    __result = 31 * __result + thumbnail.hashCode()
    __result = 31 * __result + (title?.hashCode() ?: 0)
    __result = 31 * __result + (description?.hashCode() ?: 0)
    __result = 31 * __result + (category?.hashCode() ?: 0)
    __result = 31 * __result + method.hashCode()
    __result = 31 * __result + type.hashCode()
    __result = 31 * __result + createdAt.hashCode()
    return __result
  }
}
