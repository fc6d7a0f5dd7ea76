/*
 * Stage-select screen that shows a banner ad, plays a click sound on taps and lets the player open
 * any of twenty stages in Mondai001Activity. For stages 2 to 20 it reads integer flags from the
 * "DataSave" preferences and shows either the stage's tappable button or its "n" counterpart. Each
 * tappable button launches Mondai001Activity with an int "stage" extra and request code 2000. When
 * that activity returns, onActivityResult repeats the flag check so the buttons match any flags
 * saved meanwhile. A result code from 1001 to 1020 then opens that stage straight away, so stages
 * can run one after another through this screen. The SoundPool built in onCreate is released in
 * onDestroy.
 */
package jp.elletor.hanshindrill;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Holds one button per stage, a title button and the sound and ad objects; all of them are
 * assigned in onCreate before any listener can run.
 */
public class Select01Activity extends AppCompatActivity {
    /**
     * ButtonNum0001 has no "n" counterpart, and the code here never changes its visibility, so
     * stage 1 keeps whatever state the layout gives it.
     */
    ImageButton ButtonNum0001;
    ImageButton ButtonNum0002;
    /**
     * Each ButtonNumXXXXn is paired with ButtonNumXXXX, and the code only ever sets one of the
     * pair VISIBLE and the other INVISIBLE. The "n" buttons get no click listener here.
     */
    ImageButton ButtonNum0002n;
    ImageButton ButtonNum0003;
    ImageButton ButtonNum0003n;
    ImageButton ButtonNum0004;
    ImageButton ButtonNum0004n;
    ImageButton ButtonNum0005;
    ImageButton ButtonNum0005n;
    ImageButton ButtonNum0006;
    ImageButton ButtonNum0006n;
    ImageButton ButtonNum0007;
    ImageButton ButtonNum0007n;
    ImageButton ButtonNum0008;
    ImageButton ButtonNum0008n;
    ImageButton ButtonNum0009;
    ImageButton ButtonNum0009n;
    ImageButton ButtonNum0010;
    ImageButton ButtonNum0010n;
    ImageButton ButtonNum0011;
    ImageButton ButtonNum0011n;
    ImageButton ButtonNum0012;
    ImageButton ButtonNum0012n;
    ImageButton ButtonNum0013;
    ImageButton ButtonNum0013n;
    ImageButton ButtonNum0014;
    ImageButton ButtonNum0014n;
    ImageButton ButtonNum0015;
    ImageButton ButtonNum0015n;
    ImageButton ButtonNum0016;
    ImageButton ButtonNum0016n;
    ImageButton ButtonNum0017;
    ImageButton ButtonNum0017n;
    ImageButton ButtonNum0018;
    ImageButton ButtonNum0018n;
    ImageButton ButtonNum0019;
    ImageButton ButtonNum0019n;
    ImageButton ButtonNum0020;
    ImageButton ButtonNum0020n;
    /**
     * Closes this screen without playing the click sound.
     */
    ImageButton TitleButton1;

    /**
     * The click handlers and onActivityResult each declare their own local stage, which hides this
     * field, so the value put in every intent comes from those locals.
     */
    int stage = 1;

    //サウンドプール
    private SoundPool soundPool = null;
    /**
     * Sample ID returned by SoundPool.load and passed to every play call. Loading is asynchronous,
     * so a tap that comes before the sample finishes loading may play nothing.
     */
    private int sound1;

    /**
     * Kept as a field only so onCreate can load an ad into it.
     */
    private AdView mAdView;


