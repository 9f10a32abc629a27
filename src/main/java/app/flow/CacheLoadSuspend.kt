package app.flow

/**
 * Passes the channel to a on the given object.
 */
internal suspend fun cacheLoad(`$self`: u.l_2, channel: u.k_2) {
    `$self`.a(channel)
}
