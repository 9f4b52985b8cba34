package me.greenlight.learn.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLInt
import me.greenlight.learn.data.graphql.type.GraphQLString

public object taskSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "lessonId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "criteriaDescription",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "minStars",
          type = GraphQLInt.type
      ).build()
  )
}
