/*
 * Shows a grid of online wallpapers in a fragment and opens a full-screen pager when a cell is
 * tapped. onCreateView inflates the grid layout, shows a dialog when no network is active, sets up
 * the image loader, attaches an adapter of remote images and applies a scroll transition effect. A
 * tap sends the cell position as the "id" extra, so the full-screen activity opens on the same
 * image.
 */
package love.quotes.happy.dirquts.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import love.quotes.happy.dirquts.ImageAdapter.ImageAdapterForOnline;
import love.quotes.happy.dirquts.R;
import love.quotes.happy.dirquts.ViewpagerForFullActivity.OnlineLoveFullImages;
import love.quotes.happy.dirquts.jazzylistview.JazzyGridView;
import love.quotes.happy.dirquts.jazzylistview.JazzyHelper;

public class OnlineLoveImages extends Fragment
{

    JazzyGridView gridView;
    /**
     * This is the scroll animation for the grid. It starts as FAN and may be replaced from saved
     * state before setupJazziness runs.
     */
    private int mCurrentTransitionEffect = JazzyHelper.FAN;
    View rootView;
    private ImageLoader imageLoader;
    public DisplayImageOptions options;

    /**
     * Stores the chosen effect and passes it to the grid, so gridView must already be found before
     * this is called.
     */
    private void setupJazziness(int effect) {
        mCurrentTransitionEffect = effect;
        gridView.setTransitionEffect(mCurrentTransitionEffect);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.gridlayout, container, false);
        // The dialog only informs the user. The view is still built and returned either way.
        if (!isNetworkConnected())
        {
            Dialogfornet();

        }


        getActivity().setTitle("Romantic Wallpapers");

        imageLoader = ImageLoader.getInstance();
        // Initializes the singleton Universal Image Loader with its default configuration. The
        // options below set placeholder, empty-URI and failure drawables, cache in memory and on
        // disk, honour EXIF orientation, and decode to RGB_565, which uses two bytes per pixel
        // instead of four.
        imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.place_holder)
                .showImageForEmptyUri(R.drawable.hand)
                .showImageOnFail(R.drawable.big_problem)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        gridView = (JazzyGridView) rootView.findViewById(R.id.grid_view);
        gridView.setAdapter(new ImageAdapterForOnline(getActivity()));

        // Restored state may supply the effect; a fresh create applies the field's FAN.
        if (savedInstanceState != null) {
            mCurrentTransitionEffect = savedInstanceState.getInt("transition_effect", JazzyHelper.FAN);
        }
        setupJazziness(mCurrentTransitionEffect);

        // The position here is the adapter index, 0 to 199. The full-screen pager uses the same
        // index for its pages, so it opens on the tapped image.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {

                Intent i = new Intent(getActivity().getApplicationContext(),
                        OnlineLoveFullImages.class);
                i.putExtra("id", position);
                startActivity(i);
            }
        });
        return rootView;
    }

    public void Dialogfornet()
    {
        // Built from getActivity(), so this must run while the fragment is attached. The Ok
        // button's handler is empty, so pressing it just dismisses the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage("Please Check Your Internet Connection and try again");
        alertDialog.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });


        android.app.AlertDialog ad = alertDialog.create();
        ad.show();
    }
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true only when an active network exists and reports itself connected. A null
        // active network gives false before isConnected is called.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
