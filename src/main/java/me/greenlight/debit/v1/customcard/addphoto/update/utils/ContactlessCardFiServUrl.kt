/*
 * Qualifier that tells Dagger which String binding holds the contactless card URL.
 */
package me.greenlight.debit.v1.customcard.addphoto.update.utils

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ContactlessCardFiServUrl
