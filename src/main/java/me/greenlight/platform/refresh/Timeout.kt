/*
 * Describes a keyed timeout whose length, unit and flags steer TimeWatcher registration.
 */
package me.greenlight.platform.refresh

import java.util.concurrent.TimeUnit

interface Timeout {
  val registryKey: String
  val timeUnit: TimeUnit
  val length: Long
  val emitTimeoutCompletionEvents: Boolean
  val keepExistingTimeoutIfNotExpired: Boolean
}
