/*
 * One group of reusable chores with an optional title; Gson maps hasMoreChores to has_more_chores.
 */
package me.greenlight.earn.v2.reusechores.data.model

import com.google.gson.annotations.SerializedName

data class ReuseChoresSection(
  val title: String? = null,
  val chores: List<ReuseChoreModel> = emptyList(),
  @SerializedName("has_more_chores") val hasMoreChores: Boolean = false
)
