package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.google.android.material.button.MaterialButton;

/** The views of the button layout that ElmerioButtonView wraps: the button and its loading spinner. */
public final class ButtonBinding implements ViewBinding {
    private final FrameLayout root;
    public final MaterialButton button;
    public final ProgressBar progressBar;

    private ButtonBinding(FrameLayout root, MaterialButton button, ProgressBar progressBar) {
        this.root = root;
        this.button = button;
        this.progressBar = progressBar;
    }

    /** The material button that draws the button's background (its tint shows enabled and disabled). */
    public MaterialButton getButtonBackground() {
        return button;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.button, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ButtonBinding bind(View view) {
        return new ButtonBinding((FrameLayout) view, view.findViewById(R.id.button), view.findViewById(R.id.progress_bar));
    }
}
