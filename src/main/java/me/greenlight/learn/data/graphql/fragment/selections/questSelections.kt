package me.greenlight.learn.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import me.greenlight.learn.data.graphql.type.Certificate
import me.greenlight.learn.data.graphql.type.GraphQLInt
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.Task

public object questSelections {
  private val certificate: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Certificate",
          possibleTypes = listOf("Certificate")
      ).selections(certificateSelections.__root).build()
  )

  private val onLessonTask: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LessonTask",
          possibleTypes = listOf("LessonTask")
      ).selections(taskSelections.__root).build()
  )

  private val nextTask: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LessonTask",
          possibleTypes = listOf("LessonTask")
      ).selections(onLessonTask).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "callToAction",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "callToActionTitle",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "heroImage",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "thumbnail",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "titleAndProgress",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "totalTasks",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "completedTasks",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "bannerImage",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "certificate",
          type = Certificate.type
      ).selections(certificate).build(),
      CompiledField.Builder(
          name = "nextTask",
          type = Task.type
      ).selections(nextTask).build()
  )
}