    /**
     * Runs the setup in a fixed order: layout, ad, sound, view lookup, visibility from saved
     * flags, then listeners. The layout must be set before any findViewById call, and the buttons
     * must be found before their visibility or listeners are set.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView(R.layout.activity_select01);

        // Loads one ad with a default AdRequest; a failed load does not affect the stage buttons.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // USAGE_GAME routes the click sound as game audio; the content type is given as speech.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();

        // With at most two streams, only two click sounds can play at once, even when the player
        // taps quickly.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(2)
                .build();
        // タップ音の読み込み
        sound1 = soundPool.load(this, R.raw.click, 1);

        // Binds every button field to its view in the inflated layout. These IDs must exist in
        // activity_select01, or the setVisibility and setOnClickListener calls below throw
        // NullPointerException.
        TitleButton1 = findViewById(R.id.TitleButton1);
        ButtonNum0001 = findViewById(R.id.ButtonNum0001);
        ButtonNum0002 = findViewById(R.id.ButtonNum0002);
        ButtonNum0003 = findViewById(R.id.ButtonNum0003);
        ButtonNum0004 = findViewById(R.id.ButtonNum0004);
        ButtonNum0005 = findViewById(R.id.ButtonNum0005);
        ButtonNum0006 = findViewById(R.id.ButtonNum0006);
        ButtonNum0007 = findViewById(R.id.ButtonNum0007);
        ButtonNum0008 = findViewById(R.id.ButtonNum0008);
        ButtonNum0009 = findViewById(R.id.ButtonNum0009);
        ButtonNum0010 = findViewById(R.id.ButtonNum0010);
        ButtonNum0011 = findViewById(R.id.ButtonNum0011);
        ButtonNum0012 = findViewById(R.id.ButtonNum0012);
        ButtonNum0013 = findViewById(R.id.ButtonNum0013);
        ButtonNum0014 = findViewById(R.id.ButtonNum0014);
        ButtonNum0015 = findViewById(R.id.ButtonNum0015);
        ButtonNum0016 = findViewById(R.id.ButtonNum0016);
        ButtonNum0017 = findViewById(R.id.ButtonNum0017);
        ButtonNum0018 = findViewById(R.id.ButtonNum0018);
        ButtonNum0019 = findViewById(R.id.ButtonNum0019);
        ButtonNum0020 = findViewById(R.id.ButtonNum0020);

        // The "n" buttons start at stage 2 because stage 1 has no pair.
        ButtonNum0002n = findViewById(R.id.ButtonNum0002n);
        ButtonNum0003n = findViewById(R.id.ButtonNum0003n);
        ButtonNum0004n = findViewById(R.id.ButtonNum0004n);
        ButtonNum0005n = findViewById(R.id.ButtonNum0005n);
        ButtonNum0006n = findViewById(R.id.ButtonNum0006n);
        ButtonNum0007n = findViewById(R.id.ButtonNum0007n);
        ButtonNum0008n = findViewById(R.id.ButtonNum0008n);
        ButtonNum0009n = findViewById(R.id.ButtonNum0009n);
        ButtonNum0010n = findViewById(R.id.ButtonNum0010n);
        ButtonNum0011n = findViewById(R.id.ButtonNum0011n);
        ButtonNum0012n = findViewById(R.id.ButtonNum0012n);
        ButtonNum0013n = findViewById(R.id.ButtonNum0013n);
        ButtonNum0014n = findViewById(R.id.ButtonNum0014n);
        ButtonNum0015n = findViewById(R.id.ButtonNum0015n);
        ButtonNum0016n = findViewById(R.id.ButtonNum0016n);
        ButtonNum0017n = findViewById(R.id.ButtonNum0017n);
        ButtonNum0018n = findViewById(R.id.ButtonNum0018n);
        ButtonNum0019n = findViewById(R.id.ButtonNum0019n);
        ButtonNum0020n = findViewById(R.id.ButtonNum0020n);

        // Opens the private "DataSave" preferences. This screen only reads them; the flags are
        // expected to be written elsewhere under keys STAGE001 to STAGE019.
        SharedPreferences datastore = getSharedPreferences("DataSave", MODE_PRIVATE);
        // Each flag STAGEk controls stage k+1: only the exact value 1 shows the tappable button. A
        // missing key gives the default 0, and any other value such as 2 or -1 also shows the "n"
        // button. For example, STAGE001 == 1 shows ButtonNum0002 and hides ButtonNum0002n.
        int data01 = datastore.getInt("STAGE001", 0);
        if(data01 == 1){
            ButtonNum0002.setVisibility(View.VISIBLE);
            ButtonNum0002n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0002.setVisibility(View.INVISIBLE);
            ButtonNum0002n.setVisibility(View.VISIBLE);
        }
        // Same rule one step on: STAGE002 decides whether stage 3 is tappable.
        int data02 = datastore.getInt("STAGE002", 0);
        if(data02 == 1){
            ButtonNum0003.setVisibility(View.VISIBLE);
            ButtonNum0003n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0003.setVisibility(View.INVISIBLE);
            ButtonNum0003n.setVisibility(View.VISIBLE);
        }
        int data03 = datastore.getInt("STAGE003", 0);
        if(data03 == 1){
            ButtonNum0004.setVisibility(View.VISIBLE);
            ButtonNum0004n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0004.setVisibility(View.INVISIBLE);
            ButtonNum0004n.setVisibility(View.VISIBLE);
        }
        int data04 = datastore.getInt("STAGE004", 0);
        if(data04 == 1){
            ButtonNum0005.setVisibility(View.VISIBLE);
            ButtonNum0005n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0005.setVisibility(View.INVISIBLE);
            ButtonNum0005n.setVisibility(View.VISIBLE);
        }
        int data05 = datastore.getInt("STAGE005", 0);
        if(data05 == 1){
            ButtonNum0006.setVisibility(View.VISIBLE);
            ButtonNum0006n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0006.setVisibility(View.INVISIBLE);
            ButtonNum0006n.setVisibility(View.VISIBLE);
        }
        int data06 = datastore.getInt("STAGE006", 0);
        if(data06 == 1){
            ButtonNum0007.setVisibility(View.VISIBLE);
            ButtonNum0007n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0007.setVisibility(View.INVISIBLE);
            ButtonNum0007n.setVisibility(View.VISIBLE);
        }
        int data07 = datastore.getInt("STAGE007", 0);
        if(data07 == 1){
            ButtonNum0008.setVisibility(View.VISIBLE);
            ButtonNum0008n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0008.setVisibility(View.INVISIBLE);
            ButtonNum0008n.setVisibility(View.VISIBLE);
        }
        int data08 = datastore.getInt("STAGE008", 0);
        if(data08 == 1){
            ButtonNum0009.setVisibility(View.VISIBLE);
            ButtonNum0009n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0009.setVisibility(View.INVISIBLE);
            ButtonNum0009n.setVisibility(View.VISIBLE);
        }
        int data09 = datastore.getInt("STAGE009", 0);
        if(data09 == 1){
            ButtonNum0010.setVisibility(View.VISIBLE);
            ButtonNum0010n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0010.setVisibility(View.INVISIBLE);
            ButtonNum0010n.setVisibility(View.VISIBLE);
        }
        // STAGE010 decides stage 11. The key is zero-padded to three digits, while the button name
        // uses four.
        int data10 = datastore.getInt("STAGE010", 0);
        if(data10 == 1){
            ButtonNum0011.setVisibility(View.VISIBLE);
            ButtonNum0011n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0011.setVisibility(View.INVISIBLE);
            ButtonNum0011n.setVisibility(View.VISIBLE);
        }
        int data11 = datastore.getInt("STAGE011", 0);
        if(data11 == 1){
            ButtonNum0012.setVisibility(View.VISIBLE);
            ButtonNum0012n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0012.setVisibility(View.INVISIBLE);
            ButtonNum0012n.setVisibility(View.VISIBLE);
        }
        int data12 = datastore.getInt("STAGE012", 0);
        if(data12 == 1){
            ButtonNum0013.setVisibility(View.VISIBLE);
            ButtonNum0013n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0013.setVisibility(View.INVISIBLE);
            ButtonNum0013n.setVisibility(View.VISIBLE);
        }
        int data13 = datastore.getInt("STAGE013", 0);
        if(data13 == 1){
            ButtonNum0014.setVisibility(View.VISIBLE);
            ButtonNum0014n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0014.setVisibility(View.INVISIBLE);
            ButtonNum0014n.setVisibility(View.VISIBLE);
        }
        int data14 = datastore.getInt("STAGE014", 0);
        if(data14 == 1){
            ButtonNum0015.setVisibility(View.VISIBLE);
            ButtonNum0015n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0015.setVisibility(View.INVISIBLE);
            ButtonNum0015n.setVisibility(View.VISIBLE);
        }
        int data15 = datastore.getInt("STAGE015", 0);
        if(data15 == 1){
            ButtonNum0016.setVisibility(View.VISIBLE);
            ButtonNum0016n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0016.setVisibility(View.INVISIBLE);
            ButtonNum0016n.setVisibility(View.VISIBLE);
        }
        int data16 = datastore.getInt("STAGE016", 0);
        if(data16 == 1){
            ButtonNum0017.setVisibility(View.VISIBLE);
            ButtonNum0017n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0017.setVisibility(View.INVISIBLE);
            ButtonNum0017n.setVisibility(View.VISIBLE);
        }
        int data17 = datastore.getInt("STAGE017", 0);
        if(data17 == 1){
            ButtonNum0018.setVisibility(View.VISIBLE);
            ButtonNum0018n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0018.setVisibility(View.INVISIBLE);
            ButtonNum0018n.setVisibility(View.VISIBLE);
        }
        int data18 = datastore.getInt("STAGE018", 0);
        if(data18 == 1){
            ButtonNum0019.setVisibility(View.VISIBLE);
            ButtonNum0019n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0019.setVisibility(View.INVISIBLE);
            ButtonNum0019n.setVisibility(View.VISIBLE);
        }
        // STAGE019 is the last flag read, and it decides stage 20. No flag is read for a stage 21.
        int data19 = datastore.getInt("STAGE019", 0);
        if(data19 == 1){
            ButtonNum0020.setVisibility(View.VISIBLE);
            ButtonNum0020n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0020.setVisibility(View.INVISIBLE);
            ButtonNum0020n.setVisibility(View.VISIBLE);
        }

        // The title button only calls finish(), which returns to whichever activity started this
        // one. No result is set, and the sound pool is released later in onDestroy.
        TitleButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Stage 1's listener is set without any flag check, so the button can be tapped whenever
        // the layout shows it.
        ButtonNum0001.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Left and right volume are full (1.0), priority is 0, loop is 0 so the sound
                // plays once, and rate 1.0 keeps normal speed.
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                // Uses the application context to build the explicit intent; the launch still runs
                // from this activity so the result comes back here.
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 1;
                // Mondai001Activity receives the stage as an int extra named "stage". Every button
                // and the auto-advance path use this key and an int type, so the receiver must
                // read it with getIntExtra.
                intent.putExtra( "stage", stage );
                // Request code 2000 is the same for every launch. onActivityResult does not check
                // it, so the refresh and auto-advance logic run for any activity that returns
                // here.
                startActivityForResult( intent, 2000 );
            }
        });

        // Every listener from here to stage 20 follows the same pattern as stage 1 and differs
        // only in the stage number it sends. ButtonNum0002 can only be tapped while it is VISIBLE,
        // which the STAGE001 check above decides. An INVISIBLE view receives no clicks.
        ButtonNum0002.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 2;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0003.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 3;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        // For example, tapping ButtonNum0004 sends stage = 4 to Mondai001Activity.
        ButtonNum0004.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 4;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0005.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 5;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0006.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 6;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0007.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 7;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0008.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 8;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0009.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 9;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0010.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 10;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0011.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 11;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0012.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 12;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0013.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 13;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0014.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 14;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0015.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 15;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0016.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 16;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0017.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 17;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0018.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 18;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        ButtonNum0019.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 19;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
        // The last listener sends stage = 20, the top of the 1..20 range that both the buttons and
        // the result-code path produce.
        ButtonNum0020.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                Intent intent = new Intent( getApplication(), Mondai001Activity.class );
                int stage = 20;
                intent.putExtra( "stage", stage );
                startActivityForResult( intent, 2000 );
            }
        });
    }

    /**
     * Called when the launched stage activity finishes. The method first redraws the buttons from
     * the current flags, then decides from resultCode whether to launch another stage.
     */
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        // The superclass call comes first so the framework can still route results to any
        // fragments.
        super.onActivityResult( requestCode, resultCode, data );

