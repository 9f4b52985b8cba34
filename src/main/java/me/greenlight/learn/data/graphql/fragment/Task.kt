package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

// @generated

data class Task(
  val lessonId: String,
  val name: String?,
  val criteriaDescription: String,
  val minStars: Int?,
) : Fragment.Data
