package com.google.firebase.messaging;

/**
 * The rich push module's image banner template builder ("imageBanner" and "imageBannerText" of
 * richpush.RichPushConstants), whose steps app.deferred.ImageBannerLogSupplier and
 * ImageBannerPayloadLogSupplier name; their log lines read no member of it. (The name is the one the
 * callers give; it is the project's own class.)
 */
public final class q_2 {
}
