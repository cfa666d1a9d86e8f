/*
 * Trail record stored in Realm, built from one JSON object and tagged with the data version and
 * companion that the caller passes in.
 */
package com.melrorel.entities;

import android.content.Context;

import io.realm.RealmObject;

import org.json.JSONObject;

public class NewTrailRealmModel extends RealmObject {

    private int id;
    private String name;
    private String photo;
    private int tbversion;
    private String companion;

    public NewTrailRealmModel(JSONObject json, Context context, int tbversion, boolean photosize, String companion) {
        // optInt and optString give defaults for missing keys instead of throwing.
        id = json.optInt("id");
        name = json.optString("name");
        // When photosize is true the larger photo_big key is read.
        photo = json.optString(photosize ? "photo_big" : "photo");
        this.tbversion = tbversion;
        this.companion = companion;
    }

    public int getId() {
        return id;
    }
}
