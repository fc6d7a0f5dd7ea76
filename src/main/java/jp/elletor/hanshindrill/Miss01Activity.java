/*
 * Shows the failure screen: a banner ad, a failure image, three title images and a return button
 * revealed after two seconds. Unlike the success screen, it reads no extras and saves nothing.
 * Tapping return clears all five drawables and finishes.
 */
package jp.elletor.hanshindrill;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * 失敗画面を表示するクラス
 */
public class Miss01Activity extends AppCompatActivity {

    // 失敗画像
    ImageView image00;

    // 失敗時の表示画像まとめ
    ImageView title01;
    ImageView title02;
    ImageView title03;

    // 戻るボタン
    ImageButton return01;

    // admob広告表示用
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miss01);

        // admob広告表示
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // 画像セット
        image00 = findViewById(R.id.image00);

        // 失敗時の表示画像まとめ
        title01 = findViewById(R.id.title01);
        title02 = findViewById(R.id.title02);
        title03 = findViewById(R.id.title03);

        // 戻るボタンセット
        return01 = findViewById(R.id.return01);

        // 戻るボタンを2秒後に表示
        Handler handleReplay = new Handler(Looper.getMainLooper());
        // Runs on the main thread 2000 ms after posting; until then the return button keeps its
        // layout visibility.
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
                // finish() sets no result, so a caller using startActivityForResult gets
                // RESULT_CANCELED.
                finish();
            }
        });
    }

    /**
     * 画像のリリース
     */
    private void releaseImageView(){
        // 失敗画像
        if(image00 != null){
            image00.setImageDrawable(null);
        }

        // 失敗時の表示画像まとめ
        if(title01 != null){
            title01.setImageDrawable(null);
        }
        if(title02 != null){
            title02.setImageDrawable(null);
        }
        if(title03 != null){
            title03.setImageDrawable(null);
        }

        // 戻るボタン
        if(return01 != null){
            // The button image is cleared too, so nothing drawn by this screen keeps its bitmap
            // after closing.
            return01.setImageDrawable(null);
        }
    }
}
