package app.deferred;

/** The rich-push template helper whose steps TemplateHelperLogSupplier names; its log lines read no member of it. */
public final class TemplateHelper {
}
