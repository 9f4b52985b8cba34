/*
 * Holds a subject's id, optional name, and the selector image and colours for its selected and
 * unselected states.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class Subject(
  val id: String,
  val name: String?,
  val selector: Selector
) : Fragment.Data {
  data class Selector(
    val image: String?,
    val selectedBackgroundColor: String?,
    val selectedTextColor: String?,
    val unselectedBackgroundColor: String?,
    val unselectedTextColor: String?
  )
}
