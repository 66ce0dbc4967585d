/*
 * Builds activity components for the activities it serves and owns the retained lifecycle handed
 * out through getActivityRetainedLifecycle. Each activityComponentBuilder() call gives a new
 * builder that must receive activity() before build(). build() returns a new ActivityComponentImpl
 * that holds this retained component, so every activity component it makes shares this object's
 * lifecycle and saved-state holder.
 */
package app.util4

import android.app.Activity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Preconditions

/**
 * Lives as long as the activity's ViewModelStore (it survives configuration changes) and builds
 * one activity component per activity instance.
 */
class ActivityRetainedComponentImpl(
    @JvmField val appComponent: AppComponentImpl,
    @JvmField val savedStateHandleHolder: SavedStateHandleHolder
) : ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * One lifecycle object per retained component; getActivityRetainedLifecycle returns this same
     * instance on every call.
     */
    @JvmField val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = Preconditions.checkNotNull(activity)
            return this
        }

        override fun build(): ActivityComponent {
            // Throws IllegalStateException if activity() was never called, so the !! below cannot
            // fail.
            Preconditions.checkBuilderRequirement(activity, Activity::class.java)
            return ActivityComponentImpl(appComponent, this@ActivityRetainedComponentImpl, activity!!)
        }
    }
}
