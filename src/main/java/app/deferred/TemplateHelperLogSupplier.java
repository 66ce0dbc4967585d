/*
 * Returns one of two template-helper log lines by id: id 0 reports an invalid asset colour falling
 * back to the default, and any other id gives the scaleBitmap prefix.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

/** Builds the log messages of the template helper on demand. */
public final class TemplateHelperLogSupplier implements Function0 {
    public final int id;
    public final TemplateHelper helper;

    public TemplateHelperLogSupplier(TemplateHelper helper, int id) {
        this.id = id;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                TemplateHelper templateHelper = this.helper;
                // Throws NullPointerException when helper is null, even though neither message
                // reads it.
                templateHelper.getClass();
                return "RichPush_6.2.1_TemplateHelper setAssetsIfRequired() : Not a valid asset color, using default.";
            }
            default: {
                TemplateHelper templateHelper = this.helper;
                templateHelper.getClass();
                return "RichPush_6.2.1_TemplateHelper scaleBitmap() : ";
            }
        }
    }
}
