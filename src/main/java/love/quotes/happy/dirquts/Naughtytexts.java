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

import love.quotes.happy.dirquts.jazzylistview.JazzyListView;

/**
 * Fragment that lists fixed quote texts, each row offering copy, share and a favorite toggle that
 * writes to the "FAVORITEMESSAGES" preferences.
 */
public class Naughtytexts extends Fragment {
	JazzyListView listView;
	/**
	 * Default transition effect; the same 9 is the fallback when a saved state has no
	 * "transition_effect" entry.
	 */
	private int mCurrentTransitionEffect = 9;

	SharedPreferences shfObject;
	SharedPreferences.Editor shfEditorObject;
	View rootView;
	private InterstitialAd mInterstitialAd;
	
	

   

    /**
     * Records the effect as well as applying it, so the field always matches what the list view is
     * using.
     */
    private void setupJazziness(int effect) {
        mCurrentTransitionEffect = effect;
        listView.setTransitionEffect(mCurrentTransitionEffect);       
            
        
    }

    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
		this.rootView = paramLayoutInflater.inflate(R.layout.activity_love_quotes, paramViewGroup, false);
		// Private preferences shared with anything else reading "FAVORITEMESSAGES"; the key names
		// used below must stay the same for favorites to carry over.
		shfObject = getActivity().getSharedPreferences("FAVORITEMESSAGES",
				Context.MODE_PRIVATE);
		// One editor is kept for the fragment's life and reused by every row's favorite click.
		shfEditorObject = shfObject.edit();

		getActivity().setTitle("Naughty quotes");
		
