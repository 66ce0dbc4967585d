/*
 * Contract for starting background work from a Context, with a force flag.
 */
package background.work;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface WorkEnqueuer {
      void beginEnqueueingWork(@NotNull Context context, boolean force);
   }
