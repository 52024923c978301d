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

public class LoveTips extends Fragment {

    /**
     * Same preferences file as FlirtingTexts. It is read when rows are bound and again on each
     * favorite click.
     */
    SharedPreferences shfObject;
    /**
     * Created once per onCreateView and shared by the favorite listener of every row.
     */
    SharedPreferences.Editor shfEditorObject;
    /**
     * Assigned in onCreateView. It must be non-null before setupJazziness runs.
     */
    JazzyListView listView;

    /**
     * Given a fresh load request whenever a shown ad is closed.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Default list transition. FAN is reused as the fallback when the restored bundle has no
     * "transition_effect" entry.
     */
    private int mCurrentTransitionEffect = JazzyHelper.FAN;

    /**
     * Stores the chosen effect and applies it to listView. It works only once listView has been
     * found.
     */
    private void setupJazziness(int effect) {
        mCurrentTransitionEffect = effect;

        listView.setTransitionEffect(mCurrentTransitionEffect);

    }

    /**
     * Field copy of the inflated layout, which onCreateView also returns.
     */
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle saveInstanceState) {
        // Not attached here. The returned view is added to the container by the fragment
        // machinery.
        rootView = inflater.inflate(R.layout.activity_love_quotes, container, false);

        // Opened in private mode on every view creation. The editor below writes back to the same
        // file.
        shfObject=getActivity().getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
        shfEditorObject=shfObject.edit();

        // Sets the host activity's title, so it changes whenever this fragment's view is created.
        getActivity().setTitle("Love Tips"); //Sets the title of the page to correctly label it.

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Loading begins immediately when the view is built.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                // Starts loading a replacement ad after the current one is dismissed.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Must come before setupJazziness, which calls a method on this list.
        listView = (JazzyListView)rootView.findViewById(R.id.listView);


        // Index order is display order: index 0 shows as "1->". Each tip's exact text also serves
        // as its favorite key.
        ArrayList<String> list=new ArrayList<String>();

        list.add("Build things up slowly when you make love. You don’t have to do everything at once: there’s always tomorrow.");
        list.add("Meeting someone you only know from the internet? Arrange to meet in a public place with a lot of people around.");
        list.add("Look neat. Keep yourself well groomed and in shape. If you want to get a woman to like you, basic cleanliness and appearance are extremely important. Girls notice things like bad breath, flab, body odour and greasy hair before they notice that winning personality.");
        list.add("Speak to her. It's unlikely a girl will be at all interested in you if she doesn't know you exist.");
        list.add("Make her laugh. Telling jokes or funny stories is a classic way to make a person laugh, but not the only way.");
        list.add("Be her friend. Girls don't just fall for random strangers.");
        list.add("Try some small talk. Girls love being asked about themselves and will start a conversation.");
        list.add("Use flattery. -never comment on things that would make her feel uncomfortable.");
        list.add("Everyone has a natural scent. It’s really important in love and sex. So you don’t cover up your natural, clean body odour. Your partner will like it!");
        list.add("Be nice to your body, and somebody will be nice to your body too.");
        list.add("Trust her. Trust your girlfriend and give her reason to trust you.");
        list.add("Always be yourself. Don't be someone you're not. Girls always appreciate it when you're honest with them about who you are.");
        // The trailing space belongs to the text, so it is also part of this tip's saved favorite
        // entry and of its membership match.
        list.add("Treat her with respect. Don't talk trash about other people while you're with her. If you do, it will give her the impression that you are a jerk. ");
        list.add("To get an idea of how you should act in front of the girl you like, it sometimes depends on how close you are to her. ");
        list.add("Remember that if she ever gets the wrong idea or feels that you are doing too much, you need to back off, play it cool, and later (only if it is a serious offense or she would want you to), apologize.");
        list.add("Take a look at her occasionally. If she is looking at you don't forget to smile if she smiles back. That's a good sign. ");
        list.add("Make sure you find out what she likes and at the right point bring up what you like so you have a topic for a conversation almost always.");
        list.add("It’s a cliché but it’s true: if you feel sexy, you look sexy. Self-confidence is very attractive.");
        list.add("be nice to her.Girls don’t care about a man’s looks as much as you might think. Most women think it’s more important that a man treats her nicely.");
        list.add("Of course your partner loves the way you look anyway, but if you feel insecure about something, talk about it. He or she can reassure you.");
        list.add("Being sexy is a mindset not a body type.Your sexiness is about how you feel, not how you look.And believe me 'Feeling sexy can be as simple as walking straight, head high, and a smile on your face'");
        list.add("Don’t rush into a new relationship after a break-up. Make sure you’re over the old relationship first.");
        list.add("Be confident! Nobody wants a guy who acts unsure of himself. But don't become so full of yourself that you come across as cocky or stuck up.");
        list.add("Do not play TOO hard to get. Girls can't stand to think that you possibly don't want them, but that isn't all that goes across their mind.");
        list.add("Smell great. Wear cologne that smells really good. The scent of a man is really important to women.");
        list.add("Be daring. Be adventurous, exciting, and spontaneous.");
        list.add("Be sweet. On Valentine's day, get her a little teeny gift or a card or something. Don't worry, she won't embarrass you if she doesn't like you back.");
        list.add("Look at her and smile back, usually a girl who likes you will look at you a lot especially if you two are in a class together. ");
        list.add("Remember you can learn from a break-up as well. You might do things differently in a next relationship so that one will be better and long-lasting.");
        list.add("When you have an argument with your partner, try to listen properly to their point of view without interrupting them. You’ll get your turn.");
        list.add("If your partner gets jealous, try to talk to him or her about it at a quiet moment. Why does he or she get jealous? What can you do to help prevent it?");
        list.add("If you have a minor argument with your partner, try not to involve other people like friends or family. Their interference might create a bigger problem.");
        list.add("If you have a major argument with your partner, ask the advice of someone you both trust. Getting the opinion of an outsider can really help.");
        list.add("Remember, every couple argues sometimes. This doesn’t mean it’s the end of the relationship. If it’s about a minor issue, talk about it right away.");
        list.add("To maintain a good relationship, surprise each other. Send a romantic text message, or a little unexpected present.");
        list.add("If something’s upsetting you in your relationship, talk to your partner about it. It’s unhealthy to bottle things up.");
        list.add("When you have an argument with your partner, make sure you watch your volume and tone of voice. You won’t think you’re yelling, but your partner might.");
        list.add("If she's having a stressful week at work, take it easy on her. Help her relax by planning a stress-free night in and don't bring up any big questions right then.");
        list.add("Give her unexpected kisses.And once you're kissing, make sure you give her a kiss every time you see her without making her feel neglected.");
        list.add("Make time for romance.Let her know that you're thinking about her when you're apart.");
        list.add("Don't show off. It comes off as annoying, or even conceited when guys constantly brag.");
        list.add("Be her biggest cheerleader. Go to her sporting events, recitals, concerts, art shows and performances");
        list.add("Remember important information like birthday's, holidays and promises to hang out. ");
        list.add("Make your husband or boyfriend feel good by sending him a text saying how special he is to you.");
        list.add("To maintain a healthy relationship, pay each other compliments, express your love for each other and make sure you both feel appreciated.");
        list.add("Make your wife or girlfriend feel good by letting her know how much you like being with her and spending time together.");
        list.add("You’re in a good relationship when your partner includes you in his or her plans and important decisions.");
        // This entry ends in a newline, which becomes part of its favorite key and of the copied
        // and shared text.
        list.add("Open up to your partner. Relationships deepen when you let your partner be there for you when you're scared and vulnerable.\n");
        list.add("You’re in a good relationship when your partner tells you why he or she loves you.");
        list.add("If the person you like doesn’t respond, give them space. Their feelings for you could grow.");
        list.add("If you’re on a date, you usually want to get to know the other person better. So try to avoid a busy, noisy place, and choose somewhere you can talk.");
        list.add("There’s a difference between liking someone and being in love with someone. When you like someone, you’re not necessarily in love with him or her.");
        list.add("How to kiss? Make sure the other person is enjoying it. Some people like wet lips or your tongue deep in their mouths, others don’t.");
        list.add("Love is a strong and pleasant emotion you feel towards someone. Loving someone isn’t the same as being in love with them.");





        // The adapter holds this list by reference, with the activity as its context.
        CustomAdapter customAdapter=new CustomAdapter(getActivity(), list);
        listView.setAdapter(customAdapter);


        // Restored state may supply the effect; a fresh view applies the field's FAN.
        if (saveInstanceState != null) {
            mCurrentTransitionEffect = saveInstanceState.getInt("transition_effect", JazzyHelper.FAN);
        }
        // Applies either the restored effect or FAN, after the adapter has been set on the list.
        setupJazziness(mCurrentTransitionEffect);

        //Makes the intent to AllApps page when clicked on the button
        Button moreapps = (Button) rootView.findViewById(R.id.allapps);
        moreapps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The intent is built from the application context and started through the
                // fragment.
                Intent intent = new Intent(getActivity().getApplicationContext(), AllApps.class);
                startActivity(intent);//Starts the activity
            }});

        return rootView;
    }



    /**
     * Non-static inner class, so rows reach the fragment's shfObject, shfEditorObject and
     * startActivity directly.
     */
    public class CustomAdapter extends BaseAdapter {

        /**
         * Tips indexed by row position.
         */
        ArrayList<String> listItem;
        /**
         * Activity context from onCreateView, used for the inflater and toasts.
         */
        Context mContext;

        public CustomAdapter(Context context,ArrayList<String> list){
            this.mContext=context;
            this.listItem=list;
        }


        @Override
        public int getCount() {
            // Row count equals the number of tips, 54 as built above.
            return listItem.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Uses the position as the id, so ids run from 0 to getCount() - 1.
            return i;
        }

        @Override
        public View getView( final int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = (LayoutInflater)mContext
                    .getSystemService( Context.LAYOUT_INFLATER_SERVICE );

            // Every call inflates a fresh row with no parent, so the icon state and listeners
            // below always belong to position i.
            View row = inflater.inflate(R.layout.allcontect,null);

            TextView tipsText = (TextView)row.findViewById(R.id.tips);
            final ImageView txtcopy = (ImageView)row.findViewById(R.id.imgcopy);
            final ImageView txtshare =(ImageView)row.findViewById(R.id.imgshare);

            // The number is computed as an int first. Position 3 shows "4->  Speak to her...".
            tipsText.setText(i + 1 + "->  " +listItem.get(i));
            final ImageView txtFavorite=(ImageView)row.findViewById(R.id.imgFavorite);

            // The favorite icon is chosen from stored state when the row is bound. A tip counts as
            // saved only if it is a whole entry of the joined string, not inside another saved text.
            String getFavorites=shfObject.getString("FAVORITE_MESSAGES","");
            // Prefixing the separator lets the first entry match as a whole. For example, stored
            // "P*@#&Q*@#&" checked for "Q" tests "*@#&P*@#&Q*@#&" for "*@#&Q*@#&" and shows
            // favorite_yes. A tip that only appears inside another saved text does not match.
            if(("*@#&" + getFavorites).contains("*@#&" + listItem.get(i) + "*@#&")){
                txtFavorite.setImageResource(R.mipmap.favorite_yes);
            }
            else{
                txtFavorite.setImageResource(R.mipmap.favorite_no);
            }
            txtshare.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Sends the tip as plain text through a chooser titled "Send Via", with a
                    // newline appended. The entry that already ends in a newline is sent with two.
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, listItem.get(i) + "\n");
                    startActivity(Intent.createChooser(sharingIntent, "Send Via"));
                }
            });
            // Only adds a favorite. Clicking a saved tip shows a toast and leaves storage
            // unchanged.
            txtFavorite.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Current values are fetched on click, so favorites added since the row was
                    // bound, here or in FlirtingTexts, are taken into account.
                    String getFavorites=shfObject.getString("FAVORITE_MESSAGES","");
                    int getNumberFavorites=shfObject.getInt("NUMBER_OF_FAVORITE_MESSAGES",0);

                    // Same whole-entry test as used for the icon.
                    if(("*@#&" + getFavorites).contains("*@#&" + listItem.get(i) + "*@#&") ){

                        Toast.makeText(mContext, "This Thought is already in Favorite", Toast.LENGTH_LONG).show();
                    }
                    else{
                        // Appends the tip and its separator. For example, stored "P*@#&" with tip
                        // "Q" becomes "P*@#&Q*@#&".
                        getFavorites=getFavorites+listItem.get(i)+"*@#&";
                        shfEditorObject.putString("FAVORITE_MESSAGES", getFavorites);
                        // commit stores the string synchronously before the toast is shown.
                        shfEditorObject.commit();
                        Toast.makeText(mContext, "Quote added to Favorite", Toast.LENGTH_LONG).show();
                        // Increments the count read at the start of the click, e.g. 2 becomes 3,
                        // then commits it in a second write.
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", getNumberFavorites+1);
                        shfEditorObject.commit();
                        // Only this row's icon changes now. Other visible rows pick up the new
                        // state when they are rebuilt.
                        txtFavorite.setImageResource(R.mipmap.favorite_yes);
                    }
                }
            });
            txtcopy.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the tip without its displayed number prefix, including any trailing
                    // space or newline in the text.
                    clipboard.setText(listItem.get(i));

                    Toast.makeText(getActivity(), "Text Copied", Toast.LENGTH_SHORT).show();

                }
            });


            return row;
        }
    }
}
