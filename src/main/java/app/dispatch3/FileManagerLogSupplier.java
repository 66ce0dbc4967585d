/*
 * Defers building one of five InAppFileManager log messages until invoke is called. The case index
 * picks a fixed prefix, and the stored text is appended after it. Depending on the case, that text
 * is a file name, a campaign id or a URL.
 */
package app.dispatch3;

import app.controller.MultiTypeHolder;

import kotlin.jvm.functions.Function0;

public final class FileManagerLogSupplier implements Function0 {
    /**
     * 0 existing file, 1 asset deletion, 2 file download, 3 image download, any other value video
     * fetch.
     */
    public final int caseIndex;
    public final MultiTypeHolder manager;
    public final String text;

    public FileManagerLogSupplier(MultiTypeHolder manager, String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.manager = manager;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        String text = this.text;
        MultiTypeHolder manager = this.manager;
        switch (caseIndex) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                // Serves only as a null check: calling getClass on a null manager throws
                // NullPointerException, and the result is discarded.
                manager.getClass();
                builder.append("InApp_9.2.1_InAppFileManager  downloadAndSaveFiles() : file already exists. file:");
                // A null text is appended as "null".
                builder.append(text);
                return builder.toString();
            }
            case 1: {
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append("InApp_9.2.1_InAppFileManager deleteHtmlAssetsForCampaignIds() : campaignId:");
                builder.append(text);
                return builder.toString();
            }
            case 2: {
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append("InApp_9.2.1_InAppFileManager  downloadAndSaveFiles() : downloading files for campaignId: ");
                builder.append(text);
                return builder.toString();
            }
            case 3: {
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append("InApp_9.2.1_InAppFileManager getRemoteImage() : Downloading image, url - ");
                builder.append(text);
                return builder.toString();
            }
            // Covers every index other than 0 to 3.
            default: {
                StringBuilder builder = new StringBuilder();
                manager.getClass();
                builder.append("InApp_9.2.1_InAppFileManager getVideoFromUrl(): will try fetch video from url for campaignId: ");
                builder.append(text);
                return builder.toString();
            }
        }
    }
}
