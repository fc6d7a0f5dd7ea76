/*
 * Runs one fill-in-the-digits question chosen by the "stage" intent extra. mondaisetting sets the
 * question text, labels twelve input buttons with digit images, shows num answer slots and marks
 * every other slot -1. Tapping an input hides that input and stores its button index in the
 * lowest-numbered slot still at 0; once count reaches num, every input hides and enter01 and
 * enter02 appear. Tapping a filled slot clears it, shows its input again and calls showFreeInputs.
 * enter01 compares slots 4 and 5 with the stage's expected indices and opens a correct or miss
 * screen; the activity finishes with a result code of 1000 plus a stage number.
 */
package jp.elletor.hanshindrill;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * All question state lives in plain int fields that the anonymous listeners built in onCreate read
 * and write directly: result01 to result09 for the nine slots, input01 to input12 for the digit
 * each button shows, and num and count for completion. Every change comes from a click callback on
 * the main thread, so the listeners never see a half-updated set of fields. None of these fields
 * is written to a saved-instance Bundle, so each time onCreate runs they restart from their
 * declared values and the intent extra.
 */
public class Mondai001Activity extends AppCompatActivity {
    /**
     * Banner view looked up in onCreate; it is used only there to start a single ad load and is
     * not read again afterwards.
     */
    private AdView mAdView;
    ImageButton return01;//もどる
    ImageButton hint01;//ヒント
    /**
     * enter01 becomes visible only inside the count == num block of an input listener, and
     * showFreeInputs hides it again whenever a slot tap drops count below num, so an answer is
     * judged only while every used slot is filled.
     */
    ImageButton enter01;//回答
    /**
     * Shown and hidden together with enter01 in every place either one changes, so the two buttons
     * are always in the same visibility state after any tap handled here.
     */
    ImageButton enter02;//次の問題へ
    /**
     * Question text view. mondaisetting replaces its text from a string resource for stages 2 to
     * 20, while stage 1 leaves whatever text the layout gave it.
     */
    TextView shiki01;//問題タイトル
    ImageView image01;//枠
    /**
     * The nine answer slots are searched in order 01 to 09 by every input listener, so a new digit
     * always lands in the lowest-numbered slot whose value is 0. mondaisetting decides which slots
     * are visible, grouping the used ones around slot 5: num 1 shows slot 5 alone, num 2 shows
     * slots 4 and 5, and num 5 shows slots 3 to 7.
     */
    ImageButton resultchara01;//結果１
    ImageButton resultchara02;//結果２
    ImageButton resultchara03;//結果３
    ImageButton resultchara04;//結果４
    ImageButton resultchara05;//結果５
    ImageButton resultchara06;//結果６
    ImageButton resultchara07;//結果７
    ImageButton resultchara08;//結果８
    ImageButton resultchara09;//結果９
    /**
     * Twelve input buttons. Button N shows the drawable named s_ plus inputN and, when tapped,
     * writes N, its position and not its digit, into a slot. Each hides itself when tapped, and a
     * View.INVISIBLE button receives no clicks, so one button fills at most one slot until the
     * slot holding it is cleared.
     */
    ImageButton inputchara01;//文字１
    ImageButton inputchara02;//文字２
    ImageButton inputchara03;//文字３
    ImageButton inputchara04;//文字４
    ImageButton inputchara05;//文字５
    ImageButton inputchara06;//文字６
    ImageButton inputchara07;//文字７
    ImageButton inputchara08;//文字８
    ImageButton inputchara09;//文字９
    ImageButton inputchara10;//文字１０
    ImageButton inputchara11;//文字１１
    ImageButton inputchara12;//文字１２
    /**
     * Slot values: 0 means used and empty, -1 means the question does not use the slot, and 1 to
     * 12 record which input button fills it. The -1 marker matters because the input listeners
     * test for exactly 0, so unused slots are never filled, and the slot listeners' switch sends
     * both 0 and -1 to its default branch.
     */
    int result01 = 0;//結果１
    int result02 = 0;//結果２
    int result03 = 0;//結果３
    int result04 = 0;//結果４
    int result05 = 0;//結果５
    int result06 = 0;//結果６
    int result07 = 0;//結果７
    int result08 = 0;//結果８
    int result09 = 0;//結果９
    /**
     * Digit shown on each input button; it is used only to build an image name. In every stage
     * mondaisetting handles, input01 to input09 equal 1 to 9 and input10 to input12 are 0, so
     * buttons 10, 11 and 12 all show s_0.
     */
    int input01 = 0;//文字１
    int input02 = 0;//文字２
    int input03 = 0;//文字３
    int input04 = 0;//文字４
    int input05 = 0;//文字５
    int input06 = 0;//文字６
    int input07 = 0;//文字７
    int input08 = 0;//文字８
    int input09 = 0;//文字９
    int input10 = 0;//文字１０
    int input11 = 0;//文字１１
    int input12 = 0;//文字１２
    /**
     * Number of slots the question uses, set by mondaisetting to 1 for stage 1 and to 2 for stages
     * 2 to 20. It picks which slots are shown and is the target that count must reach before
     * enter01 and enter02 appear.
     */
    int num = 0;//問題回答数
    /**
     * Taps minus clears: each input tap adds one, and each slot tap that clears a filled slot
     * subtracts one. The input listeners compare it with num right after each increment, and
     * showFreeInputs compares it again after each slot tap.
     */
    int count = 0;//回答数
    /**
     * The initial 1 is overwritten in onCreate from the intent extra before mondaisetting reads
     * it. The value is passed on to the hint, correct and miss screens and is folded into every
     * result code this activity sets.
     */
    int stage = 1;//現在のステージ
    /**
     * Built in onCreate and released in onDestroy; every click handler in this class plays sound1
     * through it.
     */
    private SoundPool soundPool= null;//SoundPoolインスタンス
    /**
     * Sample ID returned by SoundPool.load and passed to every play call. SoundPool loads samples
     * asynchronously, so a tap that arrives before loading finishes may play nothing.
     */
    private int sound1;//sound1用


