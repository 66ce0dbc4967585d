/*
 * Receives the list of cell information reported by the telephony callback.
 */
package scan.cell;

import java.util.List;

public interface CellInfoListener {
    void onCellInfoReceived(List cellInfo);
}
