/*
 * Holds the schema descriptor for the LessonsHome object type, built without interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LessonsHome {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "LessonsHome"
        ).build()
    }
}
