/* Stand-in for the requestlib library: a replacement written for this project, not the real library. */
package com.diandong.requestlib;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a request's @FieldName fields as a UTF-8 form and parses the JSON envelope {code, msg, data}.
 * Code 200 reaches onRequestSuccessful; any other code, and failures (code -1), reach onRequestError.
 * Callbacks run on the main thread.
 */
public class RequestClient {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    public static void post(String url, BaseRequest request, Class<?> cls, boolean isList, OnRequestListener listener) {
        EXECUTOR.execute(() -> {
            BaseResponse response;
            try {
                response = parse(send(url, form(request)), cls, isList);
            } catch (IOException e) {
                response = new BaseResponse(-1, "网络连接失败", null);
            } catch (Exception e) {
                response = new BaseResponse(-1, "数据解析失败", null);
            }
            BaseResponse r = response;
            MAIN.post(() -> {
                if (r.getCode() == 200) {
                    listener.onRequestSuccessful(request, r);
                } else {
                    listener.onRequestError(request, r);
                }
            });
        });
    }

    private static String form(BaseRequest request) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Class<?> c = request.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                FieldName name = f.getAnnotation(FieldName.class);
                if (name == null) {
                    continue;
                }
                f.setAccessible(true);
                Object value = f.get(request);
                if (value == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(name.value(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            }
        }
        return sb.toString();
    }

    private static String send(String url, String body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
            }
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private static BaseResponse parse(String text, Class<?> cls, boolean isList) {
        JsonObject o = JsonParser.parseString(text).getAsJsonObject();
        int code = o.get("code").getAsInt();
        JsonElement msg = o.get("msg");
        String m = msg == null || msg.isJsonNull() ? null : msg.getAsString();
        if (code != 200) {
            return new BaseResponse(code, m, null);
        }
        JsonElement data = o.get("data");
        Object value;
        if (data == null || data.isJsonNull()) {
            value = null;
        } else if (isList) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) {
                list.add(convert(e, cls));
            }
            value = list;
        } else {
            value = convert(data, cls);
        }
        return new BaseResponse(code, m, value);
    }

    private static Object convert(JsonElement e, Class<?> cls) {
        if (cls == String.class && !e.isJsonNull()) {
            return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? e.getAsString() : e.toString();
        }
        return GSON.fromJson(e, cls);
    }
}
