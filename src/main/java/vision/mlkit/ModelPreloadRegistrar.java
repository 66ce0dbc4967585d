/*
 * Acts both as a failure listener and as a component factory. As a listener, `onFailure` logs
 * model-preload errors at ERROR level (6) through the shared detector logger. As a factory,
 * `create` asks the scope for all dependencies qualified by SecurityUtils. It throws if there is
 * at least one, and returns a new instance only when the set is empty.
 */
package vision.mlkit;

import app.callbacks.StringUtils;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import components.Qualifier;

import io.sentry.android.core.F_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import modules.ModuleScope;

public final class ModelPreloadRegistrar implements OnFailureListener, components.Lifecycle {

    /**
     * VisionDetectorBase attaches this instance to its startup task.
     */
    public static final ModelPreloadRegistrar componentInstance = new ModelPreloadRegistrar();

    public static final ModelPreloadRegistrar preloadInstance = new ModelPreloadRegistrar();

    @Override
    public void onFailure(Exception e) {
        if (Log.isLoggable(VisionDetectorBase.logger.a, 6)) {
            F_2.d("MobileVisionBase", VisionDetectorBase.logger.a("Error preloading model resource"), e);
        }
    }

    @Override
    public Object create(ModuleScope m) {
        Set deps = m.getAll(Qualifier.of(SecurityUtils.class));
        ModelPreloadRegistrar instance = new ModelPreloadRegistrar();
        new HashMap();
        new HashMap();
        Iterator iterator = deps.iterator();
        // Any element at all makes `errorFor` supply the exception. Only an empty set reaches the
        // return, which gives a fresh object rather than either static one.
        if (iterator.hasNext()) {
            throw StringUtils.errorFor(iterator);
        } else {
            return instance;
        }
    }
}
