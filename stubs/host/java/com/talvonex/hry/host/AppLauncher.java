// Host launcher (stands in for Android's `am start`): starts the stand-in server, opens one activity
// with string extras through its lifecycle, prints the texts on screen and saves a PNG screenshot.
// Run by ./start; properties: launch.activity, launch.extras ("k=v;k2=v2"), launch.png.
package com.talvonex.hry.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Host.server();
        String name = System.getProperty("launch.activity", "MainActivity");
        Class<?> cls = Class.forName(name.contains(".") ? name : findActivity(name));
        Intent intent = new Intent();
        for (String pair : System.getProperty("launch.extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
        Host.idleFor(Long.getLong("launch.wait", 2000));
        View decor = activity.getWindow().getDecorView();
        System.out.println("=== " + cls.getName() + (activity.isFinishing() ? " (finished)" : "") + " ===");
        printTexts(decor);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("--- dialog ---");
            printTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
        String png = System.getProperty("launch.png", "target/screenshot-" + cls.getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    private static String findActivity(String simpleName) throws Exception {
        for (String pkg : new String[]{"", ".ui", ".ui.integralmall", ".ui.search", ".flutter"}) {
            String candidate = "com.talvonex.hry" + pkg + "." + simpleName;
            try {
                Class.forName(candidate);
                return candidate;
            } catch (ClassNotFoundException ignored) {
            }
        }
        throw new ClassNotFoundException(simpleName);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
