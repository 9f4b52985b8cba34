/*
 * Top-level wrapper holding the list of reusable chore sections.
 */
package me.greenlight.earn.v2.reusechores.data.model

data class ReuseChoreResponse(
  val sections: List<ReuseChoresSection>
)
