/*
 * Tests the stage select: which stage buttons show as open or locked according to the DataSave
 * preferences, what a stage button starts, and which result codes make the screen start a stage
 * again. Its static helpers dataSave, stages, button and open are shared with QuestionTest, which
 * plays the stages this screen starts. Each stage has two buttons at one place: an open one and a
 * locked twin. Exactly one of them shows.
 */
package jp.elletor.hanshindrill;

import static jp.elletor.hanshindrill.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class StageSelectTest {

    /**
     * Progress store read by these tests: keys are STAGE plus three digits, and only the value 1
     * counts as cleared.
     */
    static SharedPreferences dataSave() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("DataSave", Context.MODE_PRIVATE);
    }

    static Select01Activity stages() {
        return Robolectric.buildActivity(Select01Activity.class).setup().get();
    }

    /** Stage {@code n}'s button on the stage select, or its locked twin. */
    static View button(Activity stages, int n, boolean locked) {
        // Ids are found by name: stage 7 gives ButtonNum0007, and its locked twin ButtonNum0007n.
        String name = String.format(locked ? "ButtonNum%04dn" : "ButtonNum%04d", n);
        return stages.findViewById(stages.getResources().getIdentifier(name, "id", stages.getPackageName()));
    }

    /** Whether stage {@code n}'s open button shows, checking that its locked twin shows otherwise. */
    static boolean open(Activity stages, int n) {
        int open = button(stages, n, false).getVisibility();
        int locked = button(stages, n, true).getVisibility();
        // Fails unless the two buttons are exact opposites, so a stage can never show both or
        // neither.
        assertEquals(open == View.VISIBLE, locked == View.INVISIBLE);
        return open == View.VISIBLE;
    }

    @Test
    public void stageOneIsOpenTheNextOpensOnceSavedAndTitleButtonCloses() {
        Select01Activity stages = stages();
        assertEquals(View.VISIBLE, stages.findViewById(R.id.ButtonNum0001).getVisibility());
        assertFalse(open(stages, 2));

        stages.findViewById(R.id.ButtonNum0001).performClick();
        // Saving while stage 1 is open, then delivering a result, makes the screen refresh. Stage
        // 2 opens and stage 3 stays locked, so one save unlocks only the next stage.
        dataSave().edit().putInt("STAGE001", 1).commit();
        shadowOf(stages).receiveResult(shadowOf(stages).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(open(stages, 2));
        assertFalse(open(stages, 3));

        stages.findViewById(R.id.TitleButton1).performClick();
        assertTrue(stages.isFinishing());
    }

    @Test
    public void onlyAStoredOneUnlocks() {
        // STAGE004 holds 2, not 1, so stage 5 stays locked. STAGE007 and STAGE019 open 8 and 20,
        // and 11 stays locked without STAGE010.
        dataSave().edit().putInt("STAGE004", 2).putInt("STAGE007", 1).putInt("STAGE019", 1).commit();
        Select01Activity stages = stages();
        assertFalse(open(stages, 5));
        assertTrue(open(stages, 8));
        assertFalse(open(stages, 11));
        assertTrue(open(stages, 20));
    }

    @Test
    public void aStageButtonOpensThatStage() {
        dataSave().edit().putInt("STAGE006", 1).commit();
        Select01Activity stages = stages();
        stages.findViewById(R.id.ButtonNum0007).performClick();

        // Stages are started for a result with request code 2000, which is how their results come
        // back here.
        assertEquals(2000, shadowOf(stages).getNextStartedActivityForResult().requestCode);
        Mondai001Activity question = opened(stages, Mondai001Activity.class);
        assertEquals(7, question.getIntent().getIntExtra("stage", 0));
        assertEquals(question.getString(R.string.mondai007), ((TextView) question.findViewById(R.id.shiki01)).getText().toString());
    }

    @Test
    public void onlyResults1001To1020OpenAStage() {
        Select01Activity stages = stages();
        stages.findViewById(R.id.ButtonNum0001).performClick();
        Intent stage = shadowOf(stages).getNextStartedActivity();
        // 1000 and 1021 sit just outside the accepted range, and RESULT_CANCELED and RESULT_OK
        // must not start a stage either.
        for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK, 1000, 1021}) {
            shadowOf(stages).receiveResult(stage, result, new Intent());
            assertNull(shadowOf(stages).getNextStartedActivity());
        }
        for (int result : new int[] {1001, 1020}) {
            shadowOf(stages).receiveResult(stage, result, new Intent());
            IntentForResult next = shadowOf(stages).getNextStartedActivityForResult();
            assertEquals(Mondai001Activity.class.getName(), next.intent.getComponent().getClassName());
            // The stage started is the result minus 1000: 1001 gives stage 1 and 1020 gives stage
            // 20.
            assertEquals(result - 1000, next.intent.getIntExtra("stage", 0));
        }
    }
}
