/*
 * Lists the user's saved favorite quotes in a fragment. The quotes live in one SharedPreferences
 * string split on delimiter characters. onResume reloads them every time, then shows either the
 * list or an empty message with an inline icon. The scroll position is kept across pause and
 * resume in a field, not in saved instance state.
 */
package love.quotes.happy.dirquts;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ShowFavoriteThoughtsActivity extends Fragment  {


    /**
     * This list is static, so all instances share it, and it is rebuilt on every
     * getFavoriteThoughts call.
     */
    static ArrayList<String> favoriteThoughtsArrayList;
    ListView listViewThoughts;
    TextView textViewFavoriteEmpty;
    boolean isFavoriteEmpty = false;

    SharedPreferences shfObject;
    SharedPreferences.Editor shfEditorObject;
    FavotiteThoughtsListAdapter favoriteThoughtsListAdaptor;
    static int thoughtPositionSelected;
    Parcelable state;
    View rootView;

    public ShowFavoriteThoughtsActivity() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.favorites, container, false);
        listViewThoughts = (ListView) rootView.findViewById(R.id.listViewFavorites);
        textViewFavoriteEmpty = (TextView) rootView.findViewById(R.id.textViewEmpty);

        // The prefs and editor must exist before onResume, which reads and writes them through
        // getFavoriteThoughts.
        shfObject = getActivity().getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
        shfEditorObject = shfObject.edit();

        getActivity().setTitle("Favorites");

        return rootView;
    }


    @Override
    public void onResume() {

        super.onResume();
        getFavoriteThoughts();
        if (isFavoriteEmpty) {
            listViewThoughts.setVisibility(View.GONE);
            textViewFavoriteEmpty.setVisibility(View.VISIBLE);

            // the trailing space at index 76 is replaced by the favorite icon
            ImageSpan is = new ImageSpan(getActivity(), R.mipmap.favorite_no);
            // The parts count 20 + 1 + 27 + 1 + 12 + 1 + 14 characters, which puts the final space
            // at 76. The span from 76 to 77 covers just that one character.
            Spannable spannable = new SpannableString("No Quote in Favorite\nTo add a Quote in Favorite,\nopen a Quote\n and click on " + " ");
            spannable.setSpan(is, 76, 77, 0);
            textViewFavoriteEmpty.setText(spannable);

        } else {

            listViewThoughts.setVisibility(View.VISIBLE);
            textViewFavoriteEmpty.setVisibility(View.GONE);

            try {
                favoriteThoughtsListAdaptor = new FavotiteThoughtsListAdapter(getActivity(), favoriteThoughtsArrayList);
                listViewThoughts.setAdapter(favoriteThoughtsListAdaptor);
                // The state is restored only after setAdapter, so the saved scroll position
                // applies to loaded rows.
                if (state != null) {
                    listViewThoughts.onRestoreInstanceState(state);
                }

                listViewThoughts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    }
                });

            } catch (Exception ex) {

            }


        }

    }


    @Override
    public void onPause() {
        // Captured before super.onPause. It is held only in a field, so it survives pause and
        // resume but not recreation of the fragment.
        state = listViewThoughts.onSaveInstanceState();
        super.onPause();

    }






    public void getFavoriteThoughts() {


        favoriteThoughtsArrayList = new ArrayList<String>();

        String favoriteMessagesString = shfObject.getString("FAVORITE_MESSAGES", "");
        // A string made only of delimiters passes this check but yields zero tokens. The list is
        // then shown with no rows and the stored count is 0.
        if (!favoriteMessagesString.equals("")) {

            // StringTokenizer treats "*@#&" as a set of four single delimiter characters and skips
            // empty tokens. So "a*@#&b" and "a#b" both give ["a", "b"].
            StringTokenizer strTokenizer = new StringTokenizer(favoriteMessagesString, "*@#&");
            int strTokens = strTokenizer.countTokens();
            for (int i = 0; i < strTokens; i++) {
                String favoriteThought = strTokenizer.nextToken();
                favoriteThoughtsArrayList.add(favoriteThought);
            }
            isFavoriteEmpty = false;
            // Stores the parsed count. commit writes it synchronously.
            shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", strTokens);
            shfEditorObject.commit();


        } else {
            isFavoriteEmpty = true;
            shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", 0);
            shfEditorObject.commit();
        }
    }


}
