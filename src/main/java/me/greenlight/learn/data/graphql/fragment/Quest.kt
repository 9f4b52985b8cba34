/*
 * Immutable quest fragment data for Apollo, with nullable next-task and certificate parts.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class Quest(
  val callToAction: String,
  val callToActionTitle: String,
  val description: String,
  val heroImage: String,
  val thumbnail: String?,
  val title: String,
  val titleAndProgress: String,
  val totalTasks: Int,
  val completedTasks: Int,
  val bannerImage: String,
  val certificate: Certificate?,
  val nextTask: NextTask?,
) : Fragment.Data {
  /**
   * __typename holds the GraphQL type name of the returned next task.
   */
  data class NextTask(
    val __typename: String,
    val name: String?,
    val onLessonTask: OnLessonTask?,
  )

  data class OnLessonTask(
    val __typename: String,
    val task: Task,
  )

  data class Certificate(
    val name: String,
    val __typename: String,
    val certificate: me.greenlight.learn.data.graphql.fragment.Certificate,
  )
}
