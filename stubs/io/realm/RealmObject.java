// In-memory stand-in for Realm's RealmObject.
package io.realm;

public abstract class RealmObject {
}
