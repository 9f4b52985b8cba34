package me.greenlight.referrals.dashboard

/**
 * Wraps another exception, keeping its message.
 */
class RequestFailedException(rootException: Throwable) : Exception(rootException.message)
