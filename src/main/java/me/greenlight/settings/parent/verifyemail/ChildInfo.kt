/*
 * Holds a child's first name, photo and email, and is Serializable for Java serialization.
 */
package me.greenlight.settings.parent.verifyemail

import java.io.Serializable

data class ChildInfo(val firstName: String, val photo: String, val email: String): Serializable
