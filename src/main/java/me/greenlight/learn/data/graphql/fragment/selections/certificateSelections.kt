/*
 * Lists the fields read for a certificate fragment as one flat Apollo selection list of scalar and
 * enum fields, with no nested selections. Each entry pairs a response key with its GraphQL type,
 * and `notNull()` marks the ones the response must supply.
 */
package me.greenlight.learn.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import me.greenlight.learn.data.graphql.type.AwardType
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLString

public object certificateSelections {
  /**
   * Only id, awardType, name and description are required scalars; every other plain string field
   * may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "awardType",
          type = AwardType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "screenTitle",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "screenInstructions",
          type = GraphQLString.type.notNull().list()
      ).build(),
      CompiledField.Builder(
          name = "screenTerms",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "screenCTA",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "shareText",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "thumbnail",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "imageUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "screenTerms",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "screenTermsHighlightedText",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "screenTermsLink",
          type = GraphQLString.type
      ).build()
  )
}
