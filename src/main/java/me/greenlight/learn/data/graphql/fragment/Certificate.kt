/*
 * Holds one certificate as a GraphQL fragment result: id, award type, name and description are
 * required, and the nine other fields may be null.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import me.greenlight.learn.data.graphql.type.AwardType

data class Certificate(
  val id: String,
  val awardType: AwardType,
  val name: String,
  val description: String,
  val screenTitle: String?,
  val screenInstructions: List<String>?,
  val screenTerms: String?,
  val screenCTA: String?,
  val shareText: String?,
  val thumbnail: String?,
  val imageUrl: String?,
  val screenTermsHighlightedText: String?,
  val screenTermsLink: String?,
) : Fragment.Data
