/*
 * Fetches the offline trail set for one companion from the v2 "offline/trails" endpoint and stores
 * it in the offline Realm. deserializeResponse turns each JSON object into a NewTrailRealmModel,
 * collects their ids into a TrailsObjectsIdListOffline keyed by the companion, and saves both the
 * id list and the models. It then reports status 1 for R.id.trails_offline to
 * offlineDownloadStatusInterface. A response without "objects" goes through deserializeError,
 * which reports status 0 instead.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.OfflineSettingsFile.TrailsObjectsIdListOffline;
import com.melrorel.entities.realm.RealmIntObject;
import com.melrorel.newzealand.R;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;

import java.util.ArrayList;

import org.json.JSONArray;

public class WSOfflineTrails extends WSBaseNew {

    /**
     * Holds the parsed models from the last non-empty response; it stays null until one arrives.
     */
    private ArrayList<NewTrailRealmModel> arrayList;
    private boolean photosize;
    private String companion;

    public WSOfflineTrails(Context context,String companion,boolean photosize){
        super(context,"offline/trails","companion="+companion,"api","v2");
        this.photosize = photosize;
        this.companion = companion;
        checkVersion = false;
    }



    @Override
    protected void deserializeResponse() {

        if(jsonResponse!=null) {
            if (!jsonResponse.isNull("objects")) {

                JSONArray jsonArray = jsonResponse.optJSONArray("objects");

                RealmList<RealmIntObject> objectsID = new RealmList<>();
                if (jsonArray != null && jsonArray.length() > 0) {
                    arrayList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each model is built with the base class's tbversion plus the photosize
                        // flag and companion passed in at construction.
                        NewTrailRealmModel trailRealmModel = new NewTrailRealmModel(jsonArray.optJSONObject(i),mContext, tbversion,photosize,companion);
                        objectsID.add(new RealmIntObject(trailRealmModel.getId()));
                        arrayList.add(trailRealmModel);
                    }
                    // The id list is written before the models themselves, and both are written
                    // only when at least one object arrived.
                    TrailsObjectsIdListOffline  trailsObjectsIdListOffline = new TrailsObjectsIdListOffline(companion,objectsID);
                    RealmManager.insertRecordForOfflineRealm(trailsObjectsIdListOffline);
                    RealmManager.insertRecordsForOfflineRealm(arrayList);
                    if (offlineDownloadStatusInterface != null) {
                        LLog.INSTANCE.e("trails", "trails" + R.id.trails_offline);
                        offlineDownloadStatusInterface.downloadStatusChange(R.id.trails_offline, 1);
                    }
                } else {
                    if (offlineDownloadStatusInterface != null) {
                        LLog.INSTANCE.e("trails", "trails" + R.id.trails_offline);
                        offlineDownloadStatusInterface.downloadStatusChange(R.id.trails_offline, 1);
                    }
                }
            } else deserializeError();
        }
    }

    /**
     * Signals failure (0) for the trails download slot.
     */
    @Override
    protected void deserializeError() {
        if(offlineDownloadStatusInterface!=null){
            offlineDownloadStatusInterface.downloadStatusChange(R.id.trails_offline,0);
        }
    }

}
