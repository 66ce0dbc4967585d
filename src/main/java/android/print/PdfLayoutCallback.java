// In android.print because PrintDocumentAdapter's LayoutResultCallback and WriteResultCallback have
// package-private constructors: the app's invoice printing (app.orders.ui.InvoicePrintListener) writes
// the laid-out document through it.
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Once the adapter has laid the document out, writes all its pages to [fileName] in [directory] and
 * hands the written file's path to [onWritten]; a failed layout or write hands nothing on.
 */
public class PdfLayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {
    private final PrintDocumentAdapter adapter;
    private final Object evaluator;
    private final File directory;
    private final String fileName;
    private final Function1<Object, Unit> onWritten;

    /** [evaluator] is the caller's (it is kept, not read here). */
    public PdfLayoutCallback(PrintDocumentAdapter adapter, Object evaluator, File directory, String fileName, Function1<Object, Unit> onWritten) {
        this.adapter = adapter;
        this.evaluator = evaluator;
        this.directory = directory;
        this.fileName = fileName;
        this.onWritten = onWritten;
    }

    @Override
    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        final File file = new File(directory, fileName);
        final ParcelFileDescriptor descriptor;
        try {
            descriptor = ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return;
        }
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                close(descriptor);
                onWritten.invoke(file.getAbsolutePath());
            }

            @Override
            public void onWriteFailed(CharSequence error) {
                close(descriptor);
            }

            @Override
            public void onWriteCancelled() {
                close(descriptor);
            }
        });
    }

    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }
}
