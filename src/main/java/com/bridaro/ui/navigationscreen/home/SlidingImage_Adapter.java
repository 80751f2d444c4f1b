/*
 * Supplies ViewPager pages, one per image path in IMAGES, loading each image from a fixed host
 * joined with the path. ViewPager calls instantiateItem to build and add a page, isViewFromObject
 * to match a page to its key object, and destroyItem to remove it. A tap on page 0 or page 1
 * navigates to the same destination with a different "slug" argument. No pager state is saved or
 * restored.
 */
package com.bridaro.ui.navigationscreen.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.Navigation;
import androidx.viewpager.widget.PagerAdapter;

import com.bridaro.R;
import com.bridaro.ui.utils.Utils;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {


    private ArrayList<String> IMAGES;
    private LayoutInflater inflater;
    private Context context;


    public SlidingImage_Adapter(Context context, ArrayList<String> IMAGES) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
    }




    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }



    @Override
    public int getCount() {
        return IMAGES.size();
    }



    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);


        final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);

        Utils.loadImage(imageView, "https://site.example"+ IMAGES.get(position), Utils.circularProgressDrawable(imageView.getContext()));

        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only positions 0 and 1 have an action, and both use the same navigation action
                // with different slugs; a tap on any other page does nothing.
                if(position==0){
                        Bundle bundle = new Bundle();
                        bundle.putString("slug", "SundayAMRevision-H");
                        Navigation.findNavController(view).navigate(R.id.action_nav_home_to_bkDrSachinClassesStudentDetails, bundle);



                }else if(position==1){
                        Bundle bundle = new Bundle();
                        bundle.putString("slug", "SpecialTopics-H");
                        Navigation.findNavController(view).navigate(R.id.action_nav_home_to_bkDrSachinClassesStudentDetails, bundle);



                }

            }
        });

        // The inflated view itself is returned as the page key, which is why isViewFromObject
        // compares the view and the object with equals.
        view.addView(imageLayout, 0);

        return imageLayout;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }



    /**
     * The empty restoreState, together with the null from saveState, means no pager state survives
     * recreation.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }



    @Override
    public Parcelable saveState() {
        return null;
    }

}
