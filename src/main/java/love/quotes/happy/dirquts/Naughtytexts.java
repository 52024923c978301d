/*
 * Shows a fixed list of quote texts in an animated list, where each row can copy, share or
 * favorite its quote. onCreateView inflates the layout, opens the "FAVORITEMESSAGES" preferences,
 * starts loading an interstitial ad, builds the quote list and hands it to CustomAdapter. It then
 * applies the list's transition effect and wires a button that opens AllApps. The adapter's row
 * listeners read and write the preferences held in the fragment's fields, storing favorites as one
 * separator-joined string plus a count. onCreateView must set those fields before any row is
 * built, because getView and the favorite listener use them.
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

public class Naughtytexts extends Fragment {
	/**
	 * Assigned in onCreateView; setupJazziness dereferences it, so it may only run after that
	 * assignment.
	 */
	JazzyListView listView;
	/**
	 * Default transition effect; the same FAN is the fallback when a saved state has no
	 * "transition_effect" entry.
	 */
	private int mCurrentTransitionEffect = JazzyHelper.FAN;

	/**
	 * Opened in onCreateView and read by every row the adapter builds, both for the icon state and
	 * on each favorite click.
	 */
	SharedPreferences shfObject;
	/**
	 * One editor is kept for the fragment's lifetime; each favorite click writes through it and
	 * commits.
	 */
	SharedPreferences.Editor shfEditorObject;
	View rootView;
	/**
	 * Loaded in onCreateView and loaded again each time an ad is closed.
	 */
	private InterstitialAd mInterstitialAd;
	
	

   

    /**
     * Stores the effect first, so the field always holds what the list is currently using, then
     * applies it to listView.
     */
    private void setupJazziness(int effect) {
        mCurrentTransitionEffect = effect;
        listView.setTransitionEffect(mCurrentTransitionEffect);       
            
        
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.rootView = inflater.inflate(R.layout.activity_love_quotes, container, false);
		// This preferences file is the only store of favorites that the adapter reads and writes.
		shfObject = getActivity().getSharedPreferences("FAVORITEMESSAGES",
				Context.MODE_PRIVATE);
		shfEditorObject = shfObject.edit();

		getActivity().setTitle("Naughty quotes");
		
		// The ad object is created per view creation, so a recreated view starts a new ad load.
		mInterstitialAd = new InterstitialAd(getActivity());
	    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	    // Requesting a new ad on close means a later ad is already loading once the current one is
	    // dismissed.
	    mInterstitialAd.setAdListener(new AdListener() {
	        public void onAdClosed() {
	            AdRequest adRequest = new AdRequest.Builder().build();
	            mInterstitialAd.loadAd(adRequest);
	        }
	    });
		
		
		this.listView = (JazzyListView) this.rootView.findViewById(R.id.listView);
		// List order defines the row numbers: index 0 is shown as "1->  ..." by getView.
		ArrayList<String> list = new ArrayList<String>();
		list.add("I’m under so many blankets and I’m still cold… I guess I should put on some clothes…");
		list.add("Guess what I’m wearing right now?");
		list
				.add("I have something I have to admit – I’ve been thinking about you all day long…");
		list
				.add("Tell me what you want to do with me after our date tonight.");
		list
				.add("Imagine we’re alone in the bedroom together – then tell me what you’re thinking.");
		list
				.add("I had a VERY naughty dream last night – you were definitely there…");
		list
				.add("I can’t sleep – all I can think about is what we would be doing if you were here with me…");
		list
				.add("I can’t stop thinking about some very dirty things… can you help me?");
		list
				.add("If we were together, what would you want me to do to you?");
		list
				.add("I’m typing this with one hand because my other hand is busy…");
		list
				.add("Just saw something really hot that made me think of you.");
		list.add("I'm going to wear the shortest skirt I have tonight.");
		list.add("What's the hottest thing I can do for you when I see you?");
		list.add("I really miss you. I wish we were together right now.");
		list.add("I just had the dirtiest thought about you ever. Too dirty to text — wow, I'll tell about it later.");
		list.add("The way you hold me is so hot.");
		list.add("Why do I always think of you when I'm trying to concentrate on studying... Grrr, hate you so much right now!");
		list.add("What would you do if I told you that I have an identical twin sister?");
		list.add("What would you like me to wear tonight?");
		list.add("I had a dream about you last night, it was hot!");
		list.add("What would you like me to wear to bed tonight?");
		list.add("I was thinking of dressing up in something hot tonight, what would you prefer, maid or nurse?");
		list.add("I don't know if this is normal, but my legs get weak when you kiss me.");
		list.add("I may not be a photographer but I sure can picture us together forever.");
		list.add("When I bring you flowers, it’s so they can see what true beauty really is.");
		list.add("honey, you deserve the whole world…which I can never give you…instead I give you MY whole world.");
		list.add("7 billion people on this green earth…my heart chose you.");
		list.add("It says in the Bible that God knew us from the beginning of time…I feel like I was there with you all along.");
		list.add("Every love story is beautiful…but ours is my favorite!");
		list.add("Every kiss from you takes me somewhere…a place without stress…a place with only happiness.");
		list.add("I remember the first time I saw you…my heart whispered “She’s the One”");
		list.add("If I could give you one thing in life, I’d give you the power to see yourself through my eyes…only then could you realize how much you mean to me.");
		list.add("Angel Eyes, I can’t imagine life without you.");
		list.add("I can’t stop thinking about you Doll face.");
		list.add("YOU, are All Mine!");
		list.add("I feel safe to be myself when I’m with you");
		list.add("I love the way you love me.");
		list.add("I would give anything to be with you right now…");
		list.add("I’m feeling so cold even though I’m under the blanket. Hold on for a minute, lemme put on my clothes.");
		list.add("I wish you could be with me now.");
		list.add("I just bought new underwear and can’t wait to show it to you.");
		list.add("If I were with you right now, where would you want me to touch you?");
		list.add("My hands were busy, but they took a break to text you.");
		list.add("I’m imagining you’re with me right now…");
		list.add("I’m trying to sleep, but I can’t stop thinking about all the things you could do.");
		list.add("I had a naughty dream last night and you were in me… I mean, it…");
		list.add("Do you believe in kiss and tell? Cause I want you to kiss me and do things to me in your mind and tell me all about it.");
		list.add("What would you want to do with me after our date tomorrow?");
		list.add("Wanna play a game with me?");
		list.add("Do you like cuddling when you lie in bed?");
		list.add("What do you wear when you go to bed?");
		list.add("If I kissed your lips accidentally while kissing goodbye, would you mind it? ");
		list.add("How to impress a woman: hug + kiss her, compliment + love her, protect + listen + support her.");
		list.add("I want to touch your lip,taste your tongue,smell your breath... I love chocolate!");
		list.add("Want to see what I really want? Come over tonight.");
		list.add("Whatever you say, whatever you do, I will always love you!");
		list.add("Never make love in the garden or in the fields...... For love might be blind but your neighbors are not!");
		list.add("If I could rearrange the alphabet, I'd put U and I together.");
		list.add("If love is a crime, lock me up, I'm guilty baby.");
		list.add("I know you're busy today, but can you add one thing to your to-do list? Me.");
		list.add("Do you think I would look better in a skirt or tight jeans?");
		list.add("Last night I had the wildest dream…and you were in it!");
		list.add("I can’t stop thinking about you, get out of my head!");
		list
				.add("I’m so excited about our date tonight. If you play your cards right, then you’re going to love what I’ve got planned for later.");
		list
				.add("Why can’t I just be lying beside you in bed instead of studying/working…");
		list
				.add("I have a surprise for you later tonight…I think you’re going to like it!");
		list
				.add("If I could only wear three items of clothing or less tonight, what would you choose for me?");
		list.add("When’s the last time you jerked it?");
		list
				.add("I was thinking about something…would you get mad if you found out I had kissed a girl while we were dating?");
					

		// The adapter keeps this same list rather than a copy and reads quotes from it by
		// position.
		this.listView.setAdapter(new CustomAdapter(getActivity(),
				list));

		// Recreation may supply a saved effect; a first launch applies the field's FAN.
		if (savedInstanceState != null) {
            mCurrentTransitionEffect = savedInstanceState.getInt("transition_effect", JazzyHelper.FAN);
        }
		// Must run after listView is assigned above, since setupJazziness calls into it.
		setupJazziness(mCurrentTransitionEffect);
		
		// Opens the AllApps activity using the application context as the intent's context.
		Button moreapps = (Button) this.rootView.findViewById(R.id.allapps);
		moreapps.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(getActivity()
						.getApplicationContext(), AllApps.class);
				startActivity(intent);
			}
		});
		return this.rootView;
	}
	
	/**
	 * Inner class rather than static, so its listeners can use the fragment's shfObject,
	 * shfEditorObject, getActivity and startActivity.
	 */
	public class CustomAdapter extends BaseAdapter {
		Context mContext;
		ArrayList<String> listItem;

		public CustomAdapter(Context context,
				ArrayList<String> list) {

			this.mContext = context;

			this.listItem = list;
		}

		/**
		 * Row count equals the number of quotes, so every entry of the list gets a row.
		 */
		public int getCount() {
			return this.listItem.size();
		}

		public Object getItem(int position) {
			return null;
		}

		/**
		 * The id is just the position, which is stable because the list never changes after
		 * creation.
		 */
		public long getItemId(int position) {
			return position;
		}

		/**
		 * A fresh row is inflated on every call and convertView is ignored, so each row gets new
		 * listeners and an icon state read at bind time. position is final so the click listeners
		 * can capture it.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) this.mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.allcontect, null);
			final TextView tips = (TextView) row.findViewById(R.id.tips);
			final ImageView imgcopy = (ImageView) row
					.findViewById(R.id.imgcopy);
			final ImageView imgShare = (ImageView) row
					.findViewById(R.id.imgshare);
			tips.setText(position + 1 + "->  " + this.listItem.get(position));
			final ImageView favo = (ImageView) row
					.findViewById(R.id.imgFavorite);

			// Favorite status matches whole entries of the joined string, separators on both
			// sides, so a quote that appears inside a stored favorite does not count.
			if (("*@#&" + shfObject.getString("FAVORITE_MESSAGES", "")).contains(
					"*@#&" + listItem.get(position) + "*@#&")) {

				// The icon is set in both branches, so a row never keeps a stale icon from the
				// layout.
				favo.setImageResource(R.mipmap.favorite_yes);
			}

			else
				favo.setImageResource(R.mipmap.favorite_no);
			

			imgShare.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent sharingIntent = new Intent(
							Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(Intent.EXTRA_TEXT,
							listItem.get(position) + "\n");
					// A chooser lets the user pick any app that accepts plain-text ACTION_SEND.
					startActivity(Intent.createChooser(sharingIntent, "Send Via"));
					
				}
			});
			favo.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					// Read at click time rather than at bind time, so favorites added from other
					// rows since this row was built are seen.
					String favorites = shfObject.getString(
							"FAVORITE_MESSAGES", "");

					// Defaults to 0 when no favorite has been stored yet.
					int favoritesCount = shfObject.getInt(
							"NUMBER_OF_FAVORITE_MESSAGES", 0);

					// The same whole-entry test as the row icon, so an entry is never added twice.
					if (("*@#&" + favorites).contains("*@#&" + listItem.get(position) + "*@#&")) {
						Toast.makeText(mContext,
								"This Thought is already in Favorite",
								Toast.LENGTH_LONG).show();

					} else {
						// Favorites are stored as one string, separated by "*@#&"
						favorites = favorites + listItem.get(position)
								+ "*@#&";

						// Worked example: starting from "" and adding A then B gives "A*@#&" and
						// then "A*@#&B*@#&". The test then checks "*@#&A*@#&B*@#&" for
						// "*@#&B*@#&", which is found.
						shfEditorObject.putString("FAVORITE_MESSAGES",
								favorites);

						// Committed before the count update, so the string is written even if the
						// count write does not follow.
						shfEditorObject.commit();

						Toast.makeText(mContext,
								"Quote added to Favorite",
								Toast.LENGTH_LONG).show();

						// The pre-increment means the stored value is the new total, for example 0
						// becomes 1 on the first favorite.
						shfEditorObject.putInt(
								"NUMBER_OF_FAVORITE_MESSAGES",
								++favoritesCount);

						shfEditorObject.commit();
						
						// Only the icon is updated here; other rows showing the same quote change
						// icon only when they are inflated again.
						favo.setImageResource(R.mipmap.favorite_yes);
					}
				}
			});
			

			imgcopy.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ClipboardManager clipboard = (ClipboardManager) getActivity()
							.getSystemService(Context.CLIPBOARD_SERVICE);
					// Copies the plain quote without the "n->  " prefix shown in the row.
					clipboard.setText(listItem.get(position));
					Toast.makeText(getActivity(), "Text Copied",
							Toast.LENGTH_SHORT).show();
				}
			});
			
			return row;
		}
	}
}
