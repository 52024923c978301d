package love.quotes.happy.dirquts.jazzylistview;

import android.view.View;
import android.widget.AbsListView;

/**
 * Animates each item of a list or grid in as scrolling brings it into view. Effects: 0 (STANDARD)
 * none, the default; 9 (FAN) swings the item in about its left edge.
 */
public class JazzyHelper implements AbsListView.OnScrollListener {
    static final int STANDARD = 0;
    public static final int FAN = 9;

    private int transitionEffect = STANDARD;
    // The items first laid out count as already seen, so only those scrolled in animate.
    private int firstVisible = 0;
    private int lastVisible = Integer.MAX_VALUE;

    void setTransitionEffect(int transitionEffect) {
        this.transitionEffect = transitionEffect;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (visibleItemCount == 0) {
            return;
        }
        if (transitionEffect == FAN) {
            for (int position = firstVisibleItem; position < firstVisibleItem + visibleItemCount; position++) {
                if (position < firstVisible || position > lastVisible) {
                    fan(view.getChildAt(position - firstVisibleItem), position > lastVisible ? 1 : -1);
                }
            }
        }
        firstVisible = firstVisibleItem;
        lastVisible = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    private void fan(View item, int direction) {
        item.setPivotX(0);
        item.setPivotY(item.getHeight() / 2f);
        item.setRotation(70 * direction);
        item.animate().rotation(0).setDuration(600);
    }
}
