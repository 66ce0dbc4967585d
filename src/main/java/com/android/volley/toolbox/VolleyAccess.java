// Accessor for package-private members of NetworkUtility that the app's merged code (app.controller.MultiTypeHolder) reads.
package com.android.volley.toolbox;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class VolleyAccess {
    private VolleyAccess() {
    }

    public static NetworkResponse notModifiedResponse(Request<?> request, long requestDuration, List<Header> headers) {
        return NetworkUtility.getNotModifiedNetworkResponse(request, requestDuration, headers);
    }

    public static byte[] inputStreamToBytes(InputStream in, int contentLength, ByteArrayPool pool) throws IOException {
        return NetworkUtility.inputStreamToBytes(in, contentLength, pool);
    }
}
