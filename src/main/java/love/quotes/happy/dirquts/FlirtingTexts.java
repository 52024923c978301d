/*
 * Shows a scrolling list of flirty text messages in a fragment and lets the user share, copy or
 * favorite each one. onCreateView inflates the layout, opens the "FAVORITEMESSAGES" preferences,
 * starts loading an interstitial ad, builds the message list in code and hands it to
 * CustomAdapter, then applies the list's transition effect. Each row built by the adapter reads
 * and writes the favorites through the fragment's preferences and editor fields, so those fields
 * are set before the adapter is attached. Favorites are stored as one string of entries, each
 * ending with "*@#&", alongside a running count.
 */
package love.quotes.happy.dirquts;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import love.quotes.happy.dirquts.jazzylistview.JazzyHelper;
import love.quotes.happy.dirquts.jazzylistview.JazzyListView;

public class FlirtingTexts extends Fragment {

    /**
     * Set in onCreateView. setupJazziness dereferences it, so it must be found before any effect
     * is applied.
     */
    JazzyListView listView;
    /**
     * Preferences file holding the favorites string and count. The same file name and keys appear
     * in LoveTips, so favorites saved here are seen there too.
     */
    SharedPreferences shfObject;
    /**
     * One editor per created view, shared by every row's favorite click listener.
     */
    SharedPreferences.Editor shfEditorObject;
    /**
     * Reloaded after each close by the listener set in onCreateView.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Transition effect for the list. FAN is also the fallback when restored state lacks the key.
     */
    private int mCurrentTransitionEffect = JazzyHelper.FAN;

    /**
     * Records the effect and pushes it to the list. It is called once per onCreateView, after the
     * adapter is set.
     */
    private void setupJazziness(int effect) {
        mCurrentTransitionEffect = effect;

        listView.setTransitionEffect(mCurrentTransitionEffect);

    }

    /**
     * Kept as a field so the inflated layout stays reachable after onCreateView returns.
     */
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle saveInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container adds it.
        rootView = inflater.inflate(R.layout.activity_love_quotes, container, false);

        // MODE_PRIVATE keeps the file to this app. The file is reopened each time the view is
        // created.
        shfObject=getActivity().getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
        shfEditorObject=shfObject.edit();

        getActivity().setTitle("Flirty texts"); //Sets the title of the page to correctly label it.

        // An ad request starts as soon as the view is created.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                // Requests a new ad once the shown one is dismissed, so another is loading for the
                // next display.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        listView = (JazzyListView)rootView.findViewById(R.id.listView);


        // Order here is display order: the entry at index 0 is shown as number 1. The exact text
        // is also the favorite key, so rewording a message makes an earlier saved copy no longer
        // match its row.
        ArrayList<String> list=new ArrayList<String>();

