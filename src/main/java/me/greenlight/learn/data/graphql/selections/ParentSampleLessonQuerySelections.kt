/*
 * Selects a single sample lesson with no arguments and reads its fields through the shared lesson
 * fragment. This is the same fragment that the lesson query uses for its inner lesson.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.fragment.selections.lessonSelections
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.Lesson

internal object ParentSampleLessonQuerySelections {
  private val __parentSampleLesson = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Lesson",
      possibleTypes = listOf("Lesson")
    )
    .selections(lessonSelections.__root)
    .build()
  )

  /**
   * parentSampleLesson is nullable, so a missing sample parses as null rather than failing the
   * query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parentSampleLesson",
      type = Lesson.type
    )
    .selections(__parentSampleLesson)
    .build()
  )
}
