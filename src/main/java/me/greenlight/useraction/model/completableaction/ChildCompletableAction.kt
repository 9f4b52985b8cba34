/*
 * Shared Parcelable shape for a child's action, with mutable display and completion fields.
 */
package me.greenlight.useraction.model.completableaction

import android.os.Parcelable

interface ChildCompletableAction: Parcelable {
    var childId: Int
    var childImageUrl: String
    var title: String
    var subtitle: String
    var isComplete: Boolean
}