        list.add("Which is easier? You getting into those tight jeans or me getting you out of them?");
        list.add("Your smile must be a black hole, nothing can escape its pull.");
        list.add("If flowers were dreams that would last forever, I would pick the most beautiful ones to send to you.");
        list.add("You smell like trash..... Can I take you out?");
        list.add("I'd explain it to you, but your brain would explode");
        list.add("Everything about you turns me on...I just can't get the thought of you out of my head!");
        list.add("What are you wearing right now?");
        list.add("How is Miss Universe doing?");
        list.add("You're so cute.It's annoying.");
        list.add("Hi,I'm writing a phone book, can I have your number?");
        list.add("A Girlfriend is temporary but an ex-Girlfriend is for Lifetime!");
        list.add("I really want you to be my Facebook password!");
        list.add("'U' has been my favouite vowel in the game of Scrabble. No wonder, I love 'U'!");
        list.add("Your hand looks heavy. Let me hold that for you!");
        list.add("I wish that I was what you wanted!");
        list.add("Do you like me as I am? Or should I pray God to improve your taste!");
        list.add("7 billion smiles and yours is my favourite!");
        list.add("Your eyes speak a language that my mind can read and my heart understands!");
        list.add("You have no idea how fast my HEART races when I see you!");
        list.add("Every time you look at me, I look away.Every time you look away, I look at you!");
        list.add("Of all the people that could have stolen my heart - I am so happy, it was you!");
        list.add("I wish I was your mirror, so that I could look at you every morning.");
        list.add("You were amazing last night. Imagine what it would be like if it wasn’t just in my dreams?");
        list.add("Sweet dreams… I hope I’m in them.");
        list.add("I really like our friendship, but I was thinking… Do you want to make it more?");
        list.add("Do you have a to-do list? If so, put me on it.");
        list.add("I understand you don’t want any more children, but is there any chance we can at least practice tonight?");
        list.add("Don’t tire yourself out at work. You’ll need some energy for later.");
        list.add("At night time I sleep dreaming of you, and in the day time I dream of sleeping with you.");
        list.add("I’ve just bought some chocolate spread… Any ideas what we should do with it?");
        list.add("Every time you enter the room, you enter my heart.");
        list.add("You remind me of a private jet… I want to get inside you five times a day, and fly you to heaven and back.");
        list.add("If kisses were raindrops, I’d send you a flood.");
        list.add("Can you send me a picture? My friends don’t believe that angels exist.");
        list.add("I am sooo hungry right now...thing is...I don't want food.");
        list.add("I love all the sounds we make when there's nothing between us");
        list.add("MMmmmm I love it when I can feel your heartbeat pounding everywhere I touch you.");
        list.add("I want to be your teardrop. Born in your eyes, live on your cheeks, and die on your lips.");
        list.add("If you stood in front of a mirror holding 11 roses; you will see 12 of the most beautiful things in this word.");
        list.add("Hey last time I looked at my keyboard, I noticed that 'U' and 'I' are always together.");
        list.add("If you wake up in a red room with no windows or doors don't panic you're in my heart.");
        list.add("Go out at night and count the stars That's how many years I'll wait for you.");
        list.add("I'm not flirting. I'm just being extra nice to someone who is extra attractive.");
        list.add("I can't taste my lips, could you do it for me?");
        list.add("You may fall from the sky, you may fall from a tree, but the best way to fall...Is in love with me.");
        list.add("If you were a tear , I would never cry in fear of losing you.");
        list.add("I know milk does good for the body but DAMN how much did you drink?");
        list.add("If I had a star for every time you brightened my day, I'd have a galaxy in my hand");
        list.add("Can you please stop being so hot?  It's really distracting.");
        list.add("I am tired of sending you texts or speaking on phone. Why do not you come here and sit on the top of me?");
        list.add("You're hot, but I'm gonna make you work for this.");
        list.add("I was just thinking about how stunning you looked last night...Hot damn!");
        list.add("I adore how naughty you are...have any more surprises for me?");
        list.add("You look so familiar...I think I saw you somewhere, probably in my dreams.");
        list.add("If I had a candy bar for every time I thought of you, I would be fat, but still sad and missing you!");
        list.add("You might fall from a mountain,Or you might fall from a tree,But the perfect way for you to fall,Is to fall in love with me.");
        list.add("Damn, you're sooo sweet, baby, I believe I could give up sugar for life!");
        list.add("I'm wondering...do you believe in love at first sight, or should I walk by one more time?");
        list.add("You know, I saw you in my dreams last night, you looked so hot!");
        list.add("I am not flirting with you, I am just being extra sweet to somebody who is too much attractive.");
        list.add("Come here and take off my lip gloss, cowboy.");
        list.add("I can never wipe the smile off my face when i receive a message from you.");
        list.add("Have I told you today how cute you are? Because you are cute :)");
        list.add("I am kinda like a candy bar.Mostly sweetness but occasionally a little nuts.");
        list.add("You looked so beautiful yesterday...You made me forget what i was going to say!");
        list.add("I wish you were here right now.I miss you too much.");
        list.add("Every night I go home crying because I'll have to wait until tomorrow to see you again.");
        list.add("Can't wait until tomorrow,because I bet that you get more and more beautiful everyday.");
        list.add("The shortest word for me is 'I',the sweetest word for me is 'Love',the only word for me is 'you!'");


        // The adapter keeps a reference to this list and uses the activity as its context.
        CustomAdapter customAdapter=new CustomAdapter(getActivity(), list);
        listView.setAdapter(customAdapter);


        // Restored state may supply the effect; a fresh view applies the field's FAN.
        if (saveInstanceState != null) {
            mCurrentTransitionEffect = saveInstanceState.getInt("transition_effect", JazzyHelper.FAN);
        }
        // Runs after listView is found near the top of the method. Called earlier, it would
        // dereference a null list.
        setupJazziness(mCurrentTransitionEffect);

