/*
 * Describes the firstTimeLesson query's selection: an optional Lesson whose fields come entirely
 * from the shared lessonSelections tree, applied through an inline fragment.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.fragment.selections.lessonSelections
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.Lesson

public object FirstTimeLessonQuerySelections {
  /**
   * __typename is requested next to the fragment so the runtime can match it against the Lesson
   * type condition before applying the lessonSelections fields.
   */
  private val firstTimeLesson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Lesson",
      possibleTypes = listOf("Lesson")
    ).selections(lessonSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "firstTimeLesson",
      type = Lesson.type
    ).selections(firstTimeLesson).build()
  )
}
