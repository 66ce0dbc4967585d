package app.transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import app.shared.MultiTypeHolder;

import app.backend.LazyProvider;

public final class BackendRegistry {

	public final HashMap backendCache;
	public final MultiTypeHolder _factoryLookup;
	public final LazyProvider components;

	public BackendRegistry(Context applicationContext, LazyProvider uptimeClock) {
		_factoryLookup = new MultiTypeHolder(applicationContext);
		backendCache = new HashMap();
		components = uptimeClock;
	}

	/** Returns the cached backend for the name, creating it on first use; null if no factory exists. */
	public final synchronized TransportBackend getBackend(String backendName) {
		// The lookup and creation run under the same lock, so at most one backend is created per
		// name and later calls return that same object.
		if (backendCache.containsKey(backendName)) {
			return (TransportBackend) backendCache.get(backendName);
		}
		CctBackendFactory factory = _factoryLookup.getTransportBackend(backendName);
		// A missing factory is not cached, so every later call for this name repeats the lookup.
		if (factory == null) {
			return null;
		}
		LazyProvider components = this.components;
		// These casts require the LazyProvider to hold a Context and two clocks.
		Context base = (Context) components.context;
		Clock clock = (Clock) components.clock;
		Clock sleepClock = (Clock) components.sleepClock;

		TransportBackend backend = factory.create(new BackendContext(base, clock, sleepClock, backendName));
		backendCache.put(backendName, backend);
		return backend;
	}

}
