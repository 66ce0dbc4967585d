/*
 * Holds one static TaggedHolder, built once at class load with tag 9 and a DispatchingWrapper
 * provider made from 20 and a zero byte.
 */
package app.config;

import app.util3.DispatchingWrapper;
import app.tasks.TaggedHolder;

public abstract class SharedConfig {
    public static final TaggedHolder config;

    static {
        TaggedHolder holder = new TaggedHolder(9);
        holder.provider = new DispatchingWrapper(20, (byte) 0);
        config = holder;
    }
}
