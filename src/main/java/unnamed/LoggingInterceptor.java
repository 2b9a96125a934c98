/*
 * OkHttp interceptor that merges the Builder's fixed headers into every request. When logging is
 * on, it also logs the request and response through Printer and times the call. Bodies whose media
 * subtype contains json, xml, plain or html are logged as text, and if
 * AppApplication.floatingLogEnabled is set, that text is also posted on EventBus as a LogEntry.
 * Other bodies are logged without their content. The interceptor keeps a reference to its Builder,
 * so later changes to level, headers or tags still apply.
 */
package unnamed;

import android.text.TextUtils;

import com.obvivex.app.AppApplication;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import me.goldze.mvvmhabit.http.interceptor.logging.Logger;
import me.goldze.mvvmhabit.http.interceptor.logging.Printer;
import org.greenrobot.eventbus.EventBus;

public class LoggingInterceptor implements Interceptor {
    protected Builder builder;
    /**
     * Copied once at construction, so calling loggable() on the Builder afterwards has no effect
     * on this interceptor.
     */
    protected boolean loggable;

    public LoggingInterceptor(Builder builder) {
        this.builder = builder;
        this.loggable = builder.loggable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //添加请求头部信息
        if (builder.getHeaders().size() > 0) {
            Headers headers = request.headers();
            Iterator<String> iterator = headers.names().iterator();
            //以自定义Headers为基础，再追加原request的headers
            Request.Builder requestBuilder = request.newBuilder();
            // A name present both in the Builder and in the request ends up with both values. Each
            // original name is added once, with the value headers.get returns for it.
            requestBuilder.headers(builder.getHeaders());
            while (iterator.hasNext()) {
                String name = iterator.next();
                requestBuilder.addHeader(name, headers.get(name));
            }
            request = requestBuilder.build();
        }
        //如果不能显示日志 或者 日志级别是none
        if (!loggable || builder.getLevel() == me.goldze.mvvmhabit.http.interceptor.logging.Level.NONE) {
            // The request passes through unchanged apart from the merged headers.
            return chain.proceed(request);
        }

        //过滤得到request类型是 application/json、Xml、Text、html、的返回具体类型
        RequestBody requestBody = request.body();
        MediaType type = null;
        if (requestBody != null) {
            type = request.body().contentType();
        }
        String subtype = null;
        if (type != null) {
            subtype = type.subtype();
        }
        long start;
        // Matches on substrings of the subtype; for example, "application/json; charset=utf-8" has
        // subtype "json".
        if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
            //格式化request.body
            Printer.logRequestText(builder, request);
            if (AppApplication.floatingLogEnabled) {
                String url = Printer.bodyToString(request);
                EventBus.getDefault().post(new LogEntry(url, 0));   // 0: 请求
            }
        } else {
            Printer.logRequest(builder, request);
        }
        //返回对应的request
        start = System.nanoTime();
        // Timing starts after the request has been logged, so tookMs covers the network call and
        // not the logging.
        Response originalResponse = chain.proceed(request);
        //拆分获得url的成分集合
        Request request1 = request;
        List<String> segmentStr = request1.url().encodedPathSegments();
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        //获取headers
        String headers = originalResponse.headers().toString();
        int code = originalResponse.code();
        boolean isSuccessful = originalResponse.isSuccessful();

        //返回结果的处理
        ResponseBody responseBody = originalResponse.body();
        //获取responseBody的数据
        MediaType type1 = responseBody.contentType();
        String subtype1 = null;
        if (type1 != null) {
            subtype1 = type1.subtype();
        }
        if (subtype1 != null && (subtype1.contains("json") || subtype1.contains("xml") ||
                subtype1.contains("plain") || subtype1.contains("html"))) {
            // string() reads the whole body and closes it. That is why a new body is built from
            // the text and put into the returned response; without it, later readers would find
            // the body already consumed. Downstream code receives the text returned by
            // Printer.formatText.
            String respString = responseBody.string();
            respString = Printer.formatText(respString);
            Printer.logResponseText(builder, tookMs, isSuccessful, code, headers, respString, segmentStr);
            ResponseBody wrappedBody = ResponseBody.create(type1, respString);
            if (AppApplication.floatingLogEnabled) {
                EventBus.getDefault().post(new LogEntry(respString, 1));   // 1: 响应
            }
            return originalResponse.newBuilder().body(wrappedBody).build();
        } else {
            Printer.logResponse(builder, tookMs, isSuccessful, code, headers, segmentStr);
        }
        // Non-text bodies are returned unread.
        return originalResponse;
    }


    public static class Builder {
        /**
         * The field is static, so it is shared by every Builder, and tag() on one Builder changes
         * the default for all of them.
         */
        private static String defaultTag = "LoggingI"; //统一日志tag
        private boolean loggable; //是否能够显示日志
        private int type = 4;
        private me.goldze.mvvmhabit.http.interceptor.logging.Level level = Level.BASIC; //日志级别
        /**
         * set() in addHeader replaces any earlier value for the same name, so each configured name
         * has a single value.
         */
        private Headers.Builder headers = new Headers.Builder();
        private String requestTag;
        private String responseTag;
        private Logger logger; //日志显示

        public int getType() {
            return type;
        }

        public Level getLevel() {
            return level;
        }


        /**
         * Builds a new Headers snapshot on each call.
         */
        public Headers getHeaders() {
            return ((Headers.Builder) (this.headers)).build();
        }

        /**
         * Falls back to the shared default tag when no specific request or response tag has been
         * set.
         */
        public String getTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? defaultTag : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? defaultTag : responseTag;
            }
        }

        public Logger getLogger() {
            return logger;
        }

        public Builder addHeader(String name, String value) {
            this.headers.set(name, value);
            return this;
        }

        /**
         * 设置信息的等级
         */
        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * 设置接口默认日志的Tag
         */
        public Builder tag(String tag) {
            this.defaultTag = tag;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        /**
         * 设置是否显示日志
         */
        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        /**
         * 设置log类型
         */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        /**
         * 设置Logger
         */
        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
