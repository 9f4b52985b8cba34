package me.greenlight.learn.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import me.greenlight.learn.data.graphql.type.CompletedLesson
import me.greenlight.learn.data.graphql.type.GraphQLFloat
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLInt
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.Lesson
import me.greenlight.learn.data.graphql.type.LessonWithCompletion
import me.greenlight.learn.data.graphql.type.Quest

public object themeLessonsSelections {
  private val quests: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Quest",
          possibleTypes = listOf("Quest")
      ).selections(questSelections.__root).build()
  )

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
          name = "xps",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "coins",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "quests",
          type = Quest.type.notNull().list()
      ).selections(quests).build()
  )

  private val completion: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "successRatio",
          type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "stars",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  private val lessons: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "lesson",
          type = Lesson.type.notNull()
      ).selections(lesson).build(),
      CompiledField.Builder(
          name = "completion",
          type = CompletedLesson.type
      ).selections(completion).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "theme",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "lessons",
          type = LessonWithCompletion.type.notNull().list()
      ).selections(lessons).build()
  )
}
