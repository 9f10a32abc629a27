package app.flow

/**
 * Emits the interaction from the given source.
 */
internal suspend fun emitInteraction(source: interaction.MutableInteractionSource, interaction: interaction.Interaction) {
    source.emit(interaction)
}
