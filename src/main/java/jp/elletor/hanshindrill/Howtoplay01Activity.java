/*
 * Shows the how-to-play screen with a banner ad and a return button. The button works as soon as
 * the layout shows it, with no two-second delay like the result and hint screens. Tapping return
 * clears the explanation image and the button image, then finishes.
 */
package jp.elletor.hanshindrill;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Howtoplay01Activity extends AppCompatActivity {

    // 戻るボタン
    ImageButton return01;

    // waku01
    ImageView waku01;

    // admob広告表示用
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtoplay01);

        // admob広告表示
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // 遊び方のイメージと戻るボタン
        return01 = findViewById(R.id.return01);
        waku01 = findViewById(R.id.waku01);

        // Clearing the drawables before finish() leaves both views empty while the screen closes;
        // nothing in this class sets them again.
        return01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 画像リリース
                releaseImageView();
                // 画面終了
                finish();
            }
        });
    }

    /**
     * 画像のリリース
     */
    private void releaseImageView(){
        // 説明画面
        if(waku01 != null){
            // The null checks cover ids missing from the inflated layout, for which findViewById
            // returns null.
            waku01.setImageDrawable(null);
        }
        // 戻るボタン
        if(return01 != null){
            return01.setImageDrawable(null);
        }
    }
}
