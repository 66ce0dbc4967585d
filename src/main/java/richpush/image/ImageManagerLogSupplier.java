/*
 * Defers building one of three RichPush ImageManager log prefixes, chosen by the case index: 0
 * image fetch, 1 existence check, any other value image save. The messages carry no variable data.
 */
package richpush.image;

import app.shared.MultiTypeHolder;

import kotlin.jvm.functions.Function0;

public final class ImageManagerLogSupplier implements Function0 {
    public final int caseIndex;
    public final MultiTypeHolder manager;

    /**
     * The index comes first here, unlike the sibling suppliers, which take it last.
     */
    public ImageManagerLogSupplier(int caseIndex, MultiTypeHolder manager) {
        this.caseIndex = caseIndex;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                MultiTypeHolder manager = this.manager;
                StringBuilder builder = new StringBuilder();
                // getClass acts as a null check and throws NullPointerException when the manager
                // is null. Its result is ignored.
                manager.getClass();
                builder.append("RichPush_6.2.1_ImageManager getImageFromUrl() : ");
                return builder.toString();
            }
            case 1: {
                MultiTypeHolder manager = this.manager;
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append("RichPush_6.2.1_ImageManager isImageExist() : ");
                return builder.toString();
            }
            // Reached for any index other than 0 or 1.
            default: {
                MultiTypeHolder manager = this.manager;
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append("RichPush_6.2.1_ImageManager saveImage() : ");
                return builder.toString();
            }
        }
    }
}
