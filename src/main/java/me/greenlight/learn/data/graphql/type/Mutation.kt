/*
 * Holds the schema descriptor for the root Mutation type, built without interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "Mutation"
        ).build()
    }
}
