package me.greenlight.learn.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import me.greenlight.learn.data.graphql.type.DateTime
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.RedemptionMethod
import me.greenlight.learn.data.graphql.type.RedemptionType

public object rewardSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "redemptionRequestId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "expiresAt",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "image",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "thumbnail",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "category",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "method",
          type = RedemptionMethod.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = RedemptionType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "createdAt",
          type = DateTime.type.notNull()
      ).build()
  )
}
