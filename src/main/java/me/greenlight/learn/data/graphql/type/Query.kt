/*
 * Holds the schema descriptor for the root Query type, built without interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Query {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "Query"
        ).build()
    }
}
