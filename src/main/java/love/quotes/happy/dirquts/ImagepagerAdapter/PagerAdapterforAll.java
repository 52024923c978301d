/*
 * Serves prebuilt ImageViews as ViewPager pages, taking each page from the list entry at its
 * position. Pages are added to and removed from the container as the pager scrolls, and
 * getImageView returns the view for a given page.
 */
package love.quotes.happy.dirquts.ImagepagerAdapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class PagerAdapterforAll extends PagerAdapter {

    private List<ImageView> images;
    ImageView imageView;

    public PagerAdapterforAll(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        imageView = images.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(images.get(position));
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public ImageView getImageView(int position)
    {
        imageView=images.get(position);
        return imageView;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so identity decides the match.
        return view == object;
    }
}
