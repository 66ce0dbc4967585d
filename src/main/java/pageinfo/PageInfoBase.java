/*
 * Abstract event type with no members of its own, extending BaseEvent.
 */
package pageinfo;

import app.callbacks3.BaseEvent;

public abstract class PageInfoBase extends BaseEvent {}
