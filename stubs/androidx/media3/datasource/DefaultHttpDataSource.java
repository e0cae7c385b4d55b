// Stand-in for media3's DefaultHttpDataSource: a plain HttpURLConnection GET with the factory's user agent,
// timeouts and redirect setting. A non-2xx answer, a connection failure and a malformed URL all fail open() with
// a DataSourceException whose reason is the error code media3 gives them.
package androidx.media3.datasource;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;

public final class DefaultHttpDataSource {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8000;
    private static final int MAX_REDIRECTS = 20;

    public static final class Factory {
        @Nullable private String userAgent;
        private boolean allowCrossProtocolRedirects;
        private int connectTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MILLIS;
        private int readTimeoutMs = DEFAULT_READ_TIMEOUT_MILLIS;

        public Factory setUserAgent(@Nullable String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        /** Whether redirects between http and https are followed. */
        public Factory setAllowCrossProtocolRedirects(boolean allowCrossProtocolRedirects) {
            this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
            return this;
        }

        public Factory setConnectTimeoutMs(int connectTimeoutMs) {
            this.connectTimeoutMs = connectTimeoutMs;
            return this;
        }

        public Factory setReadTimeoutMs(int readTimeoutMs) {
            this.readTimeoutMs = readTimeoutMs;
            return this;
        }

        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource(this);
        }
    }

    @Nullable private final String userAgent;
    private final boolean allowCrossProtocolRedirects;
    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    @Nullable private HttpURLConnection connection;
    @Nullable private InputStream inputStream;

    private DefaultHttpDataSource(Factory factory) {
        userAgent = factory.userAgent;
        allowCrossProtocolRedirects = factory.allowCrossProtocolRedirects;
        connectTimeoutMs = factory.connectTimeoutMs;
        readTimeoutMs = factory.readTimeoutMs;
    }

    /** Sends the GET and returns the length of the body, or C.LENGTH_UNSET when the server does not tell it. */
    public long open(DataSpec dataSpec) throws DataSourceException {
        HttpURLConnection connection = null;
        int responseCode = 0;
        URL url = null;
        String location = dataSpec.uri.toString();
        for (int redirect = 0; redirect <= MAX_REDIRECTS && location != null; redirect++) {
            try {
                url = url == null ? new URL(location) : new URL(url, location);
                if (!url.getProtocol().equals("http") && !url.getProtocol().equals("https")) {
                    throw new DataSourceException("Unsupported protocol: " + url.getProtocol(), null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
                }
                connection = (HttpURLConnection) url.openConnection();
                this.connection = connection;
                connection.setConnectTimeout(connectTimeoutMs);
                connection.setReadTimeout(readTimeoutMs);
                if (userAgent != null) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                // Left alone, the connection follows redirects within one protocol only.
                connection.setInstanceFollowRedirects(!allowCrossProtocolRedirects);
                responseCode = connection.getResponseCode();
            } catch (DataSourceException e) {
                throw e;
            } catch (IOException e) {
                throw ioFailure(e);
            }
            location = allowCrossProtocolRedirects && isRedirect(responseCode) ? connection.getHeaderField("Location") : null;
            if (location != null) {
                connection.disconnect();
            }
        }
        if (responseCode < 200 || responseCode > 299) {
            throw new DataSourceException("Response code: " + responseCode, null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
        }
        try {
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            throw ioFailure(e);
        }
        long length = connection.getContentLengthLong();
        return length < 0 ? C.LENGTH_UNSET : length;
    }

    /** Reads up to length bytes of the body, or returns C.RESULT_END_OF_INPUT at its end. */
    public int read(byte[] buffer, int offset, int length) throws DataSourceException {
        try {
            int read = inputStream.read(buffer, offset, length);
            return read < 0 ? C.RESULT_END_OF_INPUT : read;
        } catch (IOException e) {
            throw ioFailure(e);
        }
    }

    public void close() {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignored) {
            // Closing is best effort: the connection is dropped below either way.
        }
        if (connection != null) {
            connection.disconnect();
        }
        inputStream = null;
        connection = null;
    }

    private static boolean isRedirect(int responseCode) {
        return responseCode == 300 || responseCode == 301 || responseCode == 302 || responseCode == 303 || responseCode == 307 || responseCode == 308;
    }

    private static DataSourceException ioFailure(IOException e) {
        int reason = e instanceof SocketTimeoutException ? PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT : PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED;
        return new DataSourceException(e.toString(), e, reason);
    }

    /** The two header filters of the bundled predicate (datasource/NullKeyPredicate.java): headers keyed null are left out. */
    static final class NullFilteringHeadersMap {
        private NullFilteringHeadersMap() {}

        static boolean hasKey(Map.Entry<?, ?> entry) {
            return entry.getKey() != null;
        }

        static boolean isKey(String key) {
            return key != null;
        }
    }
}
