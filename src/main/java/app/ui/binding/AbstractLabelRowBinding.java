package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLabelRowBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;
    public final LinearLayoutCompat buttonRow;
    public final ElmerioIcons iconView;
    /**
     * This field is not final and the constructor never sets it, so it stays null until assigned.
     */
    public LanguageWords languageWords;
    public final ElmerioTextView leftText;
    public final ElmerioTextView rightText;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView titleView;
    /**
     * Four ElmerioTextView parameters share a type. Keep the argument order declared here, or texts
     * land in the wrong view.
     */
    public AbstractLabelRowBinding(DataBindingComponent _bindingComponent, View _root,
        ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioIcons iconView,
        LinearLayoutCompat buttonRow, ElmerioTextView leftText, ElmerioTextView rightText) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.buttonRow = buttonRow;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * The exchange-points sheet's names for these views: its question, the prize's name, the close
     * icon, and the two buttons of the row (cancel on the left, exchange on the right).
     */
    public ElmerioTextView getDescTV() { return titleView; }

    public ElmerioTextView getPrizeTV() { return subtitleView; }

    public ElmerioIcons getCancelBtn() { return iconView; }

    public ElmerioTextView getCancelTV() { return leftText; }

    public ElmerioTextView getExchangeTV() { return rightText; }

    public static AbstractLabelRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_exchange_points, root, attachToRoot);
    }

}
