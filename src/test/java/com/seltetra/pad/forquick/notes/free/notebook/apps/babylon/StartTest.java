/*
 * Runs the launch path from splash to main screen under Robolectric while an ad-config server
 * runs. The splash's next started intent must target the main activity, and the main activity
 * built from that intent must show the tab tagged "1" in its home container. Its decor view is
 * then laid out at 1080 by 1920, drawn into a bitmap of that size and written as a PNG. A finally
 * block stops the server whichever step fails.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import adconfig.AdConfigServer;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, as the README's start command runs it: launcher to main screen, drawn to
 * target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void launcherEndsOnMainScreen() throws Exception {
        // Started before the splash is built; the finally block below stops it even when an
        // assertion throws.
        AdConfigServer server = AdConfigServer.start();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = nextActivity(splash);
            assertEquals("Stand-in app-open ad", ShadowToast.getTextOfLatestToast());
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The main activity is built from the splash's own intent, so whatever extras the
            // splash put on it reach the main screen.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            idle();
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container)
                    .getChildFragmentManager().findFragmentByTag("1").isVisible());
            View root = main.getWindow().getDecorView();
            // EXACTLY specs fix the view tree at the bitmap's 1080 by 1920 size before it is
            // drawn, so the whole screen fills the bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/main-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // A non-empty file shows only that the PNG was written; the pixels are not checked.
            assertTrue(png.length() > 0);
        } finally {
            server.stop();
        }
    }
}
