package app.sync;

import java.util.List;

/**
 * Implemented by modules to provide their information.
 */
public interface ModuleInfoProvider {

    /**
     * Raw List, so the compiler checks no element type for callers.
     */
    List getModuleInfo();
}
