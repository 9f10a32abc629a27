package app.flow

/**
 * Passes the channel to emit on the given object.
 */
internal suspend fun cacheLoad(`$self`: interaction.MutableInteractionSource, channel: interaction.Interaction) {
    `$self`.emit(channel)
}
