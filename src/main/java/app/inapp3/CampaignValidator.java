package app.inapp3;

import kotlin.jvm.functions.Function0;

/**
 * A log text of the in-app image loading, built only when invoke() runs; kind 28 (the only one
 * asked for, by NudgeDisplayAction) is the GIF that is about to load.
 */
public final class CampaignValidator implements Function0 {
    public final int kind;

    public CampaignValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return "InApp_9.2.1_Utils loadGif() : will load gif";
    }
}
