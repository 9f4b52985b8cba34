/*
 * Holds the schema descriptor for the Lesson object type, built without interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Lesson {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "Lesson"
        ).build()
    }
}
