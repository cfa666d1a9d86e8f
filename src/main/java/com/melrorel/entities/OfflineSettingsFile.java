/*
 * Container for Realm record types used by offline settings.
 */
package com.melrorel.entities;

import com.melrorel.entities.realm.RealmIntObject;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OfflineSettingsFile {

    /**
     * Pairs a companion with the list of object ids stored offline for it.
     */
    public static class TrailsObjectsIdListOffline extends RealmObject {

        private String companion;
        /**
         * Each int id is wrapped in a RealmIntObject so the list holds Realm objects.
         */
        private RealmList<RealmIntObject> objectsID;

        public TrailsObjectsIdListOffline(String companion, RealmList<RealmIntObject> objectsID) {
            this.companion = companion;
            this.objectsID = objectsID;
        }
    }
}
