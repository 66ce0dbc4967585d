/*
 * Binds the header of section_main_header. It holds cover, logo and badge images, the logo, info,
 * root and name layouts, badge, name, subtitle and cover texts, an icon view, and two
 * text-with-icon views for rating and action. The constructor passes all seventeen views to
 * DetailCardBinding in its own parameter order and keeps a final field for each. The binding has
 * no variables. Its only state is one dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it between the two.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of section_main_header; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionMainHeaderBinding extends DetailCardBinding {
    /**
     * Nothing in this class puts entries into this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Default 0: a freshly built header reports no pending bindings until invalidateAll is called.
     */
    public long dirtyFlags;
    public final ElmerioTextView mDirtyFlags;
    public final ElmerioIcons icons;
    public final AppCompatImageView coverImage;
    /**
     * A ShapeableImageView, unlike the AppCompatImageView cover and badge, so the logo can take a
     * shape from its style.
     */
    public final ShapeableImageView logoImage;
    public final AppCompatImageView badgeImage;
    public final ConstraintLayout logoLayout;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView badgeTitleText;
    public final ElmerioTextView badgeSubtitleText;
    public final ElmerioTextView nameText;
    /**
     * Rating and action use the text-with-icon widget; the other texts are plain text views.
     */
    public final ElmerioTextWithIconView ratingView;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView coverTitleText;
    public final ElmerioTextView coverSubtitleText;
    public final ElmerioTextWithIconView actionView;
    public final ConstraintLayout nameLayout;

    public SectionMainHeaderBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView mDirtyFlags, ElmerioIcons icons, AppCompatImageView coverImage, ShapeableImageView logoImage, AppCompatImageView badgeImage, ConstraintLayout logoLayout, ConstraintLayout infoLayout, ConstraintLayout rootLayout, ElmerioTextView badgeTitleText, ElmerioTextView badgeSubtitleText, ElmerioTextView nameText, ElmerioTextWithIconView ratingView, ElmerioTextView subtitleText, ElmerioTextView coverTitleText, ElmerioTextView coverSubtitleText, ElmerioTextWithIconView actionView, ConstraintLayout nameLayout) {
        // Parameter order here must match DetailCardBinding's constructor one-for-one. With
        // seventeen views, several of them the same type, a swap would still compile but bind the
        // wrong view.
        super(bindingComponent, root, mDirtyFlags, icons, coverImage, logoImage, badgeImage, logoLayout, infoLayout, rootLayout, badgeTitleText, badgeSubtitleText, nameText, ratingView, subtitleText, coverTitleText, coverSubtitleText, actionView, nameLayout);
        this.mDirtyFlags = mDirtyFlags;
        this.icons = icons;
        this.coverImage = coverImage;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.logoLayout = logoLayout;
        this.infoLayout = infoLayout;
        this.rootLayout = rootLayout;
        this.badgeTitleText = badgeTitleText;
        this.badgeSubtitleText = badgeSubtitleText;
        this.nameText = nameText;
        this.ratingView = ratingView;
        this.subtitleText = subtitleText;
        this.coverTitleText = coverTitleText;
        this.coverSubtitleText = coverSubtitleText;
        this.actionView = actionView;
        this.nameLayout = nameLayout;
    }

    public static SectionMainHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates section_main_header under the given parent; with attachToRoot false the parent
        // only provides layout params.
        return DataBindingUtil.inflate(inflater, R.layout.section_main_header, root, attachToRoot);
    }

    public static SectionMainHeaderBinding inflate(LayoutInflater inflater) {
        // Detached inflation: the root's layout params from the layout are not applied until the
        // view is added to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.section_main_header, null, false);
    }

    public static SectionMainHeaderBinding bind(View view) {
        // The cast fails with ClassCastException for views bound from other layouts.
        return (SectionMainHeaderBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        // Reset under the lock so it cannot interleave with a concurrent invalidateAll writing 1.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a pass is owed.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single flag bit this binding uses; nothing else is tracked separately.
            dirtyFlags = 1L;
        }
        // The base class schedules the pass, which later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so false is always returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no local fields, so no change notification can request a rebind.
        return false;
    }
}
