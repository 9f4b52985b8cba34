/*
 * Holds the schema descriptor for the LessonOutro object type, built without interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LessonOutro {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "LessonOutro"
        ).build()
    }
}
