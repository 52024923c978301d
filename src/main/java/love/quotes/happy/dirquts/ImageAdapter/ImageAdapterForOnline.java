/*
 * Supplies grid cells for 200 online images, each loaded by Picasso from MainActivity.onlineLove
 * at the cell's position. Cells are recycled through a ViewHolder stored as the view's tag.
 */
package love.quotes.happy.dirquts.ImageAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import love.quotes.happy.dirquts.MainActivity;
import love.quotes.happy.dirquts.R;

public class ImageAdapterForOnline extends BaseAdapter {
    private Context mContext;

    public ImageAdapterForOnline(Context c) {
        mContext = c;

    }

    public int getCount() {
        // The count is fixed, so the grid and the full-screen activity both cover positions 0 to
        // 199.
        return 200;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return 0;
    }

    // create a new ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater imgInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        if (convertView == null) {

            // On a cell's first use, this inflates it, finds the ImageView once, caps its size at
            // 80 and keeps the holder in the tag. Recycled cells reuse that holder.
            convertView = imgInflater.inflate(R.layout.item_grid_imageonline, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);

            holder.imageView.setMaxHeight(80);
            holder.imageView.setMaxWidth(80);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // fit() scales the image to the ImageView's measured size. A recycled view gets a new load
        // for its new position.
        Picasso.with(mContext).load(MainActivity.onlineLove.get(position))
                .fit().placeholder(R.drawable.place_holder).into(holder.imageView);
        return convertView;
    }


}
