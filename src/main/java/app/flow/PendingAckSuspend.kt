package app.flow

import app.flow.H_2

/**
 * Calls a with null on J.
 */
internal suspend fun pendingAck(`$self`: H_2) {
    `$self`.J.a(null)
}
