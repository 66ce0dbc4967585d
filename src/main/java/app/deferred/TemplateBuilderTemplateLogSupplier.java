/*
 * Returns a template-builder log line that ends with the template's string form. Id 0 tags it as
 * buildTemplate, and any other id tags it as buildBigTextStyleNotification.
 */
package app.deferred;

import config.ConfigHolder;

import app.richpush.templates.RichTemplate;

import kotlin.jvm.functions.Function0;

/** Builds the template log messages of the template builder on demand. */
public final class TemplateBuilderTemplateLogSupplier implements Function0 {
    public final int id;
    public final RichTemplate template;
    public final ConfigHolder builder;

    public TemplateBuilderTemplateLogSupplier(ConfigHolder builder, RichTemplate template, int id) {
        this.id = id;
        this.builder = builder;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                ConfigHolder templateBuilder = this.builder;
                templateBuilder.getClass();
                // The template is joined through its string form, so a null template prints as
                // null. The builder is only null-checked.
                return "RichPush_6.2.1_TemplateBuilder buildTemplate() : Template: " + this.template;
            }
            default: {
                ConfigHolder templateBuilder = this.builder;
                templateBuilder.getClass();
                return "RichPush_6.2.1_TemplateBuilder buildBigTextStyleNotification() : Building big text notification. " + this.template;
            }
        }
    }
}
