/*
 * Gives typed access to the views of fragment_qr_code: a refresh layout, a title, close and flash
 * buttons kept as plain views, the scan container, the camera preview and a focus hint. The class
 * holds references only; inflate and bind let DataBindingUtil create the concrete binding for the
 * layout and return it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of fragment_qr_code that the QR code screen reads; FragmentQrCodeBinding binds them. */
public abstract class QrCodeFragmentBinding extends ViewDataBinding {
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final ElmerioTextView titleView;
    /**
     * Typed as View, so any caller that needs a specific widget type has to cast.
     */
    public final View btnCloseQrCode;
    public final View btnOpenFlash;
    public final FrameLayout scanContainer;
    /**
     * A CameraX PreviewView; nothing in this binding connects a camera to it.
     */
    public final PreviewView scannerView;
    public final ElmerioTextView focusHint;

    protected QrCodeFragmentBinding(DataBindingComponent bindingComponent, View root, ElmerioSwipeToRefreshLayout refreshLayout, ElmerioTextView titleView, View btnCloseQrCode, View btnOpenFlash, FrameLayout scanContainer, PreviewView scannerView, ElmerioTextView focusHint) {
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.btnCloseQrCode = btnCloseQrCode;
        this.btnOpenFlash = btnOpenFlash;
        this.scanContainer = scanContainer;
        this.scannerView = scannerView;
        this.focusHint = focusHint;
    }

    public static QrCodeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code, root, attachToRoot);
    }

    public static QrCodeFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code, null, false);
    }

    /**
     * Fails with ClassCastException if the view's binding is not of this type.
     */
    public static QrCodeFragmentBinding bind(View view) {
        return (QrCodeFragmentBinding) DataBindingUtil.bind(view);
    }
}
