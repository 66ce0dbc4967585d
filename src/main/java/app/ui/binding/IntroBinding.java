/*
 * Binds the intro screen's seven id'd views and one LanguageWords value, which drives only the
 * skip button's text. The public constructor maps the views by id into an array. The private
 * constructor takes each typed view out of that array, tags the root and schedules a first rebind.
 * setWords marks bit 0 dirty and requests a rebind; executeBindings then takes and clears the
 * flags under the lock before it reads the words.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of fragment_intro: the slide pager with its indicator, the slide texts and the skip/continue buttons. */
public class IntroBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the seven ids take slots 1 to 7 and the array size is 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.start_trip_text, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
        sViewsWithIds.put(R.id.btn_skip, 7);
    }

    /**
     * Starting with all bits set makes hasPendingBindings true even before the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    public long mDirtyFlags = -1L;
    protected LanguageWords mWords;
    public final RecyclerView pager;
    public final PagerIndicator indicator;
    public final ElmerioTextView title;
    public final ElmerioTextView subTitle;
    public final ElmerioTextView startTripText;
    public final ElmerioTextView btnContinue;
    public final ElmerioTextView btnSkip;

    public IntroBinding(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private IntroBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        this.pager = (RecyclerView) bindings[1];
        this.indicator = (PagerIndicator) bindings[2];
        this.title = (ElmerioTextView) bindings[3];
        this.subTitle = (ElmerioTextView) bindings[4];
        this.startTripText = (ElmerioTextView) bindings[5];
        this.btnContinue = (ElmerioTextView) bindings[6];
        this.btnSkip = (ElmerioTextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil lookups find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static IntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_intro, root, attachToRoot);
    }

    public static IntroBinding bind(View view) {
        return (IntroBinding) DataBindingUtil.bind(view);
    }

    public LanguageWords getWords() {
        return mWords;
    }

    /**
     * Example: setWords(w) on a clean binding turns the flags from 0 into 1; the scheduled
     * executeBindings reads 1, resets the flags to 0 and puts w.getWord("skip") on the skip
     * button.
     */
    public void setWords(LanguageWords words) {
        mWords = words;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LanguageWords words = mWords;
        // With null words the flag is still cleared, so the skip text keeps whatever it last
        // showed until setWords is called again with a non-null value.
        if ((dirtyFlags & 0x1L) != 0 && words != null) {
            btnSkip.setText(words.getWord("skip"));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Words can only come in through setWords; the generic variable path accepts nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
