/*
 * Only inflates the activity_select02 layout; it has no listeners, ads or saved state.
 */
package jp.elletor.hanshindrill;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Select02Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select02);
    }
}
