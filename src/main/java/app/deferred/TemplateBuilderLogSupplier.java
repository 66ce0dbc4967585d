/*
 * Produces one template-builder log line per id when invoke() runs. Ids 0 to 4 are distinct
 * buildTemplate messages, and any other id gives the buildBigTextStyleNotification prefix.
 */
package app.deferred;

import config.ConfigHolder;

import kotlin.jvm.functions.Function0;

/** Builds the log messages of the template builder on demand. */
public final class TemplateBuilderLogSupplier implements Function0 {
    /**
     * Out-of-range values do not fail; they fall to the default case.
     */
    public final int id;
    public final ConfigHolder builder;

    public TemplateBuilderLogSupplier(ConfigHolder builder, int id) {
        this.id = id;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                ConfigHolder templateBuilder = this.builder;
                // Null-checks the builder; none of the cases reads it afterwards.
                templateBuilder.getClass();
                return "RichPush_6.2.1_TemplateBuilder buildTemplate() : Will attempt to build template.";
            }
            case 1: {
                ConfigHolder templateBuilder = this.builder;
                templateBuilder.getClass();
                // Case 1 reports that the carousel is skipped because talkback is on.
                return "RichPush_6.2.1_TemplateBuilder buildTemplate() : Talkback is enabled. Will not show carousel.";
            }
            case 2: {
                ConfigHolder templateBuilder = this.builder;
                templateBuilder.getClass();
                // Cases 2 and 4 end in a separator with nothing after it.
                return "RichPush_6.2.1_TemplateBuilder buildTemplate() : Updated payload: ";
            }
            case 3: {
                ConfigHolder templateBuilder = this.builder;
                templateBuilder.getClass();
                return "RichPush_6.2.1_TemplateBuilder buildTemplate() : Will add big text to notification";
            }
            case 4: {
                ConfigHolder templateBuilder = this.builder;
                templateBuilder.getClass();
                return "RichPush_6.2.1_TemplateBuilder buildTemplate() : ";
            }
            default: {
                ConfigHolder templateBuilder = this.builder;
                templateBuilder.getClass();
                return "RichPush_6.2.1_TemplateBuilder buildBigTextStyleNotification() :";
            }
        }
    }
}