    /**
     * The steps run in a fixed order: the layout is set before any findViewById, stage is read
     * before mondaisetting switches on it, and every view mondaisetting touches is looked up
     * before it runs. The listeners are attached last, after the slots have been marked 0 or -1,
     * so the first tap already sees the final slot layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mondai001);

        // バナー広告
        mAdView = findViewById(R.id.adView);
        // A default request with no extra options. loadAd fetches the banner asynchronously, so
        // the rest of onCreate does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //要素の取得
        image01 = findViewById(R.id.image01);
        // The slot views come from the layout ids chara01 to chara09 and are stored as
        // resultchara01 to resultchara09, matched one to one by number.
        resultchara01 = findViewById(R.id.chara01);
        resultchara02 = findViewById(R.id.chara02);
        resultchara03 = findViewById(R.id.chara03);
        resultchara04 = findViewById(R.id.chara04);
        resultchara05 = findViewById(R.id.chara05);
        resultchara06 = findViewById(R.id.chara06);
        resultchara07 = findViewById(R.id.chara07);
        resultchara08 = findViewById(R.id.chara08);
        resultchara09 = findViewById(R.id.chara09);
        inputchara01 = findViewById(R.id.inputchara01);
        inputchara02 = findViewById(R.id.inputchara02);
        inputchara03 = findViewById(R.id.inputchara03);
        inputchara04 = findViewById(R.id.inputchara04);
        inputchara05 = findViewById(R.id.inputchara05);
        inputchara06 = findViewById(R.id.inputchara06);
        inputchara07 = findViewById(R.id.inputchara07);
        inputchara08 = findViewById(R.id.inputchara08);
        inputchara09 = findViewById(R.id.inputchara09);
        inputchara10 = findViewById(R.id.inputchara10);
        inputchara11 = findViewById(R.id.inputchara11);
        inputchara12 = findViewById(R.id.inputchara12);
        // enter01 and enter02 are looked up before mondaisetting and before any listener is
        // attached, since both the input listeners and showFreeInputs change their visibility.
        enter01 = findViewById(R.id.enter01);
        enter02 = findViewById(R.id.enter02);
        shiki01 = findViewById(R.id.shiki01);

        //インテントからの情報取得
        // A missing extra gives 0, which no case in mondaisetting or enter01 handles. num stays 0,
        // every input button gets input 0 and shows s_0, and enter01 only plays the sound.
        stage = getIntent().getIntExtra("stage",0);

        //サウンドの準備
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();

        // With maxStreams 2, at most two click sounds play at once. Every play call in this class
        // uses volume 1.0 on both channels, priority 0, no loop and normal rate.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(2)
                .build();
        // タップ音の読み込み
        sound1 = soundPool.load(this, R.raw.click, 1);

        //問題設定
        mondaisetting();

        //もどる
        return01 = findViewById(R.id.return01);
        // Return button: plays the click and closes the screen. No setResult call runs before this
        // finish, so the caller gets RESULT_CANCELED with no data rather than one of the
        // 1000-based codes used elsewhere.
        return01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);

                finish();
            }
        });

        //ヒント
        hint01 = findViewById(R.id.hint01);
        // Hint button: opens Hint01Activity with plain startActivity, so no result comes back.
        // This activity stays on the back stack underneath with its slots, count and visibility
        // unchanged.
        hint01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);

                //表示切替
                Intent intent = new Intent(getApplication(), Hint01Activity.class);
                // The hint screen gets the same stage number this screen was started with, under
                // the same "stage" key this activity reads in onCreate.
                intent.putExtra("stage",stage);
                startActivity(intent);
            }
        });

        //タップの制御
        //入力1
        inputchara01.setOnClickListener(new View.OnClickListener() {
            // Places button 1 into the first open slot. Stage 1 trace: mondaisetting set num to 1
            // and slots 1 to 4 and 6 to 9 to -1, so the chain passes over those four and stores 1
            // in result05, showing s_1 there. count becomes 1, equals num, and every input hides
            // while enter01 and enter02 appear.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //入力制御
                inputchara01.setVisibility(View.INVISIBLE);
                // The else-if chain stops at the first slot equal to 0, so a tap writes at most
                // one slot, and -1 or already filled slots are passed over. If no slot is 0,
                // nothing is written, but count is still incremented below.
                if (result01 == 0){
                    result01 = 1;
                    // getIdentifier looks up the drawable by name at run time: input01 = 1 gives
                    // s_1. The slot field separately keeps the button index 1, and that index, not
                    // the digit, is what enter01 checks.
                    resultchara01.setImageResource( getResources().getIdentifier( "s_" + input01, "drawable", getPackageName() ));
                }else if (result02 == 0){
                    result02 = 1;
                    resultchara02.setImageResource( getResources().getIdentifier( "s_" + input01, "drawable", getPackageName() ));
                }else if (result03 == 0){
                    result03 = 1;
                    resultchara03.setImageResource( getResources().getIdentifier( "s_" + input01, "drawable", getPackageName() ));
                }else if (result04 == 0){
                    // result04 is the first open slot in every two-slot stage, because
                    // mondaisetting sets result01 to result03 to -1 when num is 2; a first tap in
                    // stages 2 to 20 therefore always lands here.
                    result04 = 1;
                    resultchara04.setImageResource( getResources().getIdentifier( "s_" + input01, "drawable", getPackageName() ));
                }else if (result05 == 0){
                    result05 = 1;
                    resultchara05.setImageResource( getResources().getIdentifier( "s_" + input01, "drawable", getPackageName() ));
                }else if (result06 == 0){
                    result06 = 1;
                    resultchara06.setImageResource( getResources().getIdentifier( "s_" + input01, "drawable", getPackageName() ));
                }else if (result07 == 0){
                    result07 = 1;
                    resultchara07.setImageResource( getResources().getIdentifier( "s_" + input01, "drawable", getPackageName() ));
                }else if (result08 == 0){
                    result08 = 1;
                    resultchara08.setImageResource( getResources().getIdentifier( "s_" + input01, "drawable", getPackageName() ));
                }else if (result09 == 0){
                    result09 = 1;
                    resultchara09.setImageResource( getResources().getIdentifier( "s_" + input01, "drawable", getPackageName() ));
                }
                // Incremented whether or not a slot was written, so count counts taps since the
                // last clear. With num 2, the second tap makes it 2 and triggers the block below.
                count++;
                //決定ボタン表示
                if (count == num){
                    // Hides every input, including ones never tapped, so nothing more can be
                    // placed until a slot tap lowers count and showFreeInputs brings the unused
                    // inputs back.
                    inputchara01.setVisibility(View.INVISIBLE);
                    inputchara02.setVisibility(View.INVISIBLE);
                    inputchara03.setVisibility(View.INVISIBLE);
                    inputchara04.setVisibility(View.INVISIBLE);
                    inputchara05.setVisibility(View.INVISIBLE);
                    inputchara06.setVisibility(View.INVISIBLE);
                    inputchara07.setVisibility(View.INVISIBLE);
                    inputchara08.setVisibility(View.INVISIBLE);
                    inputchara09.setVisibility(View.INVISIBLE);
                    inputchara10.setVisibility(View.INVISIBLE);
                    inputchara11.setVisibility(View.INVISIBLE);
                    inputchara12.setVisibility(View.INVISIBLE);
                    // This is the only kind of place where the two buttons are made visible, one
                    // such block per input listener. enter01 then judges the answer, and enter02
                    // finishes with result code 1000 plus stage.
                    enter01.setVisibility(View.VISIBLE);
                    enter02.setVisibility(View.VISIBLE);
                }
            }
        });
        //入力2
        inputchara02.setOnClickListener(new View.OnClickListener() {
            // Stage 2 trace: slots 4 and 5 are 0 and the rest -1. Tapping button 2 first sets
            // result04 to 2 and count to 1. That is below num 2, so the other inputs stay visible
            // and enter01 and enter02 stay hidden until a second input fills result05.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //入力制御
                inputchara02.setVisibility(View.INVISIBLE);
                // Stores 2, this button's index. When the slot is cleared later, the slot
                // listener's case 2 maps that value back to inputchara02 and shows it again.
                if (result01 == 0){
                    result01 = 2;
                    resultchara01.setImageResource( getResources().getIdentifier( "s_" + input02, "drawable", getPackageName() ));
                }else if (result02 == 0){
                    result02 = 2;
                    resultchara02.setImageResource( getResources().getIdentifier( "s_" + input02, "drawable", getPackageName() ));
                }else if (result03 == 0){
                    result03 = 2;
                    resultchara03.setImageResource( getResources().getIdentifier( "s_" + input02, "drawable", getPackageName() ));
                }else if (result04 == 0){
                    result04 = 2;
                    resultchara04.setImageResource( getResources().getIdentifier( "s_" + input02, "drawable", getPackageName() ));
                }else if (result05 == 0){
                    result05 = 2;
                    resultchara05.setImageResource( getResources().getIdentifier( "s_" + input02, "drawable", getPackageName() ));
                }else if (result06 == 0){
                    result06 = 2;
                    resultchara06.setImageResource( getResources().getIdentifier( "s_" + input02, "drawable", getPackageName() ));
                }else if (result07 == 0){
                    result07 = 2;
                    resultchara07.setImageResource( getResources().getIdentifier( "s_" + input02, "drawable", getPackageName() ));
                }else if (result08 == 0){
                    result08 = 2;
                    resultchara08.setImageResource( getResources().getIdentifier( "s_" + input02, "drawable", getPackageName() ));
                }else if (result09 == 0){
                    result09 = 2;
                    resultchara09.setImageResource( getResources().getIdentifier( "s_" + input02, "drawable", getPackageName() ));
                }
                // In a two-slot stage this is the second increment when button 2 is tapped after
                // one other input, making count 2 and revealing the enter buttons in the block
                // below.
                count++;
                //決定ボタン表示
                if (count == num){
                    inputchara01.setVisibility(View.INVISIBLE);
                    inputchara02.setVisibility(View.INVISIBLE);
                    inputchara03.setVisibility(View.INVISIBLE);
                    inputchara04.setVisibility(View.INVISIBLE);
                    inputchara05.setVisibility(View.INVISIBLE);
                    inputchara06.setVisibility(View.INVISIBLE);
                    inputchara07.setVisibility(View.INVISIBLE);
                    inputchara08.setVisibility(View.INVISIBLE);
                    inputchara09.setVisibility(View.INVISIBLE);
                    inputchara10.setVisibility(View.INVISIBLE);
                    inputchara11.setVisibility(View.INVISIBLE);
                    inputchara12.setVisibility(View.INVISIBLE);
                    enter01.setVisibility(View.VISIBLE);
                    enter02.setVisibility(View.VISIBLE);
                }
            }
        });
        //入力3
        inputchara03.setOnClickListener(new View.OnClickListener() {
            // After slot 4 is cleared in a filled two-slot stage, the chain refills slot 4 before
            // it looks at slot 5. With result04 = 0 and result05 = 7, tapping button 3 stores 3 in
            // result04, and count climbs back from 1 to 2.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //入力制御
                inputchara03.setVisibility(View.INVISIBLE);
                // Only result01 to result09 are searched, nine slots for twelve inputs, so at most
                // nine inputs can be placed at once even when num is 9.
                if (result01 == 0){
                    result01 = 3;
                    resultchara01.setImageResource( getResources().getIdentifier( "s_" + input03, "drawable", getPackageName() ));
                }else if (result02 == 0){
                    result02 = 3;
                    resultchara02.setImageResource( getResources().getIdentifier( "s_" + input03, "drawable", getPackageName() ));
                }else if (result03 == 0){
                    result03 = 3;
                    resultchara03.setImageResource( getResources().getIdentifier( "s_" + input03, "drawable", getPackageName() ));
                }else if (result04 == 0){
                    result04 = 3;
                    resultchara04.setImageResource( getResources().getIdentifier( "s_" + input03, "drawable", getPackageName() ));
                }else if (result05 == 0){
                    result05 = 3;
                    resultchara05.setImageResource( getResources().getIdentifier( "s_" + input03, "drawable", getPackageName() ));
                }else if (result06 == 0){
                    result06 = 3;
                    resultchara06.setImageResource( getResources().getIdentifier( "s_" + input03, "drawable", getPackageName() ));
                }else if (result07 == 0){
                    result07 = 3;
                    resultchara07.setImageResource( getResources().getIdentifier( "s_" + input03, "drawable", getPackageName() ));
                }else if (result08 == 0){
                    result08 = 3;
                    resultchara08.setImageResource( getResources().getIdentifier( "s_" + input03, "drawable", getPackageName() ));
                }else if (result09 == 0){
                    result09 = 3;
                    resultchara09.setImageResource( getResources().getIdentifier( "s_" + input03, "drawable", getPackageName() ));
                }
                count++;
                //決定ボタン表示
                if (count == num){
                    inputchara01.setVisibility(View.INVISIBLE);
                    inputchara02.setVisibility(View.INVISIBLE);
                    inputchara03.setVisibility(View.INVISIBLE);
                    inputchara04.setVisibility(View.INVISIBLE);
                    inputchara05.setVisibility(View.INVISIBLE);
                    inputchara06.setVisibility(View.INVISIBLE);
                    inputchara07.setVisibility(View.INVISIBLE);
                    inputchara08.setVisibility(View.INVISIBLE);
                    inputchara09.setVisibility(View.INVISIBLE);
                    inputchara10.setVisibility(View.INVISIBLE);
                    inputchara11.setVisibility(View.INVISIBLE);
                    inputchara12.setVisibility(View.INVISIBLE);
                    enter01.setVisibility(View.VISIBLE);
                    enter02.setVisibility(View.VISIBLE);
                }
            }
        });
        //入力4
        inputchara04.setOnClickListener(new View.OnClickListener() {
            // Stage 5 expects result04 == 4 and result05 == 1, so tapping this button first and
            // input 1 second gives the correct combination. The reverse order stores 1 in slot 4
            // and 4 in slot 5, and enter01 judges that a miss.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //入力制御
                inputchara04.setVisibility(View.INVISIBLE);
                if (result01 == 0){
                    result01 = 4;
                    // s_ plus input04 gives s_4 in every stage mondaisetting handles, because
                    // input04 is always 4 there.
                    resultchara01.setImageResource( getResources().getIdentifier( "s_" + input04, "drawable", getPackageName() ));
                }else if (result02 == 0){
                    result02 = 4;
                    resultchara02.setImageResource( getResources().getIdentifier( "s_" + input04, "drawable", getPackageName() ));
                }else if (result03 == 0){
                    result03 = 4;
                    resultchara03.setImageResource( getResources().getIdentifier( "s_" + input04, "drawable", getPackageName() ));
                }else if (result04 == 0){
                    result04 = 4;
                    resultchara04.setImageResource( getResources().getIdentifier( "s_" + input04, "drawable", getPackageName() ));
                }else if (result05 == 0){
                    result05 = 4;
                    resultchara05.setImageResource( getResources().getIdentifier( "s_" + input04, "drawable", getPackageName() ));
                }else if (result06 == 0){
                    result06 = 4;
                    resultchara06.setImageResource( getResources().getIdentifier( "s_" + input04, "drawable", getPackageName() ));
                }else if (result07 == 0){
                    result07 = 4;
                    resultchara07.setImageResource( getResources().getIdentifier( "s_" + input04, "drawable", getPackageName() ));
                }else if (result08 == 0){
                    result08 = 4;
                    resultchara08.setImageResource( getResources().getIdentifier( "s_" + input04, "drawable", getPackageName() ));
                }else if (result09 == 0){
                    result09 = 4;
                    resultchara09.setImageResource( getResources().getIdentifier( "s_" + input04, "drawable", getPackageName() ));
                }
                count++;
                //決定ボタン表示
                if (count == num){
                    inputchara01.setVisibility(View.INVISIBLE);
                    inputchara02.setVisibility(View.INVISIBLE);
                    inputchara03.setVisibility(View.INVISIBLE);
                    inputchara04.setVisibility(View.INVISIBLE);
                    inputchara05.setVisibility(View.INVISIBLE);
                    inputchara06.setVisibility(View.INVISIBLE);
                    inputchara07.setVisibility(View.INVISIBLE);
                    inputchara08.setVisibility(View.INVISIBLE);
                    inputchara09.setVisibility(View.INVISIBLE);
                    inputchara10.setVisibility(View.INVISIBLE);
                    inputchara11.setVisibility(View.INVISIBLE);
                    inputchara12.setVisibility(View.INVISIBLE);
                    enter01.setVisibility(View.VISIBLE);
                    enter02.setVisibility(View.VISIBLE);
                }
            }
        });
        //入力5
        inputchara05.setOnClickListener(new View.OnClickListener() {
            // Stage 7 expects button 5 in slot 4 and button 7 in slot 5, and stage 14 expects
            // button 5 in slot 5 after button 1; the slot reached depends only on how many slots
            // are already filled.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //入力制御
                inputchara05.setVisibility(View.INVISIBLE);
                if (result01 == 0){
                    result01 = 5;
                    resultchara01.setImageResource( getResources().getIdentifier( "s_" + input05, "drawable", getPackageName() ));
                }else if (result02 == 0){
                    result02 = 5;
                    resultchara02.setImageResource( getResources().getIdentifier( "s_" + input05, "drawable", getPackageName() ));
                }else if (result03 == 0){
                    result03 = 5;
                    resultchara03.setImageResource( getResources().getIdentifier( "s_" + input05, "drawable", getPackageName() ));
                }else if (result04 == 0){
                    result04 = 5;
                    resultchara04.setImageResource( getResources().getIdentifier( "s_" + input05, "drawable", getPackageName() ));
                }else if (result05 == 0){
                    result05 = 5;
                    resultchara05.setImageResource( getResources().getIdentifier( "s_" + input05, "drawable", getPackageName() ));
                }else if (result06 == 0){
                    result06 = 5;
                    resultchara06.setImageResource( getResources().getIdentifier( "s_" + input05, "drawable", getPackageName() ));
                }else if (result07 == 0){
                    result07 = 5;
                    resultchara07.setImageResource( getResources().getIdentifier( "s_" + input05, "drawable", getPackageName() ));
                }else if (result08 == 0){
                    result08 = 5;
                    resultchara08.setImageResource( getResources().getIdentifier( "s_" + input05, "drawable", getPackageName() ));
                }else if (result09 == 0){
                    result09 = 5;
                    resultchara09.setImageResource( getResources().getIdentifier( "s_" + input05, "drawable", getPackageName() ));
                }
                // count rises by one whether this tap filled the first or the second slot; the
                // enter buttons appear only on the tap that makes count equal num.
                count++;
                //決定ボタン表示
                if (count == num){
                    inputchara01.setVisibility(View.INVISIBLE);
                    inputchara02.setVisibility(View.INVISIBLE);
                    inputchara03.setVisibility(View.INVISIBLE);
                    inputchara04.setVisibility(View.INVISIBLE);
                    inputchara05.setVisibility(View.INVISIBLE);
                    inputchara06.setVisibility(View.INVISIBLE);
                    inputchara07.setVisibility(View.INVISIBLE);
                    inputchara08.setVisibility(View.INVISIBLE);
                    inputchara09.setVisibility(View.INVISIBLE);
                    inputchara10.setVisibility(View.INVISIBLE);
                    inputchara11.setVisibility(View.INVISIBLE);
                    inputchara12.setVisibility(View.INVISIBLE);
                    enter01.setVisibility(View.VISIBLE);
                    enter02.setVisibility(View.VISIBLE);
                }
            }
        });
        //入力6
        inputchara06.setOnClickListener(new View.OnClickListener() {
            // Stage 11 expects button 6 in slot 5 after button 3, and stage 17 expects it after
            // button 2. Tapping this button first in either stage puts 6 into slot 4 instead, and
            // that answer is judged a miss.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //入力制御
                inputchara06.setVisibility(View.INVISIBLE);
                if (result01 == 0){
                    result01 = 6;
                    resultchara01.setImageResource( getResources().getIdentifier( "s_" + input06, "drawable", getPackageName() ));
                }else if (result02 == 0){
                    result02 = 6;
                    resultchara02.setImageResource( getResources().getIdentifier( "s_" + input06, "drawable", getPackageName() ));
                }else if (result03 == 0){
                    result03 = 6;
                    resultchara03.setImageResource( getResources().getIdentifier( "s_" + input06, "drawable", getPackageName() ));
                }else if (result04 == 0){
                    result04 = 6;
                    resultchara04.setImageResource( getResources().getIdentifier( "s_" + input06, "drawable", getPackageName() ));
                }else if (result05 == 0){
                    result05 = 6;
                    resultchara05.setImageResource( getResources().getIdentifier( "s_" + input06, "drawable", getPackageName() ));
                }else if (result06 == 0){
                    result06 = 6;
                    resultchara06.setImageResource( getResources().getIdentifier( "s_" + input06, "drawable", getPackageName() ));
                }else if (result07 == 0){
                    result07 = 6;
                    resultchara07.setImageResource( getResources().getIdentifier( "s_" + input06, "drawable", getPackageName() ));
                }else if (result08 == 0){
                    result08 = 6;
                    resultchara08.setImageResource( getResources().getIdentifier( "s_" + input06, "drawable", getPackageName() ));
                }else if (result09 == 0){
                    result09 = 6;
                    resultchara09.setImageResource( getResources().getIdentifier( "s_" + input06, "drawable", getPackageName() ));
                }
                count++;
                //決定ボタン表示
                if (count == num){
                    inputchara01.setVisibility(View.INVISIBLE);
                    inputchara02.setVisibility(View.INVISIBLE);
                    inputchara03.setVisibility(View.INVISIBLE);
                    inputchara04.setVisibility(View.INVISIBLE);
                    inputchara05.setVisibility(View.INVISIBLE);
                    inputchara06.setVisibility(View.INVISIBLE);
                    inputchara07.setVisibility(View.INVISIBLE);
                    inputchara08.setVisibility(View.INVISIBLE);
                    inputchara09.setVisibility(View.INVISIBLE);
                    inputchara10.setVisibility(View.INVISIBLE);
                    inputchara11.setVisibility(View.INVISIBLE);
                    inputchara12.setVisibility(View.INVISIBLE);
                    enter01.setVisibility(View.VISIBLE);
                    enter02.setVisibility(View.VISIBLE);
                }
            }
        });
        //入力7
        inputchara07.setOnClickListener(new View.OnClickListener() {
            // Button 7 is expected in slot 5 by stages 3 and 19 and in slot 4 by stages 6 and 8.
            // Which slot it fills is decided only by whether result04 is still 0 when it is
            // tapped.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //入力制御
                inputchara07.setVisibility(View.INVISIBLE);
                if (result01 == 0){
                    result01 = 7;
                    resultchara01.setImageResource( getResources().getIdentifier( "s_" + input07, "drawable", getPackageName() ));
                }else if (result02 == 0){
                    result02 = 7;
                    resultchara02.setImageResource( getResources().getIdentifier( "s_" + input07, "drawable", getPackageName() ));
                }else if (result03 == 0){
                    result03 = 7;
                    resultchara03.setImageResource( getResources().getIdentifier( "s_" + input07, "drawable", getPackageName() ));
                }else if (result04 == 0){
                    result04 = 7;
                    resultchara04.setImageResource( getResources().getIdentifier( "s_" + input07, "drawable", getPackageName() ));
                }else if (result05 == 0){
                    result05 = 7;
                    resultchara05.setImageResource( getResources().getIdentifier( "s_" + input07, "drawable", getPackageName() ));
                }else if (result06 == 0){
                    result06 = 7;
                    resultchara06.setImageResource( getResources().getIdentifier( "s_" + input07, "drawable", getPackageName() ));
                }else if (result07 == 0){
                    result07 = 7;
                    resultchara07.setImageResource( getResources().getIdentifier( "s_" + input07, "drawable", getPackageName() ));
                }else if (result08 == 0){
                    result08 = 7;
                    resultchara08.setImageResource( getResources().getIdentifier( "s_" + input07, "drawable", getPackageName() ));
                }else if (result09 == 0){
                    result09 = 7;
                    resultchara09.setImageResource( getResources().getIdentifier( "s_" + input07, "drawable", getPackageName() ));
                }
                count++;
                //決定ボタン表示
                if (count == num){
                    inputchara01.setVisibility(View.INVISIBLE);
                    inputchara02.setVisibility(View.INVISIBLE);
                    inputchara03.setVisibility(View.INVISIBLE);
                    inputchara04.setVisibility(View.INVISIBLE);
                    inputchara05.setVisibility(View.INVISIBLE);
                    inputchara06.setVisibility(View.INVISIBLE);
                    inputchara07.setVisibility(View.INVISIBLE);
                    inputchara08.setVisibility(View.INVISIBLE);
                    inputchara09.setVisibility(View.INVISIBLE);
                    inputchara10.setVisibility(View.INVISIBLE);
                    inputchara11.setVisibility(View.INVISIBLE);
                    inputchara12.setVisibility(View.INVISIBLE);
                    enter01.setVisibility(View.VISIBLE);
                    enter02.setVisibility(View.VISIBLE);
                }
            }
        });
        //入力8
        inputchara08.setOnClickListener(new View.OnClickListener() {
            // Stage 1 is correct only when this button ends up in result05, the sole open slot
            // there, so a single tap on button 8 followed by enter01 opens the correct screen.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //入力制御
                inputchara08.setVisibility(View.INVISIBLE);
                if (result01 == 0){
                    result01 = 8;
                    // In stage 1 this line never runs, since result01 is -1; in a two-slot stage
                    // result01 is -1 as well, so the first branch here runs only when num is 8 or
                    // 9.
                    resultchara01.setImageResource( getResources().getIdentifier( "s_" + input08, "drawable", getPackageName() ));
                }else if (result02 == 0){
                    result02 = 8;
                    resultchara02.setImageResource( getResources().getIdentifier( "s_" + input08, "drawable", getPackageName() ));
                }else if (result03 == 0){
                    result03 = 8;
                    resultchara03.setImageResource( getResources().getIdentifier( "s_" + input08, "drawable", getPackageName() ));
                }else if (result04 == 0){
                    result04 = 8;
                    resultchara04.setImageResource( getResources().getIdentifier( "s_" + input08, "drawable", getPackageName() ));
                }else if (result05 == 0){
                    result05 = 8;
                    resultchara05.setImageResource( getResources().getIdentifier( "s_" + input08, "drawable", getPackageName() ));
                }else if (result06 == 0){
                    result06 = 8;
                    resultchara06.setImageResource( getResources().getIdentifier( "s_" + input08, "drawable", getPackageName() ));
                }else if (result07 == 0){
                    result07 = 8;
                    resultchara07.setImageResource( getResources().getIdentifier( "s_" + input08, "drawable", getPackageName() ));
                }else if (result08 == 0){
                    result08 = 8;
                    resultchara08.setImageResource( getResources().getIdentifier( "s_" + input08, "drawable", getPackageName() ));
                }else if (result09 == 0){
                    result09 = 8;
                    resultchara09.setImageResource( getResources().getIdentifier( "s_" + input08, "drawable", getPackageName() ));
                }
                count++;
                //決定ボタン表示
                if (count == num){
                    inputchara01.setVisibility(View.INVISIBLE);
                    inputchara02.setVisibility(View.INVISIBLE);
                    inputchara03.setVisibility(View.INVISIBLE);
                    inputchara04.setVisibility(View.INVISIBLE);
                    inputchara05.setVisibility(View.INVISIBLE);
                    inputchara06.setVisibility(View.INVISIBLE);
                    inputchara07.setVisibility(View.INVISIBLE);
                    inputchara08.setVisibility(View.INVISIBLE);
                    inputchara09.setVisibility(View.INVISIBLE);
                    inputchara10.setVisibility(View.INVISIBLE);
                    inputchara11.setVisibility(View.INVISIBLE);
                    inputchara12.setVisibility(View.INVISIBLE);
                    enter01.setVisibility(View.VISIBLE);
                    enter02.setVisibility(View.VISIBLE);
                }
            }
        });
        //入力9
        inputchara09.setOnClickListener(new View.OnClickListener() {
            // Button 9 is expected in slot 5 by stages 4 and 16 and in slot 4 by stages 9 and 10.
            // For stage 10, tapping 9 and then 8 sets result04 = 9 and result05 = 8, which matches
            // the check.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //入力制御
                inputchara09.setVisibility(View.INVISIBLE);
                if (result01 == 0){
                    result01 = 9;
                    resultchara01.setImageResource( getResources().getIdentifier( "s_" + input09, "drawable", getPackageName() ));
                }else if (result02 == 0){
                    result02 = 9;
                    resultchara02.setImageResource( getResources().getIdentifier( "s_" + input09, "drawable", getPackageName() ));
                }else if (result03 == 0){
                    result03 = 9;
                    resultchara03.setImageResource( getResources().getIdentifier( "s_" + input09, "drawable", getPackageName() ));
                }else if (result04 == 0){
                    result04 = 9;
                    resultchara04.setImageResource( getResources().getIdentifier( "s_" + input09, "drawable", getPackageName() ));
                }else if (result05 == 0){
                    result05 = 9;
                    resultchara05.setImageResource( getResources().getIdentifier( "s_" + input09, "drawable", getPackageName() ));
                }else if (result06 == 0){
                    result06 = 9;
                    resultchara06.setImageResource( getResources().getIdentifier( "s_" + input09, "drawable", getPackageName() ));
                }else if (result07 == 0){
                    result07 = 9;
                    resultchara07.setImageResource( getResources().getIdentifier( "s_" + input09, "drawable", getPackageName() ));
                }else if (result08 == 0){
                    result08 = 9;
                    resultchara08.setImageResource( getResources().getIdentifier( "s_" + input09, "drawable", getPackageName() ));
                }else if (result09 == 0){
                    result09 = 9;
                    resultchara09.setImageResource( getResources().getIdentifier( "s_" + input09, "drawable", getPackageName() ));
                }
                count++;
                //決定ボタン表示
                if (count == num){
                    inputchara01.setVisibility(View.INVISIBLE);
                    inputchara02.setVisibility(View.INVISIBLE);
                    inputchara03.setVisibility(View.INVISIBLE);
                    inputchara04.setVisibility(View.INVISIBLE);
                    inputchara05.setVisibility(View.INVISIBLE);
                    inputchara06.setVisibility(View.INVISIBLE);
                    inputchara07.setVisibility(View.INVISIBLE);
                    inputchara08.setVisibility(View.INVISIBLE);
                    inputchara09.setVisibility(View.INVISIBLE);
                    inputchara10.setVisibility(View.INVISIBLE);
                    inputchara11.setVisibility(View.INVISIBLE);
                    inputchara12.setVisibility(View.INVISIBLE);
                    enter01.setVisibility(View.VISIBLE);
                    enter02.setVisibility(View.VISIBLE);
                }
            }
        });
        //入力10
        inputchara10.setOnClickListener(new View.OnClickListener() {
            // Button 10 shows s_0 because input10 is 0, yet it stores 10. Stages 2, 8 and 12
            // expect 10 in result05, so the image of 0 is reached only through this button in
            // those checks.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //入力制御
                inputchara10.setVisibility(View.INVISIBLE);
                if (result01 == 0){
                    result01 = 10;
                    // The image name is s_0 while the stored value is 10, so the slot shows 0 but
                    // enter01 sees 10; buttons 11 and 12 draw the same image and store 11 and 12.
                    resultchara01.setImageResource( getResources().getIdentifier( "s_" + input10, "drawable", getPackageName() ));
                }else if (result02 == 0){
                    result02 = 10;
                    resultchara02.setImageResource( getResources().getIdentifier( "s_" + input10, "drawable", getPackageName() ));
                }else if (result03 == 0){
                    result03 = 10;
                    resultchara03.setImageResource( getResources().getIdentifier( "s_" + input10, "drawable", getPackageName() ));
                }else if (result04 == 0){
                    result04 = 10;
                    resultchara04.setImageResource( getResources().getIdentifier( "s_" + input10, "drawable", getPackageName() ));
                }else if (result05 == 0){
                    result05 = 10;
                    resultchara05.setImageResource( getResources().getIdentifier( "s_" + input10, "drawable", getPackageName() ));
                }else if (result06 == 0){
                    result06 = 10;
                    resultchara06.setImageResource( getResources().getIdentifier( "s_" + input10, "drawable", getPackageName() ));
                }else if (result07 == 0){
                    result07 = 10;
                    resultchara07.setImageResource( getResources().getIdentifier( "s_" + input10, "drawable", getPackageName() ));
                }else if (result08 == 0){
                    result08 = 10;
                    resultchara08.setImageResource( getResources().getIdentifier( "s_" + input10, "drawable", getPackageName() ));
                }else if (result09 == 0){
                    result09 = 10;
                    resultchara09.setImageResource( getResources().getIdentifier( "s_" + input10, "drawable", getPackageName() ));
                }
                count++;
                //決定ボタン表示
                if (count == num){
                    inputchara01.setVisibility(View.INVISIBLE);
                    inputchara02.setVisibility(View.INVISIBLE);
                    inputchara03.setVisibility(View.INVISIBLE);
                    inputchara04.setVisibility(View.INVISIBLE);
                    inputchara05.setVisibility(View.INVISIBLE);
                    inputchara06.setVisibility(View.INVISIBLE);
                    inputchara07.setVisibility(View.INVISIBLE);
                    inputchara08.setVisibility(View.INVISIBLE);
                    inputchara09.setVisibility(View.INVISIBLE);
                    inputchara10.setVisibility(View.INVISIBLE);
                    inputchara11.setVisibility(View.INVISIBLE);
                    inputchara12.setVisibility(View.INVISIBLE);
                    enter01.setVisibility(View.VISIBLE);
                    enter02.setVisibility(View.VISIBLE);
                }
            }
        });
        //入力11
        inputchara11.setOnClickListener(new View.OnClickListener() {
            // Buttons 11 and 12 also show s_0 but store 11 and 12. No check in enter01 compares a
            // slot with 11 or 12, so either value in slot 4 or slot 5 makes every stage a miss.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //入力制御
                inputchara11.setVisibility(View.INVISIBLE);
                if (result01 == 0){
                    result01 = 11;
                    resultchara01.setImageResource( getResources().getIdentifier( "s_" + input11, "drawable", getPackageName() ));
                }else if (result02 == 0){
                    result02 = 11;
                    resultchara02.setImageResource( getResources().getIdentifier( "s_" + input11, "drawable", getPackageName() ));
                }else if (result03 == 0){
                    result03 = 11;
                    resultchara03.setImageResource( getResources().getIdentifier( "s_" + input11, "drawable", getPackageName() ));
                }else if (result04 == 0){
                    result04 = 11;
                    resultchara04.setImageResource( getResources().getIdentifier( "s_" + input11, "drawable", getPackageName() ));
                }else if (result05 == 0){
                    result05 = 11;
                    resultchara05.setImageResource( getResources().getIdentifier( "s_" + input11, "drawable", getPackageName() ));
                }else if (result06 == 0){
                    result06 = 11;
                    resultchara06.setImageResource( getResources().getIdentifier( "s_" + input11, "drawable", getPackageName() ));
                }else if (result07 == 0){
                    result07 = 11;
                    resultchara07.setImageResource( getResources().getIdentifier( "s_" + input11, "drawable", getPackageName() ));
                }else if (result08 == 0){
                    result08 = 11;
                    resultchara08.setImageResource( getResources().getIdentifier( "s_" + input11, "drawable", getPackageName() ));
                }else if (result09 == 0){
                    result09 = 11;
                    resultchara09.setImageResource( getResources().getIdentifier( "s_" + input11, "drawable", getPackageName() ));
                }
                count++;
                //決定ボタン表示
                if (count == num){
                    inputchara01.setVisibility(View.INVISIBLE);
                    inputchara02.setVisibility(View.INVISIBLE);
                    inputchara03.setVisibility(View.INVISIBLE);
                    inputchara04.setVisibility(View.INVISIBLE);
                    inputchara05.setVisibility(View.INVISIBLE);
                    inputchara06.setVisibility(View.INVISIBLE);
                    inputchara07.setVisibility(View.INVISIBLE);
                    inputchara08.setVisibility(View.INVISIBLE);
                    inputchara09.setVisibility(View.INVISIBLE);
                    inputchara10.setVisibility(View.INVISIBLE);
                    inputchara11.setVisibility(View.INVISIBLE);
                    inputchara12.setVisibility(View.INVISIBLE);
                    enter01.setVisibility(View.VISIBLE);
                    enter02.setVisibility(View.VISIBLE);
                }
            }
        });
        //入力12
        inputchara12.setOnClickListener(new View.OnClickListener() {
            // Same placement as the other inputs, storing 12. This button hides itself before the
            // search, so even a double tap places it only once, because a hidden button receives
            // no further clicks.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //入力制御
                inputchara12.setVisibility(View.INVISIBLE);
                if (result01 == 0){
                    result01 = 12;
                    resultchara01.setImageResource( getResources().getIdentifier( "s_" + input12, "drawable", getPackageName() ));
                }else if (result02 == 0){
                    result02 = 12;
                    resultchara02.setImageResource( getResources().getIdentifier( "s_" + input12, "drawable", getPackageName() ));
                }else if (result03 == 0){
                    result03 = 12;
                    resultchara03.setImageResource( getResources().getIdentifier( "s_" + input12, "drawable", getPackageName() ));
                }else if (result04 == 0){
                    result04 = 12;
                    resultchara04.setImageResource( getResources().getIdentifier( "s_" + input12, "drawable", getPackageName() ));
                }else if (result05 == 0){
                    result05 = 12;
                    resultchara05.setImageResource( getResources().getIdentifier( "s_" + input12, "drawable", getPackageName() ));
                }else if (result06 == 0){
                    result06 = 12;
                    resultchara06.setImageResource( getResources().getIdentifier( "s_" + input12, "drawable", getPackageName() ));
                }else if (result07 == 0){
                    result07 = 12;
                    resultchara07.setImageResource( getResources().getIdentifier( "s_" + input12, "drawable", getPackageName() ));
                }else if (result08 == 0){
                    result08 = 12;
                    resultchara08.setImageResource( getResources().getIdentifier( "s_" + input12, "drawable", getPackageName() ));
                }else if (result09 == 0){
                    result09 = 12;
                    resultchara09.setImageResource( getResources().getIdentifier( "s_" + input12, "drawable", getPackageName() ));
                }
                // If this tap is the one that makes count equal num, the block below hides all
                // twelve inputs, including any not yet used, and shows both enter buttons.
                count++;
                //決定ボタン表示
                if (count == num){
                    //全部押されている
                    inputchara01.setVisibility(View.INVISIBLE);
                    inputchara02.setVisibility(View.INVISIBLE);
                    inputchara03.setVisibility(View.INVISIBLE);
                    inputchara04.setVisibility(View.INVISIBLE);
                    inputchara05.setVisibility(View.INVISIBLE);
                    inputchara06.setVisibility(View.INVISIBLE);
                    inputchara07.setVisibility(View.INVISIBLE);
                    inputchara08.setVisibility(View.INVISIBLE);
                    inputchara09.setVisibility(View.INVISIBLE);
                    inputchara10.setVisibility(View.INVISIBLE);
                    inputchara11.setVisibility(View.INVISIBLE);
                    inputchara12.setVisibility(View.INVISIBLE);
                    enter01.setVisibility(View.VISIBLE);
                    enter02.setVisibility(View.VISIBLE);
                }
            }
        });

        //選択したものをキャンセル
        //結果1
        resultchara01.setOnClickListener(new View.OnClickListener() {
            // Clears slot 1 and gives its input back. Slot 1 is shown only when num is 8 or 9.
            // Unlike the listeners for slots 2 to 9, which put img_cha01 back in the slot, this
            // one sets the slot view itself to INVISIBLE after clearing it.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //選択制御
                switch (result01){
                    // Each case maps the stored index back to its input button: value 1 shows
                    // inputchara01 again, value 12 shows inputchara12. Values 0 and -1 fall to
                    // default and change nothing apart from the sound and the showFreeInputs call.
                    case 1:
                        //result01に読み込まれている内容をcancel
                        result01 = 0;
                        // Keeps count equal to the number of filled slots. showFreeInputs below
                        // then undoes the count == num step for the other free inputs and hides
                        // enter01 and enter02.
                        count--;
                        inputchara01.setVisibility(View.VISIBLE);
                        resultchara01.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        //result01に読み込まれている内容をcancel
                        result01 = 0;
                        count--;
                        inputchara02.setVisibility(View.VISIBLE);
                        resultchara01.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        //result01に読み込まれている内容をcancel
                        result01 = 0;
                        count--;
                        inputchara03.setVisibility(View.VISIBLE);
                        resultchara01.setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        //result01に読み込まれている内容をcancel
                        result01 = 0;
                        count--;
                        inputchara04.setVisibility(View.VISIBLE);
                        resultchara01.setVisibility(View.INVISIBLE);
                        break;
                    case 5:
                        //result01に読み込まれている内容をcancel
                        result01 = 0;
                        count--;
                        inputchara05.setVisibility(View.VISIBLE);
                        resultchara01.setVisibility(View.INVISIBLE);
                        break;
                    case 6:
                        //result01に読み込まれている内容をcancel
                        result01 = 0;
                        count--;
                        inputchara06.setVisibility(View.VISIBLE);
                        resultchara01.setVisibility(View.INVISIBLE);
                        break;
                    case 7:
                        //result01に読み込まれている内容をcancel
                        result01 = 0;
                        count--;
                        inputchara07.setVisibility(View.VISIBLE);
                        resultchara01.setVisibility(View.INVISIBLE);
                        break;
                    case 8:
                        //result01に読み込まれている内容をcancel
                        result01 = 0;
                        count--;
                        inputchara08.setVisibility(View.VISIBLE);
                        resultchara01.setVisibility(View.INVISIBLE);
                        break;
                    case 9:
                        //result01に読み込まれている内容をcancel
                        result01 = 0;
                        count--;
                        inputchara09.setVisibility(View.VISIBLE);
                        resultchara01.setVisibility(View.INVISIBLE);
                        break;
                    case 10:
                        //result01に読み込まれている内容をcancel
                        result01 = 0;
                        count--;
                        inputchara10.setVisibility(View.VISIBLE);
                        resultchara01.setVisibility(View.INVISIBLE);
                        break;
                    case 11:
                        //result01に読み込まれている内容をcancel
                        result01 = 0;
                        count--;
                        inputchara11.setVisibility(View.VISIBLE);
                        resultchara01.setVisibility(View.INVISIBLE);
                        break;
                    case 12:
                        //result01に読み込まれている内容をcancel
                        result01 = 0;
                        count--;
                        inputchara12.setVisibility(View.VISIBLE);
                        resultchara01.setVisibility(View.INVISIBLE);
                        break;
                    // Reached for an empty slot (0) or an unused one (-1). count is left alone
                    // here, so tapping an empty slot cannot pull it below the number of filled
                    // slots.
                    default:
                        break;
                }
                //選択肢の再表示
                showFreeInputs();
            }
        });
        //結果2
        resultchara02.setOnClickListener(new View.OnClickListener() {
            // Same cancel logic as slot 1, for result02, which a question uses when num is 6 or
            // more. The slot gets img_cha01 back and stays visible, so it can be filled and
            // cleared again.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //選択制御
                switch (result02){
                    case 1:
                        //result02に読み込まれている内容をcancel
                        result02 = 0;
                        count--;
                        inputchara01.setVisibility(View.VISIBLE);
                        // setImageResource replaces the s_ digit image that the input listener
                        // drew with the img_cha01 drawable, while the slot keeps its VISIBLE state
                        // and stays tappable.
                        resultchara02.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 2:
                        //result02に読み込まれている内容をcancel
                        result02 = 0;
                        count--;
                        inputchara02.setVisibility(View.VISIBLE);
                        resultchara02.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 3:
                        //result02に読み込まれている内容をcancel
                        result02 = 0;
                        count--;
                        inputchara03.setVisibility(View.VISIBLE);
                        resultchara02.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 4:
                        //result02に読み込まれている内容をcancel
                        result02 = 0;
                        count--;
                        inputchara04.setVisibility(View.VISIBLE);
                        resultchara02.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 5:
                        //result02に読み込まれている内容をcancel
                        result02 = 0;
                        count--;
                        inputchara05.setVisibility(View.VISIBLE);
                        resultchara02.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 6:
                        //result02に読み込まれている内容をcancel
                        result02 = 0;
                        count--;
                        inputchara06.setVisibility(View.VISIBLE);
                        resultchara02.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 7:
                        //result02に読み込まれている内容をcancel
                        result02 = 0;
                        count--;
                        inputchara07.setVisibility(View.VISIBLE);
                        resultchara02.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 8:
                        //result02に読み込まれている内容をcancel
                        result02 = 0;
                        count--;
                        inputchara08.setVisibility(View.VISIBLE);
                        resultchara02.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 9:
                        //result02に読み込まれている内容をcancel
                        result02 = 0;
                        count--;
                        inputchara09.setVisibility(View.VISIBLE);
                        resultchara02.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 10:
                        //result02に読み込まれている内容をcancel
                        result02 = 0;
                        count--;
                        inputchara10.setVisibility(View.VISIBLE);
                        resultchara02.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 11:
                        //result02に読み込まれている内容をcancel
                        result02 = 0;
                        count--;
                        inputchara11.setVisibility(View.VISIBLE);
                        resultchara02.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 12:
                        //result02に読み込まれている内容をcancel
                        result02 = 0;
                        count--;
                        inputchara12.setVisibility(View.VISIBLE);
                        resultchara02.setImageResource( R.drawable.img_cha01 );
                        break;
                    default:
                        break;
                }
                //選択肢の再表示
                showFreeInputs();
            }
        });
        //結果3
        resultchara03.setOnClickListener(new View.OnClickListener() {
            // Clears result03, which is in use when num is 5 or more. Clearing gives the button
            // back and lowers count, so the next input tap, searching from slot 1, lands in the
            // lowest open slot, here slot 3 unless slot 1 or 2 is also open.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //選択制御
                switch (result03){
                    case 1:
                        //result03に読み込まれている内容をcancel
                        result03 = 0;
                        count--;
                        inputchara01.setVisibility(View.VISIBLE);
                        resultchara03.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 2:
                        //result03に読み込まれている内容をcancel
                        result03 = 0;
                        count--;
                        inputchara02.setVisibility(View.VISIBLE);
                        resultchara03.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 3:
                        //result03に読み込まれている内容をcancel
                        result03 = 0;
                        count--;
                        inputchara03.setVisibility(View.VISIBLE);
                        resultchara03.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 4:
                        //result03に読み込まれている内容をcancel
                        result03 = 0;
                        count--;
                        inputchara04.setVisibility(View.VISIBLE);
                        resultchara03.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 5:
                        //result03に読み込まれている内容をcancel
                        result03 = 0;
                        count--;
                        inputchara05.setVisibility(View.VISIBLE);
                        resultchara03.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 6:
                        //result03に読み込まれている内容をcancel
                        result03 = 0;
                        count--;
                        inputchara06.setVisibility(View.VISIBLE);
                        resultchara03.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 7:
                        //result03に読み込まれている内容をcancel
                        result03 = 0;
                        count--;
                        inputchara07.setVisibility(View.VISIBLE);
                        resultchara03.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 8:
                        //result03に読み込まれている内容をcancel
                        result03 = 0;
                        count--;
                        inputchara08.setVisibility(View.VISIBLE);
                        resultchara03.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 9:
                        //result03に読み込まれている内容をcancel
                        result03 = 0;
                        count--;
                        inputchara09.setVisibility(View.VISIBLE);
                        resultchara03.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 10:
                        //result03に読み込まれている内容をcancel
                        result03 = 0;
                        count--;
                        inputchara10.setVisibility(View.VISIBLE);
                        resultchara03.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 11:
                        //result03に読み込まれている内容をcancel
                        result03 = 0;
                        count--;
                        inputchara11.setVisibility(View.VISIBLE);
                        resultchara03.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 12:
                        //result03に読み込まれている内容をcancel
                        result03 = 0;
                        count--;
                        inputchara12.setVisibility(View.VISIBLE);
                        resultchara03.setImageResource( R.drawable.img_cha01 );
                        break;
                    default:
                        break;
                }
                //選択肢の再表示
                showFreeInputs();
            }
        });
        //結果4
        resultchara04.setOnClickListener(new View.OnClickListener() {
            // Slot 4 is the first slot of every two-slot stage. Trace: result04 = 3, result05 = 7,
            // count 2, all inputs hidden. A tap here sets result04 to 0 and count to 1, shows
            // inputchara03 and restores img_cha01; showFreeInputs then shows every input except
            // button 7 and hides both enter buttons.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //選択制御
                switch (result04){
                    case 1:
                        //result04に読み込まれている内容をcancel
                        result04 = 0;
                        // Lowered only inside a matched case, so count drops only when a filled
                        // slot is actually emptied.
                        count--;
                        inputchara01.setVisibility(View.VISIBLE);
                        resultchara04.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 2:
                        //result04に読み込まれている内容をcancel
                        result04 = 0;
                        count--;
                        inputchara02.setVisibility(View.VISIBLE);
                        resultchara04.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 3:
                        //result04に読み込まれている内容をcancel
                        result04 = 0;
                        count--;
                        inputchara03.setVisibility(View.VISIBLE);
                        resultchara04.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 4:
                        //result04に読み込まれている内容をcancel
                        result04 = 0;
                        count--;
                        inputchara04.setVisibility(View.VISIBLE);
                        resultchara04.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 5:
                        //result04に読み込まれている内容をcancel
                        result04 = 0;
                        count--;
                        inputchara05.setVisibility(View.VISIBLE);
                        resultchara04.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 6:
                        //result04に読み込まれている内容をcancel
                        result04 = 0;
                        count--;
                        inputchara06.setVisibility(View.VISIBLE);
                        resultchara04.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 7:
                        //result04に読み込まれている内容をcancel
                        result04 = 0;
                        count--;
                        inputchara07.setVisibility(View.VISIBLE);
                        resultchara04.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 8:
                        //result04に読み込まれている内容をcancel
                        result04 = 0;
                        count--;
                        inputchara08.setVisibility(View.VISIBLE);
                        resultchara04.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 9:
                        //result04に読み込まれている内容をcancel
                        result04 = 0;
                        count--;
                        inputchara09.setVisibility(View.VISIBLE);
                        resultchara04.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 10:
                        //result04に読み込まれている内容をcancel
                        result04 = 0;
                        count--;
                        inputchara10.setVisibility(View.VISIBLE);
                        resultchara04.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 11:
                        //result04に読み込まれている内容をcancel
                        result04 = 0;
                        count--;
                        inputchara11.setVisibility(View.VISIBLE);
                        resultchara04.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 12:
                        //result04に読み込まれている内容をcancel
                        result04 = 0;
                        count--;
                        inputchara12.setVisibility(View.VISIBLE);
                        resultchara04.setImageResource( R.drawable.img_cha01 );
                        break;
                    default:
                        break;
                }
                //選択肢の再表示
                showFreeInputs();
            }
        });
        //結果5
        resultchara05.setOnClickListener(new View.OnClickListener() {
            // Slot 5 is used for every num value and is the only slot in stage 1. In stage 1 with
            // result05 = 8, a tap gives result05 = 0 and count 0, shows inputchara08, and
            // showFreeInputs then shows all twelve inputs, since no slot holds a value from 1 to
            // 12.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //選択制御
                switch (result05){
                    case 1:
                        //result05に読み込まれている内容をcancel
                        result05 = 0;
                        count--;
                        inputchara01.setVisibility(View.VISIBLE);
                        resultchara05.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 2:
                        //result05に読み込まれている内容をcancel
                        result05 = 0;
                        count--;
                        inputchara02.setVisibility(View.VISIBLE);
                        resultchara05.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 3:
                        //result05に読み込まれている内容をcancel
                        result05 = 0;
                        count--;
                        inputchara03.setVisibility(View.VISIBLE);
                        resultchara05.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 4:
                        //result05に読み込まれている内容をcancel
                        result05 = 0;
                        count--;
                        inputchara04.setVisibility(View.VISIBLE);
                        resultchara05.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 5:
                        //result05に読み込まれている内容をcancel
                        result05 = 0;
                        count--;
                        inputchara05.setVisibility(View.VISIBLE);
                        resultchara05.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 6:
                        //result05に読み込まれている内容をcancel
                        result05 = 0;
                        count--;
                        inputchara06.setVisibility(View.VISIBLE);
                        resultchara05.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 7:
                        //result05に読み込まれている内容をcancel
                        result05 = 0;
                        count--;
                        inputchara07.setVisibility(View.VISIBLE);
                        resultchara05.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 8:
                        //result05に読み込まれている内容をcancel
                        result05 = 0;
                        count--;
                        inputchara08.setVisibility(View.VISIBLE);
                        resultchara05.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 9:
                        //result05に読み込まれている内容をcancel
                        result05 = 0;
                        count--;
                        inputchara09.setVisibility(View.VISIBLE);
                        resultchara05.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 10:
                        //result05に読み込まれている内容をcancel
                        result05 = 0;
                        count--;
                        inputchara10.setVisibility(View.VISIBLE);
                        resultchara05.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 11:
                        //result05に読み込まれている内容をcancel
                        result05 = 0;
                        count--;
                        inputchara11.setVisibility(View.VISIBLE);
                        resultchara05.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 12:
                        //result05に読み込まれている内容をcancel
                        result05 = 0;
                        count--;
                        inputchara12.setVisibility(View.VISIBLE);
                        resultchara05.setImageResource( R.drawable.img_cha01 );
                        break;
                    default:
                        break;
                }
                //選択肢の再表示
                showFreeInputs();

            }
        });
        //結果6
        resultchara06.setOnClickListener(new View.OnClickListener() {
            // Clears result06, which mondaisetting shows only when num is 3 or more. Every stage
            // set up here uses num 1 or 2, so for those stages slot 6 stays invisible and this
            // listener receives no clicks.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //選択制御
                switch (result06){
                    case 1:
                        //result06に読み込まれている内容をcancel
                        result06 = 0;
                        count--;
                        inputchara01.setVisibility(View.VISIBLE);
                        resultchara06.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 2:
                        //result06に読み込まれている内容をcancel
                        result06 = 0;
                        count--;
                        inputchara02.setVisibility(View.VISIBLE);
                        resultchara06.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 3:
                        //result06に読み込まれている内容をcancel
                        result06 = 0;
                        count--;
                        inputchara03.setVisibility(View.VISIBLE);
                        resultchara06.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 4:
                        //result06に読み込まれている内容をcancel
                        result06 = 0;
                        count--;
                        inputchara04.setVisibility(View.VISIBLE);
                        resultchara06.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 5:
                        //result06に読み込まれている内容をcancel
                        result06 = 0;
                        count--;
                        inputchara05.setVisibility(View.VISIBLE);
                        resultchara06.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 6:
                        //result06に読み込まれている内容をcancel
                        result06 = 0;
                        count--;
                        inputchara06.setVisibility(View.VISIBLE);
                        resultchara06.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 7:
                        //result06に読み込まれている内容をcancel
                        result06 = 0;
                        count--;
                        inputchara07.setVisibility(View.VISIBLE);
                        resultchara06.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 8:
                        //result06に読み込まれている内容をcancel
                        result06 = 0;
                        count--;
                        inputchara08.setVisibility(View.VISIBLE);
                        resultchara06.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 9:
                        //result06に読み込まれている内容をcancel
                        result06 = 0;
                        count--;
                        inputchara09.setVisibility(View.VISIBLE);
                        resultchara06.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 10:
                        //result06に読み込まれている内容をcancel
                        result06 = 0;
                        count--;
                        inputchara10.setVisibility(View.VISIBLE);
                        resultchara06.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 11:
                        //result06に読み込まれている内容をcancel
                        result06 = 0;
                        count--;
                        inputchara11.setVisibility(View.VISIBLE);
                        resultchara06.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 12:
                        //result06に読み込まれている内容をcancel
                        result06 = 0;
                        count--;
                        inputchara12.setVisibility(View.VISIBLE);
                        resultchara06.setImageResource( R.drawable.img_cha01 );
                        break;
                    default:
                        break;
                }
                //選択肢の再表示
                showFreeInputs();
            }
        });
        //結果7
        resultchara07.setOnClickListener(new View.OnClickListener() {
            // Clears result07, shown when num is 4 to 9. The steps match the other slots: reset to
            // 0, lower count, show the input whose index was stored, restore img_cha01, then let
            // showFreeInputs handle the rest.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //選択制御
                switch (result07){
                    case 1:
                        //result07に読み込まれている内容をcancel
                        result07 = 0;
                        count--;
                        inputchara01.setVisibility(View.VISIBLE);
                        resultchara07.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 2:
                        //result07に読み込まれている内容をcancel
                        result07 = 0;
                        count--;
                        inputchara02.setVisibility(View.VISIBLE);
                        resultchara07.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 3:
                        //result07に読み込まれている内容をcancel
                        result07 = 0;
                        count--;
                        inputchara03.setVisibility(View.VISIBLE);
                        resultchara07.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 4:
                        //result07に読み込まれている内容をcancel
                        result07 = 0;
                        count--;
                        inputchara04.setVisibility(View.VISIBLE);
                        resultchara07.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 5:
                        //result07に読み込まれている内容をcancel
                        result07 = 0;
                        count--;
                        inputchara05.setVisibility(View.VISIBLE);
                        resultchara07.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 6:
                        //result07に読み込まれている内容をcancel
                        result07 = 0;
                        count--;
                        inputchara06.setVisibility(View.VISIBLE);
                        resultchara07.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 7:
                        //result07に読み込まれている内容をcancel
                        result07 = 0;
                        count--;
                        inputchara07.setVisibility(View.VISIBLE);
                        resultchara07.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 8:
                        //result07に読み込まれている内容をcancel
                        result07 = 0;
                        count--;
                        inputchara08.setVisibility(View.VISIBLE);
                        resultchara07.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 9:
                        //result07に読み込まれている内容をcancel
                        result07 = 0;
                        count--;
                        inputchara09.setVisibility(View.VISIBLE);
                        resultchara07.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 10:
                        //result07に読み込まれている内容をcancel
                        result07 = 0;
                        count--;
                        inputchara10.setVisibility(View.VISIBLE);
                        resultchara07.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 11:
                        //result07に読み込まれている内容をcancel
                        result07 = 0;
                        count--;
                        inputchara11.setVisibility(View.VISIBLE);
                        resultchara07.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 12:
                        //result07に読み込まれている内容をcancel
                        result07 = 0;
                        count--;
                        inputchara12.setVisibility(View.VISIBLE);
                        resultchara07.setImageResource( R.drawable.img_cha01 );
                        break;
                    default:
                        break;
                }
                //選択肢の再表示
                showFreeInputs();
            }
        });
        //結果8
        resultchara08.setOnClickListener(new View.OnClickListener() {
            // Clears result08, which is shown only when num is 7, 8 or 9; for smaller num it stays
            // -1 and this switch goes to default.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //選択制御
                switch (result08){
                    case 1:
                        //result08に読み込まれている内容をcancel
                        result08 = 0;
                        count--;
                        inputchara01.setVisibility(View.VISIBLE);
                        resultchara08.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 2:
                        //result08に読み込まれている内容をcancel
                        result08 = 0;
                        count--;
                        inputchara02.setVisibility(View.VISIBLE);
                        resultchara08.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 3:
                        //result08に読み込まれている内容をcancel
                        result08 = 0;
                        count--;
                        inputchara03.setVisibility(View.VISIBLE);
                        resultchara08.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 4:
                        //result08に読み込まれている内容をcancel
                        result08 = 0;
                        count--;
                        inputchara04.setVisibility(View.VISIBLE);
                        resultchara08.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 5:
                        //result08に読み込まれている内容をcancel
                        result08 = 0;
                        count--;
                        inputchara05.setVisibility(View.VISIBLE);
                        resultchara08.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 6:
                        //result08に読み込まれている内容をcancel
                        result08 = 0;
                        count--;
                        inputchara06.setVisibility(View.VISIBLE);
                        resultchara08.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 7:
                        //result08に読み込まれている内容をcancel
                        result08 = 0;
                        count--;
                        inputchara07.setVisibility(View.VISIBLE);
                        resultchara08.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 8:
                        //result08に読み込まれている内容をcancel
                        result08 = 0;
                        count--;
                        inputchara08.setVisibility(View.VISIBLE);
                        resultchara08.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 9:
                        //result08に読み込まれている内容をcancel
                        result08 = 0;
                        count--;
                        inputchara09.setVisibility(View.VISIBLE);
                        resultchara08.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 10:
                        //result08に読み込まれている内容をcancel
                        result08 = 0;
                        count--;
                        inputchara10.setVisibility(View.VISIBLE);
                        resultchara08.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 11:
                        //result08に読み込まれている内容をcancel
                        result08 = 0;
                        count--;
                        inputchara11.setVisibility(View.VISIBLE);
                        resultchara08.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 12:
                        //result08に読み込まれている内容をcancel
                        result08 = 0;
                        count--;
                        inputchara12.setVisibility(View.VISIBLE);
                        resultchara08.setImageResource( R.drawable.img_cha01 );
                        break;
                    default:
                        break;
                }
                //選択肢の再表示
                showFreeInputs();
            }
        });
        //結果9
        resultchara09.setOnClickListener(new View.OnClickListener() {
            // Clears result09, the last slot, shown only when num is 9. Because the input
            // listeners fill slots lowest first, this slot is filled only after slots 1 to 8 are
            // all filled.
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //選択制御
                switch (result09){
                    case 1:
                        //result09に読み込まれている内容をcancel
                        result09 = 0;
                        count--;
                        inputchara01.setVisibility(View.VISIBLE);
                        resultchara09.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 2:
                        //result09に読み込まれている内容をcancel
                        result09 = 0;
                        count--;
                        inputchara02.setVisibility(View.VISIBLE);
                        resultchara09.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 3:
                        //result09に読み込まれている内容をcancel
                        result09 = 0;
                        count--;
                        inputchara03.setVisibility(View.VISIBLE);
                        resultchara09.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 4:
                        //result09に読み込まれている内容をcancel
                        result09 = 0;
                        count--;
                        inputchara04.setVisibility(View.VISIBLE);
                        resultchara09.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 5:
                        //result09に読み込まれている内容をcancel
                        result09 = 0;
                        count--;
                        inputchara05.setVisibility(View.VISIBLE);
                        resultchara09.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 6:
                        //result09に読み込まれている内容をcancel
                        result09 = 0;
                        count--;
                        inputchara06.setVisibility(View.VISIBLE);
                        resultchara09.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 7:
                        //result09に読み込まれている内容をcancel
                        result09 = 0;
                        count--;
                        inputchara07.setVisibility(View.VISIBLE);
                        resultchara09.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 8:
                        //result09に読み込まれている内容をcancel
                        result09 = 0;
                        count--;
                        inputchara08.setVisibility(View.VISIBLE);
                        resultchara09.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 9:
                        //result09に読み込まれている内容をcancel
                        result09 = 0;
                        count--;
                        inputchara09.setVisibility(View.VISIBLE);
                        resultchara09.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 10:
                        //result09に読み込まれている内容をcancel
                        result09 = 0;
                        count--;
                        inputchara10.setVisibility(View.VISIBLE);
                        resultchara09.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 11:
                        //result09に読み込まれている内容をcancel
                        result09 = 0;
                        count--;
                        inputchara11.setVisibility(View.VISIBLE);
                        resultchara09.setImageResource( R.drawable.img_cha01 );
                        break;
                    case 12:
                        //result09に読み込まれている内容をcancel
                        result09 = 0;
                        count--;
                        inputchara12.setVisibility(View.VISIBLE);
                        resultchara09.setImageResource( R.drawable.img_cha01 );
                        break;
                    default:
                        break;
                }
                //選択肢の再表示
                showFreeInputs();
            }
        });

        // Judges the answer by stage. Only slots 4 and 5 are compared (only slot 5 for stage 1),
        // against button indices rather than digits. A correct answer starts Correct01Activity
        // with request code 1000 and a wrong one starts Miss01Activity with 2000; onActivityResult
        // turns either reply into this screen's own result.
        enter01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                //正答判定と画面遷移
                switch (stage){
                    case 1:
                        // Stage 1 uses only slot 5, which must hold button 8, the button showing
                        // s_8.
                        if (result05 == 8) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 2:
                        // The single & evaluates both comparisons; for booleans the outcome equals
                        // &&. Stage 2 is correct only when button 1 is in slot 4 and button 10,
                        // whose image is s_0, is in slot 5.
                        if (result04 == 1 & result05 == 10) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 3:
                        // Stage 3 needs button 1 first and button 7 second; since the first tap
                        // always fills slot 4, tapping order alone decides correctness.
                        if (result04 == 1 & result05 == 7) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 4:
                        // Stage 4 needs buttons 2 then 9. Any other pair, including 9 then 2, goes
                        // to the miss screen with request code 2000.
                        if (result04 == 2 & result05 == 9) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 5:
                        // Stage 5 expects buttons 4 then 1, the reverse order of stage 6's pair 7
                        // then 1 only in the first button; both require button 1 in slot 5.
                        if (result04 == 4 & result05 == 1) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 6:
                        if (result04 == 7 & result05 == 1) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 7:
                        if (result04 == 5 & result05 == 7) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 8:
                        // Stage 8 expects button 7 in slot 4 and button 10, showing s_0, in slot
                        // 5.
                        if (result04 == 7 & result05 == 10) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 9:
                        if (result04 == 9 & result05 == 1) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 10:
                        // Stage 10 expects buttons 9 then 8; stage 9 above expects 9 then 1, so
                        // the two stages share only the first button.
                        if (result04 == 9 & result05 == 8) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 11:
                        if (result04 == 3 & result05 == 6) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 12:
                        // Stage 12 uses the same condition as stage 2, button 1 then button 10;
                        // only the question text set by mondaisetting differs.
                        if (result04 == 1 & result05 == 10) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 13:
                        if (result04 == 2 & result05 == 4) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 14:
                        if (result04 == 1 & result05 == 5) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 15:
                        // Stage 15 uses the same condition as stage 13, button 2 then button 4.
                        if (result04 == 2 & result05 == 4) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 16:
                        if (result04 == 3 & result05 == 9) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 17:
                        if (result04 == 2 & result05 == 6) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 18:
                        if (result04 == 3 & result05 == 5) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 19:
                        if (result04 == 2 & result05 == 7) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    case 20:
                        // Stage 20 expects buttons 3 then 1. A correct answer here leads
                        // onActivityResult to its separate case for stage 20.
                        if (result04 == 3 & result05 == 1) {
                            Intent intent = new Intent(getApplication(), Correct01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 1000);
                        }else{
                            Intent intent = new Intent(getApplication(), Miss01Activity.class);
                            intent.putExtra("stage",stage);
                            startActivityForResult(intent, 2000);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Finishes without judging: it returns the same code a miss does, 1000 plus stage, for
        // example 1007 for stage 7. It is reachable only after every used slot is filled, since
        // that is the only time it is visible.
        enter02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                //効果音
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);

                Intent data01 = new Intent();
                // The empty intent carries no extras; the stage number reaches the caller only
                // through the result code itself.
                setResult(1000 + stage, data01);
                finish();
            }
        });
    }

    /**
     * Sets up the question from stage in two steps. A switch writes num, the twelve digit values
     * and, except for stage 1, the question text; then every input gets its digit image and, from
     * num, the used slots are shown and every unused slot is marked -1. It has to run before any
     * input tap, because the input listeners rely on those -1 markers.
     */
    private void mondaisetting() {
        //問題設定
        switch (stage){
            case 1:

                // Stage 1 asks for one digit and sets no text, so shiki01 keeps the text from the
                // layout.
                num = 1;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;

                break;
            case 2:
                // Stages 2 to 20 share num 2 and identical digit values; only the string resource
                // differs, mondai002 through mondai020.
                shiki01.setText(R.string.mondai002);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 3:
                shiki01.setText(R.string.mondai003);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 4:
                shiki01.setText(R.string.mondai004);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 5:
                shiki01.setText(R.string.mondai005);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 6:
                shiki01.setText(R.string.mondai006);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 7:
                shiki01.setText(R.string.mondai007);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 8:
                shiki01.setText(R.string.mondai008);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 9:
                shiki01.setText(R.string.mondai009);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 10:
                shiki01.setText(R.string.mondai010);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 11:
                shiki01.setText(R.string.mondai011);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 12:
                shiki01.setText(R.string.mondai012);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 13:
                shiki01.setText(R.string.mondai013);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 14:
                shiki01.setText(R.string.mondai014);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 15:
                shiki01.setText(R.string.mondai015);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 16:
                shiki01.setText(R.string.mondai016);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 17:
                shiki01.setText(R.string.mondai017);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 18:
                shiki01.setText(R.string.mondai018);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 19:
                shiki01.setText(R.string.mondai019);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            case 20:
                shiki01.setText(R.string.mondai020);
                num = 2;
                input01 = 1;
                input02 = 2;
                input03 = 3;
                input04 = 4;
                input05 = 5;
                input06 = 6;
                input07 = 7;
                input08 = 8;
                input09 = 9;
                input10 = 0;
                input11 = 0;
                input12 = 0;
                break;
            default:
                break;
        }

        //入力の選択肢を表示
        inputchara01.setImageResource( getResources().getIdentifier( "s_" + input01, "drawable", getPackageName() ));
        // The names depend only on the digit values, so buttons 10 to 12 all resolve to s_0 here.
        // getIdentifier returns 0 when no drawable has the built name.
        inputchara02.setImageResource( getResources().getIdentifier( "s_" + input02, "drawable", getPackageName() ));
        inputchara03.setImageResource( getResources().getIdentifier( "s_" + input03, "drawable", getPackageName() ));
        inputchara04.setImageResource( getResources().getIdentifier( "s_" + input04, "drawable", getPackageName() ));
        inputchara05.setImageResource( getResources().getIdentifier( "s_" + input05, "drawable", getPackageName() ));
        inputchara06.setImageResource( getResources().getIdentifier( "s_" + input06, "drawable", getPackageName() ));
        inputchara07.setImageResource( getResources().getIdentifier( "s_" + input07, "drawable", getPackageName() ));
        inputchara08.setImageResource( getResources().getIdentifier( "s_" + input08, "drawable", getPackageName() ));
        inputchara09.setImageResource( getResources().getIdentifier( "s_" + input09, "drawable", getPackageName() ));
        inputchara10.setImageResource( getResources().getIdentifier( "s_" + input10, "drawable", getPackageName() ));
        inputchara11.setImageResource( getResources().getIdentifier( "s_" + input11, "drawable", getPackageName() ));
        inputchara12.setImageResource( getResources().getIdentifier( "s_" + input12, "drawable", getPackageName() ));

        //答えの枠を表示
        switch (num){
            // Unused slots get -1 so the input listeners skip them. Used slots are never written
            // by this switch and keep their field value, 0 on a fresh activity; num 1 leaves only
            // result05 at 0.
            case 1:
                resultchara01.setVisibility(View.INVISIBLE);
                resultchara02.setVisibility(View.INVISIBLE);
                resultchara03.setVisibility(View.INVISIBLE);
                resultchara04.setVisibility(View.INVISIBLE);
                resultchara05.setVisibility(View.VISIBLE);
                resultchara06.setVisibility(View.INVISIBLE);
                resultchara07.setVisibility(View.INVISIBLE);
                resultchara08.setVisibility(View.INVISIBLE);
                resultchara09.setVisibility(View.INVISIBLE);
                result01 = -1;
                result02 = -1;
                result03 = -1;
                result04 = -1;
                result06 = -1;
                result07 = -1;
                result08 = -1;
                result09 = -1;
                break;
            // num 2 shows slots 4 and 5 and marks the other seven -1, so two taps fill result04
            // and then result05 in that order.
            case 2:
                resultchara01.setVisibility(View.INVISIBLE);
                resultchara02.setVisibility(View.INVISIBLE);
                resultchara03.setVisibility(View.INVISIBLE);
                resultchara04.setVisibility(View.VISIBLE);
                resultchara05.setVisibility(View.VISIBLE);
                resultchara06.setVisibility(View.INVISIBLE);
                resultchara07.setVisibility(View.INVISIBLE);
                resultchara08.setVisibility(View.INVISIBLE);
                resultchara09.setVisibility(View.INVISIBLE);
                result01 = -1;
                result02 = -1;
                result03 = -1;
                result06 = -1;
                result07 = -1;
                result08 = -1;
                result09 = -1;
                break;
            // num 3 adds slot 6 to the right of slots 4 and 5; six slots become -1.
            case 3:
                resultchara01.setVisibility(View.INVISIBLE);
                resultchara02.setVisibility(View.INVISIBLE);
                resultchara03.setVisibility(View.INVISIBLE);
                resultchara04.setVisibility(View.VISIBLE);
                resultchara05.setVisibility(View.VISIBLE);
                resultchara06.setVisibility(View.VISIBLE);
                resultchara07.setVisibility(View.INVISIBLE);
                resultchara08.setVisibility(View.INVISIBLE);
                resultchara09.setVisibility(View.INVISIBLE);
                result01 = -1;
                result02 = -1;
                result03 = -1;
                result07 = -1;
                result08 = -1;
                result09 = -1;
                break;
            case 4:
                resultchara01.setVisibility(View.INVISIBLE);
                resultchara02.setVisibility(View.INVISIBLE);
                resultchara03.setVisibility(View.INVISIBLE);
                resultchara04.setVisibility(View.VISIBLE);
                resultchara05.setVisibility(View.VISIBLE);
                resultchara06.setVisibility(View.VISIBLE);
                resultchara07.setVisibility(View.VISIBLE);
                resultchara08.setVisibility(View.INVISIBLE);
                resultchara09.setVisibility(View.INVISIBLE);
                result01 = -1;
                result02 = -1;
                result03 = -1;
                result08 = -1;
                result09 = -1;
                break;
            // From num 5 on, slot 3 is shown as well, so the used run is slots 3 to 7 and only 1,
            // 2, 8 and 9 are marked -1.
            case 5:
                resultchara01.setVisibility(View.INVISIBLE);
                resultchara02.setVisibility(View.INVISIBLE);
                resultchara03.setVisibility(View.VISIBLE);
                resultchara04.setVisibility(View.VISIBLE);
                resultchara05.setVisibility(View.VISIBLE);
                resultchara06.setVisibility(View.VISIBLE);
                resultchara07.setVisibility(View.VISIBLE);
                resultchara08.setVisibility(View.INVISIBLE);
                resultchara09.setVisibility(View.INVISIBLE);
                result01 = -1;
                result02 = -1;
                result08 = -1;
                result09 = -1;
                break;
            case 6:
                resultchara01.setVisibility(View.INVISIBLE);
                resultchara02.setVisibility(View.VISIBLE);
                resultchara03.setVisibility(View.VISIBLE);
                resultchara04.setVisibility(View.VISIBLE);
                resultchara05.setVisibility(View.VISIBLE);
                resultchara06.setVisibility(View.VISIBLE);
                resultchara07.setVisibility(View.VISIBLE);
                resultchara08.setVisibility(View.INVISIBLE);
                resultchara09.setVisibility(View.INVISIBLE);
                result01 = -1;
                result08 = -1;
                result09 = -1;
                break;
            case 7:
                resultchara01.setVisibility(View.INVISIBLE);
                resultchara02.setVisibility(View.VISIBLE);
                resultchara03.setVisibility(View.VISIBLE);
                resultchara04.setVisibility(View.VISIBLE);
                resultchara05.setVisibility(View.VISIBLE);
                resultchara06.setVisibility(View.VISIBLE);
                resultchara07.setVisibility(View.VISIBLE);
                resultchara08.setVisibility(View.VISIBLE);
                resultchara09.setVisibility(View.INVISIBLE);
                result01 = -1;
                result09 = -1;
                break;
            // num 8 uses slots 1 to 8; only result09 is marked -1.
            case 8:
                resultchara01.setVisibility(View.VISIBLE);
                resultchara02.setVisibility(View.VISIBLE);
                resultchara03.setVisibility(View.VISIBLE);
                resultchara04.setVisibility(View.VISIBLE);
                resultchara05.setVisibility(View.VISIBLE);
                resultchara06.setVisibility(View.VISIBLE);
                resultchara07.setVisibility(View.VISIBLE);
                resultchara08.setVisibility(View.VISIBLE);
                resultchara09.setVisibility(View.INVISIBLE);
                result09 = -1;
                break;
            // num 9 uses every slot, so nothing is marked -1 and all nine stay at 0.
            case 9:
                resultchara01.setVisibility(View.VISIBLE);
                resultchara02.setVisibility(View.VISIBLE);
                resultchara03.setVisibility(View.VISIBLE);
                resultchara04.setVisibility(View.VISIBLE);
                resultchara05.setVisibility(View.VISIBLE);
                resultchara06.setVisibility(View.VISIBLE);
                resultchara07.setVisibility(View.VISIBLE);
                resultchara08.setVisibility(View.VISIBLE);
                resultchara09.setVisibility(View.VISIBLE);
                break;
            // For num 0 no slot visibility changes and all nine result values stay at 0.
            default:
                break;
        }
    }//private void mondaisetting() {

