package scanning;

/** A Wi-Fi scan that can be started, given a timeout and stopped (scan.cell.WifiScanTask). */
public interface ScanControl {
    void start();

    void setTimeout(long timeout);

    void stop();
}
