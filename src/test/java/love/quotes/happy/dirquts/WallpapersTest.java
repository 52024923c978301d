/*
 * Tests the wallpaper screens against a local HTTP host that is started once for the class on port
 * 8089. openGrid builds MainActivity and picks the wallpapers menu item. openFullView then taps
 * cell n, checks that the started intent carries n as "id", builds the full-screen activity from
 * that intent and waits for page n to load. Each wallpaper is one solid colour from
 * WallpaperHost.colorOf, so a loaded image is recognised by its centre pixel, both on screen and
 * in the files that the Share, Save and Set As buttons write.
 */
package love.quotes.happy.dirquts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import host.WallpaperHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import love.quotes.happy.dirquts.ImagepagerAdapter.PagerAdapterforAll;
import love.quotes.happy.dirquts.ViewpagerForFullActivity.OnlineLoveFullImages;

/** The wallpapers, from MainActivity's menu, served by stubs/host/WallpaperHost. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpapersTest {
    /**
     * Menu item id of Romantic Wallpapers, the fourth entry of MainActivity's menu.
     */
    private static final int WALLPAPERS = 3;
    private static HttpServer host;

    private MainActivity main;
    private OnlineLoveFullImages full;
    private ViewPager pager;

    @BeforeClass
    public static void startHost() throws Exception {
        // Static, so one server serves every test in the class; stopHost releases the port after
        // the last one.
        host = WallpaperHost.start(8089);
    }

    @AfterClass
    public static void stopHost() {
        host.stop(0);
    }

    private GridView openGrid() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(WALLPAPERS);
        // Applies the fragment replace that the menu commits, before the grid is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.grid_view);
    }

    /** Waits in short real sleeps, letting Picasso deliver, until the view shows wallpaper n. */
    private static void awaitWallpaper(ImageView view, int n) throws InterruptedException {
        // At most 100 rounds, each 50 ms of real sleep plus 50 ms of looper time, so about 5 s of
        // sleeping before the assert fails.
        for (int i = 0; i < 100 && !isWallpaper(view.getDrawable(), n); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("wallpaper " + n, isWallpaper(view.getDrawable(), n));
    }

    private static boolean isWallpaper(Drawable drawable, int n) {
        return drawable instanceof BitmapDrawable && isWallpaper(((BitmapDrawable) drawable).getBitmap(), n);
    }

    private static boolean isWallpaper(Bitmap bitmap, int n) {
        // Only the centre pixel is read, since a served wallpaper is one colour throughout.
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        java.awt.Color expected = WallpaperHost.colorOf(n);
        // JPEG compression shifts colours slightly, so each channel may differ by up to 11.
        // Neighbouring n are far apart in hue: colorOf(3) has hue 1.11 % 1 = 0.11, and colorOf(4)
        // has 0.48.
        return Math.abs(Color.red(pixel) - expected.getRed()) < 12
                && Math.abs(Color.green(pixel) - expected.getGreen()) < 12
                && Math.abs(Color.blue(pixel) - expected.getBlue()) < 12;
    }

    private void openFullView(int n) throws InterruptedException {
        GridView grid = openGrid();
        // A grid child's index equals its position only while the grid sits at its top, so n must
        // be in the first screenful.
        grid.performItemClick(grid.getChildAt(n), n, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(n, intent.getIntExtra("id", -1));
        full = Robolectric.buildActivity(OnlineLoveFullImages.class, intent).setup().get();
        pager = full.findViewById(R.id.pager);
        // The pager must open on the tapped wallpaper, not on page 0.
        assertEquals(n, pager.getCurrentItem());
        awaitWallpaper(page(n), n);
    }

    private ImageView page(int n) {
        // Asks the adapter for page n's ImageView rather than indexing the pager's children.
        return ((PagerAdapterforAll) pager.getAdapter()).getImageView(n);
    }

    private void press(String label) {
        // The action buttons sit in the second child of the pager's parent. Every child there is
        // cast to Button, and each one whose text matches is clicked.
        ViewGroup actions = (ViewGroup) ((ViewGroup) pager.getParent()).getChildAt(1);
        for (int i = 0; i < actions.getChildCount(); i++) {
            Button button = (Button) actions.getChildAt(i);
            if (button.getText().toString().equals(label)) {
                button.performClick();
            }
        }
    }

    private static void assertWallpaperFile(Uri uri, String folder, int n) {
        File file = new File(uri.getPath());
        // Files must land in a Romantic folder under the given public directory.
        assertEquals(Environment.getExternalStoragePublicDirectory(folder + "/Romantic"), file.getParentFile());
        assertTrue("file holds wallpaper " + n, isWallpaper(BitmapFactory.decodeFile(file.getPath()), n));
    }

    @Test
    public void gridShows200CellsFilledFromTheHost() throws Exception {
        GridView grid = openGrid();
        assertEquals("Romantic Wallpapers", main.getTitle());
        assertEquals(200, grid.getAdapter().getCount());
        // With the network up, no warning dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        awaitWallpaper((ImageView) grid.getChildAt(0), 0);
        // Cell 4 checks that cells further on each get the image for their own position.
        awaitWallpaper((ImageView) grid.getChildAt(4), 4);
    }

    @Test
    public void gridWithoutNetworkWarnsInADialog() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the grid shows its warning dialog as it opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GridView grid = openGrid();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Check Your Internet Connection and try again", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Dismissing the warning leaves the grid and its 200 cells in place.
        assertEquals(200, grid.getAdapter().getCount());
    }

    @Test
    public void tappedCellOpensItsPageAndSwipingMovesOn() throws Exception {
        openFullView(3);
        pager.beginFakeDrag();
        // Dragging left by 60% of the width passes the halfway point, so on release the pager
        // settles on the next page.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, pager.getCurrentItem());
        awaitWallpaper(page(4), 4);
    }

    @Test
    public void shareWritesTheShowingWallpaperAndOffersIt() throws Exception {
        openFullView(5);
        press("Share");
        Intent chooser = shadowOf(full).getNextStartedActivity();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // Share writes the image under Pictures/Romantic and sends that file as the stream.
        assertWallpaperFile((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM), Environment.DIRECTORY_PICTURES, 5);
    }

    @Test
    public void saveWritesTheShowingWallpaperToDownloads() throws Exception {
        openFullView(6);
        press("Save");
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Romantic").listFiles();
        // Exactly one file is expected in Downloads/Romantic after one Save.
        assertEquals(1, saved.length);
        assertWallpaperFile(Uri.fromFile(saved[0]), Environment.DIRECTORY_DOWNLOADS, 6);
    }

    @Test
    public void setAsWritesTheShowingWallpaperAndOffersIt() throws Exception {
        openFullView(7);
        press("Set As");
        Intent chooser = shadowOf(full).getNextStartedActivity();
        assertEquals("Set As", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // Set As writes under Downloads, where Share uses Pictures, and passes the file as the
        // intent's data.
        assertWallpaperFile(attach.getData(), Environment.DIRECTORY_DOWNLOADS, 7);
    }

    @Test
    public void newAppButtonOpensTheStorePage() throws Exception {
        // The New App button opens the same store page as the AllApps button.
        openFullView(0);
        press("New App");
        Intent store = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=sweetgirl.goodnightgif", store.getDataString());
    }
}
