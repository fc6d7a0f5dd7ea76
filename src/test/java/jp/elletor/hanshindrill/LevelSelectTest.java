/*
 * Drives the level select under Robolectric and checks four things: its banner is loaded, each
 * level button starts its own screen, its button images are set again when a child screen returns,
 * and its return button finishes it. A second test builds the how-to-play screen alone. Screens
 * builds each started screen from the intent the click produced, and hands a finished screen's
 * result back to its parent, so the screens are tested as the app chains them.
 */
package jp.elletor.hanshindrill;

import static jp.elletor.hanshindrill.Screens.image;
import static jp.elletor.hanshindrill.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

    @Test
    public void loadsTheBannerOpensEachLevelAndSetsItsImagesAgain() {
        SelectMain01Activity levels = Robolectric.buildActivity(SelectMain01Activity.class).setup().get();
        // A non-null background shows that the banner load ran, since loadAd gives the view a grey
        // background.
        assertNotNull(levels.findViewById(R.id.adView).getBackground());

        // Each click only records the intent it starts; opened then checks the target class and
        // builds that screen from the intent.
        levels.findViewById(R.id.level00).performClick();
        opened(levels, Howtoplay01Activity.class);
        levels.findViewById(R.id.level01).performClick();
        opened(levels, Select01Activity.class);
        levels.findViewById(R.id.level02).performClick();
        Select02Activity level2 = opened(levels, Select02Activity.class);

        // Clearing all four images first means the asserts below can pass only if the level select
        // sets them again when level 2's result comes back.
        int[] buttons = {R.id.return01, R.id.level00, R.id.level01, R.id.level02};
        for (int id : buttons) {
            ((ImageButton) levels.findViewById(id)).setImageDrawable(null);
        }
        // onBackPressed finishes level 2, which returned asserts before it delivers the result to
        // the level select.
        level2.onBackPressed();
        Screens.returned(levels, level2);
        assertEquals(R.drawable.icon_return, image(levels, R.id.return01));
        assertEquals(R.drawable.level00, image(levels, R.id.level00));
        assertEquals(R.drawable.level01, image(levels, R.id.level01));
        assertEquals(R.drawable.level02, image(levels, R.id.level02));

        levels.findViewById(R.id.return01).performClick();
        assertTrue(levels.isFinishing());
    }

    @Test
    public void howToPlayShowsItsPictureAndReturnClosesAtOnce() {
        // Built without an intent, so this screen needs no extras to show its picture.
        Howtoplay01Activity howto = Robolectric.buildActivity(Howtoplay01Activity.class).setup().get();
        assertTrue(howto.findViewById(R.id.waku01).isShown());
        assertEquals(R.drawable.howtoplay, image(howto, R.id.waku01));
        assertFalse(howto.isFinishing());

        howto.findViewById(R.id.return01).performClick();
        assertTrue(howto.isFinishing());
    }
}
