package me.greenlight.learn.data.graphql.type

/**
 * Required fields for setting a skin as the selected skin
 *
 * @param skinReference - The reference of the skin being set
 */
data class SetSelectedSkinInput(
  val skinReference: String,
)
