/*
 * Holds the gifting sheet's views for the bindings built on it: the step text button, submit
 * button, gift and receiver information sub-bindings, close icon, content container, two
 * MotionLayouts, title, divider and stepper controller. Its getters return these same stored
 * objects under the names the sheet fragment and the gifting listeners read, often several names
 * per view. setLanguageWords is the one method here that changes state: it stores the words, then
 * calls invalidateAll.
 */
package app.ui.binding;

import com.elmerio.models.LanguageWords;
import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.GiftingStepper;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The views of the layout that GiftingStepBinding binds, shared with the bindings built on it. */
public abstract class GiftingStepBindingBase extends ViewDataBinding {
    /**
     * This field is public, so it can be written directly or through setLanguageWords, but only
     * the setter goes on to call invalidateAll.
     */
    public LanguageWords words;
    public final ElmerioTextWithIconView nextButton;
    public final ElmerioButtonView button;
    public final ViewGiftInformationBinding giftInfo;
    public final ReceiverInformationBinding receiverInfo;
    public final ElmerioIcons icons;
    public final ConstraintLayout container;
    public final MotionLayout firstMotionLayout;
    public final MotionLayout secondMotionLayout;
    public final ElmerioTextView titleView;
    public final View divider;
    public final GiftingStepper stepper;

    protected GiftingStepBindingBase(DataBindingComponent bindingComponent, View root, ElmerioTextWithIconView nextButton, ElmerioButtonView button, ViewGiftInformationBinding giftInfo, ReceiverInformationBinding receiverInfo, ElmerioIcons icons, ConstraintLayout container, MotionLayout firstMotionLayout, MotionLayout secondMotionLayout, ElmerioTextView titleView, View divider, GiftingStepper stepper) {
        super(bindingComponent, root, 0);
        this.nextButton = nextButton;
        this.button = button;
        this.giftInfo = giftInfo;
        this.receiverInfo = receiverInfo;
        this.icons = icons;
        this.container = container;
        this.firstMotionLayout = firstMotionLayout;
        this.secondMotionLayout = secondMotionLayout;
        this.titleView = titleView;
        this.divider = divider;
        this.stepper = stepper;
    }

    /** The words the layout's texts read. */
    public void setLanguageWords(LanguageWords languageWords) {
        this.words = languageWords;
        // invalidateAll is called straight after storing, so the words are already in place for
        // any rebind that call requests.
        invalidateAll();
    }

    /* The sheet fragment's names for the same views. */
    public ElmerioTextWithIconView getBtnBackStep() {
        // getBtnBackStep and getIconView both return nextButton.
        return nextButton;
    }

    public ElmerioButtonView getBtnSubmit() {
        return button;
    }

    /**
     * getLayoutGiftCard and getGiftSection both return giftInfo, and getLayoutReceiverInfo,
     * getReceiverSection and getSenderLayout all return receiverInfo, so a change made through one
     * name shows through the others.
     */
    public ViewGiftInformationBinding getLayoutGiftCard() {
        return giftInfo;
    }

    public ReceiverInformationBinding getLayoutReceiverInfo() {
        return receiverInfo;
    }

    public ElmerioIcons getIvClose() {
        return icons;
    }

    public ConstraintLayout getLayoutContent() {
        return container;
    }

    public ElmerioTextView getTvTitle() {
        return titleView;
    }

    /* The gifting listeners' names for the same views (they read this binding as StepperSheetBinding). */
    public ViewGiftInformationBinding getGiftSection() {
        return giftInfo;
    }

    public ReceiverInformationBinding getReceiverSection() {
        return receiverInfo;
    }

    public ReceiverInformationBinding getSenderLayout() {
        return receiverInfo;
    }

    public MotionLayout getMotionLayout() {
        // getMotionLayout returns the first MotionLayout and getStepperMotionLayout the second, so
        // the two getters are not interchangeable.
        return firstMotionLayout;
    }

    public MotionLayout getStepperMotionLayout() {
        return secondMotionLayout;
    }

    public ElmerioTextWithIconView getIconView() {
        return nextButton;
    }

    public GiftingStepper getStepperController() {
        return stepper;
    }

    /** The gift message input: the gift information block, whose container is the message box. */
    public MessageInputView getMessageInputView() {
        // Each call builds a new wrapper, so two calls give different MessageInputView objects
        // around the same giftInfo binding; compare their binding fields, not the wrappers
        // themselves.
        return new MessageInputView(giftInfo);
    }

    /** The gift message input's views, as the sheet reads them (binding.container). */
    public static final class MessageInputView {
        public final ViewGiftInformationBinding binding;

        /**
         * The constructor is package-private, so only code in app.ui.binding can create a wrapper.
         */
        MessageInputView(ViewGiftInformationBinding binding) {
            this.binding = binding;
        }
    }

    public static GiftingStepBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_gifting_system, root, attachToRoot);
    }

    public static GiftingStepBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_gifting_system, null, false);
    }

    public static GiftingStepBindingBase bind(View view) {
        // Casts whatever binding DataBindingUtil returns for the view, so a view bound to a
        // different binding type throws ClassCastException.
        return (GiftingStepBindingBase) DataBindingUtil.bind(view);
    }
}
