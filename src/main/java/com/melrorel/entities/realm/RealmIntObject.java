/*
 * Wraps one int so it can be kept in Realm lists.
 */
package com.melrorel.entities.realm;

import io.realm.RealmObject;

public class RealmIntObject extends RealmObject {

    private int value;

    public RealmIntObject(int value) {
        this.value = value;
    }
}
