/*
 * Holds a required value string and text string read from a GraphQL fragment.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class Item(
  val value: String,
  val text: String,
) : Fragment.Data
