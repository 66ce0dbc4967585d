/*
 * Runs a fragment action chosen by kind when invoked with no arguments: kind 1 navigates to the
 * login destination, and any kind besides 0 and 1 launches the fragment's permission request.
 */
package app.categories.laverne

import app.categories.CategoriesAdapter
import com.elmerio.R
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment

class CustomDesignCategoriesAction(private val fragment: CustomDesignCategoriesFragment, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when(kind){
            0 -> {
            // Adapter
                CategoriesAdapter(fragment.languageWords)
            } 1 -> {
                // Login
                fragment.navigate(R.id.loginFragment);
            } else -> {
                fragment.permissionLauncher.launch(fragment.permissions)
            }
        }

    }
}
