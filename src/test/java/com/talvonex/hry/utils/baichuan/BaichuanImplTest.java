package com.talvonex.hry.utils.baichuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.alibaba.triver.kit.api.proxy.IImageProxy;
import com.alibaba.triver.kit.api.proxy.RVProxy;
import com.talvonex.hry.MainActivity;
import com.talvonex.hry.R;
import com.talvonex.hry.host.Host;
import com.talvonex.hry.utils.Md5;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BaichuanImplTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.server().reset();
    }

    private RecyclerView.ViewHolder item(RecyclerView rv, String title) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            RecyclerView.ViewHolder h = rv.getChildViewHolder(rv.getChildAt(i));
            if (title.equals(((TextView) h.itemView.findViewById(R.id.tv_share_title)).getText().toString())) {
                return h;
            }
        }
        throw new AssertionError("no share item " + title);
    }

    /** The registered ShareImpl shows the server's share icons; a platform shares the url, copy puts it on the clipboard. */
    @Test
    public void shareSheetSharesOrCopiesUrl() {
        Activity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        String url = "https://m.tb.cn/h.abc";
        assertTrue(AlibcNavigateCenter.getNavigateUrl().openUrl(page, url));
        assertTrue(Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_share_type) != null, 5000));
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv_share_type);
        assertEquals(6, rv.getAdapter().getItemCount());

        item(rv, "微信").itemView.performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(url, share.getStringExtra(Intent.EXTRA_TEXT));

        item(rv, "复制链接").itemView.performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The registered ImageImpl saves the picture under the MD5 of its url and says so; a failed download says that. */
    @Test
    public void loadImageSavesPicture() {
        IImageProxy proxy = RVProxy.get(IImageProxy.class);
        String url = Host.server().baseUrl() + "img/goods.png";
        proxy.loadImage(url, null, null);
        assertTrue(Host.waitUntil(() -> "图片已保存！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Md5.MD5(url) + ".jpg");
        assertTrue(saved.length() > 0);

        proxy.loadImage(Host.server().baseUrl() + "img/none.jpg", null, null);
        assertTrue(Host.waitUntil(() -> "图片保存失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
