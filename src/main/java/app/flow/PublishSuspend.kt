package app.flow

import app.flow.u_2

/**
 * Forwards the event to E unchanged.
 */
internal suspend fun publish(`$self`: u_2, event: interaction.Press) {
    `$self`.E.emit(event)
}
