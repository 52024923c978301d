/*
 * Exercises the text screens through a real MainActivity in Robolectric. Each test opens a screen
 * by its options-menu id, finds rows in R.id.listView and clicks their icons, then checks started
 * intents, the clipboard, toasts and the FAVORITEMESSAGES preferences. The favorites tests pin how
 * saved texts are stored: each is followed by a delimiter, with a count beside them that the
 * Favorites screen rewrites to the number it parsed. Other tests cover the More Apps button and
 * the fan animation on rows that scroll in.
 */
package love.quotes.happy.dirquts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The three text screens and Favorites, reached through MainActivity's menu. */
@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {
    /**
     * Menu item ids, which MainActivity uses as indexes into its screen array; id 3, the
     * wallpapers, is covered by WallpapersTest.
     */
    private static final int FLIRTY = 0, TIPS = 1, NAUGHTY = 2, FAVORITES = 4;
    private static final String FIRST_FLIRTY =
            "Which is easier? You getting into those tight jeans or me getting you out of them?";
    private static final String FIRST_TIP =
            "Build things up slowly when you make love. You don’t have to do everything at once: there’s always tomorrow.";

    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity, built with no saved
     * state and therefore starting on Flirty texts.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = controller.get();

    private void open(int screen) {
        shadowOf(main).clickMenuItem(screen);
        // The menu commits a fragment replace that runs later on the main looper; idling applies
        // it before any views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        ListView list = main.findViewById(R.id.listView);
        // Children are only the laid-out rows, indexed from the first visible position; a row that
        // is off screen gives null, and the caller's findViewById then throws.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private void tap(int position, int control) {
        row(position).findViewById(control).performClick();
    }

    private int favoriteIcon(int position) {
        ImageView heart = row(position).findViewById(R.id.imgFavorite);
        // Compares icons by the resource id their drawable was created from, since the heart swaps
        // between favorite_no and favorite_yes.
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    private SharedPreferences favorites() {
        return main.getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
    }

    @Test
    public void eachTextScreenListsItsTextsNumbered() {
        int[] screens = {FLIRTY, TIPS, NAUGHTY};
        String[] titles = {"Flirty texts", "Love Tips", "Naughty quotes"};
        int[] counts = {69, 54, 69};
        String[] lastTexts = {"The shortest word for me is 'I',the sweetest word for me is 'Love',the only word for me is 'you!'",
                "Love is a strong and pleasant emotion you feel towards someone. Loving someone isn’t the same as being in love with them.",
                "I was thinking about something…would you get mad if you found out I had kissed a girl while we were dating?"};
        for (int i = 0; i < screens.length; i++) {
            open(screens[i]);
            assertEquals(titles[i], main.getTitle());
            ListView list = main.findViewById(R.id.listView);
            assertEquals(counts[i], list.getAdapter().getCount());
            assertTrue(((TextView) row(0).findViewById(R.id.tips)).getText().toString().startsWith("1->  "));
            // The last row is off screen, so it is built straight from the adapter with no view to
            // reuse.
            View last = list.getAdapter().getView(counts[i] - 1, null, list);
            assertEquals(counts[i] + "->  " + lastTexts[i], ((TextView) last.findViewById(R.id.tips)).getText().toString());
        }
    }

    @Test
    public void shareIconSendsTheRowText() {
        tap(0, R.id.imgshare);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text carries a trailing newline after the row text.
        assertEquals(FIRST_FLIRTY + "\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyIconPutsTheRowTextOnTheClipboard() {
        open(NAUGHTY);
        // Position 1 is the second Naughty text; the clipboard gets it without the number prefix.
        tap(1, R.id.imgcopy);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Guess what I’m wearing right now?", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heartSavesOnceAndEveryScreenShowsItSaved() {
        assertEquals(R.mipmap.favorite_no, favoriteIcon(0));
        tap(0, R.id.imgFavorite);
        assertEquals("Quote added to Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.favorite_yes, favoriteIcon(0));

        // A second tap on a saved row only shows a toast; the stored string and count below show
        // the text was not added again.
        tap(0, R.id.imgFavorite);
        assertEquals("This Thought is already in Favorite", ShadowToast.getTextOfLatestToast());
        // Each saved text is followed by the delimiter, the last one included.
        assertEquals(FIRST_FLIRTY + "*@#&", favorites().getString("FAVORITE_MESSAGES", ""));
        assertEquals(1, favorites().getInt("NUMBER_OF_FAVORITE_MESSAGES", 0));

        open(TIPS);
        tap(0, R.id.imgFavorite);
        assertEquals(FIRST_FLIRTY + "*@#&" + FIRST_TIP + "*@#&", favorites().getString("FAVORITE_MESSAGES", ""));
        assertEquals(2, favorites().getInt("NUMBER_OF_FAVORITE_MESSAGES", 0));
        // Only the saved row turns to favorite_yes; its neighbour stays favorite_no.
        assertEquals(R.mipmap.favorite_no, favoriteIcon(1));
        open(FLIRTY);
        // The menu builds a new FlirtingTexts here, so the filled heart comes from what was saved,
        // not from the old views.
        assertEquals(R.mipmap.favorite_yes, favoriteIcon(0));
    }

    @Test
    public void favoritesScreenListsSavedTextsInOrder() {
        open(TIPS);
        tap(0, R.id.imgFavorite);
        open(NAUGHTY);
        tap(2, R.id.imgFavorite);
        open(FAVORITES);
        assertEquals("Favorites", main.getTitle());
        ListView list = main.findViewById(R.id.listViewFavorites);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.textViewEmpty).getVisibility());
        // Favorites keep save order across screens: the Tips text first, then Naughty position 2.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(FIRST_TIP, list.getAdapter().getItem(0));
        assertEquals("I have something I have to admit – I’ve been thinking about you all day long…", list.getAdapter().getItem(1));
    }

    @Test
    public void favoritesScreenWithNothingSavedShowsTheHint() {
        // This stores a count with no texts behind it; the screen must go by the parsed list, show
        // the hint and reset the count to 0.
        favorites().edit().putInt("NUMBER_OF_FAVORITE_MESSAGES", 3).commit();
        open(FAVORITES);
        assertEquals(View.GONE, main.findViewById(R.id.listViewFavorites).getVisibility());
        TextView empty = main.findViewById(R.id.textViewEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(empty.getText().toString().startsWith("No Quote in Favorite\n"));
        ImageSpan[] icons = ((Spanned) empty.getText()).getSpans(0, empty.getText().length(), ImageSpan.class);
        assertEquals(1, icons.length);
        // The heart icon is an ImageSpan inside the hint text, starting at character 76, after the
        // "No Quote in Favorite" line.
        assertEquals(76, ((Spanned) empty.getText()).getSpanStart(icons[0]));
        assertEquals(R.mipmap.favorite_no, shadowOf(icons[0].getDrawable()).getCreatedFromResId());
        assertEquals(0, favorites().getInt("NUMBER_OF_FAVORITE_MESSAGES", -1));
    }

    @Test
    public void favoritesSplitOnEachDelimiterAndCountTheParsedEntries() {
        // Each of the four delimiter characters splits on its own, and the empty pieces between
        // adjacent delimiters are dropped, so this yields five entries; the stored count of 9 is
        // overwritten with 5.
        favorites().edit().putString("FAVORITE_MESSAGES", "one*two@three#four&&five*@#&")
                .putInt("NUMBER_OF_FAVORITE_MESSAGES", 9).commit();
        open(FAVORITES);
        ListView list = main.findViewById(R.id.listViewFavorites);
        String[] expected = {"one", "two", "three", "four", "five"};
        assertEquals(expected.length, list.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], list.getAdapter().getItem(i));
        }
        assertEquals(5, favorites().getInt("NUMBER_OF_FAVORITE_MESSAGES", 0));
    }

    @Test
    public void moreAppsOpensAllAppsWhoseButtonOpensTheStorePage() {
        // R.id.allapps is a view in MainActivity's layout; the intent it starts is then fed to a
        // real AllApps so its single button can be clicked.
        main.findViewById(R.id.allapps).performClick();
        Intent allApps = shadowOf(main).getNextStartedActivity();
        assertEquals(AllApps.class.getName(), allApps.getComponent().getClassName());
        AllApps page = Robolectric.buildActivity(AllApps.class, allApps).setup().get();
        ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=sweetgirl.goodnightgif", store.getDataString());
    }

    @Test
    public void listFansRowsInAsTheyScrollInFreshAndRecreated() {
        // Pass 0 checks the activity as first built. Pass 1 recreates it, so the fragment manager
        // restores the fragment instead of MainActivity's show, and the fan effect must still be
        // set on the new list.
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1) {
                controller.recreate();
            }
            ListView list = controller.get().findViewById(R.id.listView);
            // Scrolling down 300 pixels brings new rows in at the bottom; JazzyHelper rotates them
            // by +70 degrees because their position is past the last visible one.
            list.scrollListBy(300);
            assertEquals(70f, lastChild(list).getRotation(), 0f);
            // One second covers the 600 ms rotate-back animation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(0f, lastChild(list).getRotation(), 0f);
        }
    }

    private static View lastChild(ListView list) {
        // The bottom laid-out row, which is the one that just scrolled in.
        return list.getChildAt(list.getChildCount() - 1);
    }
}
