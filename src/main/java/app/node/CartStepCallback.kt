package app.node

/** ui's content draw scope (it draws the node's own content) under the name the draw lambdas use. */
typealias CartStepCallback = androidx.compose.ui.graphics.drawscope.ContentDrawScope
