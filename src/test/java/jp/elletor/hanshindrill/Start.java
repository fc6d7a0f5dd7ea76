/*
 * Builds whichever activity the package's launch intent names, then draws its window into a bitmap
 * and writes it as a PNG to target/title.png. The qualifiers fix a 360 by 640 dp screen at
 * extra-high density, 720 by 1280 pixels. NATIVE graphics mode makes the drawing produce real
 * pixels.
 */
package jp.elletor.hanshindrill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not one of the tests): Robolectric starts the activity that the
 * launcher starts and saves a picture of its window as target/title.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so the picture follows the manifest's launcher
        // entry; an unknown name throws ClassNotFoundException.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        View window = Robolectric.buildActivity(main, launch).setup().get().getWindow().getDecorView();
        // The size is read after setup has laid out the window, so it is the window's own size.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // try-with-resources closes the file even if compress fails. The target directory must
        // already exist. PNG is lossless, so the quality value of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/title.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
