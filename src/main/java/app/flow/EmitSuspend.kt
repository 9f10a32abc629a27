package app.flow

import app.flow.u_2

/**
 * Wraps the event in o_2 before passing it to E.
 */
internal suspend fun emit(`$self`: u_2, event: u.n_2) {
    `$self`.E.a(
        u.o_2(
            event
        )
    )
}
