/*
 * Tests the title screen as the launcher starts it: its four images, the button that opens the
 * app's store page, and the start button. The start button opens the level select and clears the
 * title picture until the level select's result comes back.
 */
package jp.elletor.hanshindrill;

import static jp.elletor.hanshindrill.Screens.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class TitleScreenTest {

    /**
     * JUnit builds a new instance for each test, so every test gets a fresh title screen and
     * checks the launcher entry again.
     */
    private final MainActivity title = launched();

    /** The screen that the launcher's intent starts. */
    private static MainActivity launched() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails at once if the manifest's launcher is not MainActivity, before any screen is
        // built.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private void assertTitleImages() {
        assertEquals(R.drawable.titleimage, image(title, R.id.image00));
        assertEquals(R.drawable.titlemoji, image(title, R.id.title01));
        assertEquals(R.drawable.start2, image(title, R.id.start01));
        assertEquals(R.drawable.icon_pen, image(title, R.id.hyoka01));
    }

    @Test
    public void showsTitleImageTextAndButtons() {
        assertTitleImages();
        for (int id : new int[] {R.id.image00, R.id.title01, R.id.start01, R.id.hyoka01}) {
            assertTrue(title.findViewById(id).isShown());
        }
    }

    @Test
    public void reviewOpensTheStorePage() {
        title.findViewById(R.id.hyoka01).performClick();

        Intent intent = shadowOf(title).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store page is addressed by the app's own package id.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=jp.elletor.hanshindrill"), intent.getData());
    }

    @Test
    public void startOpensTheLevelSelectAndTheImagesComeBack() {
        title.findViewById(R.id.start01).performClick();

        IntentForResult started = shadowOf(title).getNextStartedActivityForResult();
        assertEquals(SelectMain01Activity.class.getName(), started.intent.getComponent().getClassName());
        // The level select is started for a result with request code 1000, so its return reaches
        // the title screen.
        assertEquals(1000, started.requestCode);
        // 0 means the view shows no drawable at all: the title picture is cleared while the level
        // select is open.
        assertEquals(0, image(title, R.id.image00));

        // Any result, even RESULT_CANCELED with no data, makes the title screen set all four
        // images again.
        shadowOf(title).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTitleImages();
    }
}
