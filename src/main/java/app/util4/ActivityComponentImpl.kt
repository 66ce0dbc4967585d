/*
 * Serves one activity instance: it passes the app component's analytics tracker out under three
 * names, makes the activity's default ViewModel factory, and hands out builders for fragment and
 * view components. Each builder is a new object per call, and it must be given its fragment or
 * view before build(). build() then passes the app, retained and this activity component down to
 * the child. Nothing is cached here, so every call makes a new factory, builder or child
 * component.
 */
package app.util4

import analytics.ProductAnalyticsTracker

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.viewmodel.ViewModelComponentBuilder
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Preconditions

/**
 * The component of one activity instance: builds the fragment and view components under it and
 * the activity's default ViewModel factory.
 */
class ActivityComponentImpl(
    @JvmField val appComponent: AppComponentImpl,
    @JvmField val retainedComponent: ActivityRetainedComponentImpl,
    @JvmField val activity: Activity
) : ActivityComponent, GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint {

    /** The analytics tracker, as the app component builds it. */
    fun analyticsEvents(): ProductAnalyticsTracker = appComponent.analyticsEvents()

    /** The same tracker, under the name the fragment bases call it by. */
    fun provideDependency(): ProductAnalyticsTracker = analyticsEvents()
    /**
     * A third name for the same call; all three end in appComponent.analyticsEvents(), so whether
     * they share one tracker is up to the app component.
     */
    fun activityDependency(): ProductAnalyticsTracker = analyticsEvents()

    /**
     * The ViewModel component builder gets the app and retained components but not this activity
     * component, so a ViewModel built here is not handed this activity instance.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            MultiProducersImpl.viewModelKeys(),
            ViewModelComponentBuilder(appComponent, retainedComponent)
        )

    /**
     * Calling build() before fragment() fails in checkBuilderRequirement with an
     * IllegalStateException.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            // checkNotNull throws NullPointerException if a Java caller passes null.
            this.fragment = Preconditions.checkNotNull(fragment)
            return this
        }

        override fun build(): FragmentComponent {
            Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
            // After the check above, the !! cannot throw; each build() makes a separate
            // ComponentContainer.
            return ComponentContainer(appComponent, retainedComponent, this@ActivityComponentImpl, fragment!!)
        }
    }

    override fun viewComponentBuilder(): ViewComponentBuilder = object : ViewComponentBuilder {
        private var view: View? = null

        override fun view(view: View): ViewComponentBuilder {
            this.view = Preconditions.checkNotNull(view)
            return this
        }

        override fun build(): ViewComponent {
            Preconditions.checkBuilderRequirement(view, View::class.java)
            // The view component gets this activity component as its parent and no fragment.
            return ViewComponentImpl(appComponent, this@ActivityComponentImpl, view!!)
        }
    }
}