        // Looks the views up again from the same layout, which onCreate already inflated. The
        // lookups return the same views, so the fields stay valid and the listeners set in
        // onCreate stay attached.
        ButtonNum0001 = findViewById(R.id.ButtonNum0001);
        ButtonNum0002 = findViewById(R.id.ButtonNum0002);
        ButtonNum0003 = findViewById(R.id.ButtonNum0003);
        ButtonNum0004 = findViewById(R.id.ButtonNum0004);
        ButtonNum0005 = findViewById(R.id.ButtonNum0005);
        ButtonNum0006 = findViewById(R.id.ButtonNum0006);
        ButtonNum0007 = findViewById(R.id.ButtonNum0007);
        ButtonNum0008 = findViewById(R.id.ButtonNum0008);
        ButtonNum0009 = findViewById(R.id.ButtonNum0009);
        ButtonNum0010 = findViewById(R.id.ButtonNum0010);
        ButtonNum0011 = findViewById(R.id.ButtonNum0011);
        ButtonNum0012 = findViewById(R.id.ButtonNum0012);
        ButtonNum0013 = findViewById(R.id.ButtonNum0013);
        ButtonNum0014 = findViewById(R.id.ButtonNum0014);
        ButtonNum0015 = findViewById(R.id.ButtonNum0015);
        ButtonNum0016 = findViewById(R.id.ButtonNum0016);
        ButtonNum0017 = findViewById(R.id.ButtonNum0017);
        ButtonNum0018 = findViewById(R.id.ButtonNum0018);
        ButtonNum0019 = findViewById(R.id.ButtonNum0019);
        ButtonNum0020 = findViewById(R.id.ButtonNum0020);

