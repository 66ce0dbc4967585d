package richpush;

import kotlin.jvm.functions.Function0;

/** Failure log texts of the template type reads: type 0 the expanded type, any other the collapsed one. */
public final class EvaluatorLogMessage implements Function0 {
    public final int type;
    public final TemplateEvaluator evaluator;

    public EvaluatorLogMessage(TemplateEvaluator evaluator, int i) {
        this.type = i;
        this.evaluator = evaluator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return "RichPush_Evaluator getExpandedTemplateType() : ";
            default:
                return "RichPush_Evaluator getCollapsedTemplateType() : ";
        }
    }
}
