/*
 * Checks on four screens that one tap plays the click sound. For each, it reads the activity's
 * private soundPool field by reflection and asks Robolectric's SoundPool shadow whether
 * R.raw.click was played.
 */
package jp.elletor.hanshindrill;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

    private static void tapPlaysTheClick(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // The field must be named soundPool on every screen passed in, or ReflectionHelpers
        // throws.
        SoundPool soundPool = ReflectionHelpers.getField(screen, "soundPool");
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.click));
    }

    @Test
    public void everyTapPlaysTheLoadedClick() {
        tapPlaysTheClick(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.start01);
        tapPlaysTheClick(Robolectric.buildActivity(SelectMain01Activity.class).setup().get(), R.id.level01);
        tapPlaysTheClick(Robolectric.buildActivity(Select01Activity.class).setup().get(), R.id.ButtonNum0001);
        // The question screen is given a stage extra of 1 so it can set up its inputs.
        tapPlaysTheClick(Robolectric.buildActivity(Mondai001Activity.class, new Intent().putExtra("stage", 1)).setup().get(), R.id.inputchara01);
    }
}
