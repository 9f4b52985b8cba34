/*
 * Holds a user's numeric id paired with a non-null image URI string.
 */
package me.greenlight.credit.data.models

data class UserImageResponse(
    val userId: Int,
    val imageUri: String
)
