/*
 * Holds a group of disposables so they can be released together. Mode 0 stores them in an
 * open-addressing hash set, and any other mode stores them in a linked list. Each method switches
 * on mode, and add and remove check the volatile disposed flag without locking before checking it
 * again under the object's monitor. Once dispose runs, the container is detached, later adds
 * release their argument at once and return false, and removals return false. Failures from
 * releasing members are collected and rethrown only after every member has been tried.
 */
package app.rx2;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import app.rx2.internal.ObjectHashSet;

import app.scheduling.ScheduledDisposable;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class DisposableSet implements app.rx2.DisposableResource {
    /**
     * Read without the lock as a fast path; each locked branch reads it again because dispose may
     * have set it in between.
     */
    public volatile boolean disposed;

    /**
     * Created lazily on the first add, as an ObjectHashSet in mode 0 and a LinkedList otherwise,
     * and set to null by dispose.
     */
    public Object storage;

    /**
     * 0 selects the hash set; any other value selects the list.
     */
    public final int mode;

    public DisposableSet(int mode) {
        this.mode = mode;
    }

    public final boolean add(app.rx2.DisposableResource disposable) {
        switch (this.mode) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            ObjectHashSet set = (ObjectHashSet) this.storage;
                            if (set == null) {
                                set = new ObjectHashSet(1);
                                // capacity 16, load factor 0.75
                                int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
                                // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16. The
                                // mask 15 turns a hash into a slot, and maxSize becomes (int)(0.75
                                // * 16) = 12.
                                set.mask = capacity - 1;
                                set.maxSize = (int) (0.75F * capacity);
                                set.keys = new Object[capacity];
                                this.storage = set;
                            }
                            set.add(disposable);
                            return true;
                        }
                    }
                }
                // Reached once the set is disposed, so the caller's resource is not kept and is
                // released right away.
                disposable.dispose();
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List list = (LinkedList) this.storage;
                            if (list == null) {
                                list = new LinkedList();
                                this.storage = list;
                            }
                            list.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
        }
    }

    @Override // app.rx2.DisposableResource
    public final boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return this.disposed;
            default:
                return this.disposed;
        }
    }

    public final boolean remove(app.rx2.DisposableResource disposable) {
        switch (this.mode) {
            case 0:
                if (this.disposed) {
                    return false;
                }
                synchronized (this) {
                    if (this.disposed) {
                        return false;
                    }
                    // Null means nothing was ever added.
                    ObjectHashSet set = (ObjectHashSet) this.storage;
                    if (set == null) {
                        return false;
                    }
                    Object[] keys = set.keys;
                    int mask = set.mask;
                    // Fibonacci hashing with linear probing
                    int hash = disposable.hashCode() * (-1640531527);
                    // Folding the high half into the low bits matters because the mask keeps only
                    // low bits; with mask 15, just four bits of the mixed value pick the start
                    // slot.
                    int index = (hash ^ (hash >>> 16)) & mask;
                    Object obj = keys[index];
                    // An empty slot ends the probe, so the element is absent.
                    if (obj == null) {
                        return false;
                    }
                    if (!obj.equals(disposable)) {
                        do {
                            // Linear probing steps to the next slot, wrapping through the mask,
                            // until it finds a match or an empty slot.
                            index = (index + 1) & mask;
                            obj = keys[index];
                            if (obj == null) {
                                return false;
                            }
                        } while (!obj.equals(disposable));
                    }
                    // removeAt receives the slot, mask and table found here, so it works on the
                    // same array that was probed.
                    set.removeAt(index, mask, keys);
                    return true;
                }
            default:
                if (this.disposed) {
                    return false;
                }
                synchronized (this) {
                    if (this.disposed) {
                        return false;
                    }
                    List list = (LinkedList) this.storage;
                    if (list != null && list.remove(disposable)) {
                        return true;
                    }
                    return false;
                }
        }
    }

    /**
     * Releases the resource only if this set held it; a resource that isn't present is left
     * untouched and false is returned.
     */
    public final boolean removeAndDispose(app.rx2.DisposableResource disposable) {
        switch (this.mode) {
            case 0:
                if (!remove(disposable)) {
                    return false;
                }
                disposable.dispose();
                return true;
            default:
                // In list mode the element must be a ScheduledDisposable, because it is cast
                // before dispose.
                if (!remove(disposable)) {
                    return false;
                }
                ((ScheduledDisposable) disposable).dispose();
                return true;
        }
    }

    @Override // app.rx2.DisposableResource
    public final void dispose() {
        switch (this.mode) {
            case 0:
                if (this.disposed) {
                    return;
                }
                List list = null;
                ObjectHashSet set;
                synchronized (this) {
                    if (this.disposed) {
                        return;
                    }
                    // The flag is set and the storage detached under the lock, so concurrent add
                    // and remove see the disposed state. Members are then released outside the
                    // lock.
                    this.disposed = true;
                    set = (ObjectHashSet) this.storage;
                    this.storage = null;
                }
                if (set == null) {
                    return;
                }
                // The raw table keeps empty slots as null, and the instanceof check skips them.
                for (Object obj : set.keys) {
                    if (obj instanceof app.rx2.DisposableResource) {
                        try {
                            ((app.rx2.DisposableResource) obj).dispose();
                        } catch (Throwable th) {
                            // Fatal throwables propagate at once and stop the loop. Others are
                            // collected so the remaining members are still released.
                            Exceptions.throwIfFatal(th);
                            if (list == null) {
                                list = new ArrayList();
                            }
                            list.add(th);
                        }
                    }
                }
                if (list == null) {
                    return;
                }
                // A single failure is rethrown on its own, wrapped in a RuntimeException only if
                // it is checked; two or more become a CompositeException.
                if (list.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
                }
                throw new CompositeException(list);
            default:
                if (this.disposed) {
                    return;
                }
                List list2 = null;
                List list3;
                synchronized (this) {
                    if (this.disposed) {
                        return;
                    }
                    this.disposed = true;
                    list3 = (LinkedList) this.storage;
                    this.storage = null;
                }
                if (list3 == null) {
                    return;
                }
                // Same release sequence as mode 0, walking the detached list in insertion order.
                Iterator it = list3.iterator();
                while (it.hasNext()) {
                    try {
                        ((app.rx2.DisposableResource) it.next()).dispose();
                    } catch (Throwable th2) {
                        Exceptions.throwIfFatal(th2);
                        if (list2 == null) {
                            list2 = new ArrayList();
                        }
                        list2.add(th2);
                    }
                }
                if (list2 == null) {
                    return;
                }
                if (list2.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) list2.get(0));
                }
                throw new CompositeException(list2);
        }
    }
}
