/*
 * Filters a list of AllTypeDto by name against typed text, comparing spellings produced by
 * CharacterParser. An empty filter returns the given list itself. Otherwise each item is kept when
 * contains finds the filter's spelling in the name. Filters of fewer than 6 characters are tried
 * first against the name's first letters from FirstLetterUtil, then against the name's full
 * spelling. Matching is literal and case-insensitive.
 */
package com.velvivio.lbpet.base.utils;

import android.text.TextUtils;

import com.velvivio.lbpet.base.dto.AllTypeDto;
import com.velvivio.zcj_common_libs.common.CharacterParser;
import com.velvivio.zcj_common_libs.utils.FirstLetterUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/*
 File: LocalSearch
 describe: 本地搜索
 */

public class LocalSearch {
    private static LocalSearch localSearch ;
    /**
     * Lazily created shared instance; it holds no search state of its own.
     */
    public static LocalSearch getInstance(){
        if (localSearch == null) {
            localSearch = new LocalSearch();
        }
        return localSearch;
    }
    public List<AllTypeDto> searchGroup(CharSequence filter, List<AllTypeDto> mSourceSortGroupInfos) {
        if (TextUtils.isEmpty(filter)) {
            return mSourceSortGroupInfos;
        }
        List<AllTypeDto> resultGroupInfos = new ArrayList<>();
        final CharacterParser characterParser = CharacterParser.getInstance();
        for (AllTypeDto groupInfo : mSourceSortGroupInfos) {
           // The filter is set on the parser again for every item, just before getSpelling,
           // because contains also feeds names into a parser obtained the same way.
           characterParser.setResource(filter.toString());
            String s_filter = characterParser.getSpelling();
            if (contains(groupInfo.getName(), s_filter)) {
                resultGroupInfos.add(groupInfo);
            }
        }
        return resultGroupInfos;
    }
    /**
     * contains
     * @param name          组群名
     * @param s_filter      搜索内容
     * @return              boolean
     */
    private boolean contains(String name, String s_filter) {
        boolean contains = false;
        if (TextUtils.isEmpty(name)) {
            return contains;
        }
        Pattern pattern;
        // Example: a filter spelling "zs" (2 characters) is first looked for in the name's first
        // letters. A spelling of 6 or more characters skips that step and is matched only against
        // the full spelling of the name.
        if (s_filter.length() < 6) {//搜索内容少于6个字符时匹配首字母
            String nameFirstLetters = FirstLetterUtil.getFirstLetter(getSearchName(name));
            // Pattern.quote makes characters such as "." or "*" in the filter match literally
            // instead of acting as regex syntax.
            pattern = Pattern.compile(Pattern.quote(s_filter), Pattern.CASE_INSENSITIVE);
            contains = pattern.matcher(nameFirstLetters).find();
        }
        if (!contains) {
            CharacterParser characterParser = CharacterParser.getInstance();
            characterParser.setResource(getSearchName(name));
            String s_name = characterParser.getSpelling();
            pattern = Pattern.compile(Pattern.quote(s_filter), Pattern.CASE_INSENSITIVE);
            contains = pattern.matcher(s_name).find();
        }
        return contains;
    }

    /**
     * Turns a null or empty name into "", so the letter and spelling helpers never receive null.
     */
    private String getSearchName(String nickname) {
        return TextUtils.isEmpty(nickname) ? "" : nickname;
    }


}
