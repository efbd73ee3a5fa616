/*
 * Builds one form POST per instance. The setters collect a flag, params and a dialog switch, and
 * byPost then sends them through a single queue shared by the whole process. The listener gets
 * either the body or the error, always with the flag, after any loading dialog has been closed.
 */
package com.talvonex.hry.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.talvonex.hry.UrlConstant;
import com.talvonex.hry.utils.PlayloadDelegate;
import com.talvonex.hry.utils.Token;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A form POST to the server through Volley. The reply comes back on the main thread in
 * onAccessComplete, tagged with the flag that was set on the request.
 */
public class NetAccess {
    /**
     * Created on first use under a lock and never replaced. Its NoCache means nothing is cached,
     * so every request goes to the network.
     */
    private static RequestQueue sQueue;
    private final Context context;
    /**
     * Belongs to this instance and accumulates across setParams calls; a repeated key keeps its
     * last value.
     */
    private final Map<String, String> params = new HashMap<>();
    private String flag = "";
    private boolean showDialog;

    public interface NetAccessListener {
        void onAccessComplete(boolean isSuccess, String result, VolleyError error, String flag);
    }

    public NetAccess(Context context) {
        this.context = context;
    }

    public NetAccess setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    /**
     * The given params with a value, and the login token when there is one.
     */
    public NetAccess setParams2(Map<String, String> map) {
        // Null values are dropped: {"page":"1","cat":null} sends only page, plus token when one is
        // stored.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        // The token is added after the caller's entries, so it overrides any "token" key they
        // passed.
        String token = Token.getToken(context);
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        return this;
    }

    public NetAccess setParams3(Map<String, String> map) {
        return setParams2(map);
    }

    public NetAccess setParams4(Map<String, String> map) {
        return setParams2(map);
    }

    public NetAccess showDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public void byPost(String url, final NetAccessListener listener) {
        final PlayloadDelegate dialog = new PlayloadDelegate();
        // The dialog needs an Activity, so a request made from another context runs without one
        // even when a dialog was asked for.
        if (showDialog && context instanceof Activity) {
            dialog.showLoadingDialog((Activity) context);
        }
        // For example, a base ending in "/" plus "app/newgoods" gives the full address.
        StringRequest request = new StringRequest(Request.Method.POST, UrlConstant.getUrl() + url,
                response -> {
                    dialog.dismissLoadingDialog();
                    // flag is read when the reply arrives, not when byPost was called.
                    listener.onAccessComplete(true, response, null, flag);
                },
                error -> {
                    dialog.dismissLoadingDialog();
                    listener.onAccessComplete(false, null, error, flag);
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            protected com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {
                // Always decodes the body as UTF-8, whatever the response headers say, and passes
                // no cache entry.
                return com.android.volley.Response.success(new String(response.data, StandardCharsets.UTF_8), null);
            }
        };
        queue().add(request);
    }

    private static synchronized RequestQueue queue() {
        if (sQueue == null) {
            sQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            sQueue.start();
        }
        return sQueue;
    }
}
