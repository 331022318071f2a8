/*
 * Supplies pet card pages to a ViewPager from a single SelectPetBean. For a guardian the page
 * count equals the number of cards; for anyone else one extra last page is added that shows the
 * no-data fragment. getCount and getItem branch on the same guardian and card-list checks, and
 * getItemPosition returns POSITION_NONE so pages are rebuilt when the data set changes.
 */
package com.velvivio.zcbproject.operation.ui.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velvivio.lbpet.base.bean.SelectPetBean;
import com.velvivio.zcbproject.operation.ui.card.PetCardPlusDetailFragment;
import com.velvivio.zcbproject.operation.ui.card.PetCardPlusNodataDetailFragment;

public class PetCardFragmentPageAdapter extends FragmentStatePagerAdapter {

    private SelectPetBean selectPetBean;

    public PetCardFragmentPageAdapter(FragmentManager fm, SelectPetBean selectPetBean) {
        super(fm);
        this.selectPetBean = selectPetBean;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Log.d("leon ","getItem position:"+position+" count:"+getCount());
        // A guardian with a null card list gets a count of 1 from getCount, so its only page,
        // position 0, uses the no-data fragment.
        if (this.selectPetBean != null && this.selectPetBean.isGuardian()){
            if (this.selectPetBean != null && this.selectPetBean.getPetCardList() != null){
                fragment = PetCardPlusDetailFragment.Companion.newInstance(this.selectPetBean,position);
            } else {
                fragment = PetCardPlusNodataDetailFragment.Companion.newInstance(this.selectPetBean,position);
            }
        }else {
            // non-guardians get an extra trailing page without card data
            if (  position >= 0 && position == getCount()-1){
                fragment = PetCardPlusNodataDetailFragment.Companion.newInstance(this.selectPetBean,position);
                return fragment;
            }

            if (this.selectPetBean != null && this.selectPetBean.getPetCardList() != null){
                fragment = PetCardPlusDetailFragment.Companion.newInstance(this.selectPetBean,position);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {

        if (this.selectPetBean != null && this.selectPetBean.isGuardian()){
            if (this.selectPetBean != null && this.selectPetBean.getPetCardList() != null){
                return this.selectPetBean.getPetCardList().size();
            }
        }else {
            if (this.selectPetBean != null && this.selectPetBean.getPetCardList() != null){
                return this.selectPetBean.getPetCardList().size()+1;
            }
        }

        // Fallback for a null bean or a null card list, so the pager shows one page in those
        // cases.
        return 1;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes FragmentStatePagerAdapter recreate its fragments
        // through getItem after a data set change, so a new guardian state or card list takes
        // effect.
        return POSITION_NONE;
    }
}
