/*
 * Shows a full-screen splash with an animation loaded by Glide. After two seconds it starts
 * MainActivity and finishes itself.
 */
package love.quotes.happy.dirquts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

public class Splash extends AppCompatActivity {
    ImageView loveGif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        loveGif = (ImageView)findViewById(R.id.gifLoad);
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(loveGif);
        // GlideDrawableImageViewTarget lets an animated drawable from the raw resource play in the
        // ImageView.
        Glide.with(Splash.this)
                .load(R.raw.background)

                .into(imageViewTarget);

        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run() {

                Intent homeIntent = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(homeIntent);
                overridePendingTransition(R.anim.slide_up, R.anim.no_change);
                // finish removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        }, 2000);

    }
}
