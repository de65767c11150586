// Stand-in for com.ljd.retrofit progress (com.ljd.retrofit.progress.ProgressHelper): an OkHttp interceptor that reports response-body download progress.
package com.ljd.retrofit.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public final class ProgressHelper {
    private static volatile DownloadProgressHandler sHandler;

    private ProgressHelper() {
    }

    /** The handler told about the progress of every response read through the clients built here. */
    public static void setProgressHandler(DownloadProgressHandler handler) {
        sHandler = handler;
    }

    /** Adds the progress interceptor to the builder (a new builder when null) and returns it. */
    public static OkHttpClient.Builder addProgress(OkHttpClient.Builder builder) {
        if (builder == null) {
            builder = new OkHttpClient.Builder();
        }
        builder.addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            ResponseBody body = response.body();
            if (body == null) {
                return response;
            }
            return response.newBuilder().body(new ProgressBody(body)).build();
        });
        return builder;
    }

    /** A response body that counts the bytes read from it. */
    private static final class ProgressBody extends ResponseBody {
        private final ResponseBody mBody;
        private BufferedSource mSource;

        ProgressBody(ResponseBody body) {
            mBody = body;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (mSource == null) {
                mSource = Okio.buffer(counting(mBody.source()));
            }
            return mSource;
        }

        private Source counting(Source source) {
            return new ForwardingSource(source) {
                private long total;
                private boolean reportedDone;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    boolean done = read == -1;
                    if (!done) {
                        total += read;
                    }
                    DownloadProgressHandler handler = sHandler;
                    if (handler != null && !(done && reportedDone)) {
                        reportedDone |= done;
                        handler.post(total, contentLength(), done);
                    }
                    return read;
                }
            };
        }
    }
}
