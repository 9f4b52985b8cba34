/*
 * Holds the schema descriptor for the LessonTestSegmentFeedback object type, built with no
 * interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LessonTestSegmentFeedback {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "LessonTestSegmentFeedback"
        ).build()
    }
}