    /**
     * Undoes what an input listener does when count reaches num, once a slot tap has emptied a
     * slot again: every input button that no slot holds shows again, and enter01 and enter02 hide
     * until every slot is filled once more.
     */
    private void showFreeInputs() {
        // When count is still at or above num, for example after a tap on an empty slot left count
        // unchanged, the inputs stay as they are and enter01 and enter02 keep their visibility.
        if (count >= num) {
            return;
        }
        // Snapshot of the nine slot values as boxed Integers. The 0 and -1 entries are in the list
        // too, but they never match the indices 1 to 12 tested below.
        List<Integer> held = Arrays.asList(result01, result02, result03, result04, result05, result06, result07, result08, result09);
        // Array order must match the stored indices: position i holds the button whose listener
        // stores i + 1, so inputs[0] is button 1 and inputs[11] is button 12.
        ImageButton[] inputs = {inputchara01, inputchara02, inputchara03, inputchara04, inputchara05, inputchara06,
                inputchara07, inputchara08, inputchara09, inputchara10, inputchara11, inputchara12};
        for (int i = 0; i < inputs.length; i++) {
            // contains boxes i + 1 and compares by equals. Example: result04 = 0 and result05 = 7
            // means every index except 7 is missing from the list, so only button 7, still held by
            // slot 5, stays hidden.
            if (!held.contains(i + 1)) {
                inputs[i].setVisibility(View.VISIBLE);
            }
        }
        // Hidden because count is below num, so at least one used slot is empty; an input listener
        // shows both again when count reaches num.
        enter01.setVisibility(View.INVISIBLE);
        enter02.setVisibility(View.INVISIBLE);
    }

    /**
     * Turns the reply from the correct or miss screen into this activity's result and closes it.
     * Only the request code matters; the reply's resultCode and data are not read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 comes from a correct answer, and the result moves on by one stage: stage 4
        // returns 1005.
        if(requestCode == 1000) {
            Intent data01 = new Intent();

            switch (stage){
                case 20:
                    // Stage 20 returns 1001 rather than 1021, the value the default formula would
                    // give for stage 0.
                    setResult(1001,data01);
                    break;
                default:
                    setResult(1000 + stage + 1,data01);
                    break;
            }
            finish();
        }else if(requestCode == 2000) {
            Intent data01 = new Intent();
            // Request 2000 comes from a miss, and the result keeps the current stage: stage 4
            // returns 1004, the same code enter02 sends.
            setResult(1000 + stage,data01);
            finish();
        }
    }

    /**
     * サウンドのリリース
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the pool built in onCreate together with its loaded click sample.
        soundPool.release();
    }
}