        //Makes the intent to AllApps page when clicked on the button
        Button moreapps = (Button) rootView.findViewById(R.id.allapps);
        moreapps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Builds the intent from the application context. startActivity here is the
                // fragment's own method.
                Intent intent = new Intent(getActivity().getApplicationContext(), AllApps.class);
                startActivity(intent);//Starts the activity
            }});

         return rootView;
    }



    /**
     * Declared as an inner (non-static) class so its rows can use the fragment's preferences
     * fields and startActivity.
     */
    public class CustomAdapter extends BaseAdapter {

        /**
         * Messages in display order: position i maps to listItem.get(i).
         */
        ArrayList<String> listItem;
        /**
         * The activity passed in from onCreateView, used for inflation and toasts.
         */
        Context mContext;

        public CustomAdapter(Context context,ArrayList<String> list){
            this.mContext=context;
            this.listItem=list;
        }


        @Override
        public int getCount() {
            // One row per message.
            return listItem.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The row id is the position itself. For example, the third row has id 2.
            return i;
        }

        @Override
        public View getView( final int i, View view, ViewGroup viewGroup) {
            // The inflater is looked up from the stored context on each call.
            LayoutInflater inflater = (LayoutInflater)mContext
                    .getSystemService( Context.LAYOUT_INFLATER_SERVICE );

            // A new row is inflated on every call, so its icon and listeners are set up from
            // scratch for position i.
            View row = inflater.inflate(R.layout.allcontect,null);

            TextView tipsText = (TextView)row.findViewById(R.id.tips);
            final ImageView txtcopy = (ImageView)row.findViewById(R.id.imgcopy);
            final ImageView txtshare =(ImageView)row.findViewById(R.id.imgshare);


            // i + 1 is integer addition done before the string join, so position 0 shows "1->
            // Which is easier?...".
            tipsText.setText(i + 1 + "->  " +listItem.get(i));

            final ImageView txtFavorite=(ImageView)row.findViewById(R.id.imgFavorite);

            // The icon reflects preferences at the moment the row is built. Membership compares
            // whole entries: each one is matched with the separators on both sides.
            String getFavorites=shfObject.getString("FAVORITE_MESSAGES","");
            // Example: stored "A*@#&B*@#&" becomes "*@#&A*@#&B*@#&", which contains "*@#&B*@#&"
            // for B. With nothing stored, the test string is just "*@#&", so no message matches.
            if(("*@#&" + getFavorites).contains("*@#&" + listItem.get(i) + "*@#&")){
                txtFavorite.setImageResource(R.mipmap.favorite_yes);
            }
            else{
                txtFavorite.setImageResource(R.mipmap.favorite_no);
            }
            txtshare.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Offers the message to any app that handles plain-text ACTION_SEND, through a
                    // chooser titled "Send Via". A newline is appended to the shared text.
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, listItem.get(i) + "\n");
                    startActivity(Intent.createChooser(sharingIntent, "Send Via"));
                }
            });
            // Adds this row's message to favorites. It does not remove one already saved.
            txtFavorite.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Reads the stored values again at click time rather than reusing the string
                    // read while binding. This way a save made from another row or screen since
                    // then is seen.
                    String getFavorites=shfObject.getString("FAVORITE_MESSAGES","");
                    int getNumberFavorites=shfObject.getInt("NUMBER_OF_FAVORITE_MESSAGES",0);

                    // Same whole-entry test as when the row was bound.
                    if(("*@#&" + getFavorites).contains("*@#&" + listItem.get(i) + "*@#&") ){

                        Toast.makeText(mContext, "This Thought is already in Favorite", Toast.LENGTH_LONG).show();
                    }
                    else{
                        // Each entry is followed by the separator. For example, "" plus "X" gives
                        // "X*@#&", and a later "Y" gives "X*@#&Y*@#&".
                        getFavorites=getFavorites+listItem.get(i)+"*@#&";
                        shfEditorObject.putString("FAVORITE_MESSAGES", getFavorites);
                        // commit writes synchronously, so the string is stored before the toast
                        // appears.
                        shfEditorObject.commit();
                        Toast.makeText(mContext, "Quote added to Favorite", Toast.LENGTH_LONG).show();
                        // The count read before this save is raised by one and committed
                        // separately, after the string.
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", getNumberFavorites+1);
                        shfEditorObject.commit();
                        // Updates only this row's icon. Other rows show the stored state the next
                        // time they are built.
                        txtFavorite.setImageResource(R.mipmap.favorite_yes);
                    }
                }
            });
            txtcopy.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the bare message, without the "n->" number prefix shown in the row.
                    clipboard.setText(listItem.get(i));

                    Toast.makeText(getActivity(), "Text Copied", Toast.LENGTH_SHORT).show();

                }
            });



            return row;
        }
    }

}
