package app.messaging;

/**
 * The attachment settings an input-field state update carries (UpdateInputFieldStateEvent,
 * ViewStateUpdater kind 6); ChatStateStore makes the default one.
 */
public final class BaseViewEngine {
}