        ButtonNum0002n = findViewById(R.id.ButtonNum0002n);
        ButtonNum0003n = findViewById(R.id.ButtonNum0003n);
        ButtonNum0004n = findViewById(R.id.ButtonNum0004n);
        ButtonNum0005n = findViewById(R.id.ButtonNum0005n);
        ButtonNum0006n = findViewById(R.id.ButtonNum0006n);
        ButtonNum0007n = findViewById(R.id.ButtonNum0007n);
        ButtonNum0008n = findViewById(R.id.ButtonNum0008n);
        ButtonNum0009n = findViewById(R.id.ButtonNum0009n);
        ButtonNum0010n = findViewById(R.id.ButtonNum0010n);
        ButtonNum0011n = findViewById(R.id.ButtonNum0011n);
        ButtonNum0012n = findViewById(R.id.ButtonNum0012n);
        ButtonNum0013n = findViewById(R.id.ButtonNum0013n);
        ButtonNum0014n = findViewById(R.id.ButtonNum0014n);
        ButtonNum0015n = findViewById(R.id.ButtonNum0015n);
        ButtonNum0016n = findViewById(R.id.ButtonNum0016n);
        ButtonNum0017n = findViewById(R.id.ButtonNum0017n);
        ButtonNum0018n = findViewById(R.id.ButtonNum0018n);
        ButtonNum0019n = findViewById(R.id.ButtonNum0019n);
        ButtonNum0020n = findViewById(R.id.ButtonNum0020n);

