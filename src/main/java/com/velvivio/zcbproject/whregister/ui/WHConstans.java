/*
 * Builds a new mutable list of three fixed relation labels on every call, so callers may change it
 * freely.
 */
package com.velvivio.zcbproject.whregister.ui;

import java.util.ArrayList;

public class WHConstans {

    public static ArrayList<String> getRelationList() {
        ArrayList<String> relations = new ArrayList<>();
        relations.add("朋友");
        relations.add("同事");
        relations.add("家人");
        return relations;
    }

}
