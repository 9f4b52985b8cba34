/*
 * Holds the schema descriptor for the LessonIntro object type, built without interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LessonIntro {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "LessonIntro"
        ).build()
    }
}
