package app.flow


/**
 * Wraps the press in PressRelease before passing it to the node's interaction source.
 */
internal suspend fun emitRelease(node: ClickableNode, press: interaction.Press) {
    node.interactionSource.emit(
        interaction.PressRelease(
            press
        )
    )
}
