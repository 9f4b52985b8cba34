/*
 * Holds the schema descriptor for the RecordLessonCompletedPayload object type, built with no
 * interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class RecordLessonCompletedPayload {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "RecordLessonCompletedPayload"
        ).build()
    }
}
