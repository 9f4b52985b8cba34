/*
 * Describes the reply that the lesson-completed mutation reads back. The root field
 * recordLessonCompleted takes one input variable and is non-null, and it carries two branches. The
 * results branch holds the scores for the finished lesson. The rewards branch is a list of
 * redemption request ids. Inner lists are declared before the lists that use them because object
 * properties are initialized in order.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.type.CompletedLesson
import me.greenlight.learn.data.graphql.type.GraphQLBoolean
import me.greenlight.learn.data.graphql.type.GraphQLFloat
import me.greenlight.learn.data.graphql.type.GraphQLInt
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.RecordLessonCompletedPayload
import me.greenlight.learn.data.graphql.type.Reward

internal object LessonCompletedMutationSelections {
  /**
   * All six result fields are non-null. A missing or null value for any of them, such as stars,
   * fails parsing of the whole non-null results object rather than giving a partial result.
   */
  private val __results = listOf(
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
    .build(),
    CompiledField.Builder(
      name = "newHighScore",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * A reward is read only for its non-null redemptionRequestId string.
   */
  private val __rewards = listOf(
    CompiledField.Builder(
      name = "redemptionRequestId",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * results must be present. rewards is typed [Reward!], so the list as a whole may be null, but
   * none of its entries may be.
   */
  private val __recordLessonCompleted = listOf(
    CompiledField.Builder(
      name = "results",
      type = CompletedLesson.type.notNull()
    )
    .selections(__results)
    .build(),
    CompiledField.Builder(
      name = "rewards",
      type = Reward.type.notNull().list()
    )
    .selections(__rewards)
    .build()
  )

  /**
   * The whole mutation input goes in as one variable named input, which is passed through
   * unchanged as the field's input argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recordLessonCompleted",
      type = RecordLessonCompletedPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input"))
      .build()))
    .selections(__recordLessonCompleted)
    .build()
  )
}
