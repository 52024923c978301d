/*
 * Drives the app's start in Robolectric. It waits for the launcher's GIF to decode and advances
 * the main looper's clock until the launcher starts MainActivity and finishes. It then builds
 * MainActivity from that same intent and checks its title and first numbered row.
 */
package love.quotes.happy.dirquts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start: the launcher shows its GIF, then MainActivity with the numbered Flirty texts. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashShowsGifThenOpensMainActivityWithFlirtyTexts() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ImageView gif = splash.findViewById(R.id.gifLoad);
        // Glide decodes off the main thread, so each round pairs a real sleep with a short looper
        // idle; after 50 rounds (about 2.5 s of sleeping) the assert below fails.
        for (int i = 0; i < 50 && !(gif.getDrawable() instanceof GifDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(gif.getDrawable() instanceof GifDrawable);

        // The asserts that follow require the launcher to have started MainActivity within two
        // seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        assertEquals("Flirty texts", main.get().getTitle());
        ListView list = main.get().findViewById(R.id.listView);
        // Row text is the 1-based number, "->", two spaces, then the text.
        TextView first = list.getChildAt(0).findViewById(R.id.tips);
        assertEquals("1->  Which is easier? You getting into those tight jeans or me getting you out of them?",
                first.getText().toString());
    }
}
