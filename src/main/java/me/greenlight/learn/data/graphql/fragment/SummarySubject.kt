package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

// @generated

data class SummarySubject(
  val id: String,
  val name: String?,
) : Fragment.Data
