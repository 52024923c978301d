/*
 * Shows the online images full screen in a ViewPager, opening on the grid position passed in the
 * "id" extra. onCreate builds one ImageView per adapter position up front, loads each with
 * Picasso, and hands the list to PagerAdapterforAll. The share, save and wallpaper handlers each
 * take the current page's drawable as a bitmap and write it as a JPEG to public external storage.
 * Share and wallpaper then pass the file's Uri to a chooser.
 */
package love.quotes.happy.dirquts.ViewpagerForFullActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import love.quotes.happy.dirquts.ImageAdapter.ImageAdapterForOnline;
import love.quotes.happy.dirquts.ImagepagerAdapter.PagerAdapterforAll;
import love.quotes.happy.dirquts.MainActivity;
import love.quotes.happy.dirquts.R;
import love.quotes.happy.dirquts.jazzylistview.JazzyHelper;

public class OnlineLoveFullImages extends AppCompatActivity {
    ViewPager viewpager;
    /**
     * Holds one ImageView per image. It is filled in onCreate and shared with the pager adapter.
     */
    List<ImageView> images = new ArrayList<ImageView>();
    Animation animAlpha;
    int position;
    Bitmap mBitmap;
    ImageAdapterForOnline imageAdapter;
    private int mCurrentTransitionEffect = JazzyHelper.FAN;
    PagerAdapterforAll pageradapter;
    public DisplayImageOptions options;
    ImageView image;
    ImageView adsImages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // relaxed VM policy so file:// URIs can be shared with other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        setContentView(R.layout.onlineviewpager);

        animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        Bundle extras = getIntent().getExtras();
        // Set by the grid fragment to the tapped cell's index, which is also this pager's page
        // index.
        position = extras.getInt("id");


        getSupportActionBar().hide();

        imageAdapter = new ImageAdapterForOnline(this);
        // Reuses the grid adapter's count, so the pager has the same 200 positions. All 200 views
        // and their Picasso requests are created here, not per page.
        for (int i = 0; i < imageAdapter.getCount(); i++) {
            ImageView image = new ImageView(this);

            Picasso.with(this).load(MainActivity.onlineLove.get(i))
                    .placeholder(R.drawable.place_holder2).into(image);
            images.add(image);
        }

        try {
            pageradapter = new PagerAdapterforAll(images);


            viewpager = (ViewPager) findViewById(R.id.pager);
            viewpager.setAdapter(pageradapter);
            // Must come after setAdapter. The page index matches the grid index because both read
            // onlineLove by the same position.
            viewpager.setCurrentItem(position);

        } catch (OutOfMemoryError e) {
            e.getMessage();
        }

    }

    public void openNewApp(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=sweetgirl.goodnightgif"));
        startActivity(intent);
    }


    public void share1(View v) {

        // The pager adapter returns the same ImageView object shown on this page, so its current
        // drawable is what gets written.
        int currentPage = viewpager.getCurrentItem();
        ImageView img = pageradapter.getImageView(currentPage);
        mBitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/jpeg");
        // Timestamped names like share_image_<millis>.jpg keep each share from overwriting earlier
        // files in Pictures/Romantic.
        File f = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + "/Romantic"), "share_image_"
                + System.currentTimeMillis() + ".jpg");
        // The result of mkdirs is ignored. If the folder or write fails, the exception is
        // caught below, a toast tells the user and no chooser opens.
        f.getParentFile().mkdirs();

        try {
            FileOutputStream fos = new FileOutputStream(f);
            // Compresses as JPEG at quality 60 out of 100, trading detail for a smaller file.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);

            // flush OutputStream to write any buffered data to file
            fos.close();

        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), "Image Not Shared", Toast.LENGTH_LONG).show();
            return;
        }

        i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
        startActivity(Intent.createChooser(i, "Share via"));
    }


    public void save1(View v) {
        int currentPage = viewpager.getCurrentItem();
        ImageView img = pageradapter.getImageView(currentPage);
        mBitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();

        // Same naming and quality as share1, but the file goes under Downloads/Romantic and no
        // chooser opens, so the file simply stays there.
        File f = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS + "/Romantic"), "share_image_" + System.currentTimeMillis() + ".jpg");
        f.getParentFile().mkdirs();

        try {
            FileOutputStream fos = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);

            // flush OutputStream to write any buffered data to file
            fos.close();
            // This toast appears only if the write succeeds; a failure gets its own below.
            Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_LONG).show();

        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), "Image Not Saved", Toast.LENGTH_LONG).show();
        }
    }

    public void setWallPaper(View view) {

        int currentPage = viewpager.getCurrentItem();
        ImageView img = pageradapter.getImageView(currentPage);
        mBitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
        // The wallpaper copy is also written into Downloads/Romantic, so each use leaves a new
        // file there.
        File f = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS + "/Romantic"), "share_image_" + System.currentTimeMillis() + ".jpg");
        f.getParentFile().mkdirs();

        try {
            FileOutputStream fos = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);

            // flush OutputStream to write any buffered data to file
            fos.close();

        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), "Wallpaper Not Set", Toast.LENGTH_LONG).show();
            return;
        }

        Uri uri = Uri.fromFile(f);

        // ACTION_ATTACH_DATA with an image type asks the chosen app to use the image, for example
        // as a wallpaper.
        Intent intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);

        intent.setDataAndType(uri, "image/jpg");

        intent.putExtra("mimeType", "image/jpg");

        startActivityForResult(Intent.createChooser(intent, "Set As"), 200);
    }
}
