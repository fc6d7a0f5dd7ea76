/*
 * Lets the player pick a level after the title screen. The level00, level01 and level02 buttons
 * play a click sound and open the how-to-play screen, Select01Activity and Select02Activity, each
 * with a "stage" extra of 1. The return button closes this screen. The banner ad loads only after
 * the Mobile Ads SDK reports that initialization has finished. When any child screen returns,
 * onActivityResult reapplies all four button images.
 */
package jp.elletor.hanshindrill;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * ゲームを開始する前にレベルを選択させるクラス。
 */
public class SelectMain01Activity extends AppCompatActivity {

    // 各種ボタン（戻るボタンを加えた4つ）
    ImageButton return01;
    ImageButton level00;
    ImageButton level01;
    ImageButton level02;

    // インテント
    Intent intent;

    // サウンド用変数
    private SoundPool soundPool = null;
    private int sound1;

    // admob広告用
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_main01);

        // admob広告の初期設定
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                // loadAd fetches with a default request that carries no targeting extras.
                mAdView.loadAd(adRequest);
            }
        });

        // サウンド設定
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // Sound Poolを生成
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                // ストリーム数に応じて
                .setMaxStreams(2)
                .build();
        // タップ音の読み込み
        sound1 = soundPool.load(this, R.raw.click, 1);

        // 各種ボタンのセット
        return01 = findViewById(R.id.return01);
        level00 = findViewById(R.id.level00);
        level01 = findViewById(R.id.level01);
        level02 = findViewById(R.id.level02);

        // Return closes without a click sound and without a result, so MainActivity receives
        // RESULT_CANCELED; its onActivityResult ignores codes and restores its images either way.
        return01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /**
         * 遊び方画面へ移行
         */
        level00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //サウンド再生
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                // The target class is named explicitly, so the application context is enough to
                // build the intent; the intent field is replaced on every tap.
                intent = new Intent(getApplication(), Howtoplay01Activity.class);
                // The level buttons all send stage 1 and request code 2000, so the returned result
                // cannot tell which screen was opened.
                intent.putExtra("stage", 1);
                startActivityForResult(intent, 2000);
            }
        });

        level01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //サウンド再生
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                // Opens Select01Activity, a class not defined in these files, with the same extra
                // and request code.
                intent = new Intent(getApplication(), Select01Activity.class);
                intent.putExtra("stage", 1);
                startActivityForResult(intent, 2000);
            }
        });

        level02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //サウンド再生
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                // Opens Select02Activity, which only shows its layout and ignores the extra.
                intent = new Intent(getApplication(), Select02Activity.class);
                intent.putExtra("stage", 1);
                startActivityForResult(intent, 2000);
            }
        });
    }

    /**
     * ボタン画像のセット
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every returning child whatever its request or result code, setting each button
        // back to its drawable resource.
        super.onActivityResult(requestCode, resultCode, data);

        // ボタンの画像セット
        return01.setImageResource(R.drawable.icon_return);
        level00.setImageResource(R.drawable.level00);
        level01.setImageResource(R.drawable.level01);
        level02.setImageResource(R.drawable.level02);
    }

    /**
     * 画像のリリース
     */
    private void releaseImageView(){
        // 各種ボタン
        if(return01 != null){
            // Clears the drawables of all four buttons; the images set in onActivityResult are the
            // same ones removed here.
            return01.setImageDrawable(null);
        }
        if(level00 != null){
            level00.setImageDrawable(null);
        }
        if(level01 != null){
            level01.setImageDrawable(null);
        }
        if(level02 != null){
            level02.setImageDrawable(null);
        }
    }

    /**
     * サウンドのリリース
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sound pool; onCreate builds a new one if the activity is created again.
        soundPool.release();
    }
}
