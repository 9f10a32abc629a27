package app.flow

import app.flow.u_2

/**
 * Wraps the event in PressRelease before passing it to E.
 */
internal suspend fun emit(`$self`: u_2, event: interaction.Press) {
    `$self`.E.emit(
        interaction.PressRelease(
            event
        )
    )
}
