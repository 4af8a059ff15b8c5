/*
 * Stand-in for the stark common library's content API, which no registry serves. It asks the
 * content server for one page of a tag's resources over HTTP and hands the parsed list, or the
 * failure, to the callback on the main thread. The code names the host http://api.example; the
 * system property stk.api.base (say http://127.0.0.1:8080) points it at another server.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBean;

public class StkResApi {
    private static final String HOST = "http://api.example";

    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", String.valueOf(size));
        return params;
    }

    /**
     * @param owner the screen asking; a result that arrives after it is destroyed is dropped
     * @param cache whether an answer may come from a cache (none is kept here)
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                          ResultCallback<List<StkResBean>> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success;
            String msg;
            List<StkResBean> list = null;
            try {
                JSONObject answer = new JSONObject(get(url, params));
                success = answer.optInt("code", -1) == 0;
                msg = answer.optString("msg");
                if (success) {
                    list = parse(answer.getJSONArray("data"));
                }
            } catch (Exception e) {
                success = false;
                msg = String.valueOf(e.getMessage());
            }
            boolean ok = success;
            String message = msg;
            List<StkResBean> data = list;
            main.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(ok, message, data);
                }
            });
        }).start();
    }

    private static String get(String url, Map<String, String> params) throws Exception {
        String base = System.getProperty("stk.api.base");
        if (base != null && url.startsWith(HOST)) {
            url = base + url.substring(HOST.length());
        }
        StringBuilder query = new StringBuilder(url);
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(query.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private static List<StkResBean> parse(JSONArray items) throws Exception {
        List<StkResBean> list = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            List<String> tags = new ArrayList<>();
            JSONArray tagArray = item.optJSONArray("tagNameList");
            for (int j = 0; tagArray != null && j < tagArray.length(); j++) {
                tags.add(tagArray.getString(j));
            }
            list.add(new StkResBean(item.optString("name"), item.optString("thumbUrl"), item.optString("url"),
                    item.optString("actor"), item.optString("desc"), tags));
        }
        return list;
    }
}
