/*
 * Decorates a RequestBody: content type and length pass straight through. writeTo streams the
 * wrapped body through a buffered CountingSink, which counts each chunk on its way to the real
 * sink. Every count is posted to a main-thread Handler.
 */
package com.velvivio.zcj_common_libs.upload;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports the bytes written to the callback's onProgress on the main thread.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final UploadManager.UploadCallback<?> callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(RequestBody requestBody, UploadManager.UploadCallback<?> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // May be -1 when the wrapped body doesn't know its length; it is passed to onProgress
        // unchanged.
        final long total = contentLength();
        // A new CountingSink on each call, so a retried write counts from 0 again.
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink, total));
        requestBody.writeTo(bufferedSink);
        // Without this flush, bytes still held in the buffer would never reach the counting sink
        // or the network.
        bufferedSink.flush();
    }

    private final class CountingSink extends ForwardingSink {
        private final long total;
        private long written;

        CountingSink(Sink delegate, long total) {
            super(delegate);
            this.total = total;
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            written += byteCount;
            // Copied into a final local so each posted runnable keeps the count as it was at this
            // write.
            final long current = written;
            if (callback != null) {
                // Runs later on the main thread, once per chunk written, and may arrive after
                // writeTo has returned.
                handler.post(() -> callback.onProgress(total, current));
            }
        }
    }
}
