/*
 * Shows the hint text for one stage. It loads a banner ad and reads the "stage" extra, defaulting
 * to 0. It then looks up a string resource named after the zero-padded stage: 3 gives "hint003",
 * 45 gives "hint045" and 120 gives "hint120". That text goes into the description view. A string
 * of that name must exist, because getIdentifier yields 0 when none matches. The return button
 * appears after two seconds, and tapping it clears the images and finishes.
 */
package jp.elletor.hanshindrill;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hint01Activity extends AppCompatActivity {

    // インテント
    Intent intent;
    // ステージ数
    int stage = 0;

    // 戻るボタン
    ImageButton return01;

    // waku01
    ImageView waku01;

    // ヒント説明文
    TextView setsumei01;

    // admob広告表示用
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint01);

        // admob広告表示
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // インテント取得
        intent = getIntent();

        // ステージ数をセット
        stage = intent.getIntExtra("stage", 0);

        // 戻るボタン
        return01 = findViewById(R.id.return01);

        // waku01
        waku01 = findViewById(R.id.waku01);

        // ヒント説明文
        setsumei01 = findViewById(R.id.setsumei01);

        // ステージごとの説明文に変更
        if(stage < 10){
            // 1桁の時
            setsumei01.setText(getResources().getIdentifier("hint00" + stage, "string", getPackageName()));
        } else if(stage < 100){
            // 2桁の時
            setsumei01.setText(getResources().getIdentifier("hint0" + stage, "string", getPackageName()));
        } else {
            // 3桁の時
            setsumei01.setText(getResources().getIdentifier("hint" + stage, "string", getPackageName()));
        }

        // 戻るボタンを2秒後に表示
        Handler handleReplay = new Handler(Looper.getMainLooper());
        // Posted to the main looper so the visibility change runs on the UI thread 2000 ms later.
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
                // finish() sets no result, so the launching activity sees RESULT_CANCELED.
                finish();
            }
        });
    }

    /**
     * 画像のリリース
     */
    private void releaseImageView(){

        // Only the frame image and the button are cleared; the hint text is left in place.
        if(waku01 != null){
            waku01.setImageDrawable(null);
        }

        if(return01 != null){
            return01.setImageDrawable(null);
        }
    }
}
