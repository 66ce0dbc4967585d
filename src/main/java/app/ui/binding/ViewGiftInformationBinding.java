/*
 * Holds the views of the gift information form: the message container and input, the upload row,
 * the quantity picker, the image list and six text views. The constructor exposes the message
 * container and input under two names each, builds the upload row binding from the layout when
 * none is passed, and links it as a contained binding. Getters give the gifting code its own names
 * for the text views. setWords stores the translated words and marks the binding dirty, but
 * executeBindings only clears the flags, so the binding itself writes nothing into the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.GiftInformationIncludeBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of view_gift_information, as the mapper builds them. */
public class ViewGiftInformationBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * No included layouts are registered with the base class.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Set through setWords, which also ORs bit 2 into dirtyFlags; nothing in this class reads it
     * back.
     */
    public LanguageWords words;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerSelectGiftMessage;
    public final ElmerioEditText etMessage;
    public final GiftInformationIncludeBinding layoutSelectFile;
    public final QuantityItemView quantityView;
    public final RecyclerView rvGiftImages;
    public final ElmerioTextView textView1;
    public final ElmerioTextView textView2;
    public final ElmerioTextView textView3;
    public final ElmerioTextView textView4;
    public final ElmerioTextView textView5;
    /**
     * textView6 has no getter here; callers reach it only through this field.
     */
    public final ElmerioTextView textView6;
    /** The mapper's names for the message container and its input. */
    public final ConstraintLayout constraintLayout;
    public final ElmerioEditText editText;

    /**
     * When layoutSelectFile is null, root must contain a view with id tvSelectFile, whose parent
     * becomes the root of the hand-built binding; without that view, findViewById returns null and
     * the getParent call throws NullPointerException.
     */
    public ViewGiftInformationBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ConstraintLayout containerSelectGiftMessage, ElmerioEditText etMessage, GiftInformationIncludeBinding layoutSelectFile, QuantityItemView quantityView, RecyclerView rvGiftImages, ElmerioTextView textView1, ElmerioTextView textView2, ElmerioTextView textView3, ElmerioTextView textView4, ElmerioTextView textView5, ElmerioTextView textView6) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.containerSelectGiftMessage = containerSelectGiftMessage;
        this.etMessage = etMessage;
        // These are aliases, not copies: constraintLayout and editText are the same objects as
        // containerSelectGiftMessage and etMessage, so a change through either name shows on one
        // view.
        this.constraintLayout = containerSelectGiftMessage;
        this.editText = etMessage;
        // The upload row (slot 6) is no included layout of the mapper's: its views stand in this layout.
        this.layoutSelectFile = layoutSelectFile != null ? layoutSelectFile
                : new GiftInformationIncludeBinding((View) root.findViewById(R.id.tvSelectFile).getParent());
        this.quantityView = quantityView;
        this.rvGiftImages = rvGiftImages;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        // Runs after the field is assigned, so a hand-built binding is linked too; it makes this
        // binding the containing binding of the upload row.
        setContainedBinding(this.layoutSelectFile);
    }

    /** The gifting click listener's name for the message input. */
    public ElmerioEditText getGiftText() {
        return etMessage;
    }

    /* The gifting sheet's names for the texts, by slot: 1 image title, 4 message title, 8 quantity label, 11 chosen message, 12 length counter. */
    /** The gift message box. */
    public ConstraintLayout getContainer() {
        return containerSelectGiftMessage;
    }

    public ElmerioTextView getTvSelectImageTitle() {
        // The field suffixes are not the slot numbers listed above: the image title is textView4.
        return textView4;
    }

    public ElmerioTextView getTvGiftTextTitle() {
        return textView3;
    }

    public ElmerioTextView getTvQuantityLabel() {
        return textView5;
    }

    public ElmerioTextView getSelectedGiftText() {
        return textView1;
    }

    /** The length counter, as the message watcher names it. */
    public ElmerioTextView getCounter() {
        // Returns the same view as getTvMaxLength, so the counter and the maximum length text
        // share one TextView, and a write through one name replaces text set through the other.
        return textView2;
    }

    public ElmerioTextView getTvMaxLength() {
        return textView2;
    }

    public static ViewGiftInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_gift_information, root, attachToRoot);
    }

    public static ViewGiftInformationBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_gift_information, null, false);
    }

    public static ViewGiftInformationBinding bind(View view) {
        return (ViewGiftInformationBinding) DataBindingUtil.bind(view);
    }

    public void setWords(LanguageWords words) {
        // The field is written before the flag, so any rebind that sees the dirty bit also sees
        // the new words.
        this.words = words;
        synchronized (this) {
            // The OR keeps any other pending bits, such as the initial all-ones value.
            dirtyFlags |= 2L;
        }
        // notifyChange tells observers of this binding that its properties changed; requestRebind
        // then schedules executeBindings, which clears every bit.
        notifyChange();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit, the words bit included, without writing the words into any view.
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
            // This replaces the flags instead of ORing, so a pending words bit gives way to bit 1;
            // either way the value stays nonzero until the rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id; the words reach this binding only through setWords.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
