/*
 * For kind 0, unwraps a nested ComponentsProvider to reach a Context and builds a new LazyProvider
 * from it on every get; for any other kind it returns its source unchanged. Nesting a kind-other
 * wrapper around a Context inside a kind-0 wrapper yields the LazyProvider.
 */
package app.transport;

import app.inject.BaseViewEngine;

import android.content.Context;

import app.campaign2.FilterEvaluator;
import app.inbox.InboxHandler;

import app.backend.LazyProvider;

/** Builds a LazyProvider from a wrapped context provider, or returns its source as is. */
public final class ComponentsProvider implements BaseViewEngine {
	public final int kind;
	public final Object source;

	public ComponentsProvider(Object source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object get() {
		switch (kind) {
		case 0: {
			// The source must itself be a ComponentsProvider whose source is a Context, or these
			// casts throw ClassCastException.
			Context source = (Context) ((ComponentsProvider)this.source).source;
			FilterEvaluator lifecycle = new FilterEvaluator(6);
			InboxHandler uptime = new InboxHandler();
			LazyProvider clock = new LazyProvider(source, lifecycle, uptime, 25);
			return clock;
		}
		default:{
			return this.source;
		}
		}
	}
}
