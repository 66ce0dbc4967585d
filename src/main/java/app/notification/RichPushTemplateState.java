/*
 * Immutable set of three template flags with value-based equals, hashCode and toString, so two
 * instances holding the same flags compare equal.
 */
package app.notification;

import app.callbacks.StringUtils;

import app.text.TextBuilders;

public final class RichPushTemplateState {

    public final boolean hasCustomCollapsedTemplate;
    public final boolean hasCustomExpandedTemplate;
    public final boolean shouldReRenderBackupTemplate;

    // Each bit of defaultsMask marks a flag that takes its default value instead of the argument.
    public RichPushTemplateState(int defaultsMask, boolean hasCustomCollapsedTemplate,
                                 boolean hasCustomExpandedTemplate) {
        boolean collapsed = (defaultsMask & 1) != 0 ? false : hasCustomCollapsedTemplate;
        boolean expanded = (defaultsMask & 2) != 0 ? false : hasCustomExpandedTemplate;
        boolean reRender = (defaultsMask & 4) != 0;
        this.hasCustomCollapsedTemplate = collapsed;
        this.hasCustomExpandedTemplate = expanded;
        this.shouldReRenderBackupTemplate = reRender;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RichPushTemplateState)) return false;
        RichPushTemplateState richPushTemplateState = (RichPushTemplateState) other;
        if (hasCustomCollapsedTemplate != richPushTemplateState.hasCustomCollapsedTemplate)
            return false;
        if (hasCustomExpandedTemplate != richPushTemplateState.hasCustomExpandedTemplate)
            return false;
        if (shouldReRenderBackupTemplate != richPushTemplateState.shouldReRenderBackupTemplate) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the collapsed flag's hash, multiplied by 31, with the expanded flag through
        // TextBuilders.mixHash, then adds the re-render flag's hash, so equal flag sets always
        // hash alike.
        int result = TextBuilders.mixHash(Boolean.hashCode(hasCustomCollapsedTemplate) * 31, 31,
                hasCustomExpandedTemplate);
        return Boolean.hashCode(shouldReRenderBackupTemplate) + result;
    }

    @Override
    public final String toString() {
        // Prints all three flags in field order, and StringUtils.appendClosing adds the last flag
        // and the closing parenthesis.
        return StringUtils.appendClosing(new StringBuilder("RichPushTemplateState(hasCustomCollapsedTemplate=")
                .append(hasCustomCollapsedTemplate).append(", hasCustomExpandedTemplate=")
                .append(hasCustomExpandedTemplate).append(", shouldReRenderBackupTemplate="),
                shouldReRenderBackupTemplate, ')');
    }

}
