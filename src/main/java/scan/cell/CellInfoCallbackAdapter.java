/*
 * Bridges the platform's TelephonyManager.CellInfoCallback to a CellInfoListener by forwarding
 * each received cell-info list, unchanged, to the listener supplied at construction.
 */
package scan.cell;

import android.telephony.TelephonyManager;

import java.util.List;

public final class CellInfoCallbackAdapter extends TelephonyManager.CellInfoCallback {

    public final CellInfoListener listener;

    public CellInfoCallbackAdapter(CellInfoListener listener) {
        this.listener = listener;
    }

    public final void onCellInfo(List cellInfo) {
        this.listener.onCellInfoReceived(cellInfo);
    }
}
