/*
 * Describes, as Apollo compiled selections, the fields read for a fragment that pairs a lesson
 * with its optional completion record. The two private lists hold the nested field sets, and
 * `__root` attaches them under "lesson" and "completion" through `selections()`. Kotlin
 * initializes object properties in declaration order, so both lists must stay above `__root`;
 * moved below it, they would still be null when `__root` is built.
 */
package me.greenlight.learn.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import me.greenlight.learn.data.graphql.type.CompletedLesson
import me.greenlight.learn.data.graphql.type.DateTime
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.Lesson

public object LessonWithCompletionSelections {
  /**
   * Only id and title are required here, so a response may leave thumbnail, video or description
   * null.
   */
  private val lesson: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "thumbnail",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "video",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Both inner fields are required, but they apply only when a completion object is present.
   */
  private val completion: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "lessonId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "completedDate",
          type = DateTime.type.notNull()
      ).build()
  )

  /**
   * The lesson is required, while completion is nullable, so a lesson that was never completed
   * yields a null completion instead of an error.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "lesson",
          type = Lesson.type.notNull()
      ).selections(lesson).build(),
      CompiledField.Builder(
          name = "completion",
          type = CompletedLesson.type
      ).selections(completion).build()
  )
}
