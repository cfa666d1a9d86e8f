package com.melrorel.utils;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.Collections;
import java.util.List;

public class RealmManager {

    public static void insertRecordForOfflineRealm(RealmObject object) {
        insertRecordinForOfflineRealm(Collections.singletonList(object));
    }

    public static void insertRecordinForOfflineRealm(List<? extends RealmObject> objects) {
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insert(objects));
    }
}
