/*
 * Plays the question screen the way the stage select starts it. A test clicks a stage button and
 * builds the started question from its intent, then taps input, slot and enter buttons. It follows
 * the correct, miss and hint screens back through their result codes. The code handed back to the
 * stage select is 1000 plus the stage to open next: a right answer on 7 gives 1008, a right answer
 * on 20 wraps to 1001, and a miss or a leave on n gives 1000 + n. Progress lives in the DataSave
 * preferences, which start empty in each Robolectric test, so a test stores STAGE00(n-1) as 1 when
 * stage n must be open.
 */
package jp.elletor.hanshindrill;

import static jp.elletor.hanshindrill.Screens.image;
import static jp.elletor.hanshindrill.Screens.opened;
import static jp.elletor.hanshindrill.Screens.returned;
import static jp.elletor.hanshindrill.Screens.idle;
import static jp.elletor.hanshindrill.StageSelectTest.dataSave;
import static jp.elletor.hanshindrill.StageSelectTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh stage select.
     * Every stage in a test is opened from it, so results can be handed back to it.
     */
    private final Select01Activity stages = StageSelectTest.stages();

    /** Opens stage {@code n} from the stage select, as its button does. */
    private Mondai001Activity stage(int n) {
        // performClick runs the listener even while the button is hidden, so still-locked stages
        // such as 2 or 20 open this way too.
        StageSelectTest.button(stages, n, false).performClick();
        // The question screen is built from the stage select's own intent, so the stage extra it
        // reads is the one the button set.
        return opened(stages, Mondai001Activity.class);
    }

    /**
     * Clicks run in the order given, and that order matters: each input fills the next free slot.
     */
    private static void tap(Activity screen, int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
        }
    }

    /**
     * Returns one of the View visibility constants, compared below against VISIBLE and INVISIBLE.
     */
    private static int shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /** The return button of a result or hint screen shows after two seconds, not before. */
    private static void returnShowsAfterTwoSeconds(Activity screen) {
        // idle moves the main looper's clock forward. Waiting 1900 ms and then 100 ms pins the
        // moment the button appears to 2000 ms. The final tap finishes the screen, so callers can
        // pass it to returned.
        idle(1900);
        assertEquals(View.INVISIBLE, shown(screen, R.id.return01));
        idle(100);
        assertEquals(View.VISIBLE, shown(screen, R.id.return01));
        tap(screen, R.id.return01);
    }

    @Test
    public void inputsFillTheStagesSlotsInOrderAndThenTheEnterButtonsShow() {
        // Stage 2 uses two of the nine slots, chara04 and chara05 (indices 3 and 4); the other
        // seven stay hidden.
        Mondai001Activity question = stage(2);
        assertEquals(question.getString(R.string.mondai002), ((TextView) question.findViewById(R.id.shiki01)).getText().toString());
        int[] slots = {R.id.chara01, R.id.chara02, R.id.chara03, R.id.chara04, R.id.chara05, R.id.chara06, R.id.chara07, R.id.chara08, R.id.chara09};
        for (int i = 0; i < slots.length; i++) {
            assertEquals(i == 3 || i == 4 ? View.VISIBLE : View.INVISIBLE, shown(question, slots[i]));
        }

        // The first input goes into the first used slot, chara04. Only the tapped input hides. The
        // enter button stays hidden while a slot is empty.
        tap(question, R.id.inputchara03);
        assertEquals(R.drawable.s_3, image(question, R.id.chara04));
        assertEquals(View.INVISIBLE, shown(question, R.id.inputchara03));
        assertEquals(View.VISIBLE, shown(question, R.id.inputchara01));
        assertEquals(View.INVISIBLE, shown(question, R.id.enter01));

        // Filling the last slot hides every remaining input, as inputchara01 shows, and shows both
        // enter buttons.
        tap(question, R.id.inputchara10);
        assertEquals(R.drawable.s_0, image(question, R.id.chara05));
        assertEquals(View.INVISIBLE, shown(question, R.id.inputchara01));
        assertEquals(View.VISIBLE, shown(question, R.id.enter01));
        assertEquals(View.VISIBLE, shown(question, R.id.enter02));
    }

    @Test
    public void stageOneFillsSlotFiveAloneAndKeepsItsTitle() {
        // Stage 1 has a single slot, chara05, so chara04 stays hidden.
        Mondai001Activity question = stage(1);
        assertEquals(question.getString(R.string.mondai001), ((TextView) question.findViewById(R.id.shiki01)).getText().toString());
        assertEquals(View.INVISIBLE, shown(question, R.id.chara04));

        tap(question, R.id.inputchara08);
        assertEquals(R.drawable.s_8, image(question, R.id.chara05));
        assertEquals(View.VISIBLE, shown(question, R.id.enter01));
    }

    @Test
    public void aSlotTapGivesItsInputBack() {
        Mondai001Activity question = stage(2);
        // Tapping a filled slot empties it back to img_cha01 and shows its input again.
        tap(question, R.id.inputchara05, R.id.chara04);
        assertEquals(View.VISIBLE, shown(question, R.id.inputchara05));
        assertEquals(R.drawable.img_cha01, image(question, R.id.chara04));

        // The next input refills the emptied slot chara04, not chara05.
        tap(question, R.id.inputchara06);
        assertEquals(R.drawable.s_6, image(question, R.id.chara04));
        assertEquals(View.INVISIBLE, shown(question, R.id.enter01));

        // With both slots filled, a slot tap brings back every input that no slot holds.
        tap(question, R.id.inputchara07, R.id.chara05);
        assertEquals(View.VISIBLE, shown(question, R.id.inputchara01));
        assertEquals(View.INVISIBLE, shown(question, R.id.inputchara06));
        assertEquals(View.INVISIBLE, shown(question, R.id.enter01));
        tap(question, R.id.inputchara01);
        assertEquals(R.drawable.s_1, image(question, R.id.chara05));
        assertEquals(View.VISIBLE, shown(question, R.id.enter01));
    }

    @Test
    public void aRightAnswerSavesTheStageAndOpensTheNextOneUnlocked() {
        // Storing STAGE006 opens stage 7, and the result below can then unlock stage 8 from
        // STAGE007.
        dataSave().edit().putInt("STAGE006", 1).commit();
        Mondai001Activity question = stage(7);
        tap(question, R.id.inputchara05, R.id.inputchara07, R.id.enter01);

        // The correct screen writes STAGE007 as 1 while it is being created, before its return
        // button is tapped.
        Correct01Activity correct = opened(question, Correct01Activity.class);
        assertEquals(1, dataSave().getInt("STAGE007", 0));
        returnShowsAfterTwoSeconds(correct);
        returned(question, correct);
        assertEquals(1008, shadowOf(question).getResultCode());

        // The stage select receives 1008, starts stage 8 with the extra 8, and now shows 8 as
        // open.
        returned(stages, question);
        assertTrue(open(stages, 8));
        assertEquals(8, opened(stages, Mondai001Activity.class).getIntent().getIntExtra("stage", 0));
    }

    @Test
    public void aRightAnswerOnStageTwentyLeadsToStageOne() {
        Mondai001Activity question = stage(20);
        tap(question, R.id.inputchara03, R.id.inputchara01, R.id.enter01);
        Correct01Activity correct = opened(question, Correct01Activity.class);
        // Tapping return at once, without idle, still finishes the screen, because performClick
        // ignores visibility.
        tap(correct, R.id.return01);
        returned(question, correct);
        assertEquals(1001, shadowOf(question).getResultCode());
    }

    @Test
    public void stageKeysHaveThreeDigits() {
        // Built directly with stage 12, the screen writes the key STAGE012: the number is padded
        // to three digits. A size of 1 shows that no other key is written.
        Robolectric.buildActivity(Correct01Activity.class, new Intent().putExtra("stage", 12)).setup();
        assertEquals(1, dataSave().getInt("STAGE012", 0));
        assertEquals(1, dataSave().getAll().size());
    }

    @Test
    public void aWrongAnswerSavesNothingAndOpensTheSameStage() {
        // The one stored key makes the size check below prove that the miss screen adds nothing.
        dataSave().edit().putInt("STAGE002", 1).commit();
        Mondai001Activity question = stage(3);
        tap(question, R.id.inputchara07, R.id.inputchara01, R.id.enter01);

        Miss01Activity miss = opened(question, Miss01Activity.class);
        assertEquals(1, dataSave().getAll().size());
        returnShowsAfterTwoSeconds(miss);
        returned(question, miss);
        assertEquals(1003, shadowOf(question).getResultCode());

        returned(stages, question);
        assertEquals(3, opened(stages, Mondai001Activity.class).getIntent().getIntExtra("stage", 0));
    }

    @Test
    public void leavingReopensTheStageAndReturnOpensNothing() {
        dataSave().edit().putInt("STAGE004", 1).commit();
        Mondai001Activity question = stage(5);
        // enter02 leaves the stage without a correct or miss screen and sets 1005, so the stage
        // select starts stage 5 again.
        tap(question, R.id.inputchara01, R.id.inputchara02, R.id.enter02);
        assertEquals(1005, shadowOf(question).getResultCode());
        returned(stages, question);

        Mondai001Activity again = opened(stages, Mondai001Activity.class);
        assertEquals(5, again.getIntent().getIntExtra("stage", 0));
        // Return on the reopened stage hands back a result that makes the stage select start
        // nothing, as the null below shows.
        tap(again, R.id.return01);
        returned(stages, again);
        assertNull(shadowOf(stages).getNextStartedActivity());
    }

    @Test
    public void hintShowsTheStagesHintText() {
        for (int n : new int[] {7, 12}) {
            Mondai001Activity question = stage(n);
            tap(question, R.id.hint01);
            Hint01Activity hint = opened(question, Hint01Activity.class);
            // The hint string is looked up by name with the same three-digit padding, hint007 and
            // hint012, so the check works for any n.
            int text = hint.getResources().getIdentifier(String.format("hint%03d", n), "string", hint.getPackageName());
            assertEquals(hint.getString(text), ((TextView) hint.findViewById(R.id.setsumei01)).getText().toString());
            returnShowsAfterTwoSeconds(hint);
            assertTrue(hint.isFinishing());
            // The hint screen finishes only itself; the question screen stays open under it.
            assertFalse(question.isFinishing());
        }
    }
}
