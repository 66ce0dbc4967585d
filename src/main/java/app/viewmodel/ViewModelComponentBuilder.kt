/*
 * Gathers the two per-ViewModel inputs through chained setters that each return the builder, then
 * build checks both were supplied and passes them, with the app and retained components, into a
 * new MultiProducersImpl.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.util4.ActivityRetainedComponentImpl
import app.util4.AppComponentImpl
import app.util4.MultiProducersImpl
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.internal.Preconditions

/**
 * Builds the component of one ViewModel from the SavedStateHandle and lifecycle Hilt's ViewModel
 * factory hands it.
 */
class ViewModelComponentBuilder(
    private val appComponent: AppComponentImpl,
    private val retainedComponent: ActivityRetainedComponentImpl
) : dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    /**
     * Null until its setter runs; build fails while either field is still unset.
     */
    private var savedStateHandle: SavedStateHandle? = null
    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        // A null handle is rejected here, at the call, rather than later in build.
        savedStateHandle = Preconditions.checkNotNull(handle)
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle)
        return this
    }

    override fun build(): ViewModelComponent {
        // Throws when a setter was never called, so the non-null assertions below cannot fail.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
        return MultiProducersImpl(appComponent, retainedComponent, savedStateHandle!!, viewModelLifecycle!!)
    }
}
