/*
 * Holds the schema descriptor for the LessonWithCompletion object type, built with no interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LessonWithCompletion {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "LessonWithCompletion"
        ).build()
    }
}
