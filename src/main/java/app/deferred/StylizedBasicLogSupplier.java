/*
 * Holds a builder reference and an id and turns them into one stylized-basic log line when
 * invoke() is called. Ids 0 to 5 pick fixed cases, and any other id gives the exception prefix.
 */
package app.deferred;

import app.controller.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import app.richpush.templates.RichTemplate;

/** Builds the log messages of the stylized basic template builder on demand. */
public final class StylizedBasicLogSupplier implements Function0 {
    /**
     * Cases 0 to 2 describe the collapsed layout, while cases 3 to 5 and the default describe the
     * expanded one.
     */
    public final int id;
    public final ViewModelProvider builder;

    public StylizedBasicLogSupplier(ViewModelProvider builder, int id) {
        this.id = id;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                ViewModelProvider basicBuilder = this.builder;
                // getClass() throws NullPointerException for a null builder before any text is
                // returned.
                basicBuilder.getClass();
                return "RichPush_6.2.1_StylizedBasicTemplateBuilder buildCollapsedStylizedBasic() : Will try to build collapsed stylised basic template";
            }
            case 1: {
                ViewModelProvider basicBuilder = this.builder;
                basicBuilder.getClass();
                return "RichPush_6.2.1_StylizedBasicTemplateBuilder buildCollapsedStylizedBasic() : Does not have minimum text.";
            }
            case 2: {
                ViewModelProvider basicBuilder = this.builder;
                basicBuilder.getClass();
                return "RichPush_6.2.1_StylizedBasicTemplateBuilder buildCollapsedStylizedBasic() : ";
            }
            case 3: {
                ViewModelProvider basicBuilder = this.builder;
                basicBuilder.getClass();
                return "RichPush_6.2.1_StylizedBasicTemplateBuilder buildExpandedStylizedBasic() : Does not have minimum text.";
            }
            case 4: {
                ViewModelProvider basicBuilder = this.builder;
                basicBuilder.getClass();
                return "RichPush_6.2.1_StylizedBasicTemplateBuilder buildExpandedStylizedBasic() : Will build stylized basic template.";
            }
            case 5: {
                ViewModelProvider basicBuilder = this.builder;
                basicBuilder.getClass();
                // The builder's template field is cast to RichTemplate. If it holds another type
                // this throws ClassCastException, and if it is null the expandedTemplate access
                // throws NullPointerException.
                return "RichPush_6.2.1_StylizedBasicTemplateBuilder buildExpandedStylizedBasic() : Template: " + ((RichTemplate) basicBuilder.template).expandedTemplate;
            }
            default: {
                ViewModelProvider basicBuilder = this.builder;
                basicBuilder.getClass();
                // The default line ends with "Exception " and carries no detail of its own.
                return "RichPush_6.2.1_StylizedBasicTemplateBuilder buildExpandedStylizedBasic() : Exception ";
            }
        }
    }
}
