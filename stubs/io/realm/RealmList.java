// In-memory stand-in for Realm's RealmList.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
