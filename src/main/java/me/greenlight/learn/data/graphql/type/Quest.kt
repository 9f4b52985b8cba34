/*
 * Holds the schema descriptor for the Quest object type, built without interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Quest {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "Quest"
        ).build()
    }
}
