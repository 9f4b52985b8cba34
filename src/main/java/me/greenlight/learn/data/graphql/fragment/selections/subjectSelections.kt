package me.greenlight.learn.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.SubjectSelector

public object subjectSelections {
  private val selector: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "image",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "selectedBackgroundColor",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "selectedTextColor",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "unselectedBackgroundColor",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "unselectedTextColor",
          type = GraphQLString.type
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "selector",
          type = SubjectSelector.type.notNull()
      ).selections(selector).build()
  )
}
