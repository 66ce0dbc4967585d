package app.productoptions;

import com.elmerio.models.ProductOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Helper callback that forwards user interactions from {@link ImageUploadView} to the
 * hosting screen. It captures the referenced {@link ProductOption} and either triggers the upload
 * or removal flow based on the supplied {@code actionLabel}.
 *
 * @param owner upload view that exposes the callback hooks
 * @param option image option associated with the action
 * @param isRemoval 0 for the upload flow, any other value for the removal flow
 */
public final class OptionCallbackAction implements Function0 {
    public final ImageUploadView owner;
    public final ProductOption option;
    /**
     * Holds the constructor's isRemoval value: 0 selects upload, anything else removal.
     */
    public final int actionLabel;

    public OptionCallbackAction(ImageUploadView owner, ProductOption option, int isRemoval) {
        this.actionLabel = isRemoval;
        this.owner = owner;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit. A missing callback turns the action into a no-op.
        if (this.actionLabel != 0) {
            Function1 removeCallback = this.owner.onRemoveImageClick;
            if (removeCallback != null) {
                // option.getId runs only when a callback exists, so option may be null only while
                // no callback is set.
                removeCallback.invoke(this.option.getId());
            }
            return Unit.INSTANCE;
        }
        Function1<Long, Unit> uploadCallback = this.owner.onUploadImageClick;
        if (uploadCallback != null) {
            uploadCallback.invoke(this.option.getId());
        }
        return Unit.INSTANCE;
    }
}
