/*
 * Holds a lesson together with its optional completion record, as read from a GraphQL fragment
 * response; completion is null when the response has none.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import java.util.Date

data class LessonWithCompletion(
  val lesson: Lesson,
  val completion: Completion?,
) : Fragment.Data {
  data class Lesson(
    val id: String,
    val title: String,
    val thumbnail: String?,
    val video: String?,
    val description: String?,
  )

  data class Completion(
    val lessonId: String,
    val completedDate: Date,
  )
}
