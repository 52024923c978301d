package love.quotes.happy.dirquts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import love.quotes.happy.dirquts.Fragments.OnlineLoveImages;

/**
 * Hosts one of the five screens at a time; the options menu switches between them. Flirty texts
 * shows at start.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Wallpaper URLs, read by position in the grid and the full-screen pager (200 of them).
     */
    public static ArrayList<String> onlineLove = new ArrayList<String>();

    private static final String[] SCREENS = {"Flirty texts", "Love Tips", "Naughty quotes",
            "Romantic Wallpapers", "Favorites"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onlineLove.clear();
        for (int i = 0; i < 200; i++) {
            onlineLove.add(getString(R.string.wallpaper_host) + i + ".jpg");
        }
        if (savedInstanceState == null) {
            show(new FlirtingTexts());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < SCREENS.length; i++) {
            menu.add(Menu.NONE, i, i, SCREENS[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment[] screens = {new FlirtingTexts(), new LoveTips(), new Naughtytexts(),
                new OnlineLoveImages(), new ShowFavoriteThoughtsActivity()};
        show(screens[item.getItemId()]);
        return true;
    }

    private void show(Fragment screen) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, screen).commit();
    }
}
