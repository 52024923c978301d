package love.quotes.happy.dirquts;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One row per saved favorite text, in the order saved.
 */
public class FavotiteThoughtsListAdapter extends ArrayAdapter<String> {

    public FavotiteThoughtsListAdapter(Context context, ArrayList<String> favoriteThoughts) {
        super(context, android.R.layout.simple_list_item_1, favoriteThoughts);
    }
}
