/*
 * Declares the factory type the worker factory uses to create PushNotificationWorker objects.
 */
package me.greenlight.launch.push;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushNotificationWorker_AssistedFactory extends
    WorkerAssistedFactory<PushNotificationWorker> {
}
