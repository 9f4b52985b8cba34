/*
 * Selects one lesson by id along with its completion record, if one exists. The root lesson field
 * returns a LessonWithCompletion. That wrapper holds a non-null inner lesson, whose fields come
 * from the shared lesson fragment, and a nullable completion. Both are read through the lists
 * declared above the root.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.fragment.selections.lessonSelections
import me.greenlight.learn.data.graphql.type.CompletedLesson
import me.greenlight.learn.data.graphql.type.GraphQLBoolean
import me.greenlight.learn.data.graphql.type.GraphQLFloat
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLInt
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.Lesson
import me.greenlight.learn.data.graphql.type.LessonWithCompletion

internal object LessonQuerySelections {
  /**
   * The inner lesson's fields come from lessonSelections.__root, applied only when the returned
   * __typename is Lesson.
   */
  private val __lesson1 = listOf(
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
   * Once the completion object is present, each of its seven fields, from lessonId to stars, is
   * non-null. The numbers are the same as in the mutation's results, plus lessonId.
   */
  private val __completion = listOf(
    CompiledField.Builder(
      name = "lessonId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "successRatio",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "healthDemerit",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "newHighScore",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "earnedXps",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "earnedCoins",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "stars",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * lesson is non-null, but completion may be null. A lesson with no recorded completion therefore
   * parses with completion absent rather than failing.
   */
  private val __lesson = listOf(
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    )
    .selections(__lesson1)
    .build(),
    CompiledField.Builder(
      name = "completion",
      type = CompletedLesson.type
    )
    .selections(__completion)
    .build()
  )

  /**
   * The lessonId argument reads the operation variable of the same name. The wrapper itself is
   * nullable, so an unknown id can come back as null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lesson",
      type = LessonWithCompletion.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("lessonId", CompiledVariable("lessonId"))
      .build()))
    .selections(__lesson)
    .build()
  )
}
