/*
 * Parcelable contract for a per-child row: id, image, title, subtitle and completion flag.
 */
package me.greenlight.invest.dependencies

import android.os.Parcelable

interface ChildCompletableAction: Parcelable {
    var childId:Int
    var childImageUrl:String
    var title:String
    var subtitle:String
    var isComplete:Boolean

}
