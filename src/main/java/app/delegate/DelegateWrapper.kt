/*
 * Wraps another NotificationLogAction and forwards every overridden call to it, so the wrapper
 * behaves like the inner delegate except in two places. attachBaseContext2 passes the context the
 * inner delegate returns through LocaleContextWrapper.wrap. onCreate and onDestroy change
 * NotificationLogAction's shared registration so that, once created, the wrapper rather than the
 * inner delegate is the active instance; onCreate must therefore run before the wrapper counts as
 * active.
 */
package app.delegate

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import m.a_2
import m.b_2
import registry.LocaleContextWrapper

/**
 * 对原有代理的包装
 */
class DelegateWrapper(private val superDelegate: NotificationLogAction) : NotificationLogAction() {

    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) {
        superDelegate.addContentView(v, lp)
    }

    override fun setSupportActionBar(view: Toolbar?) {
        superDelegate.setSupportActionBar(view)
    }

    override fun setContentView(layoutResId: Int) {
        superDelegate.setContentView(layoutResId)
    }

    override fun setTitle(title: CharSequence?) {
        superDelegate.setTitle(title)
    }

    override fun startSupportActionMode(callback: a_2): b_2? {
        return superDelegate.startSupportActionMode(callback)
    }

    override fun setContentView(view: View?, lp: ViewGroup.LayoutParams?) {
        superDelegate.setContentView(view, lp)
    }

    /**
     * The inner delegate prepares the context first and the locale wrapper is applied to its
     * result, so LocaleContextWrapper sees the inner delegate's context rather than the raw one
     * passed in.
     */
    override fun attachBaseContext2(context: Context): Context {
        return LocaleContextWrapper.wrap(superDelegate.attachBaseContext2(context))
    }

    override fun findViewById(id: Int): View? {
        return superDelegate.findViewById(id)
    }

    /**
     * Kotlin property syntax here calls the inner delegate's getter, so these getters return what
     * the wrapped delegate reports.
     */
    override fun getSupportActionBar(): BaseViewEngine? {
        return superDelegate.supportActionBar
    }

    override fun getThemeResId(): Int {
        return superDelegate.themeResId
    }

    override fun getMenuInflater(): MenuInflater {
        return superDelegate.menuInflater
    }

    override fun getDrawerToggleDelegate(): StoreSectionType? {
        return superDelegate.drawerToggleDelegate
    }

    override fun onStart() {
        superDelegate.onStart()
    }

    override fun onStop() {
        superDelegate.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        superDelegate.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val delegate = superDelegate
        delegate.onCreate(savedInstanceState)
        // The inner delegate is removed under the shared lock and this wrapper is then registered,
        // so the registry holds the wrapper in the inner delegate's place.
        synchronized(NotificationLogAction.lock) {
            NotificationLogAction.deactivate(delegate)
        }
        NotificationLogAction.activate(this)
    }

    override fun onDestroy() {
        superDelegate.onDestroy()
        // Only the wrapper is removed here, because the inner delegate was already taken out of
        // the registry in onCreate.
        synchronized(NotificationLogAction.lock) {
            NotificationLogAction.deactivate(this)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        superDelegate.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        superDelegate.onPostResume()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        superDelegate.onSaveInstanceState(outState)
    }

    override fun invalidateOptionsMenu() {
        superDelegate.invalidateOptionsMenu()
    }

    override fun onPause() {
        superDelegate.onPause()
    }

    override fun requestWindowFeature(featureId: Int): Boolean {
        return superDelegate.requestWindowFeature(featureId)
    }

    override fun setTheme(resId: Int) {
        superDelegate.setTheme(resId)
    }

    override fun setContentView(v: View?) {
        superDelegate.setContentView(v)
    }
}