		mInterstitialAd = new InterstitialAd(getActivity());
	    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	    // Reloads a fresh ad each time one is closed, so another is ready without waiting for a
	    // new view.
	    mInterstitialAd.setAdListener(new AdListener() {
	        public void onAdClosed() {
	            AdRequest adRequest = new AdRequest.Builder().build();
	            mInterstitialAd.loadAd(adRequest);
	        }
	    });
		
		
		this.listView = (JazzyListView) this.rootView.findViewById(R.id.listView);
		// Row order here sets the number shown in each row, so inserting a quote renumbers every
		// quote after it.
		ArrayList localArrayList = new ArrayList();
		localArrayList.add("I’m under so many blankets and I’m still cold… I guess I should put on some clothes…");
		localArrayList.add("Guess what I’m wearing right now?");
		localArrayList
				.add("I have something I have to admit – I’ve been thinking about you all day long…");
		localArrayList
				.add("Tell me what you want to do with me after our date tonight.");
		localArrayList
				.add("Imagine we’re alone in the bedroom together – then tell me what you’re thinking.");
		localArrayList
				.add("I had a VERY naughty dream last night – you were definitely there…");
		localArrayList
				.add("I can’t sleep – all I can think about is what we would be doing if you were here with me…");
		localArrayList
				.add("I can’t stop thinking about some very dirty things… can you help me?");
		localArrayList
				.add("If we were together, what would you want me to do to you?");
		localArrayList
				.add("I’m typing this with one hand because my other hand is busy…");
		localArrayList
				.add("Just saw something really hot that made me think of you.");
		localArrayList.add("I'm going to wear the shortest skirt I have tonight.");
		localArrayList.add("What's the hottest thing I can do for you when I see you?");
		localArrayList.add("I really miss you. I wish we were together right now.");
		localArrayList.add("I just had the dirtiest thought about you ever. Too dirty to text — wow, I'll tell about it later.");
		localArrayList.add("The way you hold me is so hot.");
		localArrayList.add("Why do I always think of you when I'm trying to concentrate on studying... Grrr, hate you so much right now!");
		localArrayList.add("What would you do if I told you that I have an identical twin sister?");
		localArrayList.add("What would you like me to wear tonight?");
		localArrayList.add("I had a dream about you last night, it was hot!");
		localArrayList.add("What would you like me to wear to bed tonight?");
		localArrayList.add("I was thinking of dressing up in something hot tonight, what would you prefer, maid or nurse?");
		localArrayList.add("I don't know if this is normal, but my legs get weak when you kiss me.");
		localArrayList.add("I may not be a photographer but I sure can picture us together forever.");
		localArrayList.add("When I bring you flowers, it’s so they can see what true beauty really is.");
		localArrayList.add("honey, you deserve the whole world…which I can never give you…instead I give you MY whole world.");
		localArrayList.add("7 billion people on this green earth…my heart chose you.");
		localArrayList.add("It says in the Bible that God knew us from the beginning of time…I feel like I was there with you all along.");
		localArrayList.add("Every love story is beautiful…but ours is my favorite!");
		localArrayList.add("Every kiss from you takes me somewhere…a place without stress…a place with only happiness.");
		localArrayList.add("I remember the first time I saw you…my heart whispered “She’s the One”");
		localArrayList.add("If I could give you one thing in life, I’d give you the power to see yourself through my eyes…only then could you realize how much you mean to me.");
		localArrayList.add("Angel Eyes, I can’t imagine life without you.");
		localArrayList.add("I can’t stop thinking about you Doll face.");
		localArrayList.add("YOU, are All Mine!");
		localArrayList.add("I feel safe to be myself when I’m with you");
		localArrayList.add("I love the way you love me.");
		localArrayList.add("I would give anything to be with you right now…");
		localArrayList.add("I’m feeling so cold even though I’m under the blanket. Hold on for a minute, lemme put on my clothes.");
		localArrayList.add("I wish you could be with me now.");
		localArrayList.add("I just bought new underwear and can’t wait to show it to you.");
		localArrayList.add("If I were with you right now, where would you want me to touch you?");
		localArrayList.add("My hands were busy, but they took a break to text you.");
		localArrayList.add("I’m imagining you’re with me right now…");
		localArrayList.add("I’m trying to sleep, but I can’t stop thinking about all the things you could do.");
		localArrayList.add("I had a naughty dream last night and you were in me… I mean, it…");
		localArrayList.add("Do you believe in kiss and tell? Cause I want you to kiss me and do things to me in your mind and tell me all about it.");
		localArrayList.add("What would you want to do with me after our date tomorrow?");
		localArrayList.add("Wanna play a game with me?");
		localArrayList.add("Do you like cuddling when you lie in bed?");
		localArrayList.add("What do you wear when you go to bed?");
		localArrayList.add("If I kissed your lips accidentally while kissing goodbye, would you mind it? ");
		localArrayList.add("How to impress a woman: hug + kiss her, compliment + love her, protect + listen + support her.");
		localArrayList.add("I want to touch your lip,taste your tongue,smell your breath... I love chocolate!");
		localArrayList.add("Want to see what I really want? Come over tonight.");
		localArrayList.add("Whatever you say, whatever you do, I will always love you!");
		localArrayList.add("Never make love in the garden or in the fields...... For love might be blind but your neighbors are not!");
		localArrayList.add("If I could rearrange the alphabet, I'd put U and I together.");
		localArrayList.add("If love is a crime, lock me up, I'm guilty baby.");
		localArrayList.add("I know you're busy today, but can you add one thing to your to-do list? Me.");
		localArrayList.add("Do you think I would look better in a skirt or tight jeans?");
		localArrayList.add("Last night I had the wildest dream…and you were in it!");
		localArrayList.add("I can’t stop thinking about you, get out of my head!");
		localArrayList
				.add("I’m so excited about our date tonight. If you play your cards right, then you’re going to love what I’ve got planned for later.");
		localArrayList
				.add("Why can’t I just be lying beside you in bed instead of studying/working…");
		localArrayList
				.add("I have a surprise for you later tonight…I think you’re going to like it!");
		localArrayList
				.add("If I could only wear three items of clothing or less tonight, what would you choose for me?");
		localArrayList.add("When’s the last time you jerked it?");
		localArrayList
				.add("I was thinking about something…would you get mad if you found out I had kissed a girl while we were dating?");
					

		this.listView.setAdapter(new CustomAdapter(getActivity(),
				localArrayList));

		// Recreation may supply a saved effect; a first launch applies the field's 9.
		if (paramBundle != null) {
            mCurrentTransitionEffect = paramBundle.getInt("transition_effect", 9);
        }
		setupJazziness(mCurrentTransitionEffect);
		
