/*
 * Runs the title screen. The start button plays a click sound and opens the level selection
 * screen. The review button opens the app's store page. Leaving through start clears the title
 * images, and onActivityResult puts them back when the selection screen returns, whatever its
 * result. The click sound lives in a SoundPool created in onCreate and released in onDestroy.
 */
package jp.elletor.hanshindrill;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {


    // インテント
    Intent intent;

    // スタートボタン
    ImageButton start01;

    // アプリの所感を述べるボタン
    ImageButton hyoka01;

    // ステージのサンプル画像
    ImageView image00;

    // タイトル用画像
    ImageView title01;

    // サウンド用変数
    private SoundPool soundPool = null;
    private int sound1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // Caps the pool at two sounds playing at the same time.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(2)
                .build();
        // タップ音の読み込み
        sound1 = soundPool.load(this, R.raw.click, 1);

        // 各ボタンやImageViewのセット
        start01 = findViewById(R.id.start01);
        image00 = findViewById(R.id.image00);
        hyoka01 = findViewById(R.id.hyoka01);
        title01 = findViewById(R.id.title01);

        // Plays the click at full volume on both channels, priority 0, no loop and normal rate.
        // The title images are then released, so they stay blank while the selection screen is on
        // top.
        start01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // サウンド再生
                soundPool.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                // SelectMain01ActivityへIntentでまず移行
                intent = new Intent(getApplication(), SelectMain01Activity.class);
                // Request code 1000 is never checked; onActivityResult reacts to any returning
                // activity.
                startActivityForResult(intent,1000);
                // 画像のリリース
                releaseImageView();
            }
        });

        /**
         * レビュー投稿画面へ移行
         */
        hyoka01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store listing through ACTION_VIEW and lets the system pick the
                // handling app. startActivity throws ActivityNotFoundException if no app can
                // handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jp.elletor.hanshindrill"));
                startActivity(intent);
            }
        });
    }

    /**
     * 各ボタンの画像設定
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Restores the four drawables that releaseImageView cleared. requestCode and resultCode
        // are ignored, so a cancelled return restores them too.
        super.onActivityResult(requestCode, resultCode, data);

        // スタートボタン画像設定
        start01.setImageResource(R.drawable.start2);

        // 評価ボタン画像設定
        hyoka01.setImageResource(R.drawable.icon_pen);

        // タイトルの画像設定
        image00.setImageResource(R.drawable.titleimage);
        title01.setImageResource(R.drawable.titlemoji);
    }


    /**
     * 画像のリリース
     */
    private void releaseImageView(){
        // スタートボタン
        if(start01 != null){
            start01.setImageDrawable(null);
        }

        // 評価ボタン
        if(hyoka01 != null){
            hyoka01.setImageDrawable(null);
        }

        // タイトルの画像
        if(image00 != null){
            image00.setImageDrawable(null);
        }

        if(title01 != null){
            title01.setImageDrawable(null);
        }
    }

    /**
     * サウンドのリリース
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool's resources; no sound can play from it afterwards.
        soundPool.release();
    }
}
