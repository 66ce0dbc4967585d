package app.sync;

/** The core condition evaluator whose steps CoreEvaluatorLogger names; its log lines read no member of it. */
public final class CoreEvaluator {
}
