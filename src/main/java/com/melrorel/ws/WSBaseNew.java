/*
 * Base for web-service calls: it builds a URL from Config.wsUrl and sends it asynchronously with
 * OkHttp, as a POST when a subclass has set formBody before execute and as a GET otherwise. A
 * successful reply is parsed as JSON into jsonResponse and tbversion, and then deserializeResponse
 * runs. A network failure, a non-2xx status or bad JSON calls deserializeError instead. Both run
 * on OkHttp's callback thread, not the caller's.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.config.Config;

import java.io.IOException;

import okhttp3.*;

import org.json.JSONObject;

public abstract class WSBaseNew implements Callback {

    protected Context mContext;
    protected JSONObject jsonResponse;
    protected RequestBody formBody;
    protected boolean checkVersion = true;
    protected int tbversion;
    public OfflineDownloadStatusInterface offlineDownloadStatusInterface;
    private final String url;

    public WSBaseNew(Context context, String path) {
        this(context, path, null, "api", "v2");
    }

    public WSBaseNew(Context context, String path, String query, String api, String version) {
        mContext = context;
        url = Config.wsUrl + api + "/" + version + "/" + path + "/" + (query != null ? "?" + query : "");
    }

    public void execute() {
        Request.Builder builder = new Request.Builder().url(url);
        if (formBody != null) builder.post(formBody);
        // A new client is made for each call, and the result comes back to this object's
        // onResponse or onFailure.
        new OkHttpClient().newCall(builder.build()).enqueue(this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the response even when parsing throws.
        try (response) {
            if (!response.isSuccessful()) throw new IOException(response.message());
            jsonResponse = new JSONObject(response.body().string());
            // tbversion is 0 when the reply has no tbversion field.
            tbversion = jsonResponse.optInt("tbversion");
        } catch (Exception e) {
            deserializeError();
            return;
        }
        // This runs outside the try, so an exception in the subclass handler is not turned into
        // deserializeError.
        deserializeResponse();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        deserializeError();
    }

    protected abstract void deserializeResponse();

    protected abstract void deserializeError();

    public interface OfflineDownloadStatusInterface {
        void downloadStatusChange(int id, int status);
    }
}
