package config

/**
 * The rich push's template builder: it picks and builds the collapsed and expanded layouts of a
 * rich notification (buildTemplate) or falls back to a big-text notification; the log lines of
 * TemplateBuilderLogSupplier and TemplateBuilderTemplateLogSupplier name its steps and read no
 * member of it.
 */
class ConfigHolder
