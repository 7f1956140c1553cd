/*
 * Supplies the intro slides to a ViewPager. Each page is inflated from layout_screen and filled
 * with the title, description and image of the ScreenItem at its position. The page view itself is
 * returned as the key object the pager tracks, then compared and removed by identity.
 */
package com.fenroTor.miniArcade.free.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fenroTor.miniArcade.free.Database;
import com.fenroTor.miniArcade.free.R;
import com.fenroTor.miniArcade.free.model.ScreenItem;

import java.util.List;

public class IntroViewPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<ScreenItem> mListScreen;

    public IntroViewPagerAdapter(Context mContext, List<ScreenItem> mListScreen) {
        this.mContext = mContext;
        this.mListScreen = mListScreen;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so the view stays unattached until addView below and the XML
        // root's layout params are not applied.
        View layoutScreen = inflater.inflate(R.layout.layout_screen, null);

        ImageView imgSlide = layoutScreen.findViewById(R.id.intro_img);
        TextView title = layoutScreen.findViewById(R.id.intro_title);
        TextView description = layoutScreen.findViewById(R.id.intro_description);

        // Narrow screens get 6 extra pixels between description lines, with the spacing multiplier
        // left at 1.
        if (Database.current_width <= 320) {
            description.setLineSpacing(6, 1);
        }

        ScreenItem screenItem = mListScreen.get(position);

        title.setText(screenItem.getTitle());
        description.setText(screenItem.getDescription());
        imgSlide.setImageResource(screenItem.getScreenImg());

        container.addView(layoutScreen);

        return layoutScreen;
    }

    @Override
    public int getCount() {
        return mListScreen.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view as its key, so an identity check is enough.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
