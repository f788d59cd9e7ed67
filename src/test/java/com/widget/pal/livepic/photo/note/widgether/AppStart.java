/*
 * Runs one Robolectric test that builds an AppRun, opens the launcher screen, runs the app for
 * seven seconds and reports the top activity. main lets the class run as a command, and printTexts
 * walks the shown view tree. The AppRun is stopped in a finally block, so its servers close even
 * when reporting fails.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the backend and IM replacements and the app under Robolectric, as
 * Android starts it (MyApplication from the manifest, then the launcher activity). It prints the
 * activity on screen and its visible texts, and saves a PNG of that screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Runs the test class through JUnitCore, prints each failure's trace, and exits with 0 on
     * success or 1 otherwise.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppRun app = new AppRun();
        try {
            app.launch();
            // During these seven seconds each activity the app starts is opened, and each finished
            // one is destroyed.
            Activity screen = app.run(7000);
            System.out.println("Activity on screen: " + screen.getClass().getName());
            View root = screen.getWindow().getDecorView();
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png").getAbsoluteFile();
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to " + png);
        } finally {
            app.stop();
        }
    }

    /**
     * Depth-first walk that skips a view that is not visible together with all of its children,
     * and prints each non-empty TextView.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
