/*
 * Marks a stage as cleared and shows the success screen. On creation it loads a banner ad and
 * reads the "stage" extra. It turns the stage into a zero-padded key and stores 1 under that key
 * in the private "DataSave" preferences. The return button is made visible two seconds later.
 * Tapping it clears the screen's drawables and finishes, which sends control back to the screen
 * that launched this one.
 */
package jp.elletor.hanshindrill;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Correct01Activity extends AppCompatActivity {

    // インテント
    Intent intent;

    // 正解画像
    ImageView image00;

    // 成功画像
    ImageView title01;
    ImageView title02;

    // 戻るボタン
    ImageButton return01;

    // ステージ数
    int stage;
    String stageNum;     // SharedPreferencesに保存するステージ番号用変数

    // admob広告表示用
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct01);

        // admob広告表示
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // インテント取得
        intent = getIntent();

        // ステージ数をセット
        stage = intent.getIntExtra("stage", 0);

        // SharedPreferencesに保存
        SharedPreferences datastore;
        SharedPreferences.Editor editor;

        datastore = getSharedPreferences("DataSave",MODE_PRIVATE);
        editor = datastore.edit();

        // Pads the stage to three digits: 7 becomes "STAGE007", 42 becomes "STAGE042" and 123
        // stays "STAGE123". A missing extra gives 0 and so "STAGE000", and values of 1000 or more
        // get no padding.
        if(stage < 10){
            // 1桁の時は00の文字をつける
            stageNum = "STAGE00" + String.valueOf(stage);
        } else if(stage < 100) {
            // 2桁の時は0の文字をつける
            stageNum = "STAGE0" + String.valueOf(stage);
        } else {
            stageNum = "STAGE" + String.valueOf(stage);
        }

        // The value 1 is written under the stage key. apply() saves in the background, so the
        // write may not be on disk when onCreate returns.
        editor.putInt(stageNum,1);
        editor.apply();

        // 画像をセット
        image00 = findViewById(R.id.image00);

        // 成功画像をセット
        title01 = findViewById(R.id.title01);
        title02 = findViewById(R.id.title02);

        // 戻るボタンセット
        return01 = findViewById(R.id.return01);

        // 戻るボタンを2秒後に表示
        Handler handleReplay = new Handler(Looper.getMainLooper());
        // The Runnable runs on the main thread 2000 ms after posting. Until then the return button
        // keeps the visibility set in the layout.
        handleReplay.postDelayed(new Runnable() {

            @Override
            public void run() {
                // 戻るボタン設定
                return01.setVisibility(View.VISIBLE);
            }
        },2000);

        return01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 画像リリース
                releaseImageView();
                // No result is set before finish(), so a caller that used startActivityForResult
                // receives RESULT_CANCELED.
                finish();
            }
        });
    }

    /**
     * 画像のリリース
     */
    private void releaseImageView(){
        // 正解画像
        if(image00 != null){
            image00.setImageDrawable(null);
        }

        // 成功画像
        if(title01 != null){
            title01.setImageDrawable(null);
        }
        if(title02 != null){
            title02.setImageDrawable(null);
        }

        // Each view is null-checked because findViewById returns null when the id is not in the
        // inflated layout.
        if(return01 != null){
            return01.setImageDrawable(null);
        }
    }
}
