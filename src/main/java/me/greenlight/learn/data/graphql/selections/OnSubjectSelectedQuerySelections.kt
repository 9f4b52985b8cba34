/*
 * Selects the theme lessons belonging to one subject, using the shared themeLessons fragment,
 * which applies once the returned type name matches ThemeLessons. The root subjectLessons field is
 * typed [ThemeLessons!] and refers to the fragment list declared above it.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.fragment.selections.themeLessonsSelections
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.ThemeLessons

internal object OnSubjectSelectedQuerySelections {
  private val __subjectLessons = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ThemeLessons",
      possibleTypes = listOf("ThemeLessons")
    )
    .selections(themeLessonsSelections.__root)
    .build()
  )

  /**
   * The subjectId argument is filled from the operation variable named id. A null result means no
   * list was returned, while an empty list means the subject has no theme lessons; neither can
   * contain null entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subjectLessons",
      type = ThemeLessons.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder("subjectId", CompiledVariable("id"))
      .build()))
    .selections(__subjectLessons)
    .build()
  )
}
