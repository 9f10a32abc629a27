package app.flow


/**
 * Asks the node's requester to bring the whole node (no rect) into view.
 */
internal suspend fun bringIntoView(node: FocusableNode) {
    node.bringIntoViewRequester.bringIntoView(null)
}
