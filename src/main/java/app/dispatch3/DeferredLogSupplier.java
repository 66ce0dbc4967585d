/*
 * Runs one of five deferred actions chosen by a case index. Cases 0, 1 and the default build log
 * strings from flag, payload and extra. Case 2 performs a survey block click through blockClick,
 * and case 3 hands a CampaignLogAction to a callback. The fields are plain Objects and are cast in
 * invoke, so the constructor used must store the types the chosen case expects, or invoke throws
 * ClassCastException.
 */
package app.dispatch3;

import campaign.CampaignLogAction;
import app.campaign2.SdkUtils;
import app.cards.CardSyncManager;
import app.sync.SyncType;
import app.models.SdkInstance;

import callbacks.Callback2;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.block.BlockViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredLogSupplier implements Function0 {
    /**
     * 0 file download message, 1 storage encryption message, 2 block click, 3 campaign log
     * dispatch, any other value push token message.
     */
    public final int caseIndex;
    public final boolean flag;
    public final Object extra;
    public final Object owner;
    public final Object payload;

    public DeferredLogSupplier(
            boolean flag,
            Function1<Block, Unit> onContentChanged,
            Block block,
            Function0<Unit> onBlockFocused
    ) {
        // The index is fixed at 2, so invoke casts owner to Function1 and extra to Function0,
        // matching these arguments.
        this.caseIndex = 2;
        this.flag = flag;
        this.owner = onContentChanged;
        this.payload = block;
        this.extra = onBlockFocused;
    }

    /**
     * Suits cases 0, 1 and the default, which read payload and extra as strings or append them
     * directly.
     */
    public DeferredLogSupplier(Object owner, boolean flag, String payload, String extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Suits case 3, which casts owner to Callback2, payload to CardSyncManager and extra to
     * SyncType.
     */
    public DeferredLogSupplier(Object owner, Object payload, Enum extra, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                boolean isDownloadSuccess = this.flag;
                String file = (String) this.payload;
                String fileUrl = (String) this.extra;

                StringBuilder sb = new StringBuilder();
                sb.append("InApp_9.2.1_InAppFileManager downloadAndSaveFiles() : isDownloadSuccess: ,");
                sb.append(isDownloadSuccess);
                sb.append("  file: ");
                sb.append(file);
                sb.append(", fileUrl: ");
                sb.append(fileUrl);
                return sb.toString();

            case 1:
                // Concatenation renders a null payload or extra as "null" instead of throwing.
                return "Core_EncryptionHandler setUpStorage(): Storage encryption: saved storageEncryptionState : " +
                        this.payload + ", sharedPrefEncryptionVersion = " +
                        this.extra + ", shouldEncryptStorage: " + this.flag;

            case 2:
                boolean enabled = this.flag;
                Function1<Block, Unit> onContentChanged = (Function1<Block, Unit>) this.owner;
                Block block = (Block) this.payload;
                Function0<Unit> onBlockFocused = (Function0<Unit>) this.extra;

                return blockClick(enabled, onContentChanged, block, onBlockFocused);

            case 3:
                Callback2 onAction = (Callback2) this.owner;
                CardSyncManager syncManager = (CardSyncManager) this.payload;
                SyncType syncType = (SyncType) this.extra;

                // The action is delivered synchronously, before Unit is returned. Its config comes
                // from the sync manager's sdkInstance.
                onAction.handle(new CampaignLogAction(
                        SdkUtils.createConfig((SdkInstance) syncManager.sdkInstance),
                        syncType,
                        this.flag
                ));
                return Unit.INSTANCE;

            default:
                // Reached for every index other than 0 to 3, including negative values.
                String currentPushToken = (String) this.payload;
                String lastPushToken = (String) this.extra;

                return "PushKit_6.1.1_PushKitController processPushToken() : Token Update Required: " +
                        this.flag + " \n Current Token: " + currentPushToken +
                        " \n Saved Token: " + lastPushToken;
        }
    }

    /**
     * The survey block view's click (the body of Intercom's private block-view lambda): an enabled
     * block is handed to onContentChanged, a disabled one calls onBlockFocused.
     */
    private static Unit blockClick(boolean enabled, Function1<Block, Unit> onContentChanged, Block block, Function0<Unit> onBlockFocused) {
        // A null callback is skipped silently, and Unit is returned either way.
        if (enabled) {
            if (onContentChanged != null) {
                onContentChanged.invoke(block);
            }
        } else if (onBlockFocused != null) {
            onBlockFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
