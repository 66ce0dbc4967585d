package parser

/**
 * The log lines of the app's template parser (app.wrapper.DelegatingAdapter's widget and action
 * parsing); [kind] picks the line.
 */
class ParserLogMessage(val parser: Any, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        // An action the parser could not read; it is skipped.
        1 -> "ParserLogMessage parseActions() : skipping an action that could not be parsed."
        else -> "ParserLogMessage : $kind"
    }
}
