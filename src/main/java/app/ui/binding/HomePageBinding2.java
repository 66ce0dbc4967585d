/*
 * Concrete home page binding: it maps its own view names onto the base's fields, keeps one
 * dirty-flag word, and binds no variables, so a binding pass only clears the flag. The dirty flags
 * start at zero and the constructor requests no rebind, so hasPendingBindings stays false until
 * invalidateAll runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/** The binding the mapper builds for fragment_home_page; every view it binds carries a tag. */
public class HomePageBinding2 extends HomePageBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ConstraintLayout mainContainer;

    public HomePageBinding2(DataBindingComponent bindingComponent, View root, FrameLayout appThemeContainer, ConstraintLayout mainContainer, FrameLayout menuModuleContainer, RecyclerView menuRecycler, ElmerioSwipeToRefreshLayout swipeLayout, CustomToolbarView toolbar) {
        // The base takes brands, fragment and header containers in that order. So
        // appThemeContainer becomes brandsContainer, menuModuleContainer becomes
        // fragmentContainer, and mainContainer becomes headerLayout, which this class also keeps
        // as mainContainer.
        super(bindingComponent, root, appThemeContainer, menuModuleContainer, mainContainer, menuRecycler, swipeLayout, toolbar);
        this.mainContainer = mainContainer;
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        // Only stores the value: nothing is marked dirty and no rebind is requested, so no view
        // changes here.
        this.languageWords = languageWords;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
