/*
 * Builds a launch intent on a new Flutter engine that carries the page name and the params.
 */
package com.talvonex.hry.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * Opens a Flutter page by its name in a new MyBoostFlutterActivity.
 */
public class PageRouter {
    public static void openPageByUrl(Context context, String url, Map<String, Object> params) {
        Intent intent = MyBoostFlutterActivity.withNewEngine().url(url).params(params).build(context);
        // Starting an activity from a context that is not an Activity, such as the Application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
