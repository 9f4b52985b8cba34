/*
 * Selects the outstanding quests as a list, with each entry's fields coming from the shared quest
 * fragment. Each entry is gated on __typename being Quest, matching the quest entries read by the
 * home query.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.fragment.selections.questSelections
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.Quest

internal object OutstandingQuestQuerySelections {
  private val __outstandingQuests = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Quest",
      possibleTypes = listOf("Quest")
    )
    .selections(questSelections.__root)
    .build()
  )

  /**
   * This query takes no arguments. The result is typed [Quest!], so the list can be null, but its
   * entries cannot.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "outstandingQuests",
      type = Quest.type.notNull().list()
    )
    .selections(__outstandingQuests)
    .build()
  )
}
