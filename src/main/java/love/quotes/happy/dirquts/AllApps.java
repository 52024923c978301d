/*
 * Shows one full-screen button whose tap fires an ACTION_VIEW intent for a Play Store web address,
 * leaving the system to choose the app that opens it.
 */
package love.quotes.happy.dirquts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The "More Apps" page: one button per other app of the maker, opening its store page.
 */
public class AllApps extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button goodNightGif = new Button(this);
        goodNightGif.setText("Good Night GIF");
        goodNightGif.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=sweetgirl.goodnightgif")));
            }
        });
        // The button is the whole content view, so it is the only child of android.R.id.content.
        setContentView(goodNightGif);
    }
}
