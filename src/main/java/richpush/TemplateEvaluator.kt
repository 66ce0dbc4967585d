package richpush

import app.logger.Logger3

/** Reads a rich push's template types; [kind] tells which caller it serves. */
class TemplateEvaluator(@JvmField val logger: Logger3, @JvmField val kind: Int)
