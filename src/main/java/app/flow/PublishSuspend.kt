package app.flow


/**
 * Forwards the press to the node's interaction source unchanged.
 */
internal suspend fun emitPress(node: ClickableNode, press: interaction.Press) {
    node.interactionSource.emit(press)
}
