/*
 * Builds one ViewPager page for each pet show from an inflated layout: the cover image, and,
 * depending on showInfo, the nickname and like count. Each page is made fresh in instantiateItem,
 * added to the container and returned as its own key, and destroyItem removes that same view.
 * Because getItemPosition answers POSITION_NONE, every notifyDataSetChanged makes the pager drop
 * and rebuild all pages. A tap on a page starts PetShowDetailActivity with the show's id.
 */
package com.velvivio.zcbproject.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.dto.ShowPetPageDto;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.mainui.petshowui.PetShowDetailActivity;

import java.util.List;

/**
 * Pages of the best pet shows: the cover of each, and when showInfo is set its author and likes; a tap
 * opens the show's detail, as the pet show lists do.
 */
public class BestPetAdapter extends PagerAdapter {

    private final List<ShowPetPageDto.ContentBean> pets;
    private final Context context;
    private final boolean showInfo;

    public BestPetAdapter(List<ShowPetPageDto.ContentBean> pets, Context context, boolean showInfo) {
        this.pets = pets;
        this.context = context;
        this.showInfo = showInfo;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return pets == null ? 0 : pets.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_best_pet_layout, container, false);
        ShowPetPageDto.ContentBean pet = pets.get(position);
        ImageView cover = view.findViewById(R.id.iv_best_cover);
        TextView name = view.findViewById(R.id.tv_best_name);
        TextView like = view.findViewById(R.id.tv_best_like);
        // The cover id is turned into text by string concatenation before loading.
        ImageLoader.getInstance().displayImage(context, cover, pet.getCoverId() + "");
        if (showInfo) {
            name.setText(pet.getUserNickname());
            like.setText(pet.getLikeCount() + "");
        } else {
            name.setVisibility(View.GONE);
            like.setVisibility(View.GONE);
        }
        view.setOnClickListener(v -> context.startActivity(new Intent(context, PetShowDetailActivity.class)
                .putExtra("pet_show_id", Integer.parseInt(pet.getId()))));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells ViewPager that no page keeps its place, so after a data change it destroys and
        // re-creates every page rather than reusing any.
        return POSITION_NONE;
    }
}
