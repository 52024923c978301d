/*
 * Holds one cell's ImageView so recycled grid cells skip findViewById.
 */
package love.quotes.happy.dirquts.ImageAdapter;

import android.widget.ImageView;

class ViewHolder {
    ImageView imageView;

}
