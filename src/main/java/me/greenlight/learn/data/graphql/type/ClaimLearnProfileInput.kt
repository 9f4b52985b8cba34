/*
 * Holds the single required profile id sent as claim input.
 */
package me.greenlight.learn.data.graphql.type

public data class ClaimLearnProfileInput(
  public val profileId: String
)