		Button localButton = (Button) this.rootView.findViewById(R.id.allapps);
		localButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View paramView) {
				Intent localIntent = new Intent(getActivity()
						.getApplicationContext(), AllApps.class);
				startActivity(localIntent);
			}
		});
		return this.rootView;
	}
	
	/**
	 * Adapter over the quote list; the list is held as given, not copied.
	 */
	public class CustomAdapter extends BaseAdapter {
		Context mContext;
		ArrayList<String> listItem;

		public CustomAdapter(Context paramContext,
				ArrayList<String> paramArrayList) {

			this.mContext = paramContext;

			this.listItem = paramArrayList;
		}

		public int getCount() {
			return this.listItem.size();
		}

		public Object getItem(int paramInt) {
			return null;
		}

		public long getItemId(int paramInt) {
			// Ids are positions, so they stay stable only while the list order is unchanged.
			return paramInt;
		}

		/**
		 * Inflates a new row on every call, so no state carries over between rows.
		 */
		public View getView(final int position, View paramView, ViewGroup paramViewGroup) {
			LayoutInflater localLayoutInflater = (LayoutInflater) this.mContext
					.getSystemService("layout_inflater");
			paramView = new View(this.mContext);
			View localView = localLayoutInflater.inflate(R.layout.allcontect, null);
			final TextView tips = (TextView) localView.findViewById(R.id.tips);
			final ImageView imgcopy = (ImageView) localView
					.findViewById(R.id.imgcopy);
			final ImageView imgShare = (ImageView) localView
					.findViewById(R.id.imgshare);
			// The int addition runs before the string concatenation: position 4 gives "5->  "
			// followed by the quote.
			tips.setText(position + 1 + "->  " + this.listItem.get(position));
			final ImageView favo = (ImageView) localView
					.findViewById(R.id.imgFavorite);

			// Favorite status matches whole entries of the joined string, separators on both
			// sides, so a quote that appears inside a stored favorite does not count.
			if (("*@#&" + shfObject.getString("FAVORITE_MESSAGES", "")).contains(
					"*@#&" + listItem.get(position) + "*@#&")) {

				favo.setImageResource(R.mipmap.favorite_yes);
			}

			else
				favo.setImageResource(R.mipmap.favorite_no);
			

			imgShare.setOnClickListener(new View.OnClickListener() {
				public void onClick(View paramView) {
					Intent localIntent = new Intent(
							"android.intent.action.SEND");
					localIntent.setType("text/plain");
					localIntent.putExtra("android.intent.extra.TEXT",
							listItem.get(position).toString().toString() + "\n");
					startActivity(Intent.createChooser(localIntent, "Send Via"));
					
				}
			});
			favo.setOnClickListener(new View.OnClickListener() {
				public void onClick(View paramView) {
					
					String favorites = shfObject.getString(
							"FAVORITE_MESSAGES", "");

					// The counter is read here but only written back when a new favorite is added.
					int favoritesPointer = shfObject.getInt(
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

						// The string is committed before the count, so the count is raised only
						// after the text is saved.
						shfEditorObject.putString("FAVORITE_MESSAGES",
								favorites);

						shfEditorObject.commit();

						Toast.makeText(mContext,
								"Quote added to Favorite",
								Toast.LENGTH_LONG).show();

						// Pre-increment stores the new total: 0 stored favorites becomes 1.
						shfEditorObject.putInt(
								"NUMBER_OF_FAVORITE_MESSAGES",
								++favoritesPointer);

						shfEditorObject.commit();
						
						// Only the icon is updated here; other rows showing the same quote change
						// icon only when they are inflated again.
						favo.setImageResource(R.mipmap.favorite_yes);
					}
				}
			});
			

			imgcopy.setOnClickListener(new View.OnClickListener() {
				public void onClick(View paramView) {
					ClipboardManager localClipboardManager = (ClipboardManager) getActivity()
							.getSystemService("clipboard");
					getActivity();
					localClipboardManager.setText(listItem.get(position).toString());
					// A duration of 0 is Toast.LENGTH_SHORT.
					Toast.makeText(getActivity(), "Text Copied",
							0).show();
				}
			});
			
			return localView;
		}
	}
}
