/*
 * Wraps an OkHttp response body so that reading its stream drives a progress listener. The byte
 * counter lives in each returned stream, so separate calls to byteStream count separately.
 */
package com.talletia.cloudservice.yige.data.api;

import com.squareup.okhttp.ResponseBody;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A downloaded body whose stream reports each read to the listener: bytes read so far, the body
 * length (-1 when unknown) and whether the end was reached.
 */
public class ApiResponse {

    public interface ProgressListener {
        void onProgress(long bytesRead, long total, boolean done);
    }

    private final ResponseBody body;
    private final ProgressListener listener;

    public ApiResponse(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    public InputStream byteStream() throws IOException {
        // Read once per call; OkHttp gives -1 when the length is unknown.
        final long total = body.contentLength();
        return new FilterInputStream(body.byteStream()) {
            long bytesRead;

            @Override
            public int read() throws IOException {
                int b = super.read();
                // A single byte counts as 1; end of stream passes -1 so the listener sees done.
                report(b == -1 ? -1 : 1);
                return b;
            }

            @Override
            public int read(byte[] buffer, int offset, int count) throws IOException {
                int n = super.read(buffer, offset, count);
                report(n);
                return n;
            }

            private void report(int n) {
                // 0 and -1 add nothing, so bytesRead never decreases; for example reads of 8192
                // and 100, then -1, report 8192, 8292 and 8292 with done true.
                if (n > 0) {
                    bytesRead += n;
                }
                if (listener != null) {
                    listener.onProgress(bytesRead, total, n == -1);
                }
            }
        };
    }
}
