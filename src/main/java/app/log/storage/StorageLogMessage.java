/*
 * Builds folder and file storage log texts on invoke by passing a fresh StringBuilder, the
 * handler's tag and a per-mode suffix to TextBuilders.appendTwoStrings and returning its result.
 */
package app.log.storage;

import app.text.TextBuilders;

import kotlin.jvm.functions.Function0;

public final class StorageLogMessage implements Function0 {
    public final int mode;
    public final FolderHandler handler;

    public StorageLogMessage(FolderHandler folderHandler, int i2) {
        this.mode = i2;
        this.handler = folderHandler;
    }

    @Override
    public final Object invoke() {
        // The tag is read when invoke runs, not at construction. Modes 2 and 3 give the same
        // suffix; 4 or any other value uses the saveFile suffix.
        switch (this.mode) {
            case 0:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.handler.tag, " doesDirectoryExists() : ");
            case 1:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.handler.tag, " createBaseFolderIfRequired() : Folder exists");
            case 2:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.handler.tag, " saveImageFile() : ");
            case 3:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.handler.tag, " saveImageFile() : ");
            default:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.handler.tag, " saveFile() : ");
        }
    }
}
