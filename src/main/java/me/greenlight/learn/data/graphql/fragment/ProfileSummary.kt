/*
 * Summary of a profile from a GraphQL fragment: id and state are always present, while level and
 * lesson count are optional.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import me.greenlight.learn.data.graphql.type.ProfileState

data class ProfileSummary(
  val id: String,
  val state: ProfileState,
  val level: Int?,
  val completedLessonCount: Int?,
) : Fragment.Data
