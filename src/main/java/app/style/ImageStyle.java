/*
 * A color holder for images whose toString shows the backgroundColor it inherits from ColorHolder.
 */
package app.style;

import app.messaging.ColorHolder;

import app.text.TextBuilders;

public final class ImageStyle extends ColorHolder {
    @Override
    public final String toString() {
        return TextBuilders.appendTwoStrings(new StringBuilder("ImageStyle(backgroundColor='"), backgroundColor, "')");
    }

    public ImageStyle(String backgroundColor) {
        super(backgroundColor);
    }
}
