/*
 * Holds one ImageView reference, kept with a reused view.
 */
package love.quotes.happy.dirquts;

import android.widget.ImageView;

class ViewHolder {
    ImageView imageView;

}
