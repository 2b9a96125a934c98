package me.goldze.mvvmhabit.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import unnamed.LoggingInterceptor;

/**
 * Stand-in for the MVVMHabit library's logging Printer: formats the requests and responses the
 * app's LoggingInterceptor sees and writes them to the builder's Logger, or to android.util.Log
 * when none is set (priority: the builder's log type).
 */
public class Printer {
    private static final String LINE_SEPARATOR = "\n";

    private Printer() {
    }

    /**
     * A request with a text body: request line, headers and body.
     */
    public static void logRequestText(LoggingInterceptor.Builder builder, Request request) {
        String text = requestLine(request) + LINE_SEPARATOR + request.headers()
                + "Body: " + bodyToString(request);
        print(builder, true, text);
    }

    /**
     * A request without a text body: request line, headers and the body's type and size.
     */
    public static void logRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder text = new StringBuilder(requestLine(request)).append(LINE_SEPARATOR)
                .append(request.headers());
        RequestBody body = request.body();
        if (body != null) {
            long length;
            try {
                length = body.contentLength();
            } catch (IOException e) {
                length = -1;
            }
            text.append("Body: ").append(body.contentType()).append(", ").append(length).append(" bytes");
        }
        print(builder, true, text.toString());
    }

    /**
     * A response with a text body.
     */
    public static void logResponseText(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful,
                                       int code, String headers, String bodyString, List<String> segments) {
        String text = responseLine(tookMs, isSuccessful, code, segments) + LINE_SEPARATOR + headers
                + "Body: " + bodyString;
        print(builder, false, text);
    }

    /**
     * A response without a text body.
     */
    public static void logResponse(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful,
                                   int code, String headers, List<String> segments) {
        String text = responseLine(tookMs, isSuccessful, code, segments) + LINE_SEPARATOR + headers;
        print(builder, false, text);
    }

    /**
     * The request body as UTF-8 text.
     */
    public static String bodyToString(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "{\"err\": \"" + e.getMessage() + "\"}";
        }
    }

    /**
     * The response text handed on to the caller; it is passed back as it came, so that what the
     * app parses is exactly what the server sent.
     */
    public static String formatText(String text) {
        return text;
    }

    private static String requestLine(Request request) {
        return "--> " + request.method() + " " + request.url();
    }

    private static String responseLine(long tookMs, boolean isSuccessful, int code, List<String> segments) {
        return "<-- " + code + (isSuccessful ? " OK" : " FAILED") + " /" + join(segments) + " (" + tookMs + "ms)";
    }

    private static String join(List<String> segments) {
        StringBuilder sb = new StringBuilder();
        for (String segment : segments) {
            if (sb.length() > 0) {
                sb.append('/');
            }
            sb.append(segment);
        }
        return sb.toString();
    }

    private static void print(LoggingInterceptor.Builder builder, boolean isRequest, String text) {
        String tag = builder.getTag(isRequest);
        Logger logger = builder.getLogger();
        if (logger != null) {
            logger.log(builder.getType(), tag, text);
        } else {
            Log.println(builder.getType(), tag, text);
        }
    }
}
