package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * The views of a file option's upload section: the option's title, the upload action, and the
 * loader animation and progress bar shown while the file uploads.
 */
public abstract class FileUploadBaseBinding extends ViewDataBinding {
    public final ElmerioTextView titleView;
    public final ElmerioTextWithIconView actionView;
    public final LottieAnimationView lottieView;
    public final RoundCornerProgressBar progressView;

    protected FileUploadBaseBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView titleView, ElmerioTextWithIconView actionView, LottieAnimationView lottieView, RoundCornerProgressBar progressView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.actionView = actionView;
        this.lottieView = lottieView;
        this.progressView = progressView;
    }

    /** The file option's section, built by SectionUploadFileBinding. */
    public static FileUploadBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_upload_file, null, false);
    }
}
