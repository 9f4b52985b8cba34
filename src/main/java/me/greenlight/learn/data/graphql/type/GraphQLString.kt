package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The String scalar type represents textual data, represented as UTF-8 character sequences. The String type is most often used by GraphQL to represent free-form human-readable text.
 */
public class GraphQLString {
  public companion object {
    /**
     * Also types every __typename field selected in the query selections.
     */
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
