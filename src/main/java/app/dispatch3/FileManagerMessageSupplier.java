/*
 * Returns one of eight fixed InAppFileManager log prefixes, chosen by the case index. None of the
 * messages carry variable data. The manager is read only to enforce that it is non-null. The
 * literals are reproduced exactly: cases 2, 5, 6 and the default put two spaces between the tag
 * and the method name, and the others put one.
 */
package app.dispatch3;

import app.controller.MultiTypeHolder;

import kotlin.jvm.functions.Function0;

public final class FileManagerMessageSupplier implements Function0 {
    public final int caseIndex;
    public final MultiTypeHolder manager;

    public FileManagerMessageSupplier(MultiTypeHolder manager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Shared tag written first in every case, followed by the case's own suffix.
        String tag = "InApp_9.2.1_InAppFileManager";
        int caseIndex = this.caseIndex;
        MultiTypeHolder manager = this.manager;
        switch (caseIndex) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                // getClass throws NullPointerException when the manager is null, so a missing
                // manager fails at invoke time.
                manager.getClass();
                builder.append(tag);
                builder.append(" getVideo(): ");
                return builder.toString();
            }
            case 1: {
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append(tag);
                builder.append(" getVideo(): onAppBackground() : ");
                return builder.toString();
            }
            case 2: {
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append(tag);
                builder.append("  downloadAndSaveHtmlAssets() : ");
                return builder.toString();
            }
            case 3: {
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append(tag);
                builder.append(" deleteImagesForCampaignIds() : Deleting images for campaigns");
                return builder.toString();
            }
            case 4: {
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append(tag);
                // Most suffixes end in ": " with nothing after it.
                builder.append(" downloadAndSaveFiles() : ");
                return builder.toString();
            }
            case 5: {
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append(tag);
                builder.append("  getGifFromUrl() : ");
                return builder.toString();
            }
            case 6: {
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append(tag);
                builder.append("  getImageFromUrl() : ");
                return builder.toString();
            }
            // Chosen for any index outside 0 to 6.
            default: {
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append(tag);
                builder.append("  getVideoFromUrl() : ");
                return builder.toString();
            }
        }
    }
}