        // Preferences are read again here rather than cached in onCreate, because the finished
        // stage activity may have saved new flags. Without this re-read, newly unlocked stages
        // would only show after the screen is recreated.
        SharedPreferences datastore = getSharedPreferences("DataSave", MODE_PRIVATE);
        // Same mapping as in onCreate: STAGEk == 1 makes stage k+1 tappable, and anything else,
        // including a missing key, shows its "n" button.
        int data01 = datastore.getInt("STAGE001", 0);
        if(data01 == 1){
            ButtonNum0002.setVisibility(View.VISIBLE);
            ButtonNum0002n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0002.setVisibility(View.INVISIBLE);
            ButtonNum0002n.setVisibility(View.VISIBLE);
        }
        int data02 = datastore.getInt("STAGE002", 0);
        if(data02 == 1){
            ButtonNum0003.setVisibility(View.VISIBLE);
            ButtonNum0003n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0003.setVisibility(View.INVISIBLE);
            ButtonNum0003n.setVisibility(View.VISIBLE);
        }
        int data03 = datastore.getInt("STAGE003", 0);
        if(data03 == 1){
            ButtonNum0004.setVisibility(View.VISIBLE);
            ButtonNum0004n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0004.setVisibility(View.INVISIBLE);
            ButtonNum0004n.setVisibility(View.VISIBLE);
        }
        int data04 = datastore.getInt("STAGE004", 0);
        if(data04 == 1){
            ButtonNum0005.setVisibility(View.VISIBLE);
            ButtonNum0005n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0005.setVisibility(View.INVISIBLE);
            ButtonNum0005n.setVisibility(View.VISIBLE);
        }
        int data05 = datastore.getInt("STAGE005", 0);
        if(data05 == 1){
            ButtonNum0006.setVisibility(View.VISIBLE);
            ButtonNum0006n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0006.setVisibility(View.INVISIBLE);
            ButtonNum0006n.setVisibility(View.VISIBLE);
        }
        int data06 = datastore.getInt("STAGE006", 0);
        if(data06 == 1){
            ButtonNum0007.setVisibility(View.VISIBLE);
            ButtonNum0007n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0007.setVisibility(View.INVISIBLE);
            ButtonNum0007n.setVisibility(View.VISIBLE);
        }
        int data07 = datastore.getInt("STAGE007", 0);
        if(data07 == 1){
            ButtonNum0008.setVisibility(View.VISIBLE);
            ButtonNum0008n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0008.setVisibility(View.INVISIBLE);
            ButtonNum0008n.setVisibility(View.VISIBLE);
        }
        int data08 = datastore.getInt("STAGE008", 0);
        if(data08 == 1){
            ButtonNum0009.setVisibility(View.VISIBLE);
            ButtonNum0009n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0009.setVisibility(View.INVISIBLE);
            ButtonNum0009n.setVisibility(View.VISIBLE);
        }
        int data09 = datastore.getInt("STAGE009", 0);
        if(data09 == 1){
            ButtonNum0010.setVisibility(View.VISIBLE);
            ButtonNum0010n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0010.setVisibility(View.INVISIBLE);
            ButtonNum0010n.setVisibility(View.VISIBLE);
        }
        int data10 = datastore.getInt("STAGE010", 0);
        if(data10 == 1){
            ButtonNum0011.setVisibility(View.VISIBLE);
            ButtonNum0011n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0011.setVisibility(View.INVISIBLE);
            ButtonNum0011n.setVisibility(View.VISIBLE);
        }
        int data11 = datastore.getInt("STAGE011", 0);
        if(data11 == 1){
            ButtonNum0012.setVisibility(View.VISIBLE);
            ButtonNum0012n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0012.setVisibility(View.INVISIBLE);
            ButtonNum0012n.setVisibility(View.VISIBLE);
        }
        int data12 = datastore.getInt("STAGE012", 0);
        if(data12 == 1){
            ButtonNum0013.setVisibility(View.VISIBLE);
            ButtonNum0013n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0013.setVisibility(View.INVISIBLE);
            ButtonNum0013n.setVisibility(View.VISIBLE);
        }
        int data13 = datastore.getInt("STAGE013", 0);
        if(data13 == 1){
            ButtonNum0014.setVisibility(View.VISIBLE);
            ButtonNum0014n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0014.setVisibility(View.INVISIBLE);
            ButtonNum0014n.setVisibility(View.VISIBLE);
        }
        int data14 = datastore.getInt("STAGE014", 0);
        if(data14 == 1){
            ButtonNum0015.setVisibility(View.VISIBLE);
            ButtonNum0015n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0015.setVisibility(View.INVISIBLE);
            ButtonNum0015n.setVisibility(View.VISIBLE);
        }
        int data15 = datastore.getInt("STAGE015", 0);
        if(data15 == 1){
            ButtonNum0016.setVisibility(View.VISIBLE);
            ButtonNum0016n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0016.setVisibility(View.INVISIBLE);
            ButtonNum0016n.setVisibility(View.VISIBLE);
        }
        int data16 = datastore.getInt("STAGE016", 0);
        if(data16 == 1){
            ButtonNum0017.setVisibility(View.VISIBLE);
            ButtonNum0017n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0017.setVisibility(View.INVISIBLE);
            ButtonNum0017n.setVisibility(View.VISIBLE);
        }
        int data17 = datastore.getInt("STAGE017", 0);
        if(data17 == 1){
            ButtonNum0018.setVisibility(View.VISIBLE);
            ButtonNum0018n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0018.setVisibility(View.INVISIBLE);
            ButtonNum0018n.setVisibility(View.VISIBLE);
        }
        int data18 = datastore.getInt("STAGE018", 0);
        if(data18 == 1){
            ButtonNum0019.setVisibility(View.VISIBLE);
            ButtonNum0019n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0019.setVisibility(View.INVISIBLE);
            ButtonNum0019n.setVisibility(View.VISIBLE);
        }
        // For example, if STAGE019 was saved as 1 during the last stage, ButtonNum0020 becomes
        // visible here before any automatic launch below.
        int data19 = datastore.getInt("STAGE019", 0);
        if(data19 == 1){
            ButtonNum0020.setVisibility(View.VISIBLE);
            ButtonNum0020n.setVisibility(View.INVISIBLE);
        }else{
            ButtonNum0020.setVisibility(View.INVISIBLE);
            ButtonNum0020n.setVisibility(View.VISIBLE);
        }

        // result codes 1001..1020 ask to open that stage next
        if( resultCode > 1000 && resultCode <= 1020 ) {
            // Because the check excludes 1000 and caps at 1020, RESULT_OK (-1), RESULT_CANCELED
            // (0) and any other code just leave the player on this screen with refreshed buttons.
            Intent intent = new Intent( getApplication(), Mondai001Activity.class );
            // Maps the result code to a stage number: for example, 1005 - 1000 = 5 opens stage 5,
            // and 1020 opens stage 20. This launch does not read the saved flags, so a returning
            // activity can open a stage whose button is still shown as its "n" variant.
            int stage = resultCode - 1000;
            intent.putExtra( "stage", stage );
            // Uses request code 2000 again, so when this stage finishes control comes back to this
            // method. That lets a chain of stages proceed here one at a time.
            startActivityForResult( intent, 2000 );
        }
    }

    /**
     * サウンドのリリース
     */
    @Override
    protected void onDestroy() {
        // The superclass teardown runs first, then the sound resources are freed.
        super.onDestroy();
        // Frees the native sound resources. The field is not set to null afterwards, so any play
        // call after this point would use a released pool.
        soundPool.release();
    }
}
