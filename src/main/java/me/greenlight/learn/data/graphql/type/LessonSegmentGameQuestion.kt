/*
 * Holds the schema descriptor for the LessonSegmentGameQuestion object type, built with no
 * interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LessonSegmentGameQuestion {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "LessonSegmentGameQuestion"
        ).build()
    }
}
