/*
 * Depending on kind, builds a user identity handler or a user attribute handler from a view-model
 * delegate, or returns a trackEvent log prefix. Kinds 0 and 1 create a new handler on every call,
 * and every other kind returns the same text.
 */
package core.tracking;

import stubs.ViewModelDelegate;

import app.flow4.LazyValue;

import core.user.UserAttributeHandler;
import core.user.UserIdentityHandler;

import kotlin.jvm.functions.Function0;

import app.models.SdkInstance;

public final class TrackEventMessageSupplier implements Function0 {
    public final int kind;
    public final ViewModelDelegate delegate;

    public TrackEventMessageSupplier(final ViewModelDelegate viewModelDelegate, int n) {
        this.kind = n;
        this.delegate = viewModelDelegate;
    }

    @Override
    public final Object invoke() {
        int n = kind;
        ViewModelDelegate viewModelDelegate = this.delegate;
        switch (n) {
            case 0:

                return new UserIdentityHandler((SdkInstance) viewModelDelegate.sdkInstance);
            case 1:
                // The identity handler is read through the delegate's LazyValue via getValue
                // rather than taken from a plain field.
                return new UserAttributeHandler((SdkInstance) viewModelDelegate.sdkInstance, (UserIdentityHandler) ((LazyValue) viewModelDelegate.identityHandler).getValue());
            case 2:
                viewModelDelegate.getClass();
                return "Core_DataTrackingHandler trackEvent() : ";
            default:
                viewModelDelegate.getClass();
                return "Core_DataTrackingHandler trackEvent() : ";
        }
    }
}
