/*
 * Inserts Realm objects into the default Realm. The single-object form wraps its argument in a
 * one-element list.
 */
package com.melrorel.utils;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.Collections;
import java.util.List;

public class RealmManager {

    public static void insertRecordForOfflineRealm(RealmObject object) {
        insertRecordsForOfflineRealm(Collections.singletonList(object));
    }

    public static void insertRecordsForOfflineRealm(List<? extends RealmObject> objects) {
        // All objects go in one transaction, so they commit together.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insert(objects));
    }
}
